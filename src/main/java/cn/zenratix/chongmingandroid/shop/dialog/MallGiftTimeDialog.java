/*
 * Shows a centred popup listing coupons about to expire, built from a CMGiftCouponBean.DataBean
 * passed as the "cmGift" argument. convertView works in order. It records the show time in shared
 * preferences and dismisses when the argument is missing. Otherwise it reports the popup through
 * CMGiftCouponPresenter, passes false to setOutCancel, and then finds and fills the views. The
 * popup shares the gift-time key and presenter contract with MallGiftCouponDialog but has one
 * fixed layout and only the coupon-style look.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.adapter.CMGiftTimeAdapter;
import cn.zenratix.chongmingandroid.shop.constract.CMGiftCouponContract;
import cn.zenratix.chongmingandroid.shop.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroid.shop.model.CMGiftImgBean;
import cn.zenratix.chongmingandroid.shop.presenter.CMGiftCouponPresenter;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RoundRelativeLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MallGiftTimeDialog extends BaseAwesomeDialog implements CMGiftCouponContract.IView {

    private ImageView ivCouponGift;
    private RoundRelativeLayout rlContent;
    private RecyclerView rvContent;
    private RoundRelativeLayout rlBottom;
    private TextView tvTitle;
    /**
     * Set in convertView only after the argument check, so initTimeView can rely on it being
     * non-null.
     */
    private CMGiftCouponBean.DataBean dataBean;


    @Override
    public int intLayoutId() {
        return R.layout.layout_gift_coupon_time;
    }


    public static MallGiftTimeDialog newInstance() {

        return new MallGiftTimeDialog();
    }

    public static MallGiftTimeDialog newInstance(CMGiftCouponBean.DataBean cmGiftBean) {
        MallGiftTimeDialog mallGiftCouponDialog = new MallGiftTimeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cmGift", cmGiftBean);
        mallGiftCouponDialog.setArguments(bundle);
        return mallGiftCouponDialog;
    }


    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // requireNonNull throws at once if the context is not set; the key is "gift_second" plus
        // the user id, which defaults to 0, the same key the coupon popup writes.
        int userId = (int) SPUtils.get(Objects.requireNonNull(mContext), "userId", 0);
        SPUtils.put(mContext, "gift_second" + userId, System.currentTimeMillis());

        // Dismissing here returns before any view lookup, so the views stay unfilled.
        if (getArguments() == null || ObjectUtils.isEmpty(getArguments().getSerializable("cmGift"))) {
            dismiss();
            return;
        }

        dataBean = (CMGiftCouponBean.DataBean) getArguments().getSerializable("cmGift");
        CMGiftCouponPresenter presenter = new CMGiftCouponPresenter(this);
        // Coupon ids are sent as strings in list order, e.g. ids 3 and 5 give ["3", "5"]; an empty
        // but non-null list sends an empty list.
        List<String> queryList = dataBean.getCoupons() == null ? null : new ArrayList<>();
        // As in the coupon popup, a null coupon list is sent as a null list.
        for (int i = 0; queryList != null && i < dataBean.getCoupons().size(); i++) {
            queryList.add(i, String.valueOf(dataBean.getCoupons().get(i).getCouponId()));
        }
        presenter.postCMGift(dataBean.getType(), dataBean.getId(), queryList);
        setOutCancel(false);
        // The views must be looked up here before initTimeView fills them.
        initView();
        initTimeView();
    }

    private void initView() {
        ivCouponGift = rootView.findViewById(R.id.ivCouponGift);
        rlContent = rootView.findViewById(R.id.rlContent);
        rvContent = rootView.findViewById(R.id.rvContent);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        rlBottom = rootView.findViewById(R.id.rlBottom);
    }

    private void initTimeView() {
        tvTitle.setVisibility(View.VISIBLE);
        rlContent.setVisibility(View.VISIBLE);
        rlContent.setCornerRadius(12);
        rlContent.setRoundMode(RoundRelativeLayout.MODE_ALL);
        // Color.parseColor throws IllegalArgumentException on a malformed color1; color2 is
        // applied only when non-empty, otherwise the bottom keeps the layout's background.
        rlContent.setBackgroundColor(Color.parseColor(dataBean.getColor1()));
        rlBottom.setCornerRadius(12);
        rlBottom.setRoundMode(RoundRelativeLayout.MODE_ALL);
        if (ObjectUtils.isNotEmpty(dataBean.getColor2())) {
            rlBottom.setBackgroundColor(Color.parseColor(dataBean.getColor2()));
        }

        Glide.with(mContext).load(dataBean.getTopImgSrc()).into(ivCouponGift);
        tvTitle.setText("您有一张优惠券即将到期");


        Log.e("gift_dev", "initTimeView: ");
        // With no coupons the title and frame still show but the list stays empty.
        if (ObjectUtils.isEmpty(dataBean.getCoupons()) || dataBean.getCoupons().size() == 0) {
            return;
        }

        // Each coupon gets color1 as its background colour before CMGiftTimeAdapter receives the
        // list.
        for (int i = 0; i < dataBean.getCoupons().size(); i++) {
            dataBean.getCoupons().get(i).setBgColor(dataBean.getColor1());
        }
        CMGiftTimeAdapter couponAdapter = new CMGiftTimeAdapter(mContext, dataBean.getCoupons(), this);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(couponAdapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Width is 75% of the screen, e.g. 1080 px gives 810 px; the height keeps the window's
        // existing value.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.75);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
    }


    /**
     * Bound to the close icon; closing only dismisses and sends nothing to the presenter.
     */
    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        dismiss();
    }


    @Override
    public void showGiftCouponView(CMGiftCouponBean.DataBean data) {

    }

    @Override
    public void showGiftImgView(CMGiftImgBean.DataBean list) {

    }

    @Override
    public void showPostCMGift(boolean flag) {
        // A true result from the presenter is only logged.
        if (flag) {
            Log.i("gift_dev", "弹窗打开了: ");
        }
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
