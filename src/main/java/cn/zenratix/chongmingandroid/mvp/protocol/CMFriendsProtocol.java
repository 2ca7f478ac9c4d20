/*
 * Requests one page of friends for an item through the shared HTTP utility, collecting the call
 * for cancelNet.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.CMFriendsBean;

import java.util.HashMap;
import java.util.Map;

public class CMFriendsProtocol extends BaseProtocol {

    /**
     * The size parameter hides the inherited size field, so the caller's value is the one sent.
     * For example, itemId 5, page 1 and size 10 are sent as the query strings itemId=5, page=1 and
     * size=10.
     */
    public void getCMFriendsPageList(boolean isRefresh, int itemId, int page, int size, HttpResultHandler<CMFriendsBean.DataBean> listenerCallBack) {
        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("itemId", String.valueOf(itemId));
        queryParam.put("page", String.valueOf(page));
        queryParam.put("size", String.valueOf(size));
        mHttpUtils.start().url(NetApi.CM_FRIENDS)
                .method("GET")
                .queryParam(queryParam)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }

}
