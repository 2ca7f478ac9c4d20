/*
 * Holds the settings for one view type of a multi-type list adapter: a type key, a layout resource
 * id, a span count, a full-span flag and the adapter that owns it. layoutView is an empty hook
 * that a subclass overrides to bind an item into its holder. Span count starts at 0 and full span
 * starts as false until their setters are called.
 */
package com.telvelix.recyclerView.model;

import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMBaseViewHolder;

public class CMViewItemTypeInfo<T extends CMBaseItemEntity> {
	public static final String TAG = "lvsl";
	//所属的Adapter
	private CMBaseAdapter adapter;
	//占据几列
	int spanCount;
	//控制是否独占一行显示
	boolean fullSpan;
	//布局唯一标识
	int type;
	int layoutId;
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}

	/**
	 * Leaves type at 0, the same value BaseAdapterInfo.getItemType returns.
	 */
	public CMViewItemTypeInfo( int layout_id) {
		layoutId = layout_id;
	}

	public CMViewItemTypeInfo( int type, int layout_id) {
		this.type = type;
		layoutId = layout_id;
	}

	/**
	 * Does nothing by default, so a subclass must override it to fill the holder from item.
	 */
	public void layoutView(CMBaseViewHolder viewHolder, T item){

	};

    public CMBaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CMBaseAdapter adapter) {
        this.adapter = adapter;
    }

    public int getSpanCount() {
		return spanCount;
	}

	public boolean isFullSpan() {
		return fullSpan;
	}

	public void setSpanCount(int spanCount) {
		this.spanCount = spanCount;
	}

	public void setFullSpan(boolean fullSpan) {
		this.fullSpan = fullSpan;
	}
}
