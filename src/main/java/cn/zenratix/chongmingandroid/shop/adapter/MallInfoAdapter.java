/*
 * A single-choice list of coupon search categories. A selected row shows a red title, a visible
 * select icon and a light grey background. Unselected rows show a grey title on white with the
 * icon gone. Tapping a row clears every flag, marks that row selected, reports the position to the
 * owning activity, and redraws the whole list.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.MallSearchCouponActivity;
import cn.zenratix.chongmingandroid.shop.model.MallCouponSearchBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallInfoAdapter extends BaseRVAdapter<MallCouponSearchBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The activity that receives the chosen position through choseCategory on every tap.
     */
    private final MallSearchCouponActivity activity;

    public MallInfoAdapter(Context context, List<MallCouponSearchBean.DataBean> dataBeans, MallSearchCouponActivity activity) {
        super(context, R.layout.item_mall_product_sort, dataBeans);
        this.activity = activity;
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallCouponSearchBean.DataBean item) {
        helper.setText(R.id.tvTitle, item.getActivityName());
        helper.setTextColor(R.id.tvTitle, item.isSelect() ? mContext.getResources().getColor(R.color.color_FF2442)
                : mContext.getResources().getColor(R.color.color_AAAAAA));
        // BaseViewHolder.setGone shows the icon when the flag is true and sets it to GONE
        // otherwise.
        helper.setGone(R.id.ivSelect, item.isSelect());
        helper.setBackgroundColor(R.id.ctBg, item.isSelect() ? mContext.getResources().getColor(R.color.color_F9F9F9) :
                mContext.getResources().getColor(R.color.color_FFFFFF));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // All flags are cleared before the tapped one is set, which keeps exactly one row
        // selected.
        clearStatus();
        mData.get(position).setSelect(true);

        activity.choseCategory(position);

        // Every row is rebound, because the previously selected position is not tracked.
        notifyDataSetChanged();
    }

    private void clearStatus() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(false);
        }
    }
}
