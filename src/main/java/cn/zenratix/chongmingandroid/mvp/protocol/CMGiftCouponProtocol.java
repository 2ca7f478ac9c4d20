/*
 * Fetches gift coupon popover data and its image, and reports coupons as read. Every call is added
 * to businessCalls so that cancelNet can stop it, and the result goes to the handler passed in.
 */
package cn.zenratix.chongmingandroid.mvp.protocol;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.PostResultBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroid.shop.model.CMGiftImgBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CMGiftCouponProtocol extends BaseProtocol {

    //获取礼品券数据
    public void getCMGiftCouponData(String popoverPageEnum, HttpResultHandler<CMGiftCouponBean.DataBean> listenerCallBack) {
        // popoverPageEnum is the only query parameter and is passed through as given.
        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("popoverPageEnum", popoverPageEnum);
        mHttpUtils.start().url(NetApi.MALL_GIFT_COUPON)
                .method("GET")
                .queryParam(queryParam)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }

    //获取图片
    public void getCMGiftImgData(int isbNumberId, HttpResultHandler<CMGiftImgBean.DataBean> listenerCallBack) {
        // The id is not sent as a query parameter; postUrl receives it paired with the "{id}"
        // token of the image URL.
        mHttpUtils.start().url(NetApi.MALL_GIFT_IMG)
                .method("GET")
                .postUrl("{id}", String.valueOf(isbNumberId))
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }


    //礼品券已读
    public void postCMGiftCoupon(int popoverType, int popoverId, List<String> couponIds, HttpResultHandler<PostResultBean.DataBean> listenerCallBack) {

        // The body is built by string concatenation, not by Gson. For example, popoverType 2 and
        // popoverId 9 produce "popoverType" :2 and "popoverId" : 9. couponIds is written in its
        // List.toString form: brackets around comma-separated elements.
        String json = "{\n" +
                "  \"popoverType\" :" + popoverType + " ,\n" +
                "  \"popoverId\" : " + popoverId + " ,\n" +
                "  \"couponIds\" : " + couponIds + "\n" +
                "}";

        mHttpUtils.start().
                url(NetApi.MALL_GIFT_COUPON_READ)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(listenerCallBack);
    }

}
