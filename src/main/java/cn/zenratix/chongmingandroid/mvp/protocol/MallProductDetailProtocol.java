package cn.zenratix.chongmingandroid.mvp.protocol;

import android.util.ArrayMap;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.CMMallShopDetailBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.GoodsBuyUrlBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;
import cn.zenratix.chongmingandroid.shop.model.PageBean;

import com.blankj.utilcode.util.ObjectUtils;
import com.synolio.utils.XJSONUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MallProductDetailProtocol extends BaseProtocol {

    public void getCartCount(HttpResultHandler<Integer> httpResultHandler) {
        // The count endpoint takes a POST whose body is the empty JSON object "{}", and no
        // parameters are sent.
        mHttpUtils.start().url(NetApi.GET_MALL_CART_COUNT)
                .method("POST")
                .jsonBody("{}")
                .build().collect(businessCalls)
                .enqueue(httpResultHandler);
    }

    public void addCart(int num, int skuId, int itemId, HttpResultHandler<Object> httpResultHandler) {
        // RequestJsonBean's constructor takes itemId before skuId, the reverse of this method's
        // parameter order, so the call reorders them. For example, addCart(2, 55, 9) builds num 2,
        // itemId 9 and skuId 55, and alias stays null.
        RequestJsonBean requestJsonBean = new RequestJsonBean(num, itemId, skuId);
        String json = XJSONUtils.getJsonString(requestJsonBean);
        mHttpUtils.start().url(NetApi.GET_MALL_ADD_CART)
                .method("POST")
                .jsonBody(json)
                .build().collect(businessCalls)
                .enqueue(httpResultHandler);
    }

    public void getCoupon(String alias, long itemId, HttpResultHandler<MallCouponInfo> handler) {
        RequestJsonBean requestJsonBean = new RequestJsonBean(itemId);
        String json = XJSONUtils.getJsonString(requestJsonBean);
        // 有alias时只传alias
        if (ObjectUtils.isEmpty(alias)) {
            // When alias is null or empty, the body is RequestJsonBean(itemId) as written by
            // XJSONUtils. Its num and skuId are left at 0 and its alias at null.
            mHttpUtils.start().url(NetApi.GET_MALL_COUPON_DETAIL)
                    .method("POST")
                    .jsonBody(json)
                    .build().collect(businessCalls)
                    .enqueue(handler);
        } else {
            // When alias is present, the body is a one-entry ArrayMap written by Gson, so alias
            // "abc" gives {"alias":"abc"} and itemId is not sent at all.
            ArrayMap<String,String> requestJsonBean1 = new ArrayMap<>();
            requestJsonBean1.put("alias", alias);
            mHttpUtils.start().url(NetApi.GET_MALL_COUPON_DETAIL)
                    .method("POST")
                    .jsonBody(new Gson().toJson(requestJsonBean1))
                    .build().collect(businessCalls)
                    .enqueue(handler);
        }
    }

    /**
     * Gson writes the caller's map directly, so its keys become the JSON field names and its
     * Integer values stay unquoted numbers; for example, a map of "x" to 3 gives {"x":3}.
     */
    public void getGoodsCoupon(Map<String,Integer> params,HttpResultHandler<Object> handler){
        mHttpUtils.start().url(NetApi.GET_MALL_COUPON)
                .method("POST")
                .jsonBody(new Gson().toJson(params))
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getYouZanBuyUrl(Map<String,Object> params,HttpResultHandler<GoodsBuyUrlBean> handler){
        // The map is sent unchanged as the JSON body, so the caller chooses every field.
        mHttpUtils.start().url(NetApi.GET_YOUZAN_BUY_GOODS_URL)
                .method("POST")
                .jsonBody(new Gson().toJson(params))
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * 关闭版权提示
     */
    public void closeCopyRight(HttpResultHandler<Object> httpResultHandler) {
        // A bare GET with no query and no body.
        mHttpUtils.start().url(NetApi.CLOSE_YOUZAN_COPY_RIGHT)
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(httpResultHandler);
    }

    public void getMoreProductList(String alias, long itemId, int sizePage, int currentPage, HttpResultHandler<ArrayList<MallProductBean>> handler) {
        // Paging goes in the body as a PageBean of currentPage and sizePage written by XJSONUtils,
        // while the item filters go in the query string.
        PageBean pageBean = new PageBean(currentPage, sizePage);
        String json = XJSONUtils.getJsonString(pageBean);
        Map<String, String> params = new HashMap<>();
        // An itemId of 0 is left out of the query, and so is a null or empty alias. Both can be
        // sent together: itemId 8 with alias "x" gives the query itemId=8&alias=x.
        if (itemId != 0) {
            params.put("itemId", String.valueOf(itemId));
        }
        if (ObjectUtils.isNotEmpty(alias)) {
            params.put("alias", alias);
        }
        mHttpUtils.start().url(NetApi.GET_MALL_ITEM_MORE)
                .method("POST")
                .queryParam(params)
                .jsonBody(json)
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getMallDetailBuyList(HttpResultHandler<ArrayList<MallProductBuyListBean.DataBean>> handler) {
        mHttpUtils.start().url(NetApi.CM_MALL_DETAIL_BUY_LIST)
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getMallShopDetail(int shopId, HttpResultHandler<CMMallShopDetailBean.DataBean> handler) {
        // The shop id is turned into text and handed to postUrl with the "{id}" token, so shopId
        // goes into the request path rather than into a query parameter.
        mHttpUtils.start().url(NetApi.CM_MALL_SHOP_DETAIL)
                .postUrl("{id}", String.valueOf(shopId))
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getMallShopLikeList(int shopId, int page, HttpResultHandler<ArrayList<MallHomeActivityProductBean>> handler) {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", String.valueOf(shopId));
        map.put("page", String.valueOf(page));
        // The page size is fixed at "99" and only page varies, so callers walk through a shop's
        // items 99 at a time.
        map.put("size", "99");
        mHttpUtils.start().url(NetApi.CM_MALL_SHOP_DETAIL_MORE)
                .queryParam(map)
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * Request body bean for the cart and coupon calls. Each constructor sets only its own fields
     * and leaves the others at 0 or null.
     */
    static class RequestJsonBean {
        /**
         * 数量
         */
        private int num;
        /**
         * 商品id
         */
        private long itemId;
        /**
         * 商品sku
         */
        private int skuId;
        /**
         * 有赞别名
         */
        private String alias;

        public RequestJsonBean(int num, long itemId, int skuId) {
            super();
            this.num = num;
            this.itemId = itemId;
            this.skuId = skuId;
        }

        public RequestJsonBean(long itemId) {
            super();
            this.itemId = itemId;
        }

        public RequestJsonBean(long itemId, String alias) {
            super();
            this.itemId = itemId;
            this.alias = alias;
        }

        public RequestJsonBean(String alias) {
            super();
            this.alias = alias;
        }

        /**
         * Only the accessors turn a null alias into "". Constructors that take no alias leave the
         * field null, so a serializer that reads fields directly can still see null.
         */
        public String getAlias() {
            return alias == null ? "" : alias;
        }

        public void setAlias(String alias) {
            this.alias = alias == null ? "" : alias;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

    }
}
