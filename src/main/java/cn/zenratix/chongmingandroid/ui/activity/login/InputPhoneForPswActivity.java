/*
 * Collects a phone number for password recovery, checks that it is registered, requests a
 * verification code and opens VerificationActivity with the code's timestamp and signature. A text
 * watcher keeps mPhoneNum and the get-code button in step with the field. The button starts the
 * chain isRegister, onIsRegisted, getPhoneCode, onGetPhoneCode, and the callbacks in that chain
 * arrive through RegisterView from RegisterPresenterImpl.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.databinding.ActivityInputPhoneOldBinding;
import cn.zenratix.chongmingandroid.model.entity.LoginByPhoneInfo;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.presenter.impl.RegisterPresenterImpl;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.view.RegisterView;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;

public class InputPhoneForPswActivity extends BaseSwipeBackActivity implements RegisterView {

    private RegisterPresenterImpl registerPresenter;
    /**
     * Holds the "cellphone" extra or the last text that passed StringUtils.isPhone. It is not
     * cleared when the field later becomes invalid, but the get-code button is disabled then.
     */
    private String mPhoneNum;
    private ActivityInputPhoneOldBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityInputPhoneOldBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // The presenter reports back through this activity's RegisterView callbacks.
        registerPresenter = new RegisterPresenterImpl(this);
        Intent intent = getIntent();
        mPhoneNum = intent.getStringExtra("cellphone");
    }

    @Override
    protected void setupView() {
        mViewBinding.edtInputPhone.setHintTextColor(getResources().getColor(R.color.color_AAAAAA));
        // The watcher is attached before the prefilled number is set, so setText runs it and
        // enables the button when the passed number is valid.
        decidePhone();
        if (ObjectUtils.isNotEmpty(mPhoneNum)) {
            mViewBinding.edtInputPhone.setText(mPhoneNum);
        }
    }

    @OnClick({R.id.iv_clear, R.id.btn_get_ver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mViewBinding.edtInputPhone.setText("");
                break;
            case R.id.btn_get_ver:
                // Sends mPhoneNum, the last valid number, rather than reading the field again.
                isRegister(mPhoneNum);
                break;
        }
    }

    private void isRegister(String phone) {
        registerPresenter.isRegister(phone);
    }

    @Override
    public void onIsRegisted(SimpleBean simpleBean) {
        // Only code "200" continues to the code request; any other code shows the not-registered
        // message.
        if (simpleBean.getCode().equals("200")) {
            registerPresenter.getPhoneCode(mPhoneNum);
        } else {
            showToast(R.string.phone_not_register);
        }
    }

    @Override
    public void onGetPhoneCode(PhoneCodeInfo codeInfo) {
        // An empty response is ignored.
        if (ObjectUtils.isEmpty(codeInfo)) {
            return;
        }
        if (codeInfo.getData() != null) {
            // Debug builds show the verification code as a toast.
            if (CMBaseUrl.getBuildType().equals("debug")) {
                showToast(codeInfo.getData().getVerifyCode());
            }

            long timestamp = codeInfo.getData().getTimestamp();
            String signature = codeInfo.getData().getSignature();
            Intent intent = new Intent(mContext, VerificationActivity.class);
            if (ObjectUtils.isNotEmpty(mPhoneNum)) {
                intent.putExtra("login_type", "ForgetPsw");
                intent.putExtra("user_phone", mPhoneNum);
                // The long timestamp is sent as a string extra.
                intent.putExtra("timestamp", timestamp + "");
                intent.putExtra("signature", signature);
                startActivity(intent);
            }
        } else if (codeInfo.getCode().equals("40003")) {
            showToast(R.string.send_too_often);
        } else {
            showToast(codeInfo.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    private void decidePhone() {
        mViewBinding.edtInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field's getPhoneText supplies the number being checked. The clear icon
                // follows whether it is empty, and the button follows whether it is a valid phone.
                String phone = mViewBinding.edtInputPhone.getPhoneText();
                boolean isPhone = StringUtils.isPhone(phone);
                if (ObjectUtils.isEmpty(phone)) {
                    mViewBinding.ivClear.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivClear.setVisibility(View.VISIBLE);
                }
                if (isPhone) {
                    mViewBinding.btnGetVer.setEnabled(true);
                    mViewBinding.btnGetVer.setTextColor(getResources().getColor(R.color.color_171D26));
                    mPhoneNum = phone;
                } else {
                    mViewBinding.btnGetVer.setEnabled(false);
                    mViewBinding.btnGetVer.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void loginByCellphone(LoginByPhoneInfo info) {

    }
}
