/*
 * Drives the shopping cart: listing cart items, requesting an order bill, deleting selected goods,
 * updating goods and changing selection status. Maps are written by Gson and sent as JSON POST
 * bodies, while updateCartGoods and updateSelectStatus take bodies the caller has already
 * serialized. Each call runs through the inherited mHttpUtils chain, collect(businessCalls) and
 * enqueue.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.CardBillBean;
import cn.zenratix.chongmingandroid.shop.model.MineShoppingCardBean;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class ShoppingCartProtocol extends BaseProtocol {

    public void getShopCartList(HttpResultHandler<List<MineShoppingCardBean.DataBean>> handler) {
        // A POST with no body and no parameters set.
        mHttpUtils.start().url(NetApi.GET_SHOP_CART_LIST)
                .method("POST")
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void orderBill(Map<String, Object> maps, HttpResultHandler<CardBillBean.DataBean> handler) {
        // Gson writes the map as given, so nested values become nested JSON and the caller owns
        // every key.
        mHttpUtils.start().url(NetApi.CART_LIST_ORDER_BILL)
                .jsonBody(new Gson().toJson(maps))
                .method("POST")
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void deleteSelectGoods(Map<String, Object> params, HttpResultHandler<Object> handler) {
        mHttpUtils.start().url(NetApi.DELETE_SELECT_CART_GOODS)
                .jsonBody(new Gson().toJson(params))
                .method("POST")
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void updateCartGoods(String json, HttpResultHandler<Object> handler) {
        // The json string is sent verbatim, so the caller must pass well-formed JSON.
        mHttpUtils.start().url(NetApi.UPDATE_CART_GOODS)
                .jsonBody(json)
                .method("POST")
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * body 为JSON格式字符串，请求带上保存的有赞cookie
     */
    public void updateSelectStatus(String iterm, HttpResultHandler<Object> handler) {
        // The stored cookie from the "cm_file_common" preferences is used. An empty value is sent
        // when no "yz_cookie" value has been saved.
        String yzCookie = SPUtils.getInstance("cm_file_common").getString("yz_cookie", "");
        // header() is called on every request, even when the stored cookie value is empty.
        mHttpUtils.start().url(NetApi.MALL_CART_ITEMS_UPDATE)
                .header("cookie", yzCookie)
                .jsonBody(iterm)
                .method("POST")
                .build().collect(businessCalls)
                .enqueue(handler);
    }
}
