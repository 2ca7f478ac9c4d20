/*
 * Loads the mall banner ads for a channel, optionally narrowed to one ad page.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.MallADBannerBean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商城顶部轮播图Banner
public class MallADBannerProtocol extends BaseProtocol {
    public void getMallADBannerData(String channel, String adPageEnum, HttpResultHandler<List<MallADBannerBean.DataBean>> listenerCallBack) {
        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("channel", channel);
        // adPageEnum is added only when ObjectUtils.isNotEmpty holds, so a null or empty value
        // leaves the key out. channel is always put, as given.
        if (ObjectUtils.isNotEmpty(adPageEnum)) {
            queryParam.put("adPageEnum", adPageEnum);
        }
        mHttpUtils.start().url(NetApi.GET_BANNER_AD)
                .method("GET")
                .queryParam(queryParam)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }
}
