/*
 * Drives the SMS verification screen that follows a phone-number entry: it reads the phone, login
 * type, timestamp and signature from the launching intent, counts down the resend timer, and
 * checks the code with the server. Once the PhoneCode view holds a full code, it starts a spinning
 * icon and checks the code right away. A "200" reply is kept in responseCode, and the animation's
 * end listener then moves on. The confirm button checks the code again and then logs in. After
 * login the user data is saved, and the screen goes to the main screen or to password setup
 * depending on typeLogin and isRegister.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.databinding.ActivityVerificationBinding;
import cn.zenratix.chongmingandroid.model.entity.LoginByPhoneInfo;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.network.NetInstance;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.widget.view.PhoneCode;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VerificationActivity extends BaseSwipeBackActivity {

    /**
     * Read from the "user_phone" extra; it is shown after a "+86 " prefix and sent as "cellphone"
     * in every request.
     */
    private String phone;
    /**
     * Starts as the intent's "timestamp" extra and is replaced by getPhoneCode each time a new
     * code is requested, so checks always send the value paired with the latest SMS.
     */
    private String timestamp;
    /**
     * Also replaced by getPhoneCode; it goes with the code check, the phone login and the intents
     * to the password screens.
     */
    private String signature;
    /**
     * Set only in onSucess; the confirm row stays disabled until then, so a confirm click normally
     * sends a full code.
     */
    private String verifyCode;
    /**
     * "register", "login" or "ForgetPsw"; it picks which timer row is shown and where the screen
     * goes after a successful check or login.
     */
    private String typeLogin;
    /**
     * Spinner on ivCodeRefresh that runs while the automatic check is pending; its end listener
     * acts on responseCode.
     */
    private RotateAnimation rotateAnimation;
    /**
     * Holds only the timer from the latest startTimer call, which is the one onDestroy cancels.
     */
    private CountDownTimer cdt;
    /**
     * "200" marks a code the server accepted during the automatic check; it is reset to "" after
     * the animation ends and after a ForgetPsw confirm.
     */
    private String responseCode;
    /**
     * Read only on the "register" path after a successful login: true opens the main screen, false
     * opens password setup.
     */
    private boolean isRegister;
    private ActivityVerificationBinding mViewBinding;
    /**
     * Inflates the view binding; every other method reaches its views through mViewBinding.
     */
    @Override
    protected void setupContentView() {
        mViewBinding = ActivityVerificationBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupView() {
        mViewBinding.pcVerCode.showSoftInput();//验证码间自动弹出软键盘
        // Confirm stays disabled until PhoneCode reports a complete code.
        mViewBinding.rlCodeConfirm.setEnabled(false);
        phone = getIntent().getStringExtra("user_phone");
        mViewBinding.tvUserPhone.setText(String.format("+86 %s", phone));
        Intent intent = getIntent();
        typeLogin = intent.getStringExtra("login_type");
        timestamp = intent.getStringExtra("timestamp");
        signature = intent.getStringExtra("signature");
        isRegister = intent.getBooleanExtra("isRegister", false);
        // The input listener is attached before any timer or animation setup, but it uses
        // rotateAnimation only when a code is complete, and that is built later in this same
        // method.
        initPhoneCode();
        //第一次注册或者忘记密码跳过来的显示重新获取，第一次登录跳过来显示密码登录
        if (ObjectUtils.isNotEmpty(typeLogin)){
            if (typeLogin.equals("register")){
                mViewBinding.tvTimer.setVisibility(View.VISIBLE);
                mViewBinding.rlLogin.setVisibility(View.GONE);
                startTimer(mViewBinding.tvTimer);
            }else if (typeLogin.equals("login")){
                mViewBinding.rlLogin.setVisibility(View.VISIBLE);
                mViewBinding.tvTimer.setVisibility(View.GONE);
                startTimer(mViewBinding.tvTimerLogin);
            }else {
                mViewBinding.tvTimer.setVisibility(View.VISIBLE);
                mViewBinding.rlLogin.setVisibility(View.GONE);
                startTimer(mViewBinding.tvTimer);
            }
        }
        //刷新动画
        rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,
                0.5f
        );
        // One full turn every 300 ms at constant speed, repeated forever, so the animation only
        // ends when something clears it.
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Acts only if the check has already stored "200" when the spin ends. ForgetPsw
                // goes to password setup with the phone, signature and type; every other type logs
                // in with the phone.
                if (ObjectUtils.isNotEmpty(responseCode)){
                    if (responseCode.equals("200")){
                        if ("ForgetPsw".equals(typeLogin)){
                            Intent loginIntent = new Intent(mContext, SetLoginPswActivity.class);
                            loginIntent.putExtra("cellphone", phone);
                            loginIntent.putExtra("signature", signature);
                            loginIntent.putExtra("type", typeLogin);
                            startActivity(loginIntent);
                            finish();
                        }else {
                            loginByPhoneCode();
                        }
                    }
                }
                // Cleared every time so a later end, for example from onDestroy clearing the
                // animation, cannot repeat the navigation or the login.
                responseCode = "";
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 输完验证码后自动验证
     */
    private void initPhoneCode() {
        // onSucess receives the complete code; onInput fires when the user edits again.
        mViewBinding.pcVerCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // Darkens and enables confirm, stores the code and starts the spinner before the
                // automatic check.
                mViewBinding.tvConfirm.setTextColor(getResources().getColor(R.color.color_171D26));
                mViewBinding.rlCodeConfirm.setEnabled(true);
                verifyCode = code;
                mViewBinding.ivCodeRefresh.setVisibility(View.VISIBLE);
                mViewBinding.ivCodeRefresh.startAnimation(rotateAnimation);
                isVerfityCode(timestamp, signature, code, phone);
            }

            @Override
            public void onInput() {
                // Any new input disables confirm again until the code is complete.
                mViewBinding.tvConfirm.setTextColor(getResources().getColor(R.color.white));
                mViewBinding.rlCodeConfirm.setEnabled(false);
            }
        });
    }

    @OnClick({R.id.rl_code_confirm, R.id.tv_timer, R.id.tv_timer_login, R.id.tv_psw_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_timer://注册重新获取验证码
                // Restarts the countdown on the visible timer row and then asks for a new SMS,
                // whose timestamp and signature replace the stored ones when the reply arrives.
                startTimer(mViewBinding.tvTimer);
                getPhoneCode();
                break;
            case R.id.tv_timer_login://登入重新获取验证码
                startTimer(mViewBinding.tvTimerLogin);
                getPhoneCode();
                break;
            case R.id.rl_code_confirm://确定
                // On ForgetPsw, a code already accepted by the automatic check goes straight to
                // password setup. Every other case checks the code again through checkCode, which
                // logs in on success.
                if (typeLogin.equals("ForgetPsw") && ObjectUtils.isNotEmpty(responseCode)
                        && responseCode.equals("200")){
                    responseCode = "";
                    Intent loginIntent = new Intent(mContext, SetLoginPswActivity.class);
                    loginIntent.putExtra("cellphone", phone);
                    loginIntent.putExtra("signature", signature);
                    loginIntent.putExtra("type", typeLogin);
                    startActivity(loginIntent);
                    finish();
                }else {
                    checkCode(timestamp, signature, verifyCode, phone);
                }
                break;
            case R.id.tv_psw_login://密码登录
                // The password screen receives the phone under "phoneNum" rather than "cellphone".
                Intent loginIntent = new Intent(mContext, LoginByPasswordActivity.class);
                loginIntent.putExtra("phoneNum", phone);
                loginIntent.putExtra("signature", signature);
                startActivity(loginIntent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Disables the given row and greys it, then ticks once a second for 60 s. The seconds shown
     * come from integer division, so 42,700 ms left shows "42s".
     */
    public void startTimer(TextView tvTimer) {
        tvTimer.setEnabled(false);
        tvTimer.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        cdt = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.format("重新获取 (%ds)", millisUntilFinished / 1000));
                tvTimer.setTypeface(Typeface.SANS_SERIF);
            }

            @Override
            public void onFinish() {
                // Turning the row back on lets the next click start a resend through onClick.
                tvTimer.setEnabled(true);
                tvTimer.setText(R.string.reacquire_code);
                tvTimer.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvTimer.setTextColor(getResources().getColor(R.color.color_4E92FF));
            }
        }.start();
    }

    /**
     * 输完验证码后自动验证
     */
    private void isVerfityCode(String timestamp, String signature, String verifyCode, String cellphone) {
        // Automatic check. It sends timestamp, signature, code and phone, and also passes the
        // phone as a separate argument to checkVerifyCode. Success only records responseCode; it
        // does not log in.
        Map<String, String> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("signature", signature);
        params.put("verifyCode", verifyCode);
        params.put("cellphone", cellphone);
        ApiFactory.getInstance().getApi(Api.class)
                .checkVerifyCode(cellphone, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean phoneCodeInfo) {
                        // The spinner is stopped on every reply, good or bad.
                        mViewBinding.ivCodeRefresh.clearAnimation();
                        mViewBinding.ivCodeRefresh.setVisibility(View.GONE);
                        // "200" is remembered for the animation listener and the ForgetPsw
                        // confirm. "40001" shows the wrong-code message, and any other code is
                        // ignored without a message.
                        if (phoneCodeInfo.getCode().equals("200")) {
                            responseCode = "200";
                        } else if (phoneCodeInfo.getCode().equals("40001")) {
                            showToast(R.string.wrong_sms);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mViewBinding.ivCodeRefresh.clearAnimation();
                        mViewBinding.ivCodeRefresh.setVisibility(View.GONE);
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 点击确定后校验验证码，通过后登录
     */
    private void checkCode(String timestamp, String signature, String verifyCode, String cellphone) {
        // Same request as the automatic check, but a "200" reply logs in at once instead of being
        // stored.
        Map<String, String> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("signature", signature);
        params.put("verifyCode", verifyCode);
        params.put("cellphone", cellphone);
        ApiFactory.getInstance().getApi(Api.class)
                .checkVerifyCode(cellphone, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean phoneCodeInfo) {
                        mViewBinding.ivCodeRefresh.clearAnimation();
                        mViewBinding.ivCodeRefresh.setVisibility(View.GONE);
                        if (phoneCodeInfo.getCode().equals("200")) {
                            loginByPhoneCode();
                        } else if (phoneCodeInfo
                                .getCode().equals("40001")) {
                            showToast(R.string.wrong_sms);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mViewBinding.ivCodeRefresh.clearAnimation();
                        mViewBinding.ivCodeRefresh.setVisibility(View.GONE);
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 验证通过后通过验证码登录获取用户信息
     */
    private void loginByPhoneCode() {
        // Sends the phone, signature and fixed platform "ANDROID" with no code, so it must only
        // run after a check returned "200".
        Map<String, String> params = new HashMap<>();
        params.put("cellphone", phone);
        params.put("signature", signature);
        params.put("appPlatform", "ANDROID");
        ApiFactory.getInstance().getApi(Api.class)
                .loginByPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginByPhoneInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginByPhoneInfo loginByPhoneInfo) {
                        switch (loginByPhoneInfo.getCode()){
                            case "200":
                                // A "200" reply with null data does nothing.
                                if (loginByPhoneInfo.getData() != null){
                                    saveUserInfo(loginByPhoneInfo.getData());
                                    // The register path chooses its target from isRegister and
                                    // finishes either way. The "login" path always goes to the
                                    // main screen. Other types save the user but stay on this
                                    // screen.
                                    if (typeLogin.equals("register")){
                                        if (isRegister){
                                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN)
                                                    .start();
                                        }else {
                                            Intent intent = new Intent(mContext,
                                                    SetLoginPswActivity.class);
                                            intent.putExtra("cellphone", phone);
                                            intent.putExtra("signature", signature);
                                            startActivity(intent);
                                        }
                                        finish();
                                    }else if (typeLogin.equals("login")){
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN)
                                                .start();
                                        finish();
                                    }
                                }
                                break;
                            case "40004"://验证码已过期
                                showToast("验证码已过期");
                                break;
                            case "30003"://禁止登陆
                                showToast(R.string.forbidden);
                                break;
                            // Codes with no case of their own show the server's message.
                            default:
                                showToast(loginByPhoneInfo.getMessage());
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
     * 获取手机验证码
     */
    private void getPhoneCode() {
        // Requests a new SMS for phone. Errors are ignored, and the caller has already restarted
        // the countdown.
        ApiFactory.getInstance().getApi(Api.class)
                .getPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneCodeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhoneCodeInfo phoneCodeInfo) {
                        if (phoneCodeInfo.getData() != null){
                            // The code is shown in a toast only in debug builds.
                            if (CMBaseUrl.getBuildType().equals("debug")) {
                                showToast(phoneCodeInfo.getData().getVerifyCode());
                            }
                            // The numeric timestamp is stored as text because the check requests
                            // send every value as a String.
                            timestamp = String.valueOf(phoneCodeInfo.getData().getTimestamp());
                            signature = phoneCodeInfo.getData().getSignature();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the timer row; clearing the animation also
        // stops the spinner.
        if (cdt != null)    cdt.cancel();
        if (mViewBinding.ivCodeRefresh != null){
            mViewBinding.ivCodeRefresh.clearAnimation();
            mViewBinding.ivCodeRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * Stores userId, token, cellphone and channel. The token is also added as a default "token"
     * header on the shared client, so requests after login carry it; it runs before any screen
     * change.
     */
    private void saveUserInfo(LoginByPhoneInfo.DataBean data){
        SPUtils.put(mContext, "userId", data.getUserId());  //保存用户id
        SPUtils.put(mContext, "token", data.getToken());    //保存token
        SPUtils.put(mContext, "cellphone", data.getCellphone());    //保存手机号
        SPUtils.put(mContext, "channel", data.getChannel());
        NetInstance.getFsClient().addDefaultCommonHeaderParams("token", data.getToken());
    }
}
