/*
 * Event object carrying one MallHomeActivityProductBean. The bean is stored by reference at
 * construction, with no null check, and its getter returns it as is.
 */
package cn.zenratix.chongmingandroid.shop.event;

import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;

/**
 * 商城，加入购物车的商品
 *
 */
public class ShopAddCartEvent {
    private final MallHomeActivityProductBean productBean;

    public ShopAddCartEvent(MallHomeActivityProductBean bean) {
        this.productBean = bean;
    }

    public MallHomeActivityProductBean getProductBean() {
        return productBean;
    }
}
