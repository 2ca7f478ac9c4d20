/*
 * Fetches the quick-publish plates for one channel with a single GET. The channel is the only
 * query parameter, and the request goes through the inherited mHttpUtils chain, is collected into
 * businessCalls and is enqueued.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.PublishFastPlatesBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishProtocol extends BaseProtocol {
    public void getPublishPlates(String channel,HttpResultHandler<List<PublishFastPlatesBean.DataBean>> handler){
        Map<String,String> params=new HashMap<>();
        // The channel is put into the map with no null or empty check.
        params.put("channel",channel);
        mHttpUtils.start().url(NetApi.CM_PUBLIST_PLATES)
                .method("GET")
                .queryParam(params)
                .build().collect(businessCalls)
                .enqueue(handler);
    }
}
