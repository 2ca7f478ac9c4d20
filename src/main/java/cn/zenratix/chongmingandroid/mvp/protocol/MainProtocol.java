/*
 * Requests for user info, the unread message count and mall tips by pet type, plus two PATCH
 * updates to an account. All of them go through the inherited HTTP utility and are collected for
 * cancelNet.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.HomeMallTipsBean;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MainProtocol extends BaseProtocol {
    public MainProtocol() {

    }

    //获取用户信息
    public void getUserInfo(int userid, HttpResultHandler<UserInfo.DataBean> listenerCallBack) {
        // userid is sent as the userId query parameter of a GET.
        mHttpUtils.start().url(NetApi.GET_USER_INFO)
                .queryParam("userId", String.valueOf(userid))
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }

    //修改用户信息
    public void setDeviceToken(int id, String deviceToken, HttpResultHandler<Object> listenerCallBack) {
        // The token is wrapped in a one-key map and serialized by Gson; for example, token abc
        // gives {"deviceToken":"abc"}. postUrl puts the id in place of NetApi.ID in the URL, and
        // the body is sent with PATCH.
        Map<String, String> params = new HashMap<>();
        params.put("deviceToken", deviceToken);
        String json = new Gson().toJson(params);
        String url = NetApi.SET_DEVICE_TOKEN;
        mHttpUtils.start().url(url).postUrl(NetApi.ID, String.valueOf(id)).jsonBody(json).method("PATCH").build().collect(businessCalls).enqueue(listenerCallBack);
    }

    //未读消息接口信息
    public void getMessageUnread(HttpResultHandler<UnreadBean.DataBean> listenerCallBack) {
        // A plain GET with no query and no body.
        mHttpUtils.start().url(NetApi.GET_MESSAGE_UNREAD).method("GET").build().collect(businessCalls).enqueue(listenerCallBack);
    }

    /**
     * 商城首页和搜索列表
     *
     * @param petType
     * @param listenerCallBack
     */
    public void getHomeMallTips(String petType, HttpResultHandler<HomeMallTipsBean.DataBean> listenerCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("petType", petType);
        // petType goes in as given, with no emptiness check.
        mHttpUtils.start().url(NetApi.HOME_MALL_TIPS).queryParam(params).method("GET").build().collect(businessCalls).enqueue(listenerCallBack);
    }


    /**
     * Uses the same SET_DEVICE_TOKEN URL and PATCH method as setDeviceToken, but the body carries
     * the channel instead; for example, channel x gives {"channel":"x"}.
     */
    public void updateUserInfo(int accountId, String channel, HttpResultHandler<Object> listenerCallBack) {

        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        String url = NetApi.SET_DEVICE_TOKEN;
        mHttpUtils.start().url(url).postUrl(NetApi.ID, String.valueOf(accountId)).jsonBody(new Gson().toJson(params)).method("PATCH").build().collect(businessCalls).enqueue(listenerCallBack);
    }
}
