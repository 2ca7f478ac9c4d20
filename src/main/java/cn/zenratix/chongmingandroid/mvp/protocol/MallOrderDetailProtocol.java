/*
 * Loads a mall order's detail and posts the user's appraisal. Both requests are POSTs with JSON
 * bodies serialized by Gson.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

//订单详情
public class MallOrderDetailProtocol extends BaseProtocol {

    //订单商流受限详情
    public void getOrderDetail(String orderMainId, HttpResultHandler<MallOrderDetailInfo> listenerCallBack) {

        Map<String, Object> params = new HashMap<>();
        // The order id goes under the tid key, for example {"tid":"T100"}.
        params.put("tid", orderMainId);
        String json = new Gson().toJson(params);
        mHttpUtils.start().url(NetApi.GET_ORDER_DETAIL)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }

    //订单去评价传值过去
    public void userPostAppraise(Map<String, Object> map, HttpResultHandler<Object> listenerCallBack) {
        // The caller's map is serialized as given, so its keys and nested values make up the whole
        // appraisal body; nothing is added here.
        String json = new Gson().toJson(map);
        mHttpUtils.start().url(NetApi.MALL_USER_APPEAISE)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }

}
