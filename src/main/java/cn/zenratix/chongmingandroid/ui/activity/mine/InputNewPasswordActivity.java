/*
 * Lets the user set a new password, using the cellphone and signature extras from the launching
 * intent. A text watcher keeps the show-password icon and the confirm button in step with what has
 * been typed. Pressing confirm RSA-encrypts the trimmed password with the embedded public key and
 * posts it together with the cellphone and signature. The request runs on the IO scheduler and its
 * result is handled on the main thread. On success this screen closes along with
 * SetPasswordActivity and ChangePasswordActivity.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityInputNewPswBinding;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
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

public class InputNewPasswordActivity extends BaseSwipeBackActivity{

    private ActivityInputNewPswBinding mViewBinding;
    /**
     * Both are read from the launching intent in initEnv and are sent unchanged with the password
     * request.
     */
    private String cellphone, signature;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityInputNewPswBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("修改密码");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        cellphone = getIntent().getStringExtra("cellphone");
        signature = getIntent().getStringExtra("signature");
    }

    @Override
    protected void setupView() {
        inputPassword();
    }

    @Override
    protected void loadData() {

    }

    /**
     * InputNewPasswordActivity_ViewBinding routes clicks on both of these ids to this method.
     */
    @OnClick({R.id.iv_show_psw, R.id.btn_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_modify:
                // Trimmed, so leading or trailing spaces never become part of the password; this
                // matches the trimmed length check in the text watcher.
                String mPassWord = mViewBinding.edtInputNewPsw.getText().toString().trim();
                // If encryption throws, the stack trace is printed and no request is sent.
                try {
                    String encryptedData = RSAUtils.
                            encryptByPublicKey(mPassWord.getBytes(),
                                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCaOf1MMImcjMDpBHV2dx8ror5IUN3s/W8vgYOaZMJB5apSCXiOyB+4CLAJlZu/DUV13NU7XpT4eZfpEUIDJ0kagE0cpOUYYjjSwxp0ReqnKWZxRdd3lGN+YLOzYFQ0sGSgv1wn4MZR2/ZfqXV87Lt1L/u717MigBvlEoDFN84HrwIDAQAB"
                                            .getBytes());
                    setPassword(encryptedData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_show_psw:
                // The icon's selected state records whether the password is visible: selected
                // means plain text, unselected means masked.
                if (mViewBinding.ivShowPsw.isSelected()) {
                    mViewBinding.ivShowPsw.setSelected(false);
                    mViewBinding.edtInputNewPsw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                            InputType.TYPE_CLASS_TEXT);
                } else {
                    mViewBinding.ivShowPsw.setSelected(true);
                    mViewBinding.edtInputNewPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Puts the cursor back after the last character once the input type has been
                // changed.
                mViewBinding.edtInputNewPsw.setSelection(mViewBinding.edtInputNewPsw.getText().toString().length());
                break;
        }
    }

    private void inputPassword(){
        mViewBinding.edtInputNewPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the trimmed text from the field rather than the Editable, so a field
                // holding only whitespace counts as empty and hides the eye icon.
                String mString = mViewBinding.edtInputNewPsw.getText().toString().trim();
                if (ObjectUtils.isEmpty(mString)) {
                    mViewBinding.ivShowPsw.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivShowPsw.setVisibility(View.VISIBLE);
                }

                // Needs at least six characters after trimming: "abc12" (5) disables the button
                // and turns its text white, while "abc123" (6) enables it with the dark color.
                if (mString.length() > 5) {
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
     * 修改密码
     */
    private void setPassword(String passWord) {
        // The password entry holds the encrypted string from RSAUtils, never the raw input.
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", cellphone);
        map.put("signature", signature);
        map.put("password", passWord);
        ApiFactory.getInstance()
                .getApi(Api.class)
                .setPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean data) {
                        // Code "200" is success: AppActivityManager closes SetPasswordActivity and
                        // ChangePasswordActivity before this screen finishes.
                        if ("200".equals(data.getCode())) {
                            showToast("密码修改成功");
                            AppActivityManager.getInstance().finishActivity(SetPasswordActivity.class);
                            AppActivityManager.getInstance().finishActivity(ChangePasswordActivity.class);
                            InputNewPasswordActivity.this.finish();
                        } else if (data.getCode().equals("40004")) {
                            showToast("验证码已过期");
                        } else {
                            showToast("密码修改失败");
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
