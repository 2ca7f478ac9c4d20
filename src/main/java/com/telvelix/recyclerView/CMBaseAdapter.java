/*
 * A multi-type RecyclerView adapter whose per-type behaviour comes from CMViewItemTypeInfo
 * objects. The constructor registers each object's layout for its type and keeps the object in
 * itemTypeMap. Binding, grid span sizes and staggered full-span flags are then all looked up in
 * that map by view type. Types without an entry bind nothing and fall back to a full grid row and
 * no staggered full span. Load animation is switched off at construction.
 */
package com.telvelix.recyclerView;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.telvelix.recyclerView.model.CMBaseItemEntity;
import com.telvelix.recyclerView.model.CMViewItemTypeInfo;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CMBaseAdapter<T extends CMBaseItemEntity> extends BaseMultiItemQuickAdapter<T, CMBaseViewHolder> {
    /**
     * Public so code holding the adapter can read it; it is assigned through
     * setOnDeleteClickListener.
     */
    public OnDeleteClickLister mDeleteClickListener;
    /**
     * View type to its type info; when two entries share a type, the later one in the constructor
     * list wins.
     */
    Map<Integer, CMViewItemTypeInfo> itemTypeMap = new HashMap<>();
    private final String tag = "CMBaseAdapter";

    /**
     * @param list list 初始化ItemType
     */
    public CMBaseAdapter(List<? extends CMViewItemTypeInfo> list) {
        // Starts with no data; rows arrive later through the base adapter's data setters.
        super(null);
        closeLoadAnimation();
        // Null entries are skipped, and each remaining info gets a back-reference to this adapter
        // before its layout is registered.
        for (CMViewItemTypeInfo itemTypeInfo : list) {
            if (itemTypeInfo == null) continue;
            itemTypeInfo.setAdapter(this);
            addItemType(itemTypeInfo.getType(), itemTypeInfo.getLayoutId());
            itemTypeMap.put(itemTypeInfo.getType(), itemTypeInfo);
        }
    }

    /**
     * @param item   仅用于子控件的设置
     */
    @Override
    protected void convert(CMBaseViewHolder helper, T item) {
        // Binding is delegated to the info registered for this view type; any exception thrown
        // inside layoutView other than a NullPointerException still propagates.
        if (itemTypeMap.containsKey(helper.getItemViewType())) {
            try {
                Objects.requireNonNull(itemTypeMap.get(helper.getItemViewType())).layoutView(helper, item);
            } catch (NullPointerException e) {
                LogUtils.e(tag, e.getMessage());
            }
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Span size comes from the type's getSpanCount; a missing type or a count of 0
                    // leaves spanSize at 0.
                    int type = getItemViewType(position);
                    int spanSize = 0;
                    try {
                        spanSize = Objects.requireNonNull(itemTypeMap.get(type)).getSpanCount();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // Header and footer rows shown as flow take a single cell instead of a
                    // computed width.
                    if (getItemViewType(position) == HEADER_VIEW && isHeaderViewAsFlow()) {
                        spanSize = 1;
                    }
                    if (getItemViewType(position) == FOOTER_VIEW && isFooterViewAsFlow()) {
                        spanSize = 1;
                    }
                    // Example: with 4 grid columns, a type with spanCount 2 takes 2 cells, while
                    // spanCount 0 takes all 4 and fills the row.
                    return spanSize == 0 ? gridManager.getSpanCount() : spanSize;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(CMBaseViewHolder holder) {
        final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered layouts use this. The flag is reapplied on every attach from the type's
        // isFullSpan, and it is false when the type has no entry.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            int type = holder.getItemViewType();
            boolean isSpan = false;
            try {
                isSpan = Objects.requireNonNull(itemTypeMap.get(type)).isFullSpan();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(isSpan);
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void closeLoadAnimation() {
        // An animation factory that returns no animators, so items appear without a load
        // animation.
        openLoadAnimation(view -> new Animator[0]);
    }

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }
}
