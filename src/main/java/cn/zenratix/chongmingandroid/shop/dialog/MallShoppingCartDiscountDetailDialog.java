/*
 * Bottom dialog showing a shopping cart's price breakdown. newInstance serializes a
 * DiscountDetailBean into the arguments, initEnv reads it back, and initView copies its five
 * preformatted strings into the binding's text views. No request is made, because reqData is
 * empty. onStart anchors the window to the bottom edge, raised by 50 dp.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.zenratix.chongmingandroid.databinding.DialogMallDiscountBinding;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ScreenUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * @Description 购物车优惠详情
 */
public class MallShoppingCartDiscountDetailDialog extends BaseDialog<DialogMallDiscountBinding> {

    /**
     * Set by initEnv; initView depends on it having been read first.
     */
    private DiscountDetailBean discountDetailBean;

    public static MallShoppingCartDiscountDetailDialog newInstance(DiscountDetailBean discountDetailBean) {
        MallShoppingCartDiscountDetailDialog dialog = new MallShoppingCartDiscountDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", discountDetailBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int returnWidthPercent() {
        return 1;
    }

    @Override
    public void initEnv() {
        // Throws if no arguments were set. A missing key yields null, which initView treats as
        // empty.
        discountDetailBean = (DiscountDetailBean) Objects.requireNonNull(getArguments()).getSerializable("bean");
    }

    @Override
    public void initView() {
        // An empty bean leaves the layout's texts in place and skips setCancelOutside(true).
        if (ObjectUtils.isEmpty(discountDetailBean)) {
            return;
        }
        mViewBinding.tvAllPrice.setText(discountDetailBean.getAllPrice());
        mViewBinding.tvMovePrice.setText(discountDetailBean.getMovePrice());
        mViewBinding.tvCouponPrice.setText(discountDetailBean.getCouponPrice());
        mViewBinding.tvAllDiscount.setText(discountDetailBean.getAllDiscount());
        mViewBinding.tvPayPrice.setText(discountDetailBean.getPayPrice());
        setCancelOutside(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // With BOTTOM gravity, y lifts the window up from the bottom edge. The 50 dp are converted
        // to pixels, for example 150 on a density-3 screen.
        attributes.y = ScreenUtils.dip2px(mContext, 50);
        window.setAttributes(attributes);
    }

    @Override
    public void reqData() {
    }

    /**
     * Holds display-ready strings rather than numbers, so the dialog shows them as given.
     * Serializable lets it travel in the argument Bundle.
     */
    public static class DiscountDetailBean implements Serializable {
        /**
         * A fixed serialVersionUID keeps Bundle-restored instances compatible when fields are
         * added later.
         */
        private static final long serialVersionUID = 4660478516704079332L;

        /**
         * 商品金额（元）
         */
        private String allPrice;
        /**
         * 满减金额（元）
         */
        private String movePrice;
        /**
         * 优惠券金额（元）
         */
        private String couponPrice;
        /**
         * 为您节省共计（元）
         */
        private String allDiscount;
        /**
         * 应付金额（元）
         */
        private String payPrice;

        public String getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(String allPrice) {
            this.allPrice = allPrice;
        }

        public String getMovePrice() {
            return movePrice;
        }

        public void setMovePrice(String movePrice) {
            this.movePrice = movePrice;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getAllDiscount() {
            return allDiscount;
        }

        public void setAllDiscount(String allDiscount) {
            this.allDiscount = allDiscount;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }
    }
}
