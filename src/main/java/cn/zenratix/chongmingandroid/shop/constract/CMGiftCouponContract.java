/*
 * Pairs a view with a presenter for a gift and coupon screen. Each of the three presenter requests
 * has a matching view callback: one for the gift and coupon data, one for the gift image data, and
 * one for the result of posting a gift.
 */
package cn.zenratix.chongmingandroid.shop.constract;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;
import cn.zenratix.chongmingandroid.shop.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroid.shop.model.CMGiftImgBean;

import java.util.List;

public interface CMGiftCouponContract {

    interface IView extends BaseView {
        void showGiftCouponView(CMGiftCouponBean.DataBean item);

        void showGiftImgView(CMGiftImgBean.DataBean item);

        void showPostCMGift(boolean hasMore);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }

        // 获取礼品和优惠券
        public abstract void getCMGiftCouponData(String traceNo);

        /**
         * Requests the image data for one gift, which is delivered through showGiftImgView.
         */
        public abstract void getCMGiftImgData(int giftId);

        /**
         * Sends a gift id, a count and a list of image strings. The result reaches the view
         * through showPostCMGift.
         */
        public abstract void postCMGift(int giftId, int count, List<String> images);
    }
}
