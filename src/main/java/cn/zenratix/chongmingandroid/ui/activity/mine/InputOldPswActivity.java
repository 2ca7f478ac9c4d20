/*
 * Lets the user confirm their current password before changing it. The "modify" button is enabled
 * only once the trimmed input is longer than five characters. The typed text is RSA-encrypted with
 * an embedded public key and posted to a validation endpoint. A "200" reply opens
 * NewPswByOriginActivity, passing on the phone number received in the launch intent and the
 * encrypted password. Any other reply shows a wrong-password toast. The eye icon switches the
 * field between masked and plain text, and it is hidden while the field is empty.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityInputOldPswBinding;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.util.RSAUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 输入原密码
 *
 */
public class InputOldPswActivity extends BaseSwipeBackActivity {

    /**
     * Phone number taken from the "cellphone" extra. This screen never reads it; it only forwards
     * it to the next screen.
     */
    private String cellphone;
    private ActivityInputOldPswBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityInputOldPswBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // Sets the shared toolbar title text for this screen.
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("修改密码");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Stays null when the launching intent has no "cellphone" extra, and is forwarded
        // unchanged in that case.
        cellphone = getIntent().getStringExtra("cellphone");
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setupView() {
        inputPassword();
    }

    /**
     * Receives clicks on the eye icon and the submit button, which the matching _ViewBinding class
     * registers through debouncing listeners.
     */
    @OnClick({R.id.iv_show_psw, R.id.btn_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_psw:
                // The icon's selected state doubles as the visibility flag: selected means the
                // password is shown as plain text, so each click flips both together.
                if (mViewBinding.ivShowPsw.isSelected()) {
                    mViewBinding.ivShowPsw.setSelected(false);
                    mViewBinding.edtInputNewPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mViewBinding.ivShowPsw.setSelected(true);
                    mViewBinding.edtInputNewPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Puts the cursor back at the end of the current text after the input type
                // changes.
                mViewBinding.edtInputNewPsw.setSelection(mViewBinding.edtInputNewPsw.getText().toString().length());
                break;
            case R.id.btn_modify:
                // Trimmed, so leading and trailing spaces are never part of the encrypted
                // password.
                final String psw = mViewBinding.edtInputNewPsw.getText().toString().trim();
                // If encryption throws, the exception is only printed: no request is sent and the
                // user sees no message.
                try {
                    //原密码利用RSA公钥加密
                    String encryptPsw = RSAUtils.encryptByPublicKey(psw.getBytes(),
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCaOf1MMImcjMDpBHV2dx8ror5IUN3s/W8vgYOaZMJB5apSCXiOyB+4CLAJlZu/DUV13NU7XpT4eZfpEUIDJ0kagE0cpOUYYjjSwxp0ReqnKWZxRdd3lGN+YLOzYFQ0sGSgv1wn4MZR2/ZfqXV87Lt1L/u717MigBvlEoDFN84HrwIDAQAB".getBytes());
                    //原密码RSA加密后校验
                    validatePsw(encryptPsw);
                } catch (Exception e) {
                    // Printed stack trace is the only trace of an encryption failure.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Attaches a watcher that updates the eye icon and submit button after every edit, so both
     * always match the field's content.
     */
    private void inputPassword() {
        mViewBinding.edtInputNewPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than the Editable argument and trims it, so spaces
                // alone count as empty.
                String num = mViewBinding.edtInputNewPsw.getText().toString().trim();
                if (ObjectUtils.isEmpty(num)) {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout.
                    mViewBinding.ivShowPsw.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivShowPsw.setVisibility(View.VISIBLE);
                }
                // Needs at least six trimmed characters: "abc123" (6) enables the button, "abc12"
                // (5) disables it and turns its text white.
                if (num.length() > 5) {
                    mViewBinding.btnModify.setEnabled(true);
                    mViewBinding.btnModify.setTextColor(getResources().getColor(R.color.color_171D26));
                } else {
                    mViewBinding.btnModify.setEnabled(false);
                    mViewBinding.btnModify.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    /**
     * 校验原密码是否正确
     *
     */
    private void validatePsw(final String psw) {
        // The request body has one entry, "pwd", holding the Base64-style RSA output rather than
        // the plain password.
        Map<String, String> map = new HashMap<>();
        map.put("pwd", psw);
        // The call runs on the IO scheduler and results come back on the main thread, so the toast
        // and activity start below touch the UI safely.
        ApiFactory.getInstance().getApi(Api.class)
                .validatePsw(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // The code is compared as a string. Every code other than "200" is
                        // reported as a wrong password.
                        if ("200".equals(simpleBean.getCode())) {
                            Intent intent = new Intent(mContext, NewPswByOriginActivity.class);
                            intent.putExtra("cellphone", cellphone);
                            // The encrypted string is forwarded as "originPsw", not the typed
                            // text.
                            intent.putExtra("originPsw", psw);
                            startActivity(intent);
                        } else {
                            showToast("原密码错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures are turned into a display message by
                        // RxExceptionUtil.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
