/*
 * Confirms a change of phone number. The cellphone number, the old and new signatures and a
 * timestamp arrive as intent extras, and the user types a six-digit SMS code. isVerfityCode checks
 * that code against the timestamp and new signature, and only a "200" reply leads on to
 * rebindPhone, which sends the cellphone with both signatures. getPhoneCode requests another code
 * and overwrites newSign and newTime, so a later confirm uses that fresh pair. On success the new
 * number is posted on EventBus and this screen and the earlier screens of the flow are closed.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.databinding.ActivityChangePhoneBinding;
import cn.zenratix.chongmingandroid.model.entity.ChangePhoneBean;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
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

import org.greenrobot.eventbus.EventBus;

public class RebindActivity extends BaseSwipeBackActivity{

    private ActivityChangePhoneBinding mViewBinding;

    /**
     * Number the codes are sent to and the one rebound, from the "cellphone" extra.
     */
    private String mPhone;

    /**
     * Taken from the "oldSign" extra and never replaced; it is sent only as "oldSignature" in
     * rebindPhone.
     */
    private String oldSign;

    /**
     * Starts from the "newSign" extra and is overwritten by a successful getPhoneCode reply;
     * newSign and newTime must stay a matching pair, since verification sends both.
     */
    private String newSign;

    private String newTime;

    @Override
    protected void setupContentView() {
        // Every later use of mViewBinding, in setupView and in the click handler, depends on this
        // assignment.
        mViewBinding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("更换手机号码");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // A missing extra gives null here, and that null is put into the request maps unchanged.
        oldSign = getIntent().getStringExtra("oldSign");
        newSign = getIntent().getStringExtra("newSign");
        mPhone = getIntent().getStringExtra("cellphone");
        newTime = getIntent().getStringExtra("newTime");
    }

    @Override
    protected void setupView() {
        // The countdown starts here without requesting a code, so the get-code view stays disabled
        // for the first 60 seconds; only the tv_get_code click calls getPhoneCode.
        startTimer(mViewBinding.tvGetCode);

        mViewBinding.edtInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputCode = mViewBinding.edtInputCode.getText().toString().trim();

                // Confirm is enabled only when the trimmed input is exactly six characters, so
                // "12345" or "1234567" leave it disabled with white text; the length counts
                // characters, not digits.
                if (ObjectUtils.isNotEmpty(inputCode) && inputCode.length() == 6) {
                    mViewBinding.btnConfirm.setEnabled(true);
                    mViewBinding.btnConfirm.setTextColor(getResources().getColor(R.color.color_171D26));
                } else {
                    mViewBinding.btnConfirm.setEnabled(false);
                    mViewBinding.btnConfirm.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    @OnClick({R.id.iv_clear_phone, R.id.tv_get_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_phone: // 清除输入框中的字符
                mViewBinding.edtInputCode.setText("");
                break;
            case R.id.tv_get_code: // 重新获取验证码
                // The timer is restarted before the request, so the view stays disabled even when
                // the request fails.
                startTimer(mViewBinding.tvGetCode);
                getPhoneCode(mPhone);
                break;
            case R.id.btn_confirm: // 确认
                // Sent with the current newTime and newSign, which reflect the latest successful
                // resend, or the extras if there was none.
                String code = mViewBinding.edtInputCode.getText().toString().trim();
                isVerfityCode(newTime, newSign, code, mPhone);
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码后的倒计时
     *
     * @param textView v
     */
    public void startTimer(final TextView textView) {
        // Runs 60000 ms with 1000 ms ticks, and each tick shows the whole seconds left, so 59999
        // ms gives "59s". onFinish re-enables the view with the reacquire_code text, and each call
        // starts a separate timer.
        textView.setEnabled(false);
        textView.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                textView.setText(String.format("%ds", millisUntilFinished / 1000));
            }

            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(R.string.reacquire_code);
                textView.setTextColor(getResources().getColor(R.color.color_4E92FF));
            }
        }.start();
    }

    //验证手机验证码
    private void isVerfityCode(String timestamp, String signature, String verifyCode, String cellphone) {
        // The cellphone goes into the map and is also passed as its own argument to
        // checkVerifyCode.
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", timestamp);
        map.put("signature", signature);
        map.put("verifyCode", verifyCode);
        map.put("cellphone", cellphone);

        ApiFactory.getInstance()
                .getApi(Api.class)
                .checkVerifyCode(cellphone,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean item) {
                        // Only code "200" moves on to rebinding; any other code shows wrong_sms,
                        // and request or parse failures reach onError with the RxExceptionUtil
                        // message.
                        if (item.getCode().equals("200")) {
                            // Passes the oldSign and newSign fields as they stand when the reply
                            // arrives.
                            rebindPhone(cellphone, oldSign, newSign);
                        } else {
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

    //绑定新手机号码
    private void rebindPhone(String cellPhone, String oldSign, String newSign) {

        // The new signature goes under "signature" and the old one under "oldSignature".
        HashMap<String,String>map=new HashMap<>();
        map.put("cellphone",cellPhone);
        map.put("signature",newSign);
        map.put("oldSignature",oldSign);

        ApiFactory.getInstance()
                .getApi(Api.class)
                .rebind(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangePhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChangePhoneBean item) {
                        // On "200" the number returned in item.data is posted as a plain String
                        // event before the flow's screens close. "40004" shows the expired-code
                        // toast, and any other code shows the server's message.
                        if ("200".equals(item.code)){
                            showToast("更换手机号码成功");
                            EventBus.getDefault().post(item.data.cellphone);
                            finishActivity();
                        }else if (item.code.equals("40004")){
                            showToast("验证码已过期");
                        }else {
                            showToast(item.message);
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

    //更换手机号码完成后结束对应的页面
    private void finishActivity() {
        // Closes this screen, then asks AppActivityManager to close the three earlier screens of
        // the flow, so going back skips them.
        finish();
        AppActivityManager.getInstance().finishActivity(SetPhoneActivity.class);
        AppActivityManager.getInstance().finishActivity(ChangePhoneActivity.class);
        AppActivityManager.getInstance().finishActivity(InputNewPhoneActivity.class);
    }

    //重新获取验证码
    private void getPhoneCode(String mNewPhone) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getPhoneCode(mNewPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneCodeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhoneCodeInfo item) {
                        // newSign and newTime change only when data is present and the code is
                        // "200"; otherwise, and in onError, the old pair is kept and nothing is
                        // shown.
                        if (item.getData() != null) {//获取验证码成功
                            if (item.getCode().equals("200")) {
                                newSign = item.getData().getSignature();
                                // The timestamp is turned into a String because newTime is sent as
                                // a String map value.
                                newTime = String.valueOf(item.getData().getTimestamp());
                                // The code is shown in a toast only in debug builds.
                                if (CMBaseUrl.getBuildType().equals("debug")) {
                                    showToast(item.getData().getVerifyCode());
                                }
                            }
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

}
