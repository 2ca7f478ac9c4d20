/*
 * Builds two GET requests on the special-topic endpoints using the inherited mHttpUtils builder.
 * Each built call is added to businessCalls and then enqueued with the caller's result handler,
 * which receives the parsed data.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.SpecialPageListBean;
import cn.zenratix.chongmingandroid.shop.model.SpecialTabBean;

import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialTopicProtocol extends BaseProtocol {

    /**
     * The channel query value comes from the "switch_channel" preference and falls back to "CAT"
     * when nothing is stored.
     */
    public void getSpecialTab(HttpResultHandler<List<SpecialTabBean.DataBean>> resultHandler) {
        mHttpUtils.start()
                .url(NetApi.SPECIAL_TAB)
                .method("GET")
                .queryParam("channel", (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT"))
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * topicId is sent as collectionId and pageIndex as pageNo. For example, topicId 7, pageIndex 2
     * and pageSize 20 give collectionId=7, pageNo=2 and pageSize=20.
     */
    public void getSpecialPageList(int topicId, int pageIndex, int pageSize, HttpResultHandler<SpecialPageListBean.DataBean> resultHandler) {
        Map<String, String> params = new HashMap<>();
        params.put("collectionId", String.valueOf(topicId));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageIndex));
        mHttpUtils.start()
                .url(NetApi.SPECIAL_LIST)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }
}
