/*
 * Builds the search requests. Each method fills the request with a JSON body or a map of query
 * parameters and picks the endpoint and HTTP method. It then registers the built call with the
 * inherited businessCalls and enqueues it with the caller's handler, which receives the typed
 * result. Discover and question searches share one POST endpoint and differ only in the result
 * type the handler expects, so the param JSON must select which kind of result comes back. The
 * other four methods use GET with query maps.
 */
package cn.zenratix.chongmingandroid.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.IssuesBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean;
import cn.zenratix.chongmingandroid.model.entity.SearchHotBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopBannerBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CMSearchProtocol extends BaseProtocol {

    /**
     * param is sent as raw JSON text and is not checked or altered here.
     */
    public void getDiscoverData(String param, HttpResultHandler<MineSearchDiscoverBean.DataBean> handler) {
        mHttpUtils.start().url(NetApi.CM_SEARCH)
                .method("POST")
                .jsonBody(param)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void getQuestionData(String param, HttpResultHandler<IssuesBean.DataBean> handler) {
        mHttpUtils.start().url(NetApi.CM_SEARCH)
                .method("POST")
                .jsonBody(param)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void getUserData(String keyword, int page, HttpResultHandler<MineSearchUserBean.DataBean> handler) {
        // page is turned into text, so 2 becomes "2", and the page size comes from the inherited
        // size field.
        Map<String, String> params = new HashMap<>(3);
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("size", size);

        mHttpUtils.start().url(NetApi.CM_SEARCH_USER)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void getHotData(String discoverType, String petType,
                           HttpResultHandler<SearchHotBean.DataBean> handler) {

        Map<String, String> params = new HashMap<>(2);
        params.put("configType", discoverType);
        params.put("petType", petType);

        mHttpUtils.start().url(NetApi.CM_SEARCH_HOT)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void getTopNormalData(String keyword, String petType,
                                 HttpResultHandler<ArrayList<SearchTopNormalBean.DataBean>> handler) {
        Map<String, String> params = new HashMap<>(3);
        params.put("keyword", keyword);
        // petType is left out of the query when it is null or empty, so a call with "" sends only
        // keyword and tag=1.
        if (ObjectUtils.isNotEmpty(petType)) {
            params.put("petType", petType);
        }
        params.put("tag", "1");

        mHttpUtils.start().url(NetApi.CM_SEARCH_TOP_NORMAL)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void getTopBannerData(String keyword, String petType,
                                 HttpResultHandler<ArrayList<SearchTopBannerBean.DataBean>> handler) {
        Map<String, String> params = new HashMap<>(2);
        // This endpoint takes keyWord with a capital W, unlike keyword in the other searches, and
        // petType is put in without the emptiness check used in getTopNormalData.
        params.put("keyWord", keyword);
        params.put("petType", petType);

        mHttpUtils.start().url(NetApi.CM_SEARCH_TOP_BANNER)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(handler);

    }
}
