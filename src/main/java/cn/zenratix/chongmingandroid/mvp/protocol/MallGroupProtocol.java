/*
 * Group-buy requests: the limited group list, a group's latest members, details for several
 * orders, and the go-list for an item. The list and detail calls POST JSON built with Gson; the
 * other two use GET query parameters. Every call is collected for cancelNet.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商城拼团
public class MallGroupProtocol extends BaseProtocol {

    /**
     * @param currentItemId    当前商品剔除id
     * @param alias            渠道
     * @param page             第几页
     * @param size             每页多少条
     * @param listenerCallBack
     */
    public void getLimitGroupList(long currentItemId, String alias, int page, int size,
                                  HttpResultHandler<ArrayList<MallProductBean>> listenerCallBack) {
        // The map holds Objects, but page and size are stored as strings, so Gson writes them
        // quoted; for example, page 2 becomes "page":"2".
        Map<String, Object> params = new HashMap<>();
        params.put("channel", alias);
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        // An id of 0 leaves the excludedItemId key out entirely. Any other value, such as 42, is
        // sent as "42".
        if (currentItemId != 0)
            params.put("excludedItemId", String.valueOf(currentItemId));
        String json = new Gson().toJson(params);
        mHttpUtils.start().url(NetApi.GET_MALL_LIMIT_GROUP)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }


    //拼团最新数据
    public void getGroupPeopleData(int tgid, HttpResultHandler<MallGroupPeopleBean.DataBean> listenerCallBack) {
        Map<String, String> queryParam = new HashMap<>();
        // tgid is sent under the groupId key.
        queryParam.put("groupId", String.valueOf(tgid));
        mHttpUtils.start().url(NetApi.MALL_GROUP_PEOPLE)
                .method("GET")
                .queryParam(queryParam).build().collect(businessCalls).enqueue(listenerCallBack);
    }


    //单个团的详细信息
    public void getGroupDetailData(List<String> orderMainIds, HttpResultHandler<ArrayList<MallGroupDetailBean.DataBean>> listenerCallBack) {
        Map<String, Object> params = new HashMap<>();
        // The list is put in as is, so Gson writes a JSON array: for example,
        // {"tids":["a1","b2"]}. An empty list gives {"tids":[]}.
        params.put("tids", orderMainIds);
        String json = new Gson().toJson(params);
        mHttpUtils.start().url(NetApi.MALL_GROUP_DETAIL)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }


    //拼团GO 接口
    public void getGroupGoList(long itemId, String tgId, HttpResultHandler<MallGroupGoListBean.DataBean> listenerCallBack) {
        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("itemId", String.valueOf(itemId));
        // The tgId argument is sent under the alias key, next to itemId.
        queryParam.put("alias", tgId);
        mHttpUtils.start().url(NetApi.MALL_GROUP_GO_LIST)
                .method("GET")
                .queryParam(queryParam)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }
}
