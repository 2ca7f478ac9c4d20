/*
 * Collects a phone number for binding. The next button is enabled only for a number that
 * StringUtils.isPhone accepts, and a clear button shows while there is text. Pressing next asks
 * the server whether the number is registered; an unregistered number leads to a verification code
 * request, whose signature and timestamp are passed with the phone to OnNextPagerListener. Both
 * requests run on the io scheduler, report on the main thread, and are held in one
 * CompositeDisposable that is cleared when the view is destroyed. The title shows only when no
 * type argument was given.
 */
package cn.zenratix.chongmingandroid.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;
import cn.zenratix.chongmingandroid.ui.widget.view.ZpPhoneEditText;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneFragment extends LazyLoadFragment {

    private ZpPhoneEditText edtInputPhone;

    private ImageView ivClear;

    private Button btnNext;

    private TextView tvTtitle;

    /**
     * Null when the fragment came from the no-argument newInstance; in that case the title is
     * shown.
     */
    private String mType;

    public OnNextPagerListener listener;

    /**
     * clear disposes pending requests but leaves the container usable, so a rebuilt view can
     * subscribe again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    public static BindPhoneFragment newInstance() {
        return new BindPhoneFragment();
    }

    public static BindPhoneFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("Type", type);
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getString("Type");
        }
        // Views are looked up before the title visibility is set, because tvTtitle is null until
        // then.
        initView();

        if (ObjectUtils.isEmpty(mType)) {
            tvTtitle.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the title's space in the layout.
            tvTtitle.setVisibility(View.INVISIBLE);
        }
    }

    private void initView() {
        edtInputPhone = rootView.findViewById(R.id.edt_input_phone);
        ivClear = rootView.findViewById(R.id.iv_clear);
        btnNext = rootView.findViewById(R.id.btn_next);
        tvTtitle = rootView.findViewById(R.id.tv_title);
    }

    @Override
    public void fetchData() {
        //账户输入监听
        edtInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the number through getPhoneText rather than from the raw Editable s.
                String phoneText = edtInputPhone.getPhoneText();
                //清除按钮
                if (ObjectUtils.isEmpty(phoneText)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
                //是否可以进行下一步
                if (StringUtils.isPhone(phoneText)) {
                    // Enabled state and text colour follow the same check, so the button looks
                    // disabled whenever it cannot be pressed.
                    btnNext.setEnabled(true);
                    btnNext.setTextColor(getResources().getColor(R.color.color_151D27));
                } else {
                    btnNext.setEnabled(false);
                    btnNext.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bind_phone;
    }


    /**
     * Wired through BindPhoneFragment_ViewBinding. A disabled button delivers no clicks, so next
     * fires only for a number that passed isPhone at the last edit.
     */
    @OnClick({R.id.iv_clear, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the text triggers afterTextChanged, which hides this button and
                // disables next.
                edtInputPhone.setText("");
                break;
            case R.id.btn_next:
                String phone = edtInputPhone.getPhoneText();
                isRegister(phone);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Returns the fragment so the call can be chained off newInstance; the listener runs only
     * after a code was sent.
     */
    public BaseFragment setNextListener(OnNextPagerListener listener) {
        this.listener = listener;
        return this;
    }


    public interface OnNextPagerListener {
        void onNextPager(String phone, String signature, String timestamp);
    }

    private void isRegister(String phone) {
        ApiFactory.getInstance().getApi(Api.class)
                .isRegisted(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // Code "200" shows the already-registered toast and stops there. Only
                        // "404" continues to the code request; any other code or an error leaves
                        // the screen unchanged.
                        if ("200".equals(simpleBean.getCode())) {
                            ToastUtils.showToast(getActivity(), "该手机号已注册");
                        } else if ("404".equals(simpleBean.getCode())) {
                            getPhoneCode(phone);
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

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    private void getPhoneCode(String phone) {
        ApiFactory.getInstance().getApi(Api.class)
                .getPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneCodeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PhoneCodeInfo phoneCodeInfo) {
                        // The listener fires only when data is present and the code is "200". The
                        // timestamp is passed as a decimal string, so 12345 becomes "12345".
                        if (phoneCodeInfo.getData() != null) {
                            if (phoneCodeInfo.getCode().equals("200")) {
                                String signature = phoneCodeInfo.getData().getSignature();
                                long timestamp = phoneCodeInfo.getData().getTimestamp();
                                if (listener != null) {
                                    listener.onNextPager(phone, signature, timestamp + "");
                                }
                                // The code is shown in a toast only in debug builds.
                                if (CMBaseUrl.getBuildType().equals("debug")) {
                                    ToastUtils.showToast(getActivity(), phoneCodeInfo.getData().getVerifyCode());
                                }
                            }
                        } else if (phoneCodeInfo.getCode().equals("40003")) {
                            // The too-frequent toast appears only when the response has no data
                            // and its code is "40003".
                            ToastUtils.showToast(getActivity(), "验证码发送太频繁，请稍后再试");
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
