/*
 * Fetches the community's pet channel list and the app's tab list, each as an asynchronous GET
 * whose result goes to the caller's handler. Both requests pass through collect(businessCalls)
 * from BaseProtocol before being enqueued. The tab request needs CMContextHolder to already hold a
 * context, because it reads the stored channel through SPUtils.
 */
package cn.zenratix.chongmingandroid.community.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.model.entity.AppTab;
import cn.zenratix.chongmingandroid.model.entity.ChannelBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.ArrayList;

/**
 * 文件说明：Community Protocol
 */
public class CommunityProtocol extends BaseProtocol {

    public void getPetChannel(HttpResultHandler<ArrayList<ChannelBean.DataBean>> httpResultHandler) {
        mHttpUtils.start().url(NetApi.GET_PET_CHANNEL)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(httpResultHandler);
    }

    public void getAppTab(HttpResultHandler<ArrayList<AppTab>> httpResultHandler) {
        // The channel comes from the "switch_channel" preference, or "CAT" when none is stored,
        // and is added to the URL through postUrl under NetApi.CHANNEL; the cast expects a String.
        mHttpUtils.start().url(NetApi.GET_APP_TABS)
                .postUrl(NetApi.CHANNEL, (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT"))
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(httpResultHandler);
    }
}
