/*
 * Lets the user redeem a gift with points. The gift arrives as JSON in the "data" intent extra and
 * fills the header card; loadData then asks the presenter for the default delivery address and the
 * point balance. The balance sets maxNum, and the minus button, plus button and number field keep
 * goodsNum between 1 and maxNum, with the total cost redrawn as goodsNum times the gift value. The
 * address in exchangeBean comes from the server default or from a TrialAddressEvent. Submitting
 * adds the gift id and quantity and posts the exchange; a "200" reply opens the exchange detail
 * screen.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityExchangeGiftBinding;
import cn.zenratix.chongmingandroid.model.entity.ApplyToExchangeBean;
import cn.zenratix.chongmingandroid.model.entity.ApplyTrialBean;
import cn.zenratix.chongmingandroid.model.entity.CMTrialLisBean;
import cn.zenratix.chongmingandroid.model.entity.ExchangeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.ExchangeJumpBean;
import cn.zenratix.chongmingandroid.model.entity.MineTrialBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleIntBean;
import cn.zenratix.chongmingandroid.model.entity.TrialAddressBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailReportBean;
import cn.zenratix.chongmingandroid.model.entity.TrialPeopleBean;
import cn.zenratix.chongmingandroid.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroid.trial.event.TrialAddressEvent;
import cn.zenratix.chongmingandroid.trial.presenter.CMTrialListPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 兑换礼品
 */
public class ExchangeGiftActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView {
    private ActivityExchangeGiftBinding mViewBinding;

    private CMTrialListPresenter presenter;

    /**
     * Quantity to redeem, kept between 1 and maxNum by the buttons and the text watcher; it is
     * what gets submitted.
     */
    private int goodsNum = 1;
    /**
     * Gift description parsed from the intent extra; its giftValue is the point cost of one unit.
     */
    private ExchangeJumpBean fromBean;

    /**
     * Gift id copied from fromBean; it stays 0 when the extra is missing or does not parse.
     */
    private int id;
    /**
     * Largest affordable quantity, the point balance divided by the gift value. It stays 0 until
     * showIntegralView runs.
     */
    private int maxNum;
    /**
     * Collects the delivery address from initAddView or onHandlerAddress; id and num are added
     * only at submit time.
     */
    private final ApplyToExchangeBean exchangeBean = new ApplyToExchangeBean();

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityExchangeGiftBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.includeTopTitle.tvToolbarTitle.setText("兑换礼品");
    }

    @Override
    protected void initEnv() {
        super.initEnv();

        // Gson returns null for a null string, so a missing extra leaves fromBean null and the
        // header card empty.
        String data = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        fromBean = gson.fromJson(data, ExchangeJumpBean.class);
        if (ObjectUtils.isNotEmpty(fromBean)) {
            id = fromBean.getId();
        }

        presenter = new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {
        initView();
    }

    @Override
    protected void loadData() {
        // The two requests are independent, and their replies can arrive in either order.
        presenter.getTrialAddressData();
        presenter.postIntegral();
    }

    @Override
    public void showIntegralView(SimpleIntBean data) {
        if (ObjectUtils.isNotEmpty(data)) {
            mViewBinding.tvIntegral.setText(String.valueOf(data.getData()));

            // Integer division rounds down to whole units. Example: 1250 points and a gift value
            // of 300 give maxNum 4.
            maxNum = data.getData() / fromBean.getGiftValue();
        }
    }


    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean data) {
        initAddView(data);
    }

    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean data) {

    }

    @Override
    public void showConfirmTrialView(SimpleBean data) {

    }

    @Override
    public void showTrialDetailView(TrialDetailBean.DataBean data) {

    }

    @Override
    public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> data) {

    }

    @Override
    public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> data) {

    }

    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> data) {

    }

    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> beans) {

    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> data) {

    }

    @Override
    public void showPostApplyView(SimpleBean data) {

    }

    private void initView() {
        if (ObjectUtils.isNotEmpty(fromBean)) {
            Glide.with(mContext).load(fromBean.getPicture()).into(mViewBinding.itemTrial.ivCover);
            mViewBinding.itemTrial.tvTitle.setText(fromBean.getGiftName());
            mViewBinding.itemTrial.tvDesc.setText(fromBean.getSellPoint());
            // The status field of the card shows the gift's point cost.
            mViewBinding.itemTrial.tvStatus.setText(String.valueOf(fromBean.getGiftValue()));
        }

        setAllIntegralText();

        // goodsNum starts at 1, so minus starts disabled and plus enabled.
        mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_cannot);
        mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
        // Set before the watcher is attached, so this first value does not trigger the bounds
        // check or its toast.
        mViewBinding.etNumber.setText(String.valueOf(goodsNum));

        // 输入数量的监听
        mViewBinding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A cleared field resets the quantity to 1 and writes "1" back; that write runs
                // this watcher again with "1".
                if (ObjectUtils.isEmpty(s)) {
                    showToast("最少要选择一件哦");
                    goodsNum = 1;
                    mViewBinding.etNumber.setText("1");
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_cannot);
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
                    setAllIntegralText();
                    return;
                }

                int number = Integer.parseInt(s.toString());
                // At or below 1 the quantity is held at 1 without rewriting the field text.
                if (number <= 1) {
                    showToast("最少要选择一件哦");
                    goodsNum = 1;
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_cannot);
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
                    setAllIntegralText();
                } else if (number >= maxNum) {
                    goodsNum = maxNum;
                    showToast("超出可兑换数量啦");
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_can);
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_cannot);
                    setAllIntegralText();
                } else {
                    goodsNum = number;
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_can);
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
                    setAllIntegralText();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initAddView(TrialAddressBean.DataBean data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }

        // A known address replaces the add-address prompt with the filled address panel; with no
        // data the prompt stays.
        mViewBinding.llAddAddress.setVisibility(View.GONE);
        mViewBinding.rlAddress.setVisibility(View.VISIBLE);

        mViewBinding.tvName.setText(data.getReceiver());
        mViewBinding.tvPhone.setText(data.getMobile());
        // The four parts are joined with no separator.
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", data.getProvince(), data.getCity(), data.getDistrict(), data.getAddress()));

        exchangeBean.setReceiver(data.getReceiver());
        exchangeBean.setMobile(data.getMobile());
        exchangeBean.setProvince(data.getProvince());
        exchangeBean.setCity(data.getCity());
        exchangeBean.setDistrict(data.getDistrict());
        exchangeBean.setAddress(data.getAddress());
    }

    /**
     * These ids must match the views that ExchangeGiftActivity_ViewBinding wires to this method.
     */
    @OnClick({R.id.ivMinus, R.id.ivAdd, R.id.rlToolbarBack, R.id.tvCommit, R.id.llAddAddress, R.id.rlAddress})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ivMinus:
                // At 1 the count does not drop; the toast and disabled icon are shown instead.
                if (goodsNum <= 1) {
                    showToast("最少要选择一件哦");
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_cannot);
                } else {
                    goodsNum--;
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_can);
                }
                mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
                // Writing the number fires the text watcher, which applies its own bounds and icon
                // rules to the new value.
                mViewBinding.etNumber.setText(String.valueOf(goodsNum));
                setAllIntegralText();
                break;

            case R.id.ivAdd:
                // At or above maxNum the count is capped there instead of rising. Example: maxNum
                // 4 and goodsNum 4 leave it at 4 with plus disabled.
                if (goodsNum >= maxNum) {
                    goodsNum = maxNum;
                    showToast("超出可兑换数量啦");
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_cannot);

                } else {
                    goodsNum++;
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
                }
                mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_can);
                mViewBinding.etNumber.setText(String.valueOf(goodsNum));
                setAllIntegralText();
                break;

            case R.id.rlToolbarBack:
                finish();
                break;

            case R.id.llAddAddress:
            case R.id.rlAddress:
                // Guards the address panel and the submit button against repeated quick taps.
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }

                // The isTrial flag is passed to the address screen; a TrialAddressEvent is handled
                // in onHandlerAddress.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS)
                        .put("isTrial", true)
                        .start();
                break;

            case R.id.tvCommit:
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }

                applyToExchange();
                break;

            default:
                break;
        }
    }

    private void setAllIntegralText() {
        // Total cost is quantity times unit cost. Example: 3 units at 300 points show 900.
        mViewBinding.tvAllIntegral.setText(String.valueOf(goodsNum * fromBean.getGiftValue()));
    }

    /**
     * Runs on the main thread because it updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerAddress(TrialAddressEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }

        mViewBinding.llAddAddress.setVisibility(View.GONE);
        mViewBinding.rlAddress.setVisibility(View.VISIBLE);

        mViewBinding.tvName.setText(event.getBean().getUserName());
        mViewBinding.tvPhone.setText(event.getBean().getTel());
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", event.getBean().getProvince(), event.getBean().getCity(),
                event.getBean().getCounty(), event.getBean().getAddressDetail()));

        // Picker fields map to exchange fields: userName to receiver, tel to mobile, county to
        // district, addressDetail to address. This overwrites any default loaded earlier.
        exchangeBean.setReceiver(event.getBean().getUserName());
        exchangeBean.setMobile(event.getBean().getTel());
        exchangeBean.setProvince(event.getBean().getProvince());
        exchangeBean.setCity(event.getBean().getCity());
        exchangeBean.setDistrict(event.getBean().getCounty());
        exchangeBean.setAddress(event.getBean().getAddressDetail());
    }

    private void applyToExchange() {
        // Only the street address is checked before submitting; without it nothing is sent.
        if (ObjectUtils.isEmpty(exchangeBean) || ObjectUtils.isEmpty(exchangeBean.getAddress())) {
            showToast("请填写收货信息");
            return;
        }

        // id and quantity are set just before posting, so the latest goodsNum is the one sent.
        exchangeBean.setId(id);
        exchangeBean.setNum(goodsNum);

        presenter.postApplyExchange(exchangeBean);
    }

    @Override
    public void showApplyExchangeView(SimpleBean data) {
        // A null reply or one without a code is ignored with no message.
        if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.getCode())) {
            // On "200" the data field is passed on as the exchange detail id; on any other code,
            // data is shown as the error text.
            if (data.getCode().equals("200")) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_EXCHANGE_GIFT_DETAIL)
                        .put("id", data.getData())
                        .start();
            } else {
                showToast(data.getData());
            }
        }
    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean data) {

    }
}
