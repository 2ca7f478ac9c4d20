/*
 * Issues GET requests for discover-area content: hot topics, a page list, component data and
 * question answers. Each method passes the caller's map as query parameters through the inherited
 * mHttpUtils chain, collects the call into businessCalls and enqueues it. getHotTopic alone also
 * adds a channel read from stored preferences.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.model.entity.ComponentBean;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionAnswersBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.ArrayList;
import java.util.Map;

public class OtherProtocol extends BaseProtocol {
    public void getHotTopic(Map<String, String> params, HttpResultHandler<ArrayList<HotTopicBean.DataBean>> handler) {
        mHttpUtils.start().url(NetApi.GET_HOT_TOPIC)
                .queryParam("channel", (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT"))
                .queryParam(params)
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getDiscoverPageList(Map<String, String> params, HttpResultHandler<ArrayList<HomePageBean.DataBean>> handler) {
        // The caller's params are the whole query, and nothing is added to them.
        mHttpUtils.start().url(NetApi.GET_DISCOVER_PAGE_LIST)
                .queryParam(params)
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getComponentData(Map<String, String> params, HttpResultHandler<ArrayList<ComponentBean.DataBean>> handler) {
        mHttpUtils.start().url(NetApi.CM_SPECIAL_QUESTION)
                .queryParam(params)
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(handler);
    }

    public void getQuestionAnswersData(Map<String, String> params, HttpResultHandler<QuestionAnswersBean.DataBean> handler) {
        // Uses the same endpoint and query handling as QuestionProtocol.getQuestionAnswersData.
        mHttpUtils.start().url(NetApi.CM_QUESTION_ANSWER)
                .queryParam(params)
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(handler);
    }
}
