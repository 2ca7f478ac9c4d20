/*
 * Adapter for BaseInfo items that works like XCascadeBaseAdapter: each bound row is passed with
 * its item to a callback, and setSelectPosition stores an index and refreshes every row.
 */
package com.example.mycascodepickerlibrary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mycascodepickerlibrary.BaseInfo;

public class XCascadeSecondAdapter<S extends BaseInfo> extends BaseQuickAdapter<S, BaseViewHolder> {
    protected int selectPosition = -1;
    private XCascadeBaseAdapter.AdapterConvert<S> mAdapterConvert;

    public XCascadeSecondAdapter(int layoutResId) {
        super(layoutResId);
    }

    public interface AdapterConvert<B extends BaseInfo> {
        void onConvert(BaseViewHolder helper, B item);
    }
    @Override
    protected void convert(BaseViewHolder holder, S info) {
        if (mAdapterConvert != null) {
            mAdapterConvert.onConvert(holder, info);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * Takes XCascadeBaseAdapter.AdapterConvert, so one callback implementation can be shared with
     * the base adapter when the item types match.
     */
    public void setAdapterConvert(XCascadeBaseAdapter.AdapterConvert<S> adapterConvert) {
        mAdapterConvert = adapterConvert;
    }
}
