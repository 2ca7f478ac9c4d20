/*
 * Binds each indicator entry to one item view whose background shows whether that entry is chosen;
 * the adapter only reads each bean's chosen flag and keeps no selection state of its own.
 */
package cn.zenratix.chongmingandroid.cmSearch.adapter;

import android.content.Context;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.CMSearchIndicatorBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CMSearchIndicatorAdapter extends BaseRVAdapter<CMSearchIndicatorBean.DataBean, BaseViewHolder> {

    public CMSearchIndicatorAdapter(Context mContext, List<CMSearchIndicatorBean.DataBean> mData) {
        super(mContext, R.layout.item_search_header_indicator, mData);
        this.mContext = mContext;
    }

    @Override
    protected void bindView(BaseViewHolder holder, CMSearchIndicatorBean.DataBean indicatorBean) {
        // The dot changes only when this runs again, so a changed chosen flag shows up after the
        // adapter is notified.
        holder.getView(R.id.ivIndicator).setBackgroundResource(indicatorBean.isChose() ? R.drawable.icon_indicator_chosed : R.drawable.icon_indicator_un_chosed);
    }
}
