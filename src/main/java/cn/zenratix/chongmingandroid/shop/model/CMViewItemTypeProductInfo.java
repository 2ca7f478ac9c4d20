/*
 * Binds a MallProductBean row. After the base class binding runs, the row's MallProductView is
 * given the bean to render.
 */
package cn.zenratix.chongmingandroid.shop.model;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallProductView;

import com.telvelix.recyclerView.CMBaseViewHolder;
import com.telvelix.recyclerView.model.CMViewItemTypeInfo;

/**
 * Neither constructor sets full span, so span is left to the base class.
 */
public class CMViewItemTypeProductInfo extends CMViewItemTypeInfo<MallProductBean> {
    public CMViewItemTypeProductInfo(int viewType) {
        super(viewType);
    }

    public CMViewItemTypeProductInfo(int viewType, int layoutId) {
        super(viewType, layoutId);
    }

    @Override
    public void layoutView(CMBaseViewHolder holder, MallProductBean data) {
        super.layoutView(holder, data);
        MallProductView view = holder.getView(R.id.view_item_mall_home_product);
        view.setView(data);

    }
}
