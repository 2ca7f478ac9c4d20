/*
 * Fetches the mall's home data: the home payload by channel, activity lists by first-level
 * category, categories at a given level, a page of limited-group products, item titles by pet
 * type, and integral data. Each method builds its own parameters and then runs the inherited
 * mHttpUtils chain of build, collect(businessCalls) and enqueue. Only getMallActivityList reads
 * its channel from stored preferences; the other channel-based calls take it from the caller.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.CMIntegralBean;
import cn.zenratix.chongmingandroid.shop.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroid.shop.model.MallCategoryListBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;

import cn.zenratix.chongmingandroid.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallProtocol extends BaseProtocol {

    public void getMallData(String channel, HttpResultHandler<Object> handler) {
        Map<String, String> map = new HashMap<>();
        // The channel is put into the query map with no null or empty check.
        map.put("channel", channel);
        mHttpUtils.start().url(NetApi.CM_MALL)
                .method("GET")
                .queryParam(map)
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getMallActivityList(int categoryId, HttpResultHandler<ArrayList<MallHomeActivityBean>> handler) {
        Map<String, String> params = new HashMap<>();
        // A categoryId of 0 leaves category1Id out of the query; a value of 12, for example, sends
        // category1Id=12.
        if (categoryId != 0) {
            params.put("category1Id", String.valueOf(categoryId));
        }
        // Reads the "channel" preference key, not the "switch_channel" key used by the other
        // protocols, with "CAT" passed as the default. The cast assumes a String is stored there.
        params.put("channel", (String) SPUtils.get(CMContextHolder.get(), "channel", "CAT"));
        mHttpUtils.start().url(NetApi.GET_MALL_ACTIVITY_LIST)
                .method("GET")
                .queryParam(params)
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getCategoryList(int level, String channel, HttpResultHandler<MallCategoryListBean> handler) {
        // Sends channel and level as two separate query parameters, with level turned into text.
        mHttpUtils.start().url(NetApi.GET_MALL_CATEGORY)
                .method("GET")
                .queryParam("channel", channel)
                .queryParam("level", String.valueOf(level))
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getLimitGroupList(String channel, int page, int size, HttpResultHandler<ArrayList<MallProductBean>> handler) {
        // The raw Map holds page and size as strings, so Gson writes them quoted. For example,
        // channel "CAT", page 1 and size 10 give {"channel":"CAT","page":"1","size":"10"}, though
        // HashMap may order the keys differently.
        Map map = new HashMap();
        map.put("channel", channel);
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        String json = new Gson().toJson(map);
        mHttpUtils.start().url(NetApi.GET_MALL_LIMIT_GROUP)
                .method("POST")
                .jsonBody(json)
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getMallItemTitleData(String petType, HttpResultHandler<List<CMMallItemTitleBean.DataBean>> handler) {
        Map<String, String> map = new HashMap<>();
        // petType is the only query parameter.
        map.put("petType", petType);
        mHttpUtils.start().url(NetApi.MALL_HOME_ITEM_TITLE)
                .method("GET")
                .queryParam(map)
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getIntegralData(HttpResultHandler<CMIntegralBean.DataBean> handler) {
        mHttpUtils.start().url(NetApi.CM_INTEGRAL)
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(handler);
    }
}
