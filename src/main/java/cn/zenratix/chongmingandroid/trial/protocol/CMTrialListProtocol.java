/*
 * Wraps a set of trial-related endpoints as asynchronous calls. Each method starts one request on
 * the inherited mHttpUtils builder and picks a NetApi URL and HTTP verb. It then adds query
 * parameters, a path token or a JSON body as needed, collects the call into businessCalls and
 * enqueues it. Results arrive only through the supplied HttpResultHandler. Paged requests share
 * the inherited size value, and the class declares no fields of its own.
 */
package cn.zenratix.chongmingandroid.trial.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.ApplyToExchangeBean;
import cn.zenratix.chongmingandroid.model.entity.ApplyToTrialBean;
import cn.zenratix.chongmingandroid.model.entity.ApplyTrialBean;
import cn.zenratix.chongmingandroid.model.entity.CMTrialLisBean;
import cn.zenratix.chongmingandroid.model.entity.ExchangeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MineTrialBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.TrialAddressBean;
import cn.zenratix.chongmingandroid.model.entity.TrialConfirmBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailReportBean;
import cn.zenratix.chongmingandroid.model.entity.TrialPeopleBean;
import cn.zenratix.chongmingandroid.model.entity.TrialPublishBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import com.synolio.utils.XJSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CMTrialListProtocol extends BaseProtocol {
    /**
     * Requests one page of the trial list. The page number is sent as its decimal string (page 3
     * becomes "3") next to the shared size, so callers advance the page themselves to get further
     * results.
     */
    public void getTrialList(int page, HttpResultHandler<List<CMTrialLisBean.DataBean>> futureCallback) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("page", String.valueOf(page));
        queryMap.put("size", size);
        mHttpUtils.start()
                .url(NetApi.CM_TRIAL_LIST)
                .method("GET")
                .queryParam(queryMap)
                .build()
                .collect(businessCalls)
                .enqueue(futureCallback);
    }

    /**
     * Uses the same paging as getTrialList, plus the goods id passed to postUrl with the token
     * written as lower-case {goodid}, unlike the {trialGoodsId} token used further down.
     */
    public void getTrialPeople(int page, String goodId, HttpResultHandler<List<TrialPeopleBean.DataBean>> futureCallback) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("page", String.valueOf(page));
        queryMap.put("size", size);
        mHttpUtils.start()
                .url(NetApi.CM_TRIAL_PEOPLE)
                .method("GET")
                .postUrl("{goodid}",goodId)
                .queryParam(queryMap)
                .build()
                .collect(businessCalls)
                .enqueue(futureCallback);
    }


    /**
     * Pages the user's own trials with a status filter; status is put into the query map exactly
     * as given, next to page and size.
     */
    public void getMineTrial(int page, String status, HttpResultHandler<List<MineTrialBean.DataBean>> futureCallback) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("page", String.valueOf(page));
        queryMap.put("size", size);
        queryMap.put("status", status);
        mHttpUtils.start()
                .url(NetApi.CM_MINE_TRIAL_PEOPLE)
                .method("GET")
                .queryParam(queryMap)
                .build()
                .collect(businessCalls)
                .enqueue(futureCallback);
    }

    /**
     * Builds no query map: the only input is the id handed to postUrl with the {id} token, and the
     * handler receives a single ApplyTrialBean.DataBean.
     */
    public void getApplyTrial(String id, HttpResultHandler<ApplyTrialBean.DataBean> futureCallback) {
        mHttpUtils.start()
                .url(NetApi.CM_TRIAL_APPLY)
                .method("GET")
                .postUrl("{id}", id)
                .build()
                .collect(businessCalls)
                .enqueue(futureCallback);
    }

    /**
     * Sends a GET with no parameters; the handler gets a single address bean rather than a list.
     */
    public void getTrialAddress(HttpResultHandler<TrialAddressBean.DataBean> callback) {
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_ADDRESS)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    /**
     * Serializes the application bean with XJSONUtils before building, then POSTs it as the JSON
     * body; the handler is typed for a SimpleBean.
     */
    public void postApplyTrialDetail(ApplyToTrialBean bean, HttpResultHandler<SimpleBean> callback) {
        String body = XJSONUtils.getJsonString(bean);
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_APPLY_DETAIL)
                .method("POST")
                .jsonBody(body)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    /**
     * Sends a POST with no query, path token or body; the handler is typed to receive an Integer.
     */
    public void postIntegralData(HttpResultHandler<Integer> callback) {
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_SCORE)
                .method("POST")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    /**
     * Has the same shape as postApplyTrialDetail, but sends an ApplyToExchangeBean to the exchange
     * URL and expects an Integer.
     */
    public void postApplyExchange(ApplyToExchangeBean bean, HttpResultHandler<Integer> callback) {
        String body = XJSONUtils.getJsonString(bean);
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_EXCHANGE)
                .method("POST")
                .jsonBody(body)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    /**
     * Looks up one exchange record through the {id} token; it is built the same way as
     * getTrialDetail below.
     */
    public void getExchangeDetail(String id, HttpResultHandler<ExchangeDetailBean.DataBean> callback) {
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_EXCHANGE_DETAIL)
                .method("GET")
                .postUrl("{id}", id)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    /**
     * Differs from getExchangeDetail only in its URL and result type.
     */
    public void getTrialDetail(String id, HttpResultHandler<TrialDetailBean.DataBean> callback) {
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_DETAIL)
                .method("GET")
                .postUrl("{id}", id)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }


    /**
     * Here the goods id travels as a trialGoodsId query parameter, not a path token, together with
     * page and the shared size. Since the map is a HashMap, the order of the puts has no meaning.
     */
    public void getTrialDetailReport(String trialGoodsId, int page, HttpResultHandler<List<TrialDetailReportBean.DataBean>> callback) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("trialGoodsId", trialGoodsId);
        queryMap.put("page", String.valueOf(page));
        queryMap.put("size", size);
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_DETAIL_REPORT)
                .method("GET")
                .queryParam(queryMap)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    /**
     * Ignores both the caller's paging and the shared size. It always sends page=1 and size=6, so
     * it only ever fetches the first page at six per page.
     */
    public void getTrialDetailPeople(String trialGoodsId, HttpResultHandler<List<TrialDetailPeopleBean.DataBean>> callback) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("page", "1");
        queryMap.put("size", "6");
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_DETAIL_PEOPLE)
                .method("GET")
                .postUrl("{trialGoodsId}", trialGoodsId)
                .queryParam(queryMap)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    /**
     * Sends a GET with no parameters and no paging, yet returns a list.
     */
    public void getTrialPublishData(HttpResultHandler<List<TrialPublishBean.DataBean>> callback) {
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_PUBLISH)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    /**
     * The only PATCH request here: it combines a {trialGoodsId} path token with a serialized
     * TrialConfirmBean body, which is converted before the builder chain starts.
     */
    public void confirmTrialOrder(String trialGoodsId, TrialConfirmBean bean, HttpResultHandler<SimpleBean> callback) {
        String body = XJSONUtils.getJsonString(bean);
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_CONFIRM)
                .method("PATCH")
                .postUrl("{trialGoodsId}", trialGoodsId)
                .jsonBody(body)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }
}
