/*
 * This is the second page of the phone-binding dialog, where the user enters the code that was
 * sent to them. Each time the page is shown, setUserVisibleHint copies the number, signature and
 * timestamp from the parent dialog and starts a 60-second resend countdown. A complete code goes
 * to checkCode. A "200" reply there leads to bindPhone, and a "200" reply from bindPhone stores
 * the number, notifies the dialog's two listeners and closes the dialog. mPhone, mSignature and
 * mTimestamp are shared by every request, and a resend replaces the last two. All subscriptions go
 * into one container, which onDestroyView clears along with the timer.
 */
package cn.zenratix.chongmingandroid.ui.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.model.entity.BindPhoneBean;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;
import cn.zenratix.chongmingandroid.ui.widget.view.DialogPhoneCode;
import cn.zenratix.chongmingandroid.ui.widget.view.PhoneCode;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Page two of BindPhoneDialog: the code sent to the number of page one. A complete code is
 * checked, then the number is bound to the signed-in account and the dialog's listeners hear it.
 */
public class InputCodeFragment extends LazyLoadFragment {

    /**
     * Null until init() runs. setUserVisibleHint tests it, so a visibility hint that arrives
     * before the view is built reads nothing from the dialog.
     */
    private DialogPhoneCode pcVerCode;

    private TextView tvBack;

    private TextView tvCodeAgain;

    private TextView tvPhone;

    /**
     * The number the code was sent to. It is sent with every request and shown in tvPhone.
     */
    private String mPhone;

    /**
     * Signature of the most recently sent code. It starts as page one's value, each successful
     * resend replaces it, and both checkCode and bindPhone send it.
     */
    private String mSignature;

    private String mTimestamp;

    /**
     * At most one countdown runs at a time, because startTimer cancels the previous one before
     * creating a new one.
     */
    private CountDownTimer timer;

    /**
     * Each request adds its Disposable here in onSubscribe. Clearing the container in
     * onDestroyView stops callbacks from reaching views that no longer exist.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Told when the back text is tapped. If it is null, the tap does nothing. It can be set
     * directly or through the chainable setBackListener.
     */
    public OnBackListener backListener;

    public static InputCodeFragment newInstance() {
        return new InputCodeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_input_code;
    }

    @Override
    public void init() {
        pcVerCode = rootView.findViewById(R.id.pc_ver_code);
        tvBack = rootView.findViewById(R.id.tv_back);
        tvCodeAgain = rootView.findViewById(R.id.tv_code_again);
        tvPhone = rootView.findViewById(R.id.tv_phone);
    }

    /**
     * LazyLoadFragment calls this only once, at the first visibility with a built view, so these
     * listeners are attached a single time.
     */
    @Override
    public void fetchData() {
        pcVerCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                checkCode(code);
            }

            @Override
            public void onInput() {
            }
        });
        tvBack.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onBack();
            }
        });
        // A resend uses the current mPhone. The button stays disabled while the countdown runs, so
        // taps are only possible after onFinish.
        tvCodeAgain.setOnClickListener(v -> getPhoneCode());
    }

    /**
     * The page is shown each time page one has sent a code: it takes that number and code
     * signature from the dialog.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // All three conditions must hold: the page is visible, the view exists, and the parent is
        // BindPhoneDialog. Otherwise the fields keep their old values. Every showing restarts the
        // countdown, even if no new code was sent.
        if (isVisibleToUser && pcVerCode != null && getParentFragment() instanceof BindPhoneDialog) {
            BindPhoneDialog dialog = (BindPhoneDialog) getParentFragment();
            mPhone = dialog.getBindPhone();
            mSignature = dialog.getSignature();
            mTimestamp = dialog.getTimestamp();
            tvPhone.setText(mPhone);
            startTimer();
            pcVerCode.showSoftInput();
        }
    }

    public InputCodeFragment setBackListener(OnBackListener backListener) {
        this.backListener = backListener;
        return this;
    }

    public interface OnBackListener {
        void onBack();
    }

    /**
     * The countdown is 60000 ms with ticks every 1000 ms. The button is disabled at the start and
     * is enabled again only in onFinish.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        tvCodeAgain.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42500 ms left reads "42s" and 999 ms left reads
                // "0s".
                tvCodeAgain.setText(String.format("%ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvCodeAgain.setEnabled(true);
                tvCodeAgain.setText(R.string.reacquire_code);
            }
        }.start();
    }

    /**
     * Requests a new code for mPhone. On "200" with data, it replaces the signature and timestamp,
     * so the next check pairs the typed code with the new send, and restarts the countdown. On
     * "40003" it shows the too-frequent toast. Any other reply shows nothing.
     */
    private void getPhoneCode() {
        ApiFactory.getInstance().getApi(Api.class)
                .getPhoneCode(mPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneCodeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PhoneCodeInfo info) {
                        if ("200".equals(info.getCode()) && info.getData() != null) {
                            mSignature = info.getData().getSignature();
                            // Stored as a string because it is sent back as a form value in
                            // checkCode's map.
                            mTimestamp = String.valueOf(info.getData().getTimestamp());
                            startTimer();
                            // The code is shown in a toast only in debug builds.
                            if (CMBaseUrl.getBuildType().equals("debug")) {
                                ToastUtils.showToast(getActivity(), info.getData().getVerifyCode());
                            }
                        } else if ("40003".equals(info.getCode())) {
                            ToastUtils.showToast(getActivity(), "验证码发送太频繁，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(getActivity(), RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the timestamp, signature, typed code and number as form fields, with the number also
     * passed as a separate argument. "200" moves on to bindPhone, "40004" shows the expired toast,
     * and any other code shows the wrong-code string. Network failures are shown as a toast
     * through RxExceptionUtil.
     */
    private void checkCode(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", mTimestamp);
        map.put("signature", mSignature);
        map.put("verifyCode", code);
        map.put("cellphone", mPhone);
        ApiFactory.getInstance().getApi(Api.class)
                .checkVerifyCode(mPhone, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        if ("200".equals(simpleBean.getCode())) {
                            bindPhone();
                        } else if ("40004".equals(simpleBean.getCode())) {
                            ToastUtils.showToast(getActivity(), "验证码已过期");
                        } else {
                            ToastUtils.showToast(getActivity(), getString(R.string.wrong_sms));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(getActivity(), RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs only after checkCode received "200". It sends just the number and the signature of the
     * code that was checked.
     */
    private void bindPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", mPhone);
        map.put("signature", mSignature);
        ApiFactory.getInstance().getApi(Api.class)
                .bindPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BindPhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BindPhoneBean bean) {
                        // On any reply other than "200", the server's message is shown, nothing is
                        // stored, and the dialog stays open.
                        if (!"200".equals(bean.code)) {
                            ToastUtils.showToast(getActivity(), bean.message);
                            return;
                        }
                        // The number is saved under "cellphone" before either listener runs.
                        SPUtils.put(mContext, "cellphone", mPhone);
                        ToastUtils.showToast(getActivity(), "绑定成功");
                        // Listeners run in this order, the phone listener with the number and then
                        // the bind listener with true, and only then is the dialog dismissed.
                        BindPhoneDialog dialog = (BindPhoneDialog) getParentFragment();
                        if (dialog.bindPhoneListener != null) {
                            dialog.bindPhoneListener.bindPhoneSuccess(mPhone);
                        }
                        if (dialog.bindListener != null) {
                            dialog.bindListener.bindSuccess(true);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(getActivity(), RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The timer and pending requests are stopped before super tears the view down, so no tick
        // or reply writes to destroyed views.
        if (timer != null) {
            timer.cancel();
        }
        disposables.clear();
        super.onDestroyView();
    }
}
