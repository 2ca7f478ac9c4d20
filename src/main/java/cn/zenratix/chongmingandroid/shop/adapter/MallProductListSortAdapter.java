/*
 * Shows the subcategory tabs for the product list, with one tab picked at a time. A tap clears
 * every flag, sets the tapped one, passes its position to MallProductListActivity.choseSort, and
 * redraws all rows so the old tab loses its colour, background and marker.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.MallProductListActivity;
import cn.zenratix.chongmingandroid.shop.model.MallProductSortBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallProductListSortAdapter extends BaseRVAdapter<MallProductSortBean.DataBean.RecommendSubCategoriesBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    private final MallProductListActivity activity;

    public MallProductListSortAdapter(Context context, List<MallProductSortBean.DataBean.RecommendSubCategoriesBean> data, MallProductListActivity activity) {
        super(context, R.layout.item_mall_product_sort, data);
        this.activity = activity;
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallProductSortBean.DataBean.RecommendSubCategoriesBean item) {
        helper.setText(R.id.tvTitle, item.getCategoryName());
        helper.setTextColor(R.id.tvTitle, item.isSelect()?mContext.getResources().getColor(R.color.color_FF2442):mContext.getResources().getColor(R.color.color_AAAAAA));
        // BaseViewHolder.setGone shows the marker only when the flag is true and hides it with
        // GONE otherwise.
        helper.setGone(R.id.ivSelect, item.isSelect());
        helper.setBackgroundColor(R.id.ctBg,item.isSelect()?mContext.getResources().getColor(R.color.color_F9F9F9):mContext.getResources().getColor(R.color.color_FFFFFF));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing first keeps a single selection; the full redraw is needed because the tab
        // selected before also changes.
        clearStatus();
        mData.get(position).setSelect(true);
        activity.choseSort(position);
        notifyDataSetChanged();
    }

    private void clearStatus() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(false);
        }
    }
}
