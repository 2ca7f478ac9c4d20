/*
 * Requests the two halves of the topic square: a list for a channel, and a paged list for one
 * classification within that channel. Each method builds its query, sends an asynchronous GET
 * through the inherited mHttpUtils and passes the call through collect(businessCalls) before
 * enqueueing it, so results reach the caller only through the given handler.
 */
package cn.zenratix.chongmingandroid.community.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.community.model.SquareLeftBean;
import cn.zenratix.chongmingandroid.community.model.SquareRightBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件说明：话题广场 Pro
 */
public class TopicSquareProtocol extends BaseProtocol {
    public void getSquareLeftData(String channel, HttpResultHandler<ArrayList<SquareLeftBean.DataBean>> httpResultHandler) {
        mHttpUtils.start()
                .url(NetApi.CM_SQUARE_LEFT)
                .queryParam("channel", channel)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(httpResultHandler);
    }

    public void getSquareRightData(String classifyId, int page, String channel, HttpResultHandler<SquareRightBean.DataBean> httpResultHandler) {

        Map<String, String> requestParam = new HashMap<>();
        // All four values go into the map as given, including a null classifyId or channel; size
        // is the page size inherited from BaseProtocol.
        requestParam.put("classifyId", classifyId);
        requestParam.put("page", String.valueOf(page));
        requestParam.put("size", size);
        requestParam.put("channel", channel);

        mHttpUtils.start()
                .url(NetApi.CM_SQUARE_RIGHT)
                .queryParam(requestParam)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(httpResultHandler);
    }
}
