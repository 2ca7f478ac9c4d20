/*
 * youZanLogin builds a POST to NetApi.YOU_ZAN_LOGIN with no body or parameters, registers it with
 * the inherited businessCalls and enqueues it, so the handler later receives a YouZanLoginBean.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.YouZanLoginBean;

public class YouZanX5WebProtocol extends BaseProtocol {

    public YouZanX5WebProtocol() {
        super();
    }

    /**
     * 有赞登录
     */
    public void youZanLogin(HttpResultHandler<YouZanLoginBean> handler) {
        mHttpUtils.start()
                .url(NetApi.YOU_ZAN_LOGIN)
                .method("POST")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }
}
