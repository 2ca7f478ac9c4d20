/*
 * Requests product listings for the mall: products by tag, a category's sort data and background,
 * filtered search, home tab items, category decoration and coupon search info. JSON bodies are
 * hand-concatenated strings in getProductList and getMallHomeListData and a Gson-written map in
 * getSearchListData; the remaining methods send query parameters only. Every request passes
 * through the inherited mHttpUtils builder, is collected into businessCalls and is then enqueued
 * with the caller's handler.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.MallCouponSearchBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductSortBGBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductSortBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductTypeBean;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListProtocol extends BaseProtocol{
    /**
     * Sort strings in field:direction form, which is the shape getProductList writes into its
     * orderBy field.
     */
    public static final String SOLD_NUM_DESC ="sold_num:desc";
    public static final String SOLD_PRICE_ASC="price:asc";
    public static final String SOLD_PRICE_DESC="price:desc";
    public static final String SOLD_CREATED_TIME_DESC="created_time:desc";
    public void getProductList(int current, int pageSi, long tagId, String orderBy, HttpResultHandler<ArrayList<MallHomeActivityProductBean>> handler) {
        // The body is built by string concatenation. orderBy is the only optional line, and tagId
        // always comes last with no trailing comma, so the JSON is well formed with or without
        // orderBy. For example, pageSi 20, current 1, orderBy "price:asc" and tagId 7 give
        // pageSize 20, pageNo 1, orderBy "price:asc" and tagId 7; a null or empty orderBy drops
        // that line.
        String json = "{\n" +
                "  \"pageSize\" :"+pageSi+" ,\n" +
                "  \"pageNo\" :"+current+" ,\n"
                +(ObjectUtils.isEmpty(orderBy)?"":"  \"orderBy\" :\""+orderBy+"\" ,\n")+
                "  \"tagId\" : "+tagId+"\n" +
                "}";
        mHttpUtils.start().url(NetApi.GET_CLASSIFY_PRODUCT_LIST)
                .method("POST")
                .queryParam("channel",(String)SPUtils.get(CMContextHolder.get(), "switch_channel","CAT"))
                .jsonBody(json)
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getProductSortList(int categoryId, HttpResultHandler<MallProductSortBean.DataBean> handler) {
        mHttpUtils.start()
                .url(NetApi.MALL_PRODUCT_SORT)
                .method("GET")
                .queryParam("categoryId",categoryId)
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getProductSortBackground(int categoryId, String petType, HttpResultHandler<MallProductSortBGBean.DataBean> handler) {
        mHttpUtils.start()
                .url(NetApi.MALL_PRODUCT_SORT_BG)
                .method("GET")
                .queryParam("categoryId",categoryId)
                .queryParam("petType",petType)
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getSearchListData(String channel, int couponId, long activityId, String direction, String keyword, String sortProperty, int pageNo, int shopId, HttpResultHandler<ArrayList<MallHomeActivityProductBean>> handler) {
        // The raw Map keeps page, size and the ids as numbers, so Gson writes them unquoted. The
        // size is fixed at 15 per page.
        Map map = new HashMap();
        map.put("page", pageNo);
        map.put("size", 15);
        // Each filter is added only when it is set: strings when they are not null or empty, and
        // ids when they are not 0. For example, pageNo 2, couponId 5 and keyword "cat" with the
        // rest unset give {"page":2,"size":15,"couponId":5,"keyword":"cat"}, in some key order.
        if (ObjectUtils.isNotEmpty(channel)) {
            map.put("channel", channel);
        }
        if (couponId != 0) {
            map.put("couponId", couponId);
        }
        if (activityId != 0) {
            map.put("activityId", activityId);
        }
        if (ObjectUtils.isNotEmpty(direction)) {
            map.put("direction", direction);
        }
        if (ObjectUtils.isNotEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (ObjectUtils.isNotEmpty(sortProperty)) {
            map.put("sortProperty", sortProperty);
        }
        if (shopId!=0){
            map.put("shopId",shopId);
        }
        String json = new Gson().toJson(map);
        mHttpUtils.start().
                url(NetApi.GET_SEARCH_PRODUCT_COUPON)
                .method("POST")
                .jsonBody(json)
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getMallHomeListData(long tagId, String type, String q, int pageSize, int current, HttpResultHandler<ArrayList<MallHomeActivityProductBean>> handler) {
        // The sort and query lines are added only when type equals "NEW". In that case orderBy is
        // created_time:desc and q is placed between quotes as given. For any other type, including
        // null, only pageSize, pageNo and tagId are sent.
        String json = "{\n" +
                "  \"pageSize\" :"+pageSize+" ,\n" +
                "  \"pageNo\" :"+current+" ,\n"
                +(ObjectUtils.isNotEmpty(type)&&type.equals("NEW")?"  \"orderBy\" :\"created_time:desc\" ,\n\"q\" :\""+q+"\" ,\n":"")+
                "  \"tagId\" : "+tagId+"\n" +
                "}";
        mHttpUtils.start().url(NetApi.MALL_HOME_ITEM_DATA)
                .method("POST")
                .jsonBody(json)
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getProductTypeData(int id, HttpResultHandler<MallProductTypeBean.DataBean> handler) {
        Map<String, String> params = new HashMap<>();
        // The id is sent as oneCategoryId in the query.
        params.put("oneCategoryId", String.valueOf(id));
        mHttpUtils.start().url(NetApi.MALL_TYPE_DECORATION)
                .method("GET")
                .queryParam(params)
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getCouponSearchInfo(int id, HttpResultHandler<List<MallCouponSearchBean.DataBean>> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("categoryId", String.valueOf(id));
        mHttpUtils.start().url(NetApi.MALL_COUPON_SEARCH_INFO)
                .method("GET")
                .queryParam(params)
                .build().collect(businessCalls)
                .enqueue(handler);

    }
}
