/*
 * Drives the phone sign-in screen: the user enters a phone number, requests an SMS code, and the
 * code is checked and then exchanged for a session, while QQ, WeChat and Weibo sign-in go through
 * the share SDK instead. For the SMS path, control runs from the get-code tap through the
 * presenter's registration check and code request, back into onIsRegisted and onGetPhoneCode.
 * These store the timestamp and signature that the verify and login requests later send. Text
 * watchers on the two input fields switch the button states and, once a code has been requested,
 * submit a six-digit code automatically. On success, the SMS and third-party login responses write
 * the user id, token, cellphone and channel to preferences, add the token as a default request
 * header and then open a setup screen or the main screen.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityLoginBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.LoginByPhoneInfo;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.network.NetInstance;
import cn.zenratix.chongmingandroid.presenter.impl.RegisterPresenterImpl;
import cn.zenratix.chongmingandroid.protocol.LoginProtocol;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.view.RegisterView;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.telvelix.listener.SoftKeyBoardListener;
import com.telvelix.util.AppInstallUtils;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;
import com.growingio.android.sdk.collection.GrowingIO;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RegisterView so that the presenter built in initEnv can call back into onIsRegisted,
 * onGetPhoneCode, loginByCellphone and onError on this activity.
 */
public class LoginActivity extends BaseActivity  implements RegisterView {

    /**
     * Request code compared in onActivityResult; a RESULT_OK coming back with it closes this
     * screen with RESULT_OK too.
     */
    private static final int REQUEST_REGISTER =  0x208;
    private RegisterPresenterImpl registerPresenter;
    /**
     * Holds the saved last-login number from preferences at first, then the latest text that
     * passed StringUtils.isPhone; text that fails the check leaves the previous value in place.
     */
    private String mPhoneNum;
    /**
     * Set together with signature from a successful code request in onGetPhoneCode, and sent back
     * on verification.
     */
    private long timestamp;
    private String signature;
    /**
     * Created in loadData; updateDeviceToken does nothing while this is still empty.
     */
    private LoginProtocol protocol;
    /**
     * Last text of the code field, written only by the watcher that onGetPhoneCode attaches.
     */
    private String code;
    private UMShareAPI umShareAPI;
    private ActivityLoginBinding mViewBinding;
    /**
     * Keeps repeated code requests from stacking a second auto-verify watcher on the code field.
     */
    private boolean codeWatcherAdded;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        // The share API, the EventBus registration and the presenter made here are all used by
        // later callbacks; onDestroy releases the first two.
        super.initEnv();
        umShareAPI = UMShareAPI.get(this);
        EventBus.getDefault().register(this);
        registerPresenter = new RegisterPresenterImpl(this);
        mPhoneNum = SPUtils.getInstance("cm_file_common").getString("last_login_phone");
    }


    @Override
    protected void setupView() {
        // The get-code button stays hidden until a valid number is present.
        mViewBinding.tvGetCode.setVisibility(View.GONE);
        // In debug builds a remembered number is prefilled. The prefill happens before decidePhone
        // attaches its watcher, so that watcher never sees it. That is why the button is shown by
        // hand here and mPhoneNum already holds the number from initEnv.
        if (CMBaseUrl.getBuildType().equals("debug") && ObjectUtils.isNotEmpty(mPhoneNum)) {
            mViewBinding.edtInputPhone.setText(mPhoneNum);
            mViewBinding.tvGetCode.setVisibility(View.VISIBLE);
        }
        decidePhone();
        // The clear icon is shown only while the keyboard is up and the field has text, and it is
        // hidden whenever the keyboard closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mViewBinding.edtInputPhone.setFocusable(true);
                String phoneNum = mViewBinding.edtInputPhone.getPhoneText().trim();
                if (ObjectUtils.isNotEmpty(phoneNum)) {
                    mViewBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.ivClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                mViewBinding.edtInputPhone.clearFocus();
                mViewBinding.ivClear.setVisibility(View.INVISIBLE);
            }
        });
    }


    @Override
    protected void loadData() {
        protocol = new LoginProtocol();
        // Needs protocol from the line above, and updateDeviceToken also depends on protocol being
        // set here.
        getPublicKey();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the share SDK first, so the authorization started by
        // getPlatformInfo can report to authListener; the register check runs afterwards.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode ==REQUEST_REGISTER && resultCode ==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String event) {
        if (ObjectUtils.isNotEmpty(event)) {
            mViewBinding.edtInputPhone.setText(event);
        }
    }

    @OnClick({R.id.iv_clear, R.id.tv_psw_login, R.id.tv_login_wechat, R.id.tvGetCode,
            R.id.tvCannotCode,R.id.tvLogin,R.id.tv_login_qq,R.id.tv_login_weibo})
    public void onViewClicked(View view) {
        // Repeated taps on the same view inside the helper's fast-click window are dropped before
        // any branch runs.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_clear:
                mViewBinding.edtInputPhone.setText("");
                break;
            case R.id.tv_psw_login:
                String phone = mViewBinding.edtInputPhone.getPhoneText();
                Intent intent = new Intent(mContext, LoginByPasswordActivity.class);
                // The number is passed to the password screen only when it is a valid phone
                // number; otherwise that screen opens with no extra.
                if (ObjectUtils.isNotEmpty(phone) && StringUtils.isPhone(phone)) {
                    intent.putExtra("phoneNum", phone);
                }
                startActivity(intent);
                break;

            case R.id.tv_login_wechat:
                // Each social branch checks that the matching client app is installed and shows a
                // toast instead of starting authorization when it is not. Results arrive in
                // authListener.
                if (!AppInstallUtils.Companion.isWeixinAvilible(mContext)) {
                    showToast(getResources().getString(R.string.install_wechat_tips));
                    return;
                }
                umShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.tvGetCode:
                // Saves the current number as the last-used one before the request chain
                // isRegister, then onIsRegisted, then getPhoneCode, then onGetPhoneCode.
                SPUtils.getInstance("cm_file_common").put("last_login_phone", mPhoneNum);
                isRegister(mPhoneNum);
                break;
            case R.id.tvCannotCode:
                String tips = CMUrlConfig.getLoginRegisterTips();
                MainHelper.jump2H5(tips);
                break ;
            case R.id.tvLogin:
                // Returns silently until a code request has produced a signature and a code has
                // been typed, so the button cannot verify without the server's timestamp and
                // signature.
                if(ObjectUtils.isEmpty(timestamp)||ObjectUtils.isEmpty(signature)||ObjectUtils.isEmpty(code)||ObjectUtils.isEmpty(mPhoneNum)){
                    return;
                }
                isVerifyCode(String.valueOf(timestamp), signature, code, mPhoneNum);
                break ;
            case R.id.tv_login_qq:
                boolean hasInstall = AppInstallUtils.Companion.isQQClientAvailable(mContext);
                if (!hasInstall){
                    showToast(getResources().getString(R.string.install_qq_tips));
                    return;
                }
                umShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.tv_login_weibo:
                boolean hasSinaInstalled = AppInstallUtils.Companion.isSinaInstalled(mContext);
                if (!hasSinaInstalled){
                    showToast(getResources().getString(R.string.install_weibo_tips));
                    return;
                }
                umShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.SINA, authListener);
                break;
        }
    }


    /**
     * Attaches the two watchers that decide button states from the typed phone number and code
     * length.
     */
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
                // getPhoneText is read from the field rather than from s, so the phone check uses
                // that method's form of the number and not the raw editable text.
                String phone = mViewBinding.edtInputPhone.getPhoneText();
                boolean usePhone = StringUtils.isPhone(phone);
                if (ObjectUtils.isEmpty(phone)) {
                    mViewBinding.ivClear.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivClear.setVisibility(View.VISIBLE);
                }
                // A valid number shows the get-code button, enables login, stores the number in
                // mPhoneNum and moves focus to the code field. An invalid one hides the button and
                // greys out login but keeps the old mPhoneNum.
                if (usePhone) {
                    mViewBinding.tvGetCode.setVisibility(View.VISIBLE);
                    mViewBinding.tvLogin.setEnabled(true);
                    mViewBinding.tvLogin.setTextColor(getResources().getColor(R.color.color_171D26));
                    mViewBinding.tvLogin.setBackground(getResources().getDrawable(R.drawable.selector_btn_login));
                    mPhoneNum = phone;
                    mViewBinding.etCode.requestFocus();
                } else {
                    mViewBinding.tvGetCode.setVisibility(View.GONE);
                    mViewBinding.tvLogin.setEnabled(false);
                    mViewBinding.tvLogin.setTextColor(getResources().getColor(R.color.white));
                    mViewBinding.tvLogin.setBackground(getResources().getDrawable(R.drawable.bg_dfdfdf_r4));
                }
            }
        });
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The login button is enabled only at exactly six characters, so typing "12345"
                // disables it and "123456" enables it. Clearing the field to empty changes
                // nothing, because the empty case is skipped.
                if(ObjectUtils.isNotEmpty(s)){
                    if(s.length()==6){
                        mViewBinding.tvLogin.setEnabled(true);
                        mViewBinding.tvLogin.setTextColor(getResources().getColor(R.color.color_171D26));
                        mViewBinding.tvLogin.setBackground(getResources().getDrawable(R.drawable.selector_btn_login));
                    }else{
                        mViewBinding.tvLogin.setEnabled(false);
                        mViewBinding.tvLogin.setTextColor(getResources().getColor(R.color.white));
                        mViewBinding.tvLogin.setBackground(getResources().getDrawable(R.drawable.bg_dfdfdf_r4));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onIsRegisted(SimpleBean info) {
        // The code is requested only when the registration check returns "200"; any other code
        // ends the flow without a message.
        if (info.getCode().equals("200")) {
            registerPresenter.getPhoneCode(mPhoneNum);
        }
    }

    @Override
    public void onGetPhoneCode(PhoneCodeInfo info) {
        if (info != null && info.getData() != null) {
            // The release and pre builds show a generic sent notice, and every other build type
            // shows the verification code itself in the toast.
            if (CMBaseUrl.getBuildType().equals("release")|| CMBaseUrl.getBuildType().equals("pre")) {
                showToast("验证码发送成功");
            } else {
                showToast(info.getData().getVerifyCode());
            }
            // These two values must be stored before any verification, because both the tvLogin
            // click and the watcher below refuse to verify without them.
            timestamp = info.getData().getTimestamp();
            signature = info.getData().getSignature();
            startTimer(mViewBinding.tvGetCode);
            // The flag makes sure that requesting a code several times adds this auto-submit
            // watcher only once.
            if (!codeWatcherAdded && ObjectUtils.isNotEmpty(mViewBinding.etCode)) {
                codeWatcherAdded = true;
                mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        code =s.toString();
                        if(ObjectUtils.isEmpty(timestamp)||ObjectUtils.isEmpty(signature)||ObjectUtils.isEmpty(code)||ObjectUtils.isEmpty(mPhoneNum)){
                            return;
                        }
                        // Verification is sent as soon as the field holds six or more characters.
                        // So "12345" waits, while "123456" triggers isVerifyCode with the stored
                        // timestamp, signature and number.
                        if(code.length()<6){
                            return ;
                        }
                        isVerifyCode(String.valueOf(timestamp), signature, code, mPhoneNum);

                    }
                });
            }
        } else if (info.getCode().equals("40003")) {
            showToast(R.string.send_too_often);
        } else {
            showToast(info.getMessage());
        }
    }

    @Override
    public void loginByCellphone(LoginByPhoneInfo info) {
        // Stores the session only on "200"; it does not navigate, unlike loginByPhoneCode and
        // thirdLogin.
        if (info.getCode().equals("200")) {
            cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "userId", info.getData().getUserId());
            cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "token", info.getData().getToken());
            cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "cellphone", info.getData().getCellphone());
            cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "channel", info.getData().getChannel());
            NetInstance.getFsClient().addDefaultCommonHeaderParams("token", info.getData().getToken());
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    private void isRegister(String phone) {
        registerPresenter.isRegister(phone);
    }

    /**
     * @param params 上传参数
     *               第三方登录
     */
    private void thirdLogin(HashMap<String, String> params,final SHARE_MEDIA media) {
        // Marks the request as coming from Android, in addition to the platform fields built in
        // authListener.
        params.put("appPlatform", "ANDROID");
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // the UI calls and navigation in onNext run there.
        ApiFactory.getInstance().getApi(Api.class).loginBThird(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginByPhoneInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginByPhoneInfo info) {
                        // Responses whose code is not "200" are ignored without any message.
                        if (info.getCode().equals("200")) {
                            //登录成功，添加信息缓存
                            thirdLoginSuccess(info.getData());
                            if (info.getData() != null) {
                                // The flag is read before it is set below, so it reflects earlier
                                // third-party logins only. For example, a first login whose
                                // account has no cellphone opens the pet setup screen and records
                                // a register event labelled with the platform. Every later one, or
                                // any login with a cellphone, stores the channel and opens the
                                // main screen.
                                boolean isThirdLogin = SPUtils.getInstance("cm_file_common").getBoolean("third_login", false);
                                if (ObjectUtils.isEmpty(info.getData().getCellphone()) &&!isThirdLogin) {    //判断用户是否已有手机号  -- 无手机号则进佩宠信息初始化界面
                                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_STATUS_SET).start();
                                    finish();
                                    switch (media){
                                        case QQ:
                                            registerSuccess("QQ");
                                            break ;
                                        case WEIXIN:
                                            registerSuccess("微信");
                                            break ;
                                        case SINA:
                                            registerSuccess("微博");
                                            break ;
                                    }
                                } else {
                                    cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "channel", info.getData().getChannel());
                                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).start();
                                    finish();
                                }
                            }
                            // Set on every "200" response, even when data is null, so later
                            // third-party logins skip the pet setup screen.
                            SPUtils.getInstance("cm_file_common").put("third_login", true);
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
     * Returns at once on null data, so nothing is saved and the token header is left unchanged.
     */
    private void thirdLoginSuccess(LoginByPhoneInfo.DataBean dataBean) {
        if (dataBean == null)
            return;
        cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "userId", dataBean.getUserId());
        cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "token", dataBean.getToken());
        cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "cellphone", dataBean.getCellphone());
        cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "channel", dataBean.getChannel());
        // Adding the token as a default header lets the next requests on that client carry the new
        // session; the device update right after is one of them.
        NetInstance.getFsClient().addDefaultCommonHeaderParams("token", dataBean.getToken());
        updateDeviceToken();

        GrowingIO.getInstance().setUserId(String.valueOf(dataBean.getUserId()));   //设置GrowIO用户ID
    }

    /**
     * @param timestamp
     * @param signature
     * 验证用户输入验证码是否匹配
     */
    private void isVerifyCode(String timestamp,String signature,String verifyCode,String cellphone) {
        // Carries the server-issued timestamp and signature along with the code and number, so the
        // server can match this code to the earlier send.
        Map<String,String> params =new HashMap<>() ;
        params.put("timestamp",timestamp) ;
        params.put("signature",signature) ;
        params.put("verifyCode",verifyCode) ;
        params.put("cellphone",cellphone) ;
        ApiFactory.getInstance().getApi(Api.class).checkVerifyCode(cellphone, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SimpleBean simpleBean) {
                // Only "200" moves on to the actual login; "40001" shows the wrong-code message
                // and any other code is dropped without a message.
                if (simpleBean.getCode().equals("200")) {                   //验证成功–>用户登录
                    loginByPhoneCode();
                } else if (simpleBean.getCode().equals("40001")) {                                                               //验证失败
                    showToast(R.string.wrong_sms);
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
     * Sends only the number and the stored signature, not the typed code, so it depends on
     * isVerifyCode having succeeded first with that same signature.
     */
    private void loginByPhoneCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cellphone", mPhoneNum);
        params.put("signature", signature);
        params.put("appPlatform", "ANDROID");
        ApiFactory.getInstance().getApi(Api.class).loginByPhone(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginByPhoneInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginByPhoneInfo info) {
                        switch (info.getCode()) {
                            case "200":
                                if (info.getData() != null) {
                                    saveUserInfo(info.getData());
                                    // A new account opens the avatar screen and records a register
                                    // event with an empty platform label. An existing one stores
                                    // the channel and opens the main screen.
                                    if (info.getData().isRegister()) {                                                    //新用户判断
                                        Intent intent = new Intent(mContext, SetAvatarActivity.class);
                                        startActivity(intent);
                                        finish();
                                        registerSuccess("");
                                    } else {
                                        cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "channel", info.getData().getChannel());
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).start();
                                        finish();
                                    }
                                    // Runs after saveUserInfo has added the token header, for both
                                    // new and existing accounts.
                                    updateDeviceToken();
                                    GrowingIO.getInstance().setUserId(String.valueOf(info.getData().getUserId()));   //设置GrowIO用户ID
                                }
                                break;
                            // "40004" and "30003" get fixed messages, and any other code shows the
                            // server's message.
                            case "40004":
                                showToast("验证码已过期");
                                break;
                            case "30003":
                                showToast(R.string.forbidden);
                                break;
                            default:
                                showToast(info.getMessage());
                                break;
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
     * Same preference writes and header update as thirdLoginSuccess, but with no null check, so
     * callers must pass non-null data.
     */
    private void saveUserInfo(LoginByPhoneInfo.DataBean dataBean) {
        cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "userId", dataBean.getUserId());
        cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "token", dataBean.getToken());
        cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "cellphone", dataBean.getCellphone());
        cn.zenratix.chongmingandroid.util.SPUtils.put(mContext, "channel", dataBean.getChannel());
        NetInstance.getFsClient().addDefaultCommonHeaderParams("token", dataBean.getToken());
    }

    /**
     * 更新token
     */
    private void updateDeviceToken() {
        if (ObjectUtils.isEmpty(protocol))
            return;
        // Sends the platform's ANDROID_ID as the device identifier. Both success and failure are
        // ignored.
        String deviceToken = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        protocol.upDateDeviceToken(deviceToken, new HttpResultHandler<Object>() {
            @Override
            public void success(Object object) {

            }

            @Override
            public void fail(String code, String message) {

            }
        });
    }

    /**
     * Locks the get-code button for 60 seconds. The label counts whole seconds by integer
     * division, so 45500 ms left shows 45s. onFinish re-enables the button with the re-acquire
     * text and the accent colour.
     */
    private void startTimer(TextView btn) {
        if (ObjectUtils.isEmpty(btn))
            return;
        btn.setEnabled(false);
        btn.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        // Each call creates a new timer that nothing else keeps a reference to.
        CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn.setText("重新获取 (" + millisUntilFinished / 1000 + "s)");
                btn.setTypeface(Typeface.SANS_SERIF);
            }

            @Override
            public void onFinish() {
                if (ObjectUtils.isNotEmpty(btn))
                    btn.setEnabled(true);
                btn.setText(R.string.reacquire_code);
                btn.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                btn.setTextColor(getResources().getColor(R.color.color_4E92FF));
            }
        };
        countDownTimer.start();
    }

    /**
     * 第三方登录授权回调
     */
    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> objectMap) {
            HashMap<String, String> params = new HashMap<>();
            if (SHARE_MEDIA.QQ.equals(share_media)) {
                String openId = objectMap.get("openid");
                String name = objectMap.get("name");
                String avater = objectMap.get("iconurl");
                params.put("platform", "QQ");
                params.put("openId", openId);
                params.put("name", name);
                params.put("nickName", name);
                params.put("imgUrl", avater);
                String unionId = objectMap.get("unionid");
                if (ObjectUtils.isNotEmpty(unionId))
                    params.put("unionid", unionId);
            } else if (SHARE_MEDIA.WEIXIN.equals(share_media)) {
                String openId = objectMap.get("openid");
                String name = objectMap.get("name");
                String avater = objectMap.get("iconurl");
                params.put("platform", "WECHAT");
                params.put("openId", openId);
                params.put("name", name);
                params.put("nickName", name);
                params.put("imgUrl", avater);
                String unionId = objectMap.get("unionid");
                if (ObjectUtils.isNotEmpty(unionId))
                    params.put("unionid", unionId);
            } else if (SHARE_MEDIA.SINA.equals(share_media)) {

                String openId = objectMap.get("uid");
                String name = objectMap.get("name");
                String avater = objectMap.get("iconurl");
                params.put("platform", "WEIBO");
                params.put("openId", openId);
                params.put("name", name);
                params.put("nickName", name);
                params.put("imgUrl", avater);
                String unionId = objectMap.get("unionid");
                if (ObjectUtils.isNotEmpty(unionId))
                    params.put("unionid", unionId);

            }
            thirdLogin(params,share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Both failure and cancel only show a toast, so the user can tap the platform button
            // again.
            showToast("授权失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            showToast("授权失败");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the setup in initEnv; without the unregister, later String events would still
        // reach this destroyed activity.
        umShareAPI.release();
        EventBus.getDefault().unregister(this);
    }

    /**
     *  注册成功事件埋点
     */
    private void registerSuccess(String platform){
        GrowingIO registerInstant =GrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        // If building the properties fails, the stack trace is printed and the event is still
        // tracked with whatever fields were added.
        try {
            jsonObject.put("Page","验证码登录");                                       //当前页面
            jsonObject.put("Platform",platform);     //注册平台
            jsonObject.put("Process","验证码登录");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called after finish() in both login flows, tagging the event with "QQ", "微信", "微博" or an
        // empty string for SMS sign-up.
        registerInstant.track("Register_Success",jsonObject);
    }

}
