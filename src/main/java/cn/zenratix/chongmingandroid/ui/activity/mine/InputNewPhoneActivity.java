/*
 * Collects a new phone number for rebinding the account and starts verification for it. A text
 * watcher shows the clear icon whenever the field has text, and enables Next only for input that
 * StringUtils.isPhone accepts. Next first asks the server whether the number is already
 * registered; only a "404" answer goes on to request a verification code. A successful code
 * request opens RebindActivity with the new number, the old signature from the intent, and the new
 * signature and timestamp. Both requests run on the IO scheduler, with results handled on the main
 * thread.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.databinding.ActivityInputNewPhoneBinding;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InputNewPhoneActivity extends BaseSwipeBackActivity {

    private ActivityInputNewPhoneBinding mViewBinding;
    /**
     * Signature received from the intent in initEnv and forwarded to RebindActivity as oldSign.
     */
    private String oldSignature;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityInputNewPhoneBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("更换手机号码");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        oldSignature = getIntent().getStringExtra("oldSignature");
    }

    @Override
    protected void setupView() {
        mViewBinding.edtInputNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mPhone = mViewBinding.edtInputNewPhone.getText().toString().trim();
                if (ObjectUtils.isEmpty(mPhone)) {
                    mViewBinding.ivClearPhone.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivClearPhone.setVisibility(View.VISIBLE);
                }

                // Next is enabled only for a non-empty string that passes StringUtils.isPhone;
                // enabling it also switches its text to the dark color.
                if (ObjectUtils.isNotEmpty(mPhone) && StringUtils.isPhone(mPhone)) {
                    mViewBinding.btnNext.setEnabled(true);
                    mViewBinding.btnNext.setTextColor(getResources().getColor(R.color.color_171D26));
                } else {
                    mViewBinding.btnNext.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * InputNewPhoneActivity_ViewBinding routes clicks on both ids to this method.
     */
    @OnClick({R.id.iv_clear_phone, R.id.btn_next})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_phone:
                // Clearing the text fires the watcher, which hides this icon and disables Next.
                mViewBinding.edtInputNewPhone.setText("");
                break;
            case R.id.btn_next:
                // Holds the trimmed number typed into the new-phone field; this is the number that
                // is checked and later sent.
                String oldCellPhone = mViewBinding.edtInputNewPhone.getText().toString().trim();
                isRegister(oldCellPhone);
                break;
            default:
                break;
        }
    }

    /**
     * 检查手机是否注册
     */
    private void isRegister(final String phone) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .isRegisted(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean data) {
                        // "200" means the number is already registered, so the flow stops with a
                        // toast; "404" means it is free, so a code is requested; any other code
                        // produces no action.
                        if ("200".equals(data.getCode())) {
                            showToast("该手机号码已绑定宠明");
                        } else if ("404".equals(data.getCode())) {
                            getPhoneCode(phone);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取手机验证码
     */
    private void getPhoneCode(final String phone) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneCodeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PhoneCodeInfo data) {
                        // On "200" the response supplies the signature and timestamp that
                        // RebindActivity needs along with the number; "40003" means codes were
                        // requested too often; other codes show the server's message.
                        if (data.getCode().equals("200")) {
                            String signature = data.getData().getSignature();
                            long time = data.getData().getTimestamp();
                            // The code is shown in a toast only in debug builds.
                            if (CMBaseUrl.getBuildType().equals("debug")) {
                                showToast(data.getData().getVerifyCode());
                            }
                            Intent intent = new Intent(mContext, RebindActivity.class);
                            intent.putExtra("cellphone", phone);
                            intent.putExtra("oldSign", oldSignature);
                            intent.putExtra("newSign", signature);
                            // The long timestamp travels as its decimal string, e.g. 1234 becomes
                            // "1234".
                            intent.putExtra("newTime", time + "");
                            startActivity(intent);
                        } else if (data.getCode().equals("40003")) {
                            showToast("验证码发送太频繁");
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors are turned into a message by RxExceptionUtil and shown as
                        // a toast.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
