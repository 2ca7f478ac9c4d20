/*
 * Builds the query for one page of breed wiki entries and sends it as an asynchronous GET to the
 * breed wiki endpoint. The request passes through collect(businessCalls) from BaseProtocol before
 * being enqueued, and the parsed data reaches the caller only through the given handler.
 */
package cn.zenratix.chongmingandroid.community.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.community.model.CMBreadWikiBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件说明：品种百科Pro
 */

public class CMBreedWikiProtocol extends BaseProtocol {

    public void getBreedWikiData(boolean isSwip, String breedName, String petType, int page, HttpResultHandler<CMBreadWikiBean.DataBean> httpResultHandler) {
        Map<String, String> requestParam = new HashMap<>();
        // A null or empty breedName leaves the parameter out of the query entirely instead of
        // sending an empty value.
        if (ObjectUtils.isNotEmpty(breedName))
            requestParam.put("breedName", breedName);
        requestParam.put("page", String.valueOf(page));
        // size comes from BaseProtocol, so every paged request shares one page size; page is sent
        // as its decimal string, e.g. 3 becomes "3".
        requestParam.put("size", size);
        requestParam.put("petType", petType);

        mHttpUtils.start().url(NetApi.CM_BREED_WIKI)
                .queryParam(requestParam)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(httpResultHandler);
    }
}
