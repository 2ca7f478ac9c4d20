/*
 * Loads a product's appraisals page by page and checks whether an order's items need an appraisal.
 * Both are GET requests with query parameters, collected for cancelNet.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.MallOrderAppraiseBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductAppraiseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商品评价
public class MallProductAppraiseProtocol extends BaseProtocol {
    public MallProductAppraiseProtocol() {

    }

    /**
     * The size parameter hides the inherited size field. id, page and size are sent as strings;
     * for example, id 88, page 1 and size 15 are sent as id=88, page=1 and size=15.
     */
    public void getAppraiseData(long id, int page, int size, HttpResultHandler<MallProductAppraiseBean.DataBean> listenerCallBack) {
        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("id", String.valueOf(id));
        queryParam.put("page", String.valueOf(page));
        queryParam.put("size", String.valueOf(size));
        mHttpUtils.start().url(NetApi.MALL_PRODUCT_APPRAISE)
                .method("GET")
                .queryParam(queryParam)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);

    }

    /**
     * 商城订单是否需要评论
     *
     * @param tid
     * @param listenerCallBack
     */
    public void getOrderAppraiseData(String tid, HttpResultHandler<List<MallOrderAppraiseBean.DataBean>> listenerCallBack) {
        // The order tid is the only query parameter, and the handler receives a list of appraisal
        // entries.
        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("tid", tid);
        mHttpUtils.start().url(NetApi.MALL_ORDER_APPRAISE)
                .method("GET")
                .queryParam(queryParam)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);

    }

}
