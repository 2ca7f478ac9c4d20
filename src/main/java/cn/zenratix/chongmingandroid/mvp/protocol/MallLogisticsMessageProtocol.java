/*
 * Fetches logistics details in one of two ways. For a mall order, it posts the order id as JSON;
 * for a trial goods application, it sends a GET with a query parameter.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.TrialLogisticsBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.LogisticsMessageBean;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 描述：物流详情
 **/
public class MallLogisticsMessageProtocol extends BaseProtocol {

    public MallLogisticsMessageProtocol() {

    }

    //清单里的物流详情
    public void getLogistics(String orderMainId, HttpResultHandler<List<LogisticsMessageBean>> listenerCallBack) {
        // orderMainId is sent under the tid key, for example {"tid":"T100"}, and the handler
        // receives a list of logistics entries.
        Map<String, Object> params = new HashMap<>();
        params.put("tid", orderMainId);
        String json = new Gson().toJson(params);
        mHttpUtils.start().url(NetApi.GET_MAlL_LOGISTICS)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }

    //申请的物流详情
    public void getLogisticsTrial(String trialGoodsApplicationId, HttpResultHandler<TrialLogisticsBean.DataBean> listenerCallBack) {
        Map<String, String> queryParam = new HashMap<>();
        // The application id is passed through as the only query parameter.
        queryParam.put("trialGoodsApplicationId", trialGoodsApplicationId);
        mHttpUtils.start().url(NetApi.GET_TRIAL_LOGISTICS)
                .method("GET")
                .queryParam(queryParam)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }
}
