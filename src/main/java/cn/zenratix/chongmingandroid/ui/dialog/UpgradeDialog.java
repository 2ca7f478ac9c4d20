/*
 * Presents an app update prompt in a forced or optional form. newInstance puts the force flag and
 * release notes in the arguments; convertView shows either the single forced button or the
 * cancel/confirm pair, fills the scrollable notes and toggles a shadow as they scroll. Both update
 * buttons open the market page for this package, and cancel may call finishAllActivity or the
 * cancel listener before dismissing.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.util.APPUtils;
import cn.zenratix.chongmingandroid.util.AppMarketUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.LogUtils;
import com.telvelix.AppActivityManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @describe APP升级的Dialog
 */
public class UpgradeDialog extends BaseAwesomeDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.ypx.imagepicker.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.view_shadow)
    View mShadow;

    @BindView(R.id.ll_non_force_upgrade)
    LinearLayout llNonForceUpgrade;
    @BindView(R.id.tv_force_upgrade)
    TextView tvForceUpgrade;

    /**
     * Set through setCancelListener; cancel runs its version check only when this is non-null.
     */
    public OnDialogCancelListener dismissListener;

    public static UpgradeDialog newInstance(boolean forceUpgrade, String upgradeContent) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("force_upgrade", forceUpgrade);
        bundle.putString("upgrade_content", upgradeContent);
        UpgradeDialog dialog = new UpgradeDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_upgrade;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        getVersionInfo();
        boolean forceUpgrade = getArguments().getBoolean("force_upgrade");
        String upgradeContent = getArguments().getString("upgrade_content");
        // Forced shows only tv_force_upgrade, so cancel is unreachable; optional shows the
        // cancel/confirm row and hides the forced button with GONE so it takes no space.
        if (forceUpgrade) {
            llNonForceUpgrade.setVisibility(View.GONE);
            tvForceUpgrade.setVisibility(View.VISIBLE);
        } else {
            llNonForceUpgrade.setVisibility(View.VISIBLE);
            tvForceUpgrade.setVisibility(View.GONE);
        }
        tvContent.setText(upgradeContent);
        // Lets long release notes scroll inside the text view.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // View scroll-change listeners exist only from API 23 (M), so older devices keep the
        // shadow in its layout state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvContent.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // canScrollVertically(1) asks whether more text lies below; once the end is
                // reached the shadow is hidden.
                if (tvContent.canScrollVertically(1)) {
                    LogUtils.i("direction 1: true");
                } else {
                    mShadow.setVisibility(View.INVISIBLE);
                }
                // Checked second, so at the top the shadow shows again; when the text fits and
                // both checks fail, INVISIBLE is followed by VISIBLE and the shadow stays visible.
                if (tvContent.canScrollVertically(-1)) {
                    LogUtils.i("direction -1: true");
                } else {
                    mShadow.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_force_upgrade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (dismissListener != null) {
                    // Compares APPUtils.getVersionCode with 24: below it, cancel calls
                    // finishAllActivity; at 24 or above, the listener receives true. With no
                    // listener neither happens and the dialog just closes.
                    if (APPUtils.getVersionCode(mContext) < 24) {
                        AppActivityManager.getInstance().finishAllActivity();
                    } else {
                        dismissListener.onDialogCancel(true);
                    }
                }
                dismiss();
                break;
            case R.id.tv_confirm:
            // Both update buttons share one path and leave the dialog open.
            case R.id.tv_force_upgrade:
                AppMarketUtils.goToMarket(mContext, APPUtils.getPackageName(mContext));
                break;
        }
    }

    //向服务器请求版本信息
    private void getVersionInfo() {
        // The request runs on an io thread and its callbacks are delivered on the main thread.
        ApiFactory.getInstance().getApi(Api.class)
                .getVersionInfo(APPUtils.PLATFORM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Object object) {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {}
                });
    }

    public void setCancelListener(OnDialogCancelListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Callback for the cancel button; this dialog always passes true.
     */
    public interface OnDialogCancelListener {
        void onDialogCancel(boolean isForceUpgrade);
    }
}
