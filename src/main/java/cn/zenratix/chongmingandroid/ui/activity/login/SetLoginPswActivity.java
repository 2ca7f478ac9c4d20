/*
 * Lets the user set a login password, carrying the phone number, a signature and an optional type
 * from the launching intent. The confirm button is enabled only once the trimmed password is
 * longer than five characters; confirm then encrypts it with an RSA public key and posts it with
 * the phone and signature through setPassword. With type ForgetPsw a successful reply closes this
 * screen and InputPhoneForPswActivity. With no type it moves on to SetAvatarActivity, which the
 * toolbar skip also opens.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivitySetPswLoginBinding;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;
import cn.zenratix.chongmingandroid.util.RSAUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.AppActivityManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置登录密码界面
 */

public class SetLoginPswActivity extends BaseSwipeBackActivity {
    private ActivitySetPswLoginBinding mViewBinding;

    /**
     * These three values come from the intent extras read in initEnv; any of them is null when its
     * extra is missing.
     */
    private String cellphone;
    private String signature;
    private String type;

    @Override
    protected void loadData() {
    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivitySetPswLoginBinding.inflate(getLayoutInflater());
        View rootView = mViewBinding.getRoot();
        setContentView(rootView);

        // The label depends on type: empty for ForgetPsw, otherwise the set-later text. If this
        // runs before initEnv, type is still null and the set-later text is shown.
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("ForgetPsw".equals(type) ? "" : "稍后设置");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        cellphone = getIntent().getStringExtra("cellphone");
        signature = getIntent().getStringExtra("signature");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void setupView() {
        mViewBinding.edtInputPsw.setHintTextColor(getResources().getColor(R.color.color_AAAAAA));

        // The ForgetPsw flow relabels the button with the confirm string; other flows keep the
        // layout's text.
        if (ObjectUtils.isNotEmpty(type) && type.equals("ForgetPsw")) {
            mViewBinding.btnConfirm.setText(R.string.confirm);
        }

        inputPassword();
    }

    @OnClick({R.id.iv_show_psw, R.id.tv_toolbar_menu, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Skipping opens SetAvatarActivity for any type, including ForgetPsw, where the label
            // is blank.
            case R.id.tv_toolbar_menu:
                startActivity(new Intent(mContext, SetAvatarActivity.class));
                finish();
                break;
            case R.id.btn_confirm:
                // The password is trimmed, so leading and trailing spaces are never part of what
                // gets encrypted.
                String psw = mViewBinding.edtInputPsw.getText().toString().trim();

                try {
                    // Encrypts the password bytes with the embedded public key; if that throws,
                    // the error is only logged and no request is sent.
                    String encryptString = RSAUtils.encryptByPublicKey(psw.getBytes(),
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCaOf1MMImcjMDpBHV2dx8ror5IUN3s/W8vgYOaZMJB5apSCXiOyB+4CLAJlZu/DUV13NU7XpT4eZfpEUIDJ0kagE0cpOUYYjjSwxp0ReqnKWZxRdd3lGN+YLOzYFQ0sGSgv1wn4MZR2/ZfqXV87Lt1L/u717MigBvlEoDFN84HrwIDAQAB"
                                    .getBytes());

                    setPassword(encryptString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The keyboard is hidden whether or not the request went out.
                KeyBoardUtil.hideInputMethod(this);
                break;
            case R.id.iv_show_psw:
                // The icon's selected state records visibility: selected means plain text,
                // unselected means masked.
                if (mViewBinding.ivShowPsw.isSelected()) {
                    mViewBinding.ivShowPsw.setSelected(false);
                    mViewBinding.edtInputPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                } else {
                    mViewBinding.ivShowPsw.setSelected(true);
                    mViewBinding.edtInputPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }

                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                mViewBinding.edtInputPsw.setSelection(mViewBinding.edtInputPsw.getText().toString().length());
                break;
        }
    }

    /**
     * 密码长度大于5时确认按钮可用
     */
    private void inputPassword() {

        mViewBinding.edtInputPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = mViewBinding.edtInputPsw.getText().toString().trim();

                // The show-password icon is hidden while the field is empty or holds only spaces.
                if (ObjectUtils.isEmpty(pwd)) {
                    mViewBinding.ivShowPsw.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivShowPsw.setVisibility(View.VISIBLE);
                }

                // Confirm needs at least six trimmed characters: 'abc123' enables it, while
                // 'abc12' disables it and turns its text white.
                if (pwd.length() > 5) {
                    mViewBinding.btnConfirm.setEnabled(true);
                    mViewBinding.btnConfirm.setTextColor(getResources().getColor(R.color.color_171D26));
                } else {
                    mViewBinding.btnConfirm.setEnabled(false);
                    mViewBinding.btnConfirm.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    /**
     * 请求server设置新密码
     *
     * @param pwd 加密后的密码
     */
    private void setPassword(String pwd) {
        // cellphone and signature are sent exactly as read from the intent, next to the encrypted
        // password.
        Map<String, String> params = new HashMap<>();
        params.put("cellphone", cellphone);               // 手机号
        params.put("signature", signature);
        params.put("password", pwd);                      // 加密后的新密码

        // The call runs on the IO scheduler and reports on the main thread, where it finishes
        // activities and shows toasts.
        ApiFactory.getInstance()
                .getApi(Api.class)
                .setPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                        // Only code 200 counts as success; 40004 gets a fixed expired-code message
                        // and any other code shows the server's text.
                        if ("200".equals(bean.getCode())) {

                            // A non-empty type other than ForgetPsw leaves this screen open after
                            // success; an empty or null type goes on to SetAvatarActivity.
                            if (ObjectUtils.isNotEmpty(type)) {
                                if (type.equals("ForgetPsw")) {
                                    finish();
                                    // This screen finishes first, then InputPhoneForPswActivity is
                                    // closed through the activity manager, so both screens of that
                                    // flow are gone.
                                    AppActivityManager.getInstance().finishActivity(InputPhoneForPswActivity.class);
                                }
                            } else {
                                Intent intent = new Intent(mContext, SetAvatarActivity.class);
                                startActivity(intent);
                                finish();
                            }

                        } else if (bean.getCode().equals("40004")) {
                            showToast("验证码已过期");
                        } else {
                            showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are turned into a message by RxExceptionUtil.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
