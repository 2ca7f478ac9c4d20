/*
 * Shows the user's current phone number and begins changing it by requesting a verification code
 * for that number. The number arrives as the "cellphone" intent extra and is shown formatted when
 * present. The change button runs getPhoneCode, an RxJava request on the io scheduler observed on
 * the main thread. On success the returned timestamp and signature are stored and handed, with the
 * number, to ChangePhoneActivity; failures are shown as toasts.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.databinding.ActivitySetPhoneBinding;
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

public class SetPhoneActivity extends BaseSwipeBackActivity {
    /**
     * Values from the last successful code response, forwarded to ChangePhoneActivity.
     */
    private String signature;
    private long timestamp;
    private String mPhone;
    private ActivitySetPhoneBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivitySetPhoneBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("手机号码");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mPhone = getIntent().getStringExtra("cellphone");
    }

    @Override
    protected void setupView() {
        // Without a number the old-number label keeps its laid-out text.
        if (ObjectUtils.isNotEmpty(mPhone)) {
            mViewBinding.tvPhoneOld.setText(StringUtils.formatPhone(mPhone));
        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.btn_change_phone,R.id.back_view})
    public void onViewClicked(View view) {
        // Clicks for which ClickUtils.triggerFastClick returns true are ignored, so neither the
        // request nor finish runs.
        if (ClickUtils.triggerFastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.btn_change_phone:
                getPhoneCode();
                break;
            case R.id.back_view:
                finish();
                break;
        }
    }

    private void getPhoneCode() {
        // The request runs on an io thread, and onNext and onError run on the main thread, which
        // is why they can show toasts and start activities.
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
                        // The 40003 and message branches are reached only when the response has no
                        // data object, e.g. code "40003" with null data shows the send_too_often
                        // string; with data, only code "200" leads on.
                        if (data.getData() != null) {
                            if (data.getCode().equals("200")) {
                                timestamp = data.getData().getTimestamp();
                                signature = data.getData().getSignature();
                                Intent intent = new Intent(mContext, ChangePhoneActivity.class);
                                intent.putExtra("cellphone", mPhone);
                                intent.putExtra("flag", "setPhone");
                                intent.putExtra("timestamp", timestamp);
                                intent.putExtra("signature", signature);
                                startActivity(intent);
                                // The verify code is toasted only for the "debug" build type
                                // reported by CMBaseUrl.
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
                        // Request errors are mapped to a display string by RxExceptionUtil.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
