/*
 * Binds one search result (a MallSearchCouponBean.DataBean) to a row. The base class binding runs
 * first, then the row's MallProductView renders the item. No full-span setting is applied.
 */
package cn.zenratix.chongmingandroid.shop.model;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallProductView;

import com.telvelix.recyclerView.CMBaseViewHolder;
import com.telvelix.recyclerView.model.CMViewItemTypeInfo;

public class CMViewItemTypeSearchProductListInfo extends CMViewItemTypeInfo<MallSearchCouponBean.DataBean> {
    public CMViewItemTypeSearchProductListInfo(int viewType) {
        super(viewType);
    }

    public CMViewItemTypeSearchProductListInfo(int viewType, int layoutId) {
        super(viewType, layoutId);
    }

    @Override
    public void layoutView(CMBaseViewHolder holder, MallSearchCouponBean.DataBean data) {
        super.layoutView(holder, data);
        MallProductView view = holder.getView(R.id.view_item_mall_home_product);
        view.setView(data);
    }
}
