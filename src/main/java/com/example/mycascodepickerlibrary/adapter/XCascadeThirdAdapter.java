/*
 * Adapter for BaseInfo items built the same way as XCascadeBaseAdapter: every row the library
 * binds is handed, with its item, to a callback, and setSelectPosition saves an index before
 * redrawing all rows.
 */
package com.example.mycascodepickerlibrary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mycascodepickerlibrary.BaseInfo;

public class XCascadeThirdAdapter<T extends BaseInfo> extends BaseQuickAdapter<T, BaseViewHolder> {
    protected int selectPosition = -1;
    private XCascadeBaseAdapter.AdapterConvert<T> mAdapterConvert;

    public XCascadeThirdAdapter(int layoutResId) {
        super(layoutResId);
    }

    public interface AdapterConvert<B extends BaseInfo> {
        void onConvert(BaseViewHolder helper, B item);
    }
    @Override
    protected void convert(BaseViewHolder holder, T info) {
        if (mAdapterConvert != null) {
            mAdapterConvert.onConvert(holder, info);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // notifyDataSetChanged rebinds all visible rows, so convert runs again for each one with
        // the new index in place.
        notifyDataSetChanged();
    }

    public void setAdapterConvert(XCascadeBaseAdapter.AdapterConvert<T> adapterConvert) {
        mAdapterConvert = adapterConvert;
    }
}
