/*
 * Lets a user who has already entered the old password choose a new one and submit it. initEnv
 * reads the phone number and old password from the launching intent. setupView attaches a watcher
 * that shows the visibility toggle and enables the submit button once the input is long enough. On
 * submit, the new password is RSA-encrypted and sent together with the phone number and old
 * password. On a "200" reply this screen and two earlier password screens are closed; on any other
 * reply the server's message is shown.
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

/**
 * 输入新密码页面。密码修改成功后需要将原密码页面关闭
 */

public class NewPswByOriginActivity extends BaseSwipeBackActivity {

    /**
     * Both values come from intent extras and are sent unchanged as the cellphone and
     * originPassword request parameters; each is null if the caller did not supply it.
     */
    private String cellphone;
    private String originPsw;
    private ActivityInputNewPswBinding mViewBinding;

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
        originPsw = getIntent().getStringExtra("originPsw");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupView() {
        inputPassword();
    }

    /**
     * Clicks on both ids reach this method through the generated
     * NewPswByOriginActivity_ViewBinding, and the switch routes them by view id.
     */
    @OnClick({R.id.iv_show_psw, R.id.btn_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_psw:
                // The toggle's selected state records whether the text is visible: selected means
                // plain text, unselected means masked.
                if (mViewBinding.ivShowPsw.isSelected()) {
                    mViewBinding.ivShowPsw.setSelected(false);
                    mViewBinding.edtInputNewPsw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    mViewBinding.ivShowPsw.setSelected(true);
                    mViewBinding.edtInputNewPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Puts the cursor back after the last character once the input type has been
                // switched.
                mViewBinding.edtInputNewPsw.setSelection(mViewBinding.edtInputNewPsw.getText().toString().length());
                break;
            case R.id.btn_modify:
                // The text is trimmed here just as in the watcher, so the length that enabled the
                // button is the length that gets encrypted.
                String psw = mViewBinding.edtInputNewPsw.getText().toString().trim();
                try {
                    // The encrypted result, not the plain text, becomes newPassword. If encryption
                    // throws, the stack trace is printed and no request is made.
                    setPassword(RSAUtils.encryptByPublicKey(psw.getBytes(),
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCaOf1MMImcjMDpBHV2dx8ror5IUN3s/W8vgYOaZMJB5apSCXiOyB+4CLAJlZu/DUV13NU7XpT4eZfpEUIDJ0kagE0cpOUYYjjSwxp0ReqnKWZxRdd3lGN+YLOzYFQ0sGSgv1wn4MZR2/ZfqXV87Lt1L/u717MigBvlEoDFN84HrwIDAQAB"
                                    .getBytes()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    private void inputPassword() {
        // Only afterTextChanged does any work; the other two callbacks are required by the
        // interface and are left empty.
        mViewBinding.edtInputNewPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw=mViewBinding.edtInputNewPsw.getText().toString().trim();
                // The eye icon is made invisible rather than gone while the input is empty, so its
                // space stays reserved and the layout does not shift when it reappears.
                if (ObjectUtils.isEmpty(psw)) {
                    mViewBinding.ivShowPsw.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivShowPsw.setVisibility(View.VISIBLE);
                }
                // The submit button is enabled only when the trimmed text has six or more
                // characters. For example, "abc12" keeps it disabled with white text, while
                // "abc123" enables it with the dark text colour.
                if (psw.length() > 5) {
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
     * Runs the request on the io scheduler and handles the reply on the main thread, where the
     * toasts and activity finishes take place.
     */
    private void setPassword(String psw) {
        Map<String,String> params=new HashMap<>();
        params.put("cellphone",cellphone);
        params.put("originPassword",originPsw);
        params.put("newPassword",psw);
        ApiFactory.getInstance()
                .getApi(Api.class)
                .changePswByOrigin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean baseCode) {
                        String code = baseCode.getCode();
                        // The status code is compared as a string, so only exactly "200" counts as
                        // success.
                        if ("200".equals(code)) {
                            showToast("密码修改成功");
                            // The two earlier screens of the password flow are closed through the
                            // activity manager before this screen finishes, so back navigation
                            // does not return to them.
                            AppActivityManager.getInstance().finishActivity(SetPasswordActivity.class);
                            AppActivityManager.getInstance().finishActivity(InputOldPswActivity.class);
                            finish();

                        }else {
                            showToast(baseCode.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request is turned into a display message by
                        // RxExceptionUtil, and the screen stays open so the user can submit again.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
