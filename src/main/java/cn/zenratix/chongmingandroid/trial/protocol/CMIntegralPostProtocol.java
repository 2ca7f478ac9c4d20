/*
 * Serializes the given bean to JSON and POSTs it to the NetApi.CM_INTEGRAL_INFO URL, passing the
 * reply to the caller's handler typed as a plain Object.
 */
package cn.zenratix.chongmingandroid.trial.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.IntegralPostBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import com.synolio.utils.XJSONUtils;

public class CMIntegralPostProtocol extends BaseProtocol {

    public void getTrialList(IntegralPostBean bean, HttpResultHandler<Object> httpResultHandler) {
        // Serialization happens first, so the builder chain only receives the finished JSON string
        // as its body.
        String body = XJSONUtils.getJsonString(bean);
        mHttpUtils.start()
                .url(NetApi.CM_INTEGRAL_INFO)
                .method("POST")
                .jsonBody(body)
                .build()
                .collect(businessCalls)
                .enqueue(httpResultHandler);
    }
}
