/*
 * Checks a six-character SMS code for the phone number passed in the intent and, once the server
 * accepts it, opens InputNewPasswordActivity with the phone number and the timestamp and signature
 * used. That pair starts from intent extras in initEnv and is replaced whenever getPhoneCode gets
 * a "200" reply, so confirm always sends the latest pair. Tapping get-code starts a 60-second
 * countdown that disables the button, then requests a new code; the countdown also starts on entry
 * when flag is "setPhone". Typing shows or hides the clear icon and sets the confirm button's
 * enabled state.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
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
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseSwipeBackActivity {

    /**
     * Kept as text: initEnv stores the decimal form of the long extra, so 12345 becomes "12345",
     * and a missing extra gives the default 0, i.e. "0".
     */
    private String timestamp;
    /**
     * Null when the intent carries no "signature" extra, until a successful code request sets it.
     */
    private String signature;
    /**
     * Used as the target of getPhoneCode and, in isVerfityCode, both as checkVerifyCode's first
     * argument and as the map's "cellphone" entry.
     */
    private String mPhone;
    private ActivityChangePhoneBinding mViewBinding;

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // Inflates the same binding class ChangePhoneActivity uses; the toolbar title is set here
        // in code.
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("修改密码");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // The long is turned into a string here once; getPhoneCode later replaces it the same way
        // from the reply.
        timestamp = "" + getIntent().getLongExtra("timestamp", 0);
        signature = getIntent().getStringExtra("signature");
    }

    @Override
    protected void setupView() {
        String flag = getIntent().getStringExtra("flag");
        mPhone = getIntent().getStringExtra("cellphone");
        // isNotEmpty runs first so a missing flag never reaches equals; with "setPhone" the
        // countdown starts without calling getPhoneCode here.
        if (ObjectUtils.isNotEmpty(flag) && flag.equals("setPhone")) {
            startTimer(mViewBinding.tvGetCode);
        }
        mViewBinding.edtInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's text instead of s and trims only the ends, so " 123456 "
                // counts as six characters.
                String input = mViewBinding.edtInputCode.getText().toString().trim();
                // Clear icon turns INVISIBLE rather than GONE, so the layout keeps its space when
                // the field is empty.
                if (ObjectUtils.isEmpty(input)) {
                    mViewBinding.ivClearPhone.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivClearPhone.setVisibility(View.VISIBLE);
                }
                if (ObjectUtils.isNotEmpty(input)) {
                    // Exactly six characters enables confirm with the dark text colour; "12345" or
                    // "1234567" disables it with white text.
                    if (input.length() == 6) {
                        mViewBinding.btnConfirm.setEnabled(true);
                        mViewBinding.btnConfirm.setTextColor(getResources().getColor(R.color.color_171D26));
                    } else {
                        mViewBinding.btnConfirm.setEnabled(false);
                        mViewBinding.btnConfirm.setTextColor(getResources().getColor(R.color.white));

                    }
                }
            }
        });

    }

    @OnClick({R.id.iv_clear_phone, R.id.tv_get_code, R.id.btn_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        // One handler serves all four ids; the switch picks the action from the clicked view's id,
        // and ids not listed do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_phone:
                mViewBinding.edtInputCode.setText("");
                break;
            case R.id.btn_confirm:
                // Passes the current field values, so a code from the newest getPhoneCode reply is
                // checked together with that reply's timestamp and signature.
                String input = mViewBinding.edtInputCode.getText().toString().trim();
                isVerfityCode(timestamp, signature, input, mPhone);
                break;
            case R.id.tv_get_code:
                // The timer starts before the request is sent, so the button stays disabled for
                // the full minute even if the request then fails.
                startTimer(mViewBinding.tvGetCode);
                getPhoneCode();
                break;
        }
    }

    /**
     * Holds the most recently started countdown so onDestroy can cancel it; null until startTimer
     * runs.
     */
    private CountDownTimer cdt;

    /**
     * Disabling the view stops further taps until onFinish enables it again, because a disabled
     * view delivers no clicks.
     */
    public void startTimer(TextView view) {
        view.setEnabled(false);
        view.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        // Counts down 60,000 ms in 1,000 ms steps and starts at once; start returns the timer,
        // which is what gets stored.
        cdt = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left is shown as "59s".
                view.setText(String.format("%ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                // After the countdown the button shows the reacquire text and is blue again, ready
                // for a new request.
                view.setText(R.string.reacquire_code);
                view.setTextColor(getResources().getColor(R.color.color_4E92FF));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps pending ticks and onFinish from updating views after the activity is
        // gone; cdt stays null if no countdown was ever started.
        if (cdt != null) {
            cdt.cancel();
        }
    }


    private void getPhoneCode() {
        // The request runs on the io scheduler and the reply is handled on the main thread, where
        // the toasts and field updates below happen.
        ApiFactory.getInstance().getApi(Api.class).getPhoneCode(mPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneCodeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PhoneCodeInfo info) {
                        // A reply with null data is ignored entirely, whatever its code, so no
                        // toast appears.
                        if (info.getData() != null) {
                            if (info.getCode().equals("200")) {
                                // Overwrites the pair so the next confirm sends the values from
                                // this reply instead of the intent's.
                                timestamp = "" + info.getData().getTimestamp();
                                signature = info.getData().getSignature();
                                // The code is shown in a toast only in debug builds.
                                if (CMBaseUrl.getBuildType().equals("debug")) {
                                    showToast(info.getData().getVerifyCode());
                                }
                            } else {
                                // Any code other than "200" shows the server's own message.
                                showToast(info.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the raw exception message, while isVerfityCode passes its errors
                        // through RxExceptionUtil.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The parameters shadow the fields, so the reply handler passes on the values given at this
     * call even if a later code request changes the fields.
     */
    private void isVerfityCode(String timestamp, String signature, String verify, String cellphone) {
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", "" + timestamp);
        map.put("signature", signature);
        map.put("verifyCode", verify);
        map.put("cellphone", cellphone);
        // The phone number is given both as the first argument and inside the map alongside
        // timestamp, signature and the entered code.
        ApiFactory.getInstance().getApi(Api.class).checkVerifyCode(cellphone, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                        // Only code "200" moves on; any other code shows the wrong-code message
                        // and leaves the screen open, so the user can try again.
                        if (bean.getCode().equals("200")) {
                            // This activity is not finished here, so going back from the
                            // new-password screen returns to it.
                            Intent intent = new Intent(mContext, InputNewPasswordActivity.class);
                            intent.putExtra("signature", signature);
                            intent.putExtra("timestamp", timestamp);
                            intent.putExtra("cellphone", cellphone);
                            startActivity(intent);
                        } else {
                            showToast(R.string.wrong_sms);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures are turned into a message by RxExceptionUtil
                        // before being shown.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
