/*
 * Connects the gift-coupon view to CMGiftCouponProtocol through three calls: fetch coupon data for
 * a SKU, fetch gift image data, and post a gift claim. Each success forwards its payload to the
 * matching view method. Each failure sends null for the fetches or false for the post, so the view
 * always receives exactly one answer per request. destroyPresenter cancels pending network work.
 */
package cn.zenratix.chongmingandroid.shop.presenter;

import cn.zenratix.chongmingandroid.model.entity.PostResultBean;
import cn.zenratix.chongmingandroid.mvp.protocol.CMGiftCouponProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.constract.CMGiftCouponContract;
import cn.zenratix.chongmingandroid.shop.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroid.shop.model.CMGiftImgBean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class CMGiftCouponPresenter extends CMGiftCouponContract.Presenter {

    private final CMGiftCouponProtocol protocol;

    private final CMGiftCouponContract.IView iBaseView;

    public CMGiftCouponPresenter(CMGiftCouponContract.IView baseView){
        super(baseView);
        this.iBaseView = baseView;
        this.protocol = new CMGiftCouponProtocol();
    }

    @Override
    public void getCMGiftCouponData(String skuId) {
        protocol.getCMGiftCouponData(skuId, new HttpResultHandler<CMGiftCouponBean.DataBean>() {
            @Override
            public void success(CMGiftCouponBean.DataBean dataBean) {
                // The payload is passed on as received, with no empty check, so the view must
                // handle a null or empty bean itself.
                iBaseView.showGiftCouponView(dataBean);
            }

            @Override
            public void fail(String code, String msg) {
                // On failure the code and message are dropped; the view receives null and cannot
                // tell an error apart from empty data.
                iBaseView.showGiftCouponView(null);
            }
        });
    }

    @Override
    public void getCMGiftImgData(int imgId) {
        protocol.getCMGiftImgData(imgId, new HttpResultHandler<CMGiftImgBean.DataBean>() {
            @Override
            public void success(CMGiftImgBean.DataBean dataBean) {
                iBaseView.showGiftImgView(dataBean);
            }

            @Override
            public void fail(String code, String msg) {
                iBaseView.showGiftImgView(null);
            }
        });
    }

    @Override
    public void postCMGift(int giftId, int addressId, List<String> imgList) {
        // The image list is passed unchanged together with the gift and address ids; the view
        // learns only success or failure as a boolean.
        protocol.postCMGiftCoupon(giftId, addressId, imgList, new HttpResultHandler<PostResultBean.DataBean>() {
            @Override
            public void success(PostResultBean.DataBean dataBean) {
                iBaseView.showPostCMGift(true);
            }

            @Override
            public void fail(String code, String msg) {
                // The failure code and message are not passed on; the view only gets false.
                iBaseView.showPostCMGift(false);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.cancelNet();
        }
    }
}
