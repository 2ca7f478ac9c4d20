/*
 * Hosts a two-step phone-binding flow in a ViewPager: page 0 is a BindPhoneFragment and page 1 is
 * an InputCodeFragment. When the first fragment reports the next step, the dialog keeps the phone
 * number, signature and timestamp it passed and moves to page 1; the second fragment's back
 * callback returns to page 0. The getters expose those stored values, and the two listener setters
 * store callbacks in public fields and return the dialog for chaining. Factory arguments choose
 * the BindPhoneFragment variant and whether the close button is visible.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.ui.fragment.BindPhoneFragment;
import cn.zenratix.chongmingandroid.ui.fragment.InputCodeFragment;
import cn.zenratix.chongmingandroid.ui.widget.view.NoSlideViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

public class BindPhoneDialog extends BaseAwesomeDialog {
    /**
     * Filled in by setBindPhoneSuccessListener; public, so it can also be read directly.
     */
    public OnBindPhoneListener bindPhoneListener;
    public OnBindListener bindListener;
    @BindView(R.id.ic_close)
    ImageView icClose;
    @BindView(R.id.viewPager)
    NoSlideViewPager viewPager;
    @BindView(R.id.fl_close)
    FrameLayout flClose;
    /**
     * Stays null until the first fragment's next-step callback fires.
     */
    private String cellphone;
    private String type;
    private String mTimestamp;
    private String mSignature;
    private boolean hideDismissIcon = false;

    /**
     * 此方法生成相应的 dialog
     *
     * @return dialog
     */
    public static BindPhoneDialog newInstance() {
        return new BindPhoneDialog();
    }

    /**
     * Only Type is set, so hideDismissIcon defaults to false and the close button shows.
     */
    public static BindPhoneDialog newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("Type", type);
        BindPhoneDialog bindPhoneDialog = new BindPhoneDialog();
        bindPhoneDialog.setArguments(bundle);
        return bindPhoneDialog;
    }

    /**
     * Only hideDismissIcon is set, so type stays null and the default BindPhoneFragment is used.
     */
    public static BindPhoneDialog newInstance(boolean hideDismissIcon) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideDismissIcon", hideDismissIcon);
        BindPhoneDialog bindPhoneDialog = new BindPhoneDialog();
        bindPhoneDialog.setArguments(bundle);
        return bindPhoneDialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // The no-argument factory sets no arguments, so type stays null and hideDismissIcon stays
        // false.
        if (getArguments() != null) {
            type = getArguments().getString("Type");
            hideDismissIcon = getArguments().getBoolean("hideDismissIcon", false);
        }
        // 1.填充fragment
        ArrayList<Fragment> list = new ArrayList<>();
        BindPhoneFragment fragment1;
        // A null or empty Type falls back to the no-argument fragment.
        if (ObjectUtils.isEmpty(type)) {
            fragment1 = BindPhoneFragment.newInstance();
        } else {
            fragment1 = BindPhoneFragment.newInstance(type);
        }
        InputCodeFragment fragment2 = InputCodeFragment.newInstance();
        list.add(fragment1);
        list.add(fragment2);
        //2.给viewpager设置adapter
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(adapter);
        //3.监听下一步
        fragment1.setNextListener((cellphone, mSignature, mTimestamp) -> {
            LogUtils.d("手机号码 --------- " + cellphone);
            this.cellphone = cellphone;
            this.mSignature = mSignature;
            this.mTimestamp = mTimestamp;
            if (ObjectUtils.isNotEmpty(viewPager)) {
                viewPager.setCurrentItem(1);
            }
        });
        //4.监听点击上一步
        fragment2.setBackListener(() -> {
            if (ObjectUtils.isNotEmpty(viewPager)) {
                viewPager.setCurrentItem(0);
            }
        });
        // INVISIBLE rather than GONE hides the close area but keeps its space in the layout.
        flClose.setVisibility(hideDismissIcon ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_bind_phone;
    }

    @OnClick(R.id.fl_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the last number passed by the next step, or null before that step has happened.
     */
    public String getBindPhone() {
        return cellphone;
    }

    public String getSignature() {
        return mSignature;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    /**
     * Returns this typed as BaseAwesomeDialog, so it can be chained with the base class's setters.
     */
    public BaseAwesomeDialog setBindPhoneSuccessListener(OnBindPhoneListener bindPhoneListener) {
        this.bindPhoneListener = bindPhoneListener;
        return this;
    }

    //关联手机成功
    public BaseAwesomeDialog setBindSuccessListener(OnBindListener bindListener) {
        this.bindListener = bindListener;
        return this;
    }

    public interface OnBindPhoneListener {
        void bindPhoneSuccess(String phone);
    }

    public interface OnBindListener {
        boolean bindSuccess(boolean isSuccess);
    }
}
