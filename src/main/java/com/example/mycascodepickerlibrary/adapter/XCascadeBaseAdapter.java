/*
 * Binds a list of BaseInfo items to a single row layout and leaves filling each row to a callback
 * given through setAdapterConvert. The library's base class calls convert as each row is bound,
 * and setSelectPosition records an index and then redraws every row.
 */
package com.example.mycascodepickerlibrary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mycascodepickerlibrary.BaseInfo;

public class XCascadeBaseAdapter<B extends BaseInfo> extends BaseQuickAdapter<B, BaseViewHolder> {
    protected int selectPosition = -1;

    public XCascadeBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    private AdapterConvert<B> mAdapterConvert;

    public interface AdapterConvert<B extends BaseInfo> {
        void onConvert(BaseViewHolder helper, B item);
    }


    @Override
    protected void convert(BaseViewHolder holder, B info) {
        // Without a callback, rows keep what the inflated layout shows.
        if (mAdapterConvert != null) {
            mAdapterConvert.onConvert(holder, info);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void setAdapterConvert(AdapterConvert<B> adapterConvert) {
        mAdapterConvert = adapterConvert;
    }
}
