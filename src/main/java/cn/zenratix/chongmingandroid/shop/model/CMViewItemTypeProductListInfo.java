/*
 * Binds mall activity product rows of two kinds. A goods row and a "guess you like" row each hand
 * their MallHomeActivityProductBean to a different MallProductView in the layout. The view type
 * passed to the layout constructor decides the span: tips rows fill the width, while goods and
 * more rows share it. That lets goods sit in columns under a full-width tip.
 */
package cn.zenratix.chongmingandroid.shop.model;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallProductView;

import com.telvelix.recyclerView.CMBaseViewHolder;
import com.telvelix.recyclerView.model.CMViewItemTypeInfo;

/**
 * 自定义ViewItem类型
 */
public class CMViewItemTypeProductListInfo extends CMViewItemTypeInfo<MallHomeActivityProductBean> {

    public static final int TYPE_GOODS = 0;
    public static final int TYPE_TIPS = 3;//提示
    public static final int TYPE_MORE = 4;//更多


    public CMViewItemTypeProductListInfo(int viewType) {
        super(viewType);
    }

    public CMViewItemTypeProductListInfo(int viewType, int layoutId) {
        super(viewType, layoutId);

        // Other view types leave full span at the base class setting.
        if (viewType == TYPE_TIPS) {
            setFullSpan(true);
        } else if (viewType == TYPE_MORE) {
            setFullSpan(false);
        } else if (viewType == TYPE_GOODS) {
            setFullSpan(false);
        }

    }

    @Override
    public void layoutView(CMBaseViewHolder holder, MallHomeActivityProductBean data) {
        int viewType = holder.getItemViewType();

        // Dispatch uses the holder's view type. TYPE_TIPS has no case, so tips rows get no data
        // bound here.
        switch (viewType) {
            case TYPE_GOODS://商品信息
                MallProductView view = holder.getView(R.id.view_item_mall_home_product);
                view.setView(data);
                break;
            case TYPE_MORE://猜你喜欢
                MallProductView viewLike = holder.getView(R.id.view_item_mall_home_product_like);
                viewLike.setView(data);
                break;

        }


    }


}
