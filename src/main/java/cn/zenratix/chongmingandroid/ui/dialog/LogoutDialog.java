/*
 * Asks the user to confirm logout and, on confirm, sends the stored token to the logout API. Only
 * a "200" reply triggers the local sign-out: the YouzanSDK user is logged out, the guide screen
 * starts with from=logout, the dialog closes, finishAllActivity runs, stored preferences and the
 * GrowingIO user id are cleared, and web cookies are removed. Any other reply or a failure leaves
 * the dialog open with nothing cleared.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.telvelix.AppActivityManager;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.growingio.android.sdk.collection.GrowingIO;
import com.youzan.androidsdk.YouzanSDK;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LogoutDialog extends BaseAwesomeDialog {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Filled from the arguments in convertView and sent as is, even when newInstance was given
     * null.
     */
    private String mToken;

    public static LogoutDialog newInstance(String token) {
        Bundle args = new Bundle();
        args.putString("token", token);
        LogoutDialog fragment = new LogoutDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // A dialog built without newInstance has no arguments and fails here.
        mToken = getArguments().getString("token");
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // Confirm does not dismiss; the dialog closes only on a successful reply, so a later
            // tap while waiting sends another request.
            case R.id.tv_confirm:
                logout();
        }
    }

    private void logout() {
        ApiFactory.getInstance().getApi(Api.class)
                .logout(mToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // Comparing with the literal first makes a null code count as failure
                        // instead of throwing.
                        if ("200".equals(simpleBean.getCode())) {
                            // Skipped when the SDK is not ready.
                            if(YouzanSDK.isReady()){
                                YouzanSDK.userLogout(mContext);
                            }
                            // The guide screen is started before finishAllActivity runs.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_GUIDE)
                                    .put("from", "logout")
                                    .start();
                            dismiss();
                            // The cellphone key is blanked first, then the whole preference store
                            // is cleared.
                            SPUtils.put(mContext, "cellphone", "");
                            AppActivityManager.getInstance().finishAllActivity();
                            SPUtils.clear(mContext);
                            GrowingIO.getInstance().clearUserId();
                            removeCookie(mContext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 移除cookie
     */
    private void removeCookie(Context context) {
        // createInstance must come before CookieSyncManager.getInstance, which throws otherwise;
        // sync then flushes the removal.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * The inflated layout must hold tv_cancel and tv_confirm, which the binding requires.
     */
    @Override
    public int intLayoutId() {
        return R.layout.dialog_logout;
    }
}
