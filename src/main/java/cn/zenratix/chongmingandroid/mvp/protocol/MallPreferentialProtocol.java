/*
 * Requests discount calculation for shopping cart items. One overload posts a map the caller
 * built. The other builds the body from the selected items and activity filters and sets
 * computeUmp and hasTag.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.MallShopCartSelectBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.MallPreferentialBean;
import cn.zenratix.chongmingandroid.shop.model.MineShoppingCardBean;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//优惠计算接口
public class MallPreferentialProtocol extends BaseProtocol {

    /**
     * Posts the caller's map as JSON without adding any keys.
     */
    public void getMallPreferentialData(Map<String, Object> params, HttpResultHandler<List<MallPreferentialBean.DataBean>> listenerCallBack) {
        String json = new Gson().toJson(params);
        mHttpUtils.start().url(NetApi.MALL_PREFERENTIAL).jsonBody(json).method("POST").build()
                .collect(businessCalls).enqueue(listenerCallBack);
    }

    //商品活动的新商品列表不随请求发送
    public void getMallPreferentialData(ArrayList<MallShopCartSelectBean> items, List<MineShoppingCardBean.DataBean.ActivityInfoBean.GoodsActivityFilterInfoListBean> activityFilterInfoList,
                                        HttpResultHandler<List<MallPreferentialBean.DataBean>> listenerCallBack) {

        Map<String, Object> params = new HashMap<>();
        // items is left out of the body when it is null or empty.
        if (ObjectUtils.isNotEmpty(items))
            params.put("items", items);
        // Both flags are always sent as true.
        params.put("computeUmp", true);
        params.put("hasTag", true);
        MineShoppingCardBean.DataBean.ActivityInfoBean dataBean = new MineShoppingCardBean.DataBean.ActivityInfoBean();
        // activityFilterInfoList must not be null. Each entry's new goods list is set to null on
        // the caller's own objects, and because Gson skips null fields by default, that list stays
        // out of the JSON.
        for (int i = 0; i < activityFilterInfoList.size(); i++) {
            activityFilterInfoList.get(i).setNewGoodList(null);
        }
        dataBean.setGoodsActivityFilterInfoList(activityFilterInfoList);
        // The list is wrapped in an ActivityInfoBean and read straight back, so activityInfo holds
        // the plain list and is written as a JSON array.
        params.put("activityInfo", dataBean.getGoodsActivityFilterInfoList());
        String json = new Gson().toJson(params);
        mHttpUtils.start().url(NetApi.MALL_PREFERENTIAL).jsonBody(json).method("POST").build().collect(businessCalls).enqueue(listenerCallBack);
    }
}
