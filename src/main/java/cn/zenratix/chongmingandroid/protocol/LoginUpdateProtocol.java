/*
 * Sends the device push token to the server in a PATCH request, passing it as the "deviceToken"
 * query parameter and reporting the result to the given handler. The request URL ends in "ON" when
 * notifications are enabled for the app and in "OFF" otherwise.
 */
package cn.zenratix.chongmingandroid.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.helper.ContextHolder;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.util.NotificationsUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginUpdateProtocol extends BaseProtocol {

    public void upDateDeviceToken(String deviceToken, HttpResultHandler<Object> httpResultHandler){

        // A null or empty token returns before any request is built, so the handler is never
        // called in that case.
        if (ObjectUtils.isEmpty(deviceToken)){
            return;
        }

        String requestUrl = NetApi.UPDATE_USER_DEVICETOKEN;
        if (NotificationsUtils.isNotificationEnabled(ContextHolder.get())){
            requestUrl = requestUrl + "ON";
        }else {
            requestUrl = requestUrl + "OFF";
        }
        Map<String, String> parmas = new HashMap<>();
        parmas.put("deviceToken", deviceToken);

        mHttpUtils.<Object>start()
                .url(requestUrl)
                .method("PATCH")
                .queryParam(parmas)
                .build()
                .collect(businessCalls)
                .enqueue(httpResultHandler);

    }

}
