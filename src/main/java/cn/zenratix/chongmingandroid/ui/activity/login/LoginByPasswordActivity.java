/*
 * Password login screen: the user enters a phone number and password, and the password is
 * RSA-encrypted with a built-in public key and sent with the phone to the login API. On success
 * the user id, token, phone and channel go into shared preferences, the token becomes a default
 * request header, and the main screen opens. The three social buttons check that the matching app
 * is installed and ask the social SDK for platform info; authListener turns the result into a map
 * for the third-party login endpoint. Two text watchers and two focus listeners keep the clear
 * icon, show-password icon and login button in step with the fields. initEnv must run before
 * setupView, which reads the phone taken from the intent.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityPswLoginBinding;
import cn.zenratix.chongmingandroid.model.entity.LoginByPhoneInfo;
import cn.zenratix.chongmingandroid.network.NetInstance;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;
import cn.zenratix.chongmingandroid.util.RSAUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.AppInstallUtils;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码登录
 */

public class LoginByPasswordActivity extends BaseSwipeBackActivity {

    /**
     * Inflated in setupContentView; every other method reaches the widgets through it, so it must
     * be set first.
     */
    private  ActivityPswLoginBinding mViewBinding;

    /**
     * Starts as the "phoneNum" intent extra and is later overwritten with the field's text on
     * login or forgot-password.
     */
    private String cellphone;
    /**
     * Social SDK handle taken in initEnv and released in onDestroy.
     */
    private UMShareAPI umShareAPI;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityPswLoginBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Null when no extra was passed; setupView prefills the field only when the value is
        // non-empty.
        cellphone = getIntent().getStringExtra("phoneNum");
        umShareAPI = UMShareAPI.get(this);
    }
    @Override
    protected void setupView() {
        mViewBinding.edtInputPhone.setHintTextColor(getResources().getColor(R.color.color_AAAAAA));
        mViewBinding.edtInputPsw.setHintTextColor(getResources().getColor(R.color.color_AAAAAA));

        if (ObjectUtils.isNotEmpty(cellphone)) {
            mViewBinding.edtInputPhone.setText(cellphone);
        }

        // Both watchers recompute the login button state from both fields, so typing in either one
        // re-checks the whole form.
        PhoneWatcher phoneWatcher = new PhoneWatcher();
        PasswordWatcher passwordWatcher = new PasswordWatcher();
        mViewBinding.edtInputPhone.addTextChangedListener(phoneWatcher);
        mViewBinding.edtInputPsw.addTextChangedListener(passwordWatcher);

        // The clear icon shows only while the phone field has focus and holds non-blank text, and
        // losing focus always hides it; the show-password icon follows the same rule for the
        // password field.
        mViewBinding.edtInputPhone.setOnFocusChangeListener(
                (view, hasFocus) -> {
                    if (hasFocus) {
                        if (ObjectUtils.isNotEmpty(mViewBinding.edtInputPhone.getPhoneText().trim())) {
                            mViewBinding.ivClear.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mViewBinding.ivClear.setVisibility(View.INVISIBLE);
                    }
                }
        );

        mViewBinding.edtInputPsw.setOnFocusChangeListener(
                (view, hasFocus) -> {
                    if (hasFocus) {
                        if (ObjectUtils.isNotEmpty(mViewBinding.edtInputPsw.getText().toString().trim())) {
                            mViewBinding.ivShowPsw.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mViewBinding.ivShowPsw.setVisibility(View.INVISIBLE);
                    }
                }
        );
    }


    /**
     * Handles every click on this screen. Social buttons stop with a toast when the client app is
     * missing. Login sends only an encrypted password. The verification-code link hands a valid
     * phone back and closes this screen.
     */
    @OnClick({R.id.tv_login_wechat, R.id.tv_login_qq, R.id.tv_login_weibo, R.id.btn_login, R.id.iv_clear, R.id.iv_show_psw, R.id.tv_ver_login, R.id.tv_forget_psw})
    public void onViewClicked(View view) {
        // 防止快速点击
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {


            case R.id.tv_login_wechat:
                if (!AppInstallUtils.Companion.isWeixinAvilible(mContext)) {
                    showToast(getResources().getString(R.string.install_wechat_tips));
                    return;
                }
                UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;

            case R.id.tv_login_qq:
                if (!AppInstallUtils.Companion.isQQClientAvailable(mContext)) {
                    showToast(getResources().getString(R.string.install_qq_tips));
                    return;
                }
                // The result, a failure or a cancel arrives in authListener.
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;

            case R.id.tv_login_weibo:
                if (!AppInstallUtils.Companion.isSinaInstalled(mContext)) {
                    showToast(getResources().getString(R.string.install_weibo_tips));
                    return;
                }
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                break;

            case R.id.btn_login:

                // The password is trimmed before encryption, so leading or trailing spaces are
                // never part of what is sent.
                cellphone = mViewBinding.edtInputPhone.getPhoneText();
                String password = mViewBinding.edtInputPsw.getText().toString().trim();

                // The request goes out only when encryption succeeds. If it throws, the stack
                // trace is printed, nothing is sent and no message is shown, but the keyboard is
                // still hidden below.
                try {
                    //使用RSA公钥对登录密码进行加密
                    password = RSAUtils.encryptByPublicKey(password.getBytes(),
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCaOf1MMImcjMDpBHV2dx8ror5IUN3s/W8vgYOaZMJB5apSCXiOyB+4CLAJlZu/DUV13NU7XpT4eZfpEUIDJ0kagE0cpOUYYjjSwxp0ReqnKWZxRdd3lGN+YLOzYFQ0sGSgv1wn4MZR2/ZfqXV87Lt1L/u717MigBvlEoDFN84HrwIDAQAB"
                                    .getBytes());
                    LogUtils.d("密码登录，RSA公钥加密");
                    loginByPassword(cellphone, password);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 隐藏软键盘
                KeyBoardUtil.hideInputMethod(this);
                break;


            case R.id.iv_clear:
                // Clearing the text fires PhoneWatcher, which hides this icon and disables the
                // login button.
                mViewBinding.edtInputPhone.setText("");
                break;

            case R.id.iv_show_psw:
                // The selected state doubles as the visibility flag: selected means the password
                // shows as plain text.
                if (mViewBinding.ivShowPsw.isSelected()) {
                    mViewBinding.ivShowPsw.setSelected(false);
                    // 密码不可见
                    mViewBinding.edtInputPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    mViewBinding.ivShowPsw.setSelected(true);
                    // 密码可见
                    mViewBinding.edtInputPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // 光标移动到文本末尾处
                mViewBinding.edtInputPsw.setSelection(mViewBinding.edtInputPsw.getText().toString().length());
                break;

            case R.id.tv_ver_login:
                // Only a non-empty string that passes StringUtils.isPhone is posted as a String
                // event on the default bus; the screen closes either way.
                String phone = mViewBinding.edtInputPhone.getPhoneText();
                if (ObjectUtils.isNotEmpty(phone)) {
                    if (StringUtils.isPhone(phone)) {
                        EventBus.getDefault().post(phone);
                    }
                }
                finish();
                break;

            case R.id.tv_forget_psw:
                // Passes whatever is in the phone field, possibly empty, to the reset flow under
                // the "cellphone" extra.
                cellphone = mViewBinding.edtInputPhone.getPhoneText();
                Intent intent = new Intent(mContext, InputPhoneForPswActivity.class);
                intent.putExtra("cellphone", cellphone);
                startActivity(intent);
                break;

            default:
                break;
        }
    }


    /**
     * 密码登录
     */
    private void loginByPassword(String cellphone, String password) {

        // Request body: phone, encrypted password and a fixed platform tag.
        HashMap<String, String> map = new HashMap<>();
        map.put("cellphone", cellphone);
        map.put("password", password);
        map.put("appPlatform", "ANDROID");

        Observable<LoginByPhoneInfo> observable = ApiFactory.getInstance()
                .getApi(Api.class)
                .login(map);
        // The call runs on the IO scheduler and delivers results on the main thread, because the
        // handlers touch views and start activities.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginByPhoneInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginByPhoneInfo loginByPhoneInfo) {
                        // Code "200" means success, "10001" shows a wrong phone or password
                        // message, and any other code shows the server's own message. On success
                        // the main screen opens even when data is null, but then nothing is
                        // stored.
                        if ("200".equals(loginByPhoneInfo.getCode())) {
                            // 登录成功
                            if (loginByPhoneInfo.getData() != null) {
                                saveUserInfo(loginByPhoneInfo.getData());
                                SPUtils.put(mContext, "channel",loginByPhoneInfo.getData().getChannel());
                            }

                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).start();
                            finish();

                        } else if ("10001".equals(loginByPhoneInfo.getCode())) {
                            showToast("手机号或密码不正确");
                        } else {
                            showToast(loginByPhoneInfo.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network or parsing failures become a readable message through
                        // RxExceptionUtil.
                        showToast(RxExceptionUtil.exceptionHandler(throwable));
                    }
                });
    }



    /**
     * 保存用户信息
     */
    private void saveUserInfo(LoginByPhoneInfo.DataBean dataBean) {
        // Writes the session to shared preferences and registers the token as a default header, so
        // later requests from the shared client carry it.
        SPUtils.put(mContext, "userId", dataBean.getUserId());
        SPUtils.put(mContext, "token", dataBean.getToken());
        SPUtils.put(mContext, "cellphone", dataBean.getCellphone());
        SPUtils.put(mContext, "channel", dataBean.getChannel());
        NetInstance.getFsClient().addDefaultCommonHeaderParams("token", dataBean.getToken());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with UMShareAPI.get in initEnv.
        umShareAPI.release();
    }

    /**
     * Receives social auth results and builds the third-party login map. Each platform fills the
     * same keys: a platform tag (QQ, WECHAT or WEIBO), openId, the nickname under both name and
     * nickName, and imgUrl. unionid is added only when it is non-empty.
     */
    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.d("onComplete>>>>>>>>>>>>>platform>>>>>>>>>>>>" + platform);
            HashMap<String, String> dataMap = new HashMap<>();

            if (SHARE_MEDIA.QQ.equals(platform)) {
                String openId = data.get("openid");
                String nickName = data.get("name");
                String headImgUrl = data.get("iconurl");

                dataMap.put("platform", "QQ");
                dataMap.put("openId", openId);
                dataMap.put("name", nickName);
                dataMap.put("nickName", nickName);
                dataMap.put("imgUrl", headImgUrl);

                String unionId = data.get("unionid");
                if (ObjectUtils.isNotEmpty(unionId)) {
                    dataMap.put("unionid", unionId);
                }
            } else if (SHARE_MEDIA.WEIXIN.equals(platform)) {
                String openId = data.get("openid");
                String nickName = data.get("name");
                String headImgUrl = data.get("iconurl");
                dataMap.put("platform", "WECHAT");
                dataMap.put("openId", openId);
                dataMap.put("name", nickName);
                dataMap.put("nickName", nickName);
                dataMap.put("imgUrl", headImgUrl);

                String unionId = data.get("unionid");
                if (ObjectUtils.isNotEmpty(unionId)) {
                    dataMap.put("unionid", unionId);
                }
            } else if (SHARE_MEDIA.SINA.equals(platform)) {
                // For SHARE_MEDIA.SINA the account id comes from the "uid" entry, not "openid".
                String openId = data.get("uid");
                String nickName = data.get("name");
                String headImgUrl = data.get("iconurl");

                dataMap.put("platform", "WEIBO");
                dataMap.put("openId", openId);
                dataMap.put("name", nickName);
                dataMap.put("nickName", nickName);
                dataMap.put("imgUrl", headImgUrl);

                String unionId = data.get("unionid");
                if (ObjectUtils.isNotEmpty(unionId)) {
                    dataMap.put("unionid", unionId);
                }
            }

            // For any other platform the map is still sent, carrying only the appPlatform added in
            // thirdLogin.
            thirdLogin(dataMap);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Failure shows the SDK's message; a cancel shows the same prefix with no reason.
            showToast("授权失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showToast("授权失败");
        }
    };


    /**
     * 第三方登录
     */
    private void thirdLogin(HashMap<String, String> map) {
        // appPlatform is added to the caller's map, which the listener builds fresh for each call.
        map.put("appPlatform", "ANDROID");
        Observable<LoginByPhoneInfo> observable = ApiFactory.getInstance()
                .getApi(Api.class)
                .loginBThird(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginByPhoneInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginByPhoneInfo loginByPhoneInfo) {
                        // A code other than "200" is dropped with no message; only transport
                        // errors reach onError.
                        if (loginByPhoneInfo.getCode().equals("200")) {
                            // 登录成功
                            thirdLoginSuccess(loginByPhoneInfo.getData());
                            if (loginByPhoneInfo.getData() != null) {

                                // third_login in the "cm_file_common" store records whether a
                                // third-party login has ever succeeded. Example: a first success
                                // with an empty cellphone and the flag false opens
                                // SetAvatarActivity; the flag then becomes true, so a later
                                // success with an empty cellphone opens the main screen.
                                boolean thirdLogin = com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean("third_login", false);
                                String cellphone = loginByPhoneInfo.getData().getCellphone();
                                if (ObjectUtils.isEmpty(cellphone) && !thirdLogin) {

                                    Intent intent = new Intent(mContext, SetAvatarActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    SPUtils.put(mContext, "channel", loginByPhoneInfo.getData().getChannel());
                                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).start();
                                    finish();
                                }
                            }
                            // Set after every "200", including when data is null and no screen was
                            // opened.
                            com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("third_login", true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast(RxExceptionUtil.exceptionHandler(throwable));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 保存用户信息
     */
    private void thirdLoginSuccess(LoginByPhoneInfo.DataBean dataBean) {
        // Null or empty data writes nothing, so any earlier session values stay in place.
        if (ObjectUtils.isEmpty(dataBean)) {
            return;
        }
        SPUtils.put(mContext, "userId", dataBean.getUserId());
        SPUtils.put(mContext, "token", dataBean.getToken());
        SPUtils.put(mContext, "cellphone", dataBean.getCellphone());
        SPUtils.put(mContext, "channel", dataBean.getChannel());
        NetInstance.getFsClient().addDefaultCommonHeaderParams("token", dataBean.getToken());
    }

    @Override
    protected void loadData() {
        //空方法，无任何操作
    }

    /**
     * Enables the login button only when the phone passes isPhone and the trimmed password has
     * more than five characters. The clear icon follows whether the phone text is empty. Example:
     * a valid phone with "abc123" enables the button; with "abc12" it stays disabled.
     */
    class PhoneWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // requireNonNull throws if the field's getText returns null.
            if (ObjectUtils.isNotEmpty(Objects.requireNonNull(mViewBinding.edtInputPhone.getText()).toString())) {
                String password = mViewBinding.edtInputPsw.getText().toString().trim();
                String phone = mViewBinding.edtInputPhone.getPhoneText();
                boolean isPhone = StringUtils.isPhone(phone);

                if (ObjectUtils.isEmpty(phone)) {
                    mViewBinding.ivClear.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivClear.setVisibility(View.VISIBLE);
                }

                if (ObjectUtils.isNotEmpty(password)) {
                    if (isPhone && password.length() > 5) {
                        mViewBinding.btnLogin.setEnabled(true);
                        mViewBinding.btnLogin.setTextColor(getResources().getColor(R.color.color_171D26));
                    } else {
                        mViewBinding.btnLogin.setEnabled(false);
                        mViewBinding.btnLogin.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    // An empty password disables the button but leaves its text colour as it was.
                    mViewBinding.btnLogin.setEnabled(false);
                }
            } else {
                mViewBinding.ivClear.setVisibility(View.INVISIBLE);
                mViewBinding.btnLogin.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Applies the same rule from the password side, but the length check uses the raw text s, so
     * spaces count. When the phone fails isPhone and the text has six or more characters, neither
     * branch runs and the button keeps its previous state.
     */
    class PasswordWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The outer check uses the untrimmed text, so a password of only spaces reaches the
            // inner branch, hides the show icon and disables the button.
            if (ObjectUtils.isNotEmpty(mViewBinding.edtInputPsw.getText().toString())) {
                String password = mViewBinding.edtInputPsw.getText().toString().trim();
                boolean isPhone = StringUtils.isPhone(mViewBinding.edtInputPhone.getPhoneText());
                if (ObjectUtils.isEmpty(password)) {
                    mViewBinding.ivShowPsw.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivShowPsw.setVisibility(View.VISIBLE);
                }

                if (ObjectUtils.isNotEmpty(password)) {
                    if (isPhone && s.length() > 5) {
                        LogUtils.e("密码位数 +++ " + s.length());
                        mViewBinding.btnLogin.setEnabled(true);
                        mViewBinding.btnLogin.setTextColor(getResources().getColor(R.color.color_171D26));
                    } else if (s.length() < 6) {
                        LogUtils.e("密码位数 --- " + s.length());
                        mViewBinding.btnLogin.setEnabled(false);
                        mViewBinding.btnLogin.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    LogUtils.e("密码位数 ***");
                    mViewBinding.btnLogin.setEnabled(false);
                }
            } else {
                mViewBinding.ivShowPsw.setVisibility(View.INVISIBLE);
                mViewBinding.btnLogin.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
