/*
 * Shows a promotional gift popup built from a CMGiftCouponBean.DataBean passed as the "cmGift"
 * argument, with an optional "couponSize" that picks the layout. initEnv stamps the current time
 * in shared preferences under "gift_second" plus the user id and dismisses when there is no gift
 * data. Otherwise it reports the popup to CMGiftCouponPresenter and asks for a replacement image
 * when the link type is "DIALOG". initView, which relies on dataBean from initEnv, finds the views
 * and builds one of three looks by gift type. The presenter answers through the IView callbacks,
 * of which showGiftImgView and showPostCMGift act.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.adapter.CMGiftCouponAdapter;
import cn.zenratix.chongmingandroid.shop.constract.CMGiftCouponContract;
import cn.zenratix.chongmingandroid.shop.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroid.shop.model.CMGiftImgBean;
import cn.zenratix.chongmingandroid.shop.presenter.CMGiftCouponPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.CMBaseDialog;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RoundRelativeLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

public class MallGiftCouponDialog extends CMBaseDialog implements CMGiftCouponContract.IView {


    private ImageView ivCouponGift;
    private RoundRelativeLayout rlContent;
    private RecyclerView rvContent;
    private RoundRelativeLayout rlBottom;
    /**
     * Read from the arguments in initEnv; stays null when the argument is missing.
     */
    private CMGiftCouponBean.DataBean dataBean;


    public MallGiftCouponDialog() {

    }

    public static MallGiftCouponDialog newInstance() {
        return new MallGiftCouponDialog();
    }

    /**
     * Without couponSize, returnLayout reads 0 and uses the default layout.
     */
    public static MallGiftCouponDialog newInstance(CMGiftCouponBean.DataBean cmGiftBean) {
        MallGiftCouponDialog mallGiftCouponDialog = new MallGiftCouponDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cmGift", cmGiftBean);
        mallGiftCouponDialog.setArguments(bundle);

        return mallGiftCouponDialog;
    }

    public static MallGiftCouponDialog newInstance(CMGiftCouponBean.DataBean cmGiftBean, int couponSize) {
        MallGiftCouponDialog mallGiftCouponDialog = new MallGiftCouponDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cmGift", cmGiftBean);
        bundle.putInt("couponSize", couponSize);
        mallGiftCouponDialog.setArguments(bundle);

        return mallGiftCouponDialog;
    }


    /**
     * Layout by coupon count: 1 and 2 have their own layouts, and any other value, including the 0
     * read when the key is absent, falls to layout_gift_coupon.
     */
    @Override
    public int returnLayout() {
        int couponSize = getArguments().getInt("couponSize");
        switch (couponSize) {
            case 1:
                return R.layout.layout_gift_coupon_1;
            case 2:
                return R.layout.layout_gift_coupon_2;
            default:
                return R.layout.layout_gift_coupon;
        }
    }

    @Override
    public void initEnv() {

        // The user id defaults to 0, so the time for userId 42 is stored under "gift_second42" and
        // with no user under "gift_second0"; MallGiftTimeDialog writes the same key.
        int userId = (int) SPUtils.get(CMContextHolder.get(), "userId", 0);
        SPUtils.put(CMContextHolder.get(), "gift_second" + userId, System.currentTimeMillis());
        if (ObjectUtils.isNotEmpty(getArguments().getSerializable("cmGift"))) {
            dataBean = (CMGiftCouponBean.DataBean) getArguments().getSerializable("cmGift");
        }

        if (ObjectUtils.isEmpty(dataBean)) {
            dismiss();
            return;
        }

        CMGiftCouponPresenter cmGiftPresenter = new CMGiftCouponPresenter(this);
        if (ObjectUtils.isNotEmpty(dataBean.getCoupons()) && dataBean.getCoupons().size() > 0) {
            List<String> queryList = new ArrayList<>();
            // Coupon ids become strings in list order, e.g. coupons with ids 7 and 9 give ["7",
            // "9"]; an empty or missing list sends null instead.
            for (int i = 0; i < dataBean.getCoupons().size(); i++) {
                queryList.add(i, String.valueOf(dataBean.getCoupons().get(i).getCouponId()));
            }
            // dataBean is non-null here; a missing "cmGift" argument has already dismissed the
            // popup above.
            cmGiftPresenter.postCMGift(dataBean.getType(), dataBean.getId(), queryList);
        } else {
            cmGiftPresenter.postCMGift(dataBean.getType(), dataBean.getId(), null);

        }


        if (ObjectUtils.isEmpty(dataBean)) {
            dismiss();
        }

        // Only a "DIALOG" link type fetches a gift image; the reply replaces the picture through
        // showGiftImgView.
        if (ObjectUtils.isNotEmpty(dataBean) && ObjectUtils.isNotEmpty(dataBean.getLinkType()) && dataBean.getLinkType().equals("DIALOG")) {
            cmGiftPresenter.getCMGiftImgData(dataBean.getId());
        }

    }

    @Override
    public void initView() {
        setCancelOutside(false);
        ivCouponGift = dialogView.findViewById(R.id.ivCouponGift);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        rlContent = dialogView.findViewById(R.id.rlContent);
        rvContent = dialogView.findViewById(R.id.rvContent);
        rlBottom = dialogView.findViewById(R.id.rlBottom);
        ivClose.setOnClickListener((view) -> {
            dismiss();
        });
        // Without gift data initEnv has already dismissed the popup.
        if (ObjectUtils.isEmpty(dataBean)) {
            return;
        }
        // Types 0 and 1 get the same image-only view, 2 gets the coupon list, and any other type
        // leaves the layout as inflated.
        switch (dataBean.getType()) {
            case 0:
                initNormalView();
                break;
            case 1:
                initNewGiftView();
                break;
            case 2:
                initCouponView();
                break;
            default:
                break;
        }
    }

    private void initNormalView() {
        rlContent.setVisibility(View.GONE);
        Glide.with(CMContextHolder.get()).load(dataBean.getImgSrc()).into(ivCouponGift);
        ivCouponGift.setOnClickListener(view -> {
            // The dismiss is posted 300 ms later while the link opens through MainHelper.jump2H5
            // at once; an empty link only closes the popup.
            ivCouponGift.postDelayed(this::dismiss, 300);
            if (ObjectUtils.isEmpty(dataBean.getLink())) {
                return;
            }

            MainHelper.jump2H5(dataBean.getLink());
        });
    }

    private void initNewGiftView() {
        rlContent.setVisibility(View.GONE);
        Glide.with(CMContextHolder.get()).load(dataBean.getImgSrc()).into(ivCouponGift);
        ivCouponGift.setOnClickListener(view -> {
            // Same click handling as initNormalView: delayed dismiss, then the link if present.
            ivCouponGift.postDelayed(this::dismiss, 300);
            if (ObjectUtils.isEmpty(dataBean.getLink())) {
                return;
            }

            MainHelper.jump2H5(dataBean.getLink());
        });
    }

    private void initCouponView() {
        rlContent.setVisibility(View.VISIBLE);
        rlContent.setCornerRadius(20);
        rlContent.setRoundMode(RoundRelativeLayout.MODE_ALL);
        Glide.with(CMContextHolder.get()).load(dataBean.getTopImgSrc()).into(ivCouponGift);
        // Color.parseColor throws IllegalArgumentException when color1 or color2 is not a colour
        // string such as #RRGGBB.
        rlContent.setBackgroundColor(Color.parseColor(dataBean.getColor1()));
        rlBottom.setCornerRadius(20);
        rlBottom.setRoundMode(RoundRelativeLayout.MODE_ALL);
        rlBottom.setBackgroundColor(Color.parseColor(dataBean.getColor2()));


        // With no coupons the coloured frame stays but the list gets no adapter.
        if (ObjectUtils.isEmpty(dataBean.getCoupons()) || dataBean.getCoupons().size() == 0) {
            return;
        }

        // Each coupon takes color1 as its background colour before the adapter receives the list,
        // so items match the content panel.
        for (int i = 0; i < dataBean.getCoupons().size(); i++) {
            dataBean.getCoupons().get(i).setBgColor(dataBean.getColor1());
        }

        CMGiftCouponAdapter couponAdapter = new CMGiftCouponAdapter(CMContextHolder.get(), dataBean.getCoupons(), this);
        rvContent.setLayoutManager(new LinearLayoutManager(CMContextHolder.get()));
        rvContent.setAdapter(couponAdapter);
    }


    @Override
    public void showGiftImgView(CMGiftImgBean.DataBean image) {
        // An empty reply keeps the image loaded in initView.
        if (ObjectUtils.isNotEmpty(image)) {
            Glide.with(CMContextHolder.get()).load(image.getImgSrc()).into(ivCouponGift);
        }
    }


    @Override
    public void showGiftCouponView(CMGiftCouponBean.DataBean dataBean) {

    }


    @Override
    public void showPostCMGift(boolean flag) {
        // A true result is only logged.
        if (flag) {
            Log.i("TAG", "弹窗打开了: ");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
