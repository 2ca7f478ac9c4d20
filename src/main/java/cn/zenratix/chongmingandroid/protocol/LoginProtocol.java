/*
 * Sends login-related updates to the server: the push device token, tagged with whether
 * notifications are on, and the user's cat and dog experience. Both requests use PATCH and hand
 * the result to the caller's handler.
 */
package cn.zenratix.chongmingandroid.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.util.NotificationsUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class LoginProtocol extends BaseProtocol {


    public void upDateDeviceToken(String token, HttpResultHandler<Object> handler) {
        // A null or empty token returns before any request is made, so handler is never called in
        // that case.
        if (ObjectUtils.isEmpty(token)) {
            return;
        }

        String tokenUrl = NetApi.UPDATE_USER_DEVICETOKEN;
        // The URL ends in ON or OFF depending on whether NotificationsUtils reports notifications
        // as enabled for the held context at call time. For example, disabled notifications give
        // the base URL plus OFF.
        if (NotificationsUtils.isNotificationEnabled(CMContextHolder.get())) {
            tokenUrl += "ON";
        } else {
            tokenUrl += "OFF";
        }

        Map<String, String> params = new HashMap<>(1);
        params.put("deviceToken", token);
        mHttpUtils.start().url(tokenUrl)
                .method("PATCH")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(handler);


    }

    public void postPetStatus(String catExperience, String dogExperience,
                              HttpResultHandler<SimpleObjectBean> handler) {

        // Only non-empty values are added, so when both are empty Gson writes {} and an empty
        // object is sent.
        Map<String, String> params = new HashMap<>(2);
        if (ObjectUtils.isNotEmpty(catExperience)) {
            params.put("catExperience", catExperience);
        }

        if (ObjectUtils.isNotEmpty(dogExperience)) {
            params.put("dogExperience", dogExperience);
        }
        String jsonData = new Gson().toJson(params);

        mHttpUtils.start().url(NetApi.CM_PET_STATUS)
                .method("PATCH")
                .jsonBody(jsonData)
                .build()
                .collect(businessCalls)
                .enqueue(handler);

    }
}
