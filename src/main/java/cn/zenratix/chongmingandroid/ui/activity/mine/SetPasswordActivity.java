/*
 * Shows the user's current phone number and starts a password change by requesting a verification
 * code for that number. The phone and an isSetPsw flag come from the launching intent; the flag
 * decides whether the old-password option is shown, and that option opens InputOldPswActivity. The
 * change button calls getPhoneCode, whose RxJava request runs on the io scheduler and reports on
 * the main thread. On success it opens ChangePasswordActivity with the timestamp and signature the
 * server returned.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.databinding.ActivitySetPasswordBinding;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetPasswordActivity extends BaseSwipeBackActivity {
    /**
     * signature and timestamp hold the last successful code response and are forwarded to
     * ChangePasswordActivity.
     */
    private String signature;
    private long timestamp;
    private String mPhone;
    /**
     * Filled from getBooleanExtra, which yields false when the extra is missing, so the unboxing
     * in setupView never meets null.
     */
    private Boolean isSetPsw;
    private ActivitySetPasswordBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivitySetPasswordBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("修改密码");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mPhone = getIntent().getStringExtra("cellphone");
        isSetPsw = getIntent().getBooleanExtra("isSetPsw", false);
    }

    @Override
    protected void setupView() {
        // A missing or empty phone leaves the number label as laid out; otherwise the label shows
        // the formatted number.
        if (ObjectUtils.isNotEmpty(mPhone)) {
            mViewBinding.tvPhoneOld.setText(StringUtils.formatPhone(mPhone));
        }
        if (isSetPsw) {
            mViewBinding.tvPasswordVerify.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvPasswordVerify.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.btn_change_phone,R.id.back_view, R.id.tv_password_verify})
    public void onViewClicked(View view) {
        // A click for which ClickUtils.triggerFastClick returns true for this view id is dropped
        // before any action runs.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_change_phone:
                getPhoneCode();
                break;
            case R.id.tv_password_verify:
                // Passes the same phone number on to the old-password check screen.
                Intent intent1 = new Intent(mContext,InputOldPswActivity.class);
                intent1.putExtra("cellphone",mPhone);
                startActivity(intent1);
                break;
            case R.id.back_view:
                finish();
                break;
        }
    }

    private void getPhoneCode() {
        // Asks the Api for a code for mPhone; subscribeOn and observeOn put the call on an io
        // thread and the callbacks on the main thread, so the handlers may touch views and start
        // activities.
        ApiFactory.getInstance().getApi(Api.class)
                .getPhoneCode(mPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneCodeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhoneCodeInfo data) {
                        // Opening the next screen needs both a data payload and code "200". With
                        // no payload, code "40003" shows the send-too-often text and any other
                        // code shows the server message.
                        if (data.getData() != null) {
                            if (data.getCode().equals("200")) {
                                timestamp = data.getData().getTimestamp();
                                signature = data.getData().getSignature();
                                Intent intent = new Intent(mContext, ChangePasswordActivity.class);
                                intent.putExtra("cellphone", mPhone);
                                intent.putExtra("flag", "setPhone");
                                intent.putExtra("timestamp", timestamp);
                                intent.putExtra("signature", signature);
                                startActivity(intent);
                                // The returned verify code is shown as a toast only when CMBaseUrl
                                // reports the "debug" build type.
                                if (CMBaseUrl.getBuildType().equals("debug")) {
                                    showToast(data.getData().getVerifyCode());
                                }
                            }
                        } else if (data.getCode().equals("40003")) {
                            showToast(R.string.send_too_often);
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request is turned into a display message by
                        // RxExceptionUtil and shown; no screen is opened.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
