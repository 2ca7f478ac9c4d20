/*
 * Loads question-area data: the tab list, filtered and unanswered question lists, and the answers
 * to a question. The calls that depend on the channel read the "switch_channel" preference with
 * "CAT" as the default. Every request goes through the inherited mHttpUtils chain,
 * collect(businessCalls) and enqueue.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.model.entity.AppTab;
import cn.zenratix.chongmingandroid.model.entity.IssuesNewBean;
import cn.zenratix.chongmingandroid.model.entity.ProblemBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionAnswersBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.ArrayList;
import java.util.Map;

public class QuestionProtocol extends BaseProtocol {
    public void getAppTab(HttpResultHandler<ArrayList<AppTab.ChildTab>> httpResultHandler) {
        // The channel is handed to postUrl against the NetApi.CHANNEL token, so it becomes part of
        // the path rather than the query.
        mHttpUtils.start().url(NetApi.GET_QUESTION_TAB)
                .postUrl(NetApi.CHANNEL, (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT"))

                .method("GET")
                .build().collect(businessCalls)
                .enqueue(httpResultHandler);
    }

    public void getQuestionList(Map<String, String> params, HttpResultHandler<ArrayList<IssuesNewBean.DataBean>> httpResultHandler) {

        // The stored channel is added to the query before the caller's params.
        mHttpUtils.start().url(NetApi.GET_QUESTION_LIST_DATA)
                .queryParam("channel", (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT"))
                .queryParam(params)
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(httpResultHandler);
    }

    public void getQuestionUnansweredList(int page, int pageSize, HttpResultHandler<ArrayList<ProblemBean.DataBean>> httpResultHandler) {
        // The page number is sent under the name "from" and pageSize as "size", both as ints.
        mHttpUtils.start().url(NetApi.GET_QUESTION_UNANSWERED_LIST)
                .queryParam("from", page)
                .queryParam("size", pageSize)
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(httpResultHandler);
    }

    public void getQuestionAnswersData(Map<String, String> params, HttpResultHandler<QuestionAnswersBean.DataBean> handler) {
        // The params are passed through unchanged as the query.
        mHttpUtils.start().url(NetApi.CM_QUESTION_ANSWER)
                .queryParam(params)
                .method("GET")
                .build().collect(businessCalls)
                .enqueue(handler);
    }
}
