/*
 * Shows one trial application screen in two modes, chosen by the isFromDetail extra. With
 * isFromDetail set, it is a new application form: loadData fetches a default address, the user
 * enters a reason, and tvCommit posts applyBean through the presenter. Otherwise loadData fetches
 * an existing application by id, and initView and initGoodsView draw its status. The status
 * decides what tvCommit does: confirm the address, write a review, or open an existing one. Two
 * request objects are shared: applyBean feeds postApplyTrial and confirmBean feeds
 * confirmTrialOrder. Both are filled from loaded addresses or from a TrialAddressEvent picked on
 * the address screen.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityTrialApplyBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ApplyToTrialBean;
import cn.zenratix.chongmingandroid.model.entity.ApplyTrialBean;
import cn.zenratix.chongmingandroid.model.entity.CMTrialLisBean;
import cn.zenratix.chongmingandroid.model.entity.ExchangeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MineTrialBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleIntBean;
import cn.zenratix.chongmingandroid.model.entity.TrialAddressBean;
import cn.zenratix.chongmingandroid.model.entity.TrialConfirmBean;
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
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.listener.SoftKeyBoardListener;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyTrialActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView {
    private ActivityTrialApplyBinding mViewBinding;
    private CMTrialListPresenter presenter;
    /**
     * Comes from the "id" extra. It serves as the application id for logistics, confirmation and
     * review creation, and as a fallback goods id in applyToTrail. Where it is passed to
     * Integer.parseInt it must be a decimal integer string.
     */
    private String id = "";
    /**
     * Starts from the "trialGoodsId" extra, which defaults to 0, and is replaced by the loaded
     * application's value in initView. A value of 0 makes applyToTrail fall back to parsing id.
     */
    private int trialGoodsId;
    private String status;
    /**
     * True means the screen is the new-application form rather than a view of an existing
     * application.
     */
    private boolean isFromDetail = false;
    private String goodsTitle;
    private String goodsImg;
    /**
     * Request body for postApplyTrial. Its delivery address is set by the TrialAddressDataBean
     * overload of initAddView or by onHandlerAddress, and its reason and goods id are set in
     * applyToTrail.
     */
    private final ApplyToTrialBean applyBean = new ApplyToTrialBean();
    /**
     * Stays 0 until initView reads it, and only when the application has a delivery address. The
     * tvCommit handler opens the existing review when it is nonzero and starts a new one when it
     * is 0.
     */
    private int discoverId;
    /**
     * Stays null until the user types, because onTextChanged is its only writer. applyToTrail
     * rejects it while it is empty.
     */
    private String reasonStr;
    private String mPhone;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityTrialApplyBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("申请试用");
    }

    /**
     * Reads every extra before setupView and loadData use them. A missing string extra leaves the
     * field null, which replaces the "" initialiser of id.
     */
    @Override
    protected void initEnv() {
        super.initEnv();
        id = getIntent().getStringExtra("id");
        trialGoodsId = getIntent().getIntExtra("trialGoodsId", 0);
        goodsTitle = getIntent().getStringExtra("goodsTitle");
        goodsImg = getIntent().getStringExtra("goodsImg");
        isFromDetail = getIntent().getBooleanExtra("isFromDetail", false);
        presenter = new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {
        // In form mode the editable reason block and the edit icon replace the read-only reason.
        // The goods card uses the title and image passed in the intent, and its status label
        // becomes a link to the trial rules.
        if (isFromDetail) {
            mViewBinding.llReasonUp.setVisibility(View.VISIBLE);
            mViewBinding.llReason.setVisibility(View.GONE);
            mViewBinding.ivEdit.setVisibility(View.VISIBLE);
            mViewBinding.itemTrial.tvTitle.setText(goodsTitle);
            mViewBinding.itemTrial.tvTime.setVisibility(View.GONE);
            mViewBinding.itemTrial.tvStatus.setText("查看试用规则");
            Glide.with(mContext).load(goodsImg).into(mViewBinding.itemTrial.ivCover);
            mViewBinding.tvCommit.setText("立即申请");
            mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
            // In form mode a tap on the address row opens the address screen with isTrial set. The
            // choice comes back through onHandlerAddress.
            mViewBinding.rlAddress.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick(v.getId())) return;
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS).put("isTrial", true).start();
            });

            mViewBinding.etReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Copies the whole text on every change, so reasonStr always mirrors the field
                    // and no submit-time read is needed.
                    reasonStr = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            mViewBinding.etReason.setOnKeyListener((v, keyCode, event) -> {
                // Returning true consumes the key, so Enter closes the keyboard instead of
                // inserting a newline into the reason.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    KeyBoardUtil.closeKeybord(mViewBinding.etReason, mContext);
                    return true;
                }

                return false;
            });
        } else {
            mViewBinding.llReasonUp.setVisibility(View.GONE);
            mViewBinding.llReason.setVisibility(View.VISIBLE);
            mViewBinding.ivEdit.setVisibility(View.GONE);
        }

        // While the soft keyboard is up, viewCover is shown over the screen. A tap on it hides
        // both the cover and the keyboard, which gives a way to dismiss input outside the reason
        // field.
        SoftKeyBoardListener.setListener(ApplyTrialActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mViewBinding.viewCover.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                mViewBinding.viewCover.setVisibility(View.GONE);
            }
        });

        mViewBinding.viewCover.setOnClickListener(v -> {
            mViewBinding.viewCover.setVisibility(View.GONE);
            KeyBoardUtil.hideInputMethod(ApplyTrialActivity.this);
        });
    }

    @Override
    protected void loadData() {
        // The two modes need different data. A new application only needs a default address, so
        // its result goes to showTrialAddressView. An existing application is loaded by id, and
        // its result goes to showApplyTrialView.
        if (isFromDetail) {
            presenter.getTrialAddressData();
        } else {
            presenter.getApplyTrialData(id);
        }
    }

    /**
     * CMTrialListContract.IView requires these callbacks. This screen acts only on the apply,
     * post-apply, address and confirm results, so the rest are left empty.
     */
    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> beans) {

    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> beans) {

    }

    @Override
    public void showTrialDetailView(TrialDetailBean.DataBean dataBean) {

    }

    @Override
    public void showApplyExchangeView(SimpleBean bean) {

    }

    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean dataBean) {
        // The logistics fields are set before initLogisticsView reads them. An empty result shows
        // the no-network panel instead.
        if (ObjectUtils.isNotEmpty(dataBean)) {
            this.logisticsNumber = dataBean.getLogisticsNumber();
            this.logisticsCompany = dataBean.getLogisticsCompany();
            initView(dataBean);
            initLogisticsView();
        } else {
            initEmpView();
        }
    }

    @Override
    public void showPostApplyView(SimpleBean bean) {
        if (ObjectUtils.isEmpty(bean)) {
            showToast("网络错误,请重试");
            return;
        }
        // Success is the string code "200". Any other code shows the server message and leaves the
        // form as it is, so the user can retry.
        if (bean.getCode().equals("200")) {
            showToast("申请成功");
            setNewStatusView();
        } else {
            showToast(bean.getMessage());
        }
    }

    @Override
    public void showIntegralView(SimpleIntBean intBean) {

    }

    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean dataBean) {
        initAddView(dataBean);
    }

    @Override
    public void showConfirmTrialView(SimpleBean bean) {
        if (ObjectUtils.isEmpty(bean)) {
            showToast("网络错误,请重试");
            return;
        }

        // A successful confirmation reuses setNewStatusView, so the screen shows the
        // pending-review state without reloading.
        if (bean.getCode().equals("200")) {
            showToast("确认成功");
            setNewStatusView();
        } else {
            showToast(bean.getMessage());
        }
    }

    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> records) {

    }

    @Override
    public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> dataBeans) {

    }

    @Override
    public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> contentBeans) {

    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean dataBean) {

    }

    /**
     * Redraws the screen locally as a pending-review application after a successful submit. It
     * hides tvCommit, shows the reason the user typed, and stamps the current time as the
     * application time. The listener set on the status label replaces its earlier click handler,
     * so a tap no longer opens the rules page.
     */
    private void setNewStatusView() {
        mViewBinding.tvCommit.setVisibility(View.GONE);
        mViewBinding.llReasonUp.setVisibility(View.GONE);
        mViewBinding.llReason.setVisibility(View.VISIBLE);
        mViewBinding.tvReason.setText(reasonStr);
        mViewBinding.itemTrial.tvTime.setVisibility(View.VISIBLE);
        mViewBinding.itemTrial.tvStatus.setText("待审核");
        mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3CDF7D));
        mViewBinding.itemTrial.tvTime.setText(String.format("申请时间：%s", DateUtils.longToDate1(System.currentTimeMillis())));
        mViewBinding.itemTrial.tvStatus.setOnClickListener(v -> Log.i("申请成功", "onClick: "));
    }

    private void initEmpView() {
        mViewBinding.llNoNet.setVisibility(View.VISIBLE);
    }

    /**
     * When the application has no delivery address, only the add-address prompt is shown. Goods,
     * reason and discoverId are then skipped, so discoverId stays 0 and the goods card keeps its
     * layout defaults.
     */
    private void initView(ApplyTrialBean.DataBean dataBean) {
        mViewBinding.llNoNet.setVisibility(View.GONE);
        this.trialGoodsId = dataBean.getTrialGoodsId();
        status = dataBean.getStatus();
        if (ObjectUtils.isEmpty(dataBean.getDeliveryAddress())) {
            mViewBinding.llAddAddress.setVisibility(View.VISIBLE);
            mViewBinding.rlAddress.setVisibility(View.GONE);
        } else {
            mViewBinding.llAddAddress.setVisibility(View.GONE);
            mViewBinding.rlAddress.setVisibility(View.VISIBLE);
            initAddView(dataBean.getDeliveryAddress());
            initGoodsView(dataBean);
            mViewBinding.tvReason.setText(dataBean.getApplyReason());
            discoverId = dataBean.getDiscoverId();
        }

        // Checked outside the address branch, so a rejected application hides tvCommit even when
        // it has no address and initGoodsView never ran.
        if ("NOT_PASS".equals(dataBean.getStatus())) {
            mViewBinding.tvCommit.setVisibility(View.GONE);
        }
    }
    
    /**
     * The logistics row appears only when a tracking number exists. Company and number text are
     * set in every case.
     */
    private void initLogisticsView() {
        mViewBinding.rlLogContent.setVisibility(ObjectUtils.isEmpty(logisticsNumber) ? View.GONE : View.VISIBLE);
        mViewBinding.tvCompany.setText(logisticsCompany);
        mViewBinding.tvNumber.setText(logisticsNumber);
    }

    /**
     * Fills confirmBean, not applyBean, from an existing application's address, so the "确认信息"
     * action can submit it without the user picking a new one. The display string joins province,
     * city, district and street with no separators.
     */
    private void initAddView(ApplyTrialBean.DataBean.DeliveryAddressBean beans) {
        if (ObjectUtils.isEmpty(beans)) return;
        mViewBinding.tvName.setText(beans.getReceiver());
        mViewBinding.tvPhone.setText(beans.getMobile());
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", beans.getProvince(), beans.getCity(), beans.getDistrict(), beans.getAddress()));
        confirmBean.setReceiver(beans.getReceiver());
        confirmBean.setMobile(beans.getMobile());
        confirmBean.setProvince(beans.getProvince());
        confirmBean.setCity(beans.getCity());
        confirmBean.setDistrict(beans.getDistrict());
        confirmBean.setAddress(beans.getAddress());
    }

    /**
     * Fills applyBean's delivery address from the default address fetched in form mode. That lets
     * applyToTrail pass its address check without a visit to the address screen.
     */
    private void initAddView(TrialAddressBean.DataBean beans) {
        if (ObjectUtils.isEmpty(beans)) return;
        mViewBinding.rlAddress.setVisibility(View.VISIBLE);
        mViewBinding.llAddAddress.setVisibility(View.GONE);

        mViewBinding.tvName.setText(beans.getReceiver());
        mViewBinding.tvPhone.setText(beans.getMobile());
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", beans.getProvince(), beans.getCity(), beans.getDistrict(), beans.getAddress()));

        ApplyToTrialBean.DeliveryAddressBean deliveryAddressBean = new ApplyToTrialBean.DeliveryAddressBean();
        deliveryAddressBean.setReceiver(beans.getReceiver());
        deliveryAddressBean.setMobile(beans.getMobile());
        deliveryAddressBean.setProvince(beans.getProvince());
        deliveryAddressBean.setCity(beans.getCity());
        deliveryAddressBean.setDistrict(beans.getDistrict());
        deliveryAddressBean.setAddress(beans.getAddress());

        applyBean.setDeliveryAddress(deliveryAddressBean);
    }

    /**
     * Default to "" so initLogisticsView hides the logistics row until an application with a
     * tracking number is loaded.
     */
    private String logisticsNumber = "";
    private String logisticsCompany = "";

    private void initGoodsView(ApplyTrialBean.DataBean dataBean) {
        Glide.with(mContext).load(dataBean.getGoodsImage().getUrl()).into(mViewBinding.itemTrial.ivCover);
        mViewBinding.itemTrial.tvTitle.setText(dataBean.getGoodsName());
        mViewBinding.itemTrial.tvTime.setText(String.format("申请时间：%s", DateUtils.longToDate1(dataBean.getApplyTime())));

        // Each known status sets the label text and colour and the visibility, text and background
        // of tvCommit. A status not listed here leaves them as the layout and setupView left them.
        // FINISHED sets tvCommit's text without changing its visibility.
        switch (dataBean.getStatus()) {
            case "INIT":
                mViewBinding.tvCommit.setVisibility(View.GONE);
                mViewBinding.itemTrial.tvStatus.setText("待审核");
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3CDF7D));
                break;
            case "TRIALING":
                mViewBinding.tvCommit.setVisibility(View.VISIBLE);
                mViewBinding.itemTrial.tvStatus.setText("体验中");
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3CDF7D));
                // The button text follows discoverId: 0 gives "写测评" (write a review) and any other
                // value gives "我的测评" (my review). The tvCommit handler routes on the discoverId
                // field to match.
                mViewBinding.tvCommit.setText(dataBean.getDiscoverId() == 0 ? "写测评" : "我的测评");
                mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                break;
            case "FINISHED":
                mViewBinding.itemTrial.tvStatus.setText("已完成");
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF9700));
                mViewBinding.tvCommit.setText(dataBean.getDiscoverId() == 0 ? "写测评" : "我的测评");
                mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                break;
            case "NOT_PASS":
                mViewBinding.tvCommit.setVisibility(View.GONE);
                mViewBinding.itemTrial.tvStatus.setText("未通过");
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                break;
            // Only this status lets the user edit the address. It shows the edit icon, makes the
            // address row open the address screen, and labels tvCommit "确认信息", which the click
            // handler matches by text.
            case "TO_BE_CONFIRM":
                mViewBinding.itemTrial.tvStatus.setVisibility(View.VISIBLE);
                mViewBinding.tvCommit.setVisibility(View.VISIBLE);
                mViewBinding.ivEdit.setVisibility(View.VISIBLE);
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3CDF7D));
                mViewBinding.itemTrial.tvStatus.setText("待确认收货地址信息");
                mViewBinding.tvCommit.setText("确认信息");
                mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                mViewBinding.rlAddress.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) return;
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS).put("isTrial", true).start();
                });
                break;
            case "TO_BE_SHIPPED":
                mViewBinding.tvCommit.setVisibility(View.GONE);
                mViewBinding.itemTrial.tvStatus.setVisibility(View.VISIBLE);
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3CDF7D));
                mViewBinding.itemTrial.tvStatus.setText("待发货");
                break;
        }
    }

    @OnClick({R.id.tvCommit, R.id.llAddAddress, R.id.ivEdit, R.id.rlLogContent, R.id.tvStatus, R.id.itemTrial, R.id.ivBack})
    public void onClick(View v) {
        // A tap is ignored whenever triggerFastClick returns true for this view id, before any
        // routing.
        if (ClickUtils.triggerFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.rlLogContent:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_LOGISTICS_MESSAGE)
                        .put("tid", logisticsNumber)
                        .put("key_logistics_message_from", 3)
                        .put("trialGoodsApplicationId", String.valueOf(id))
                        .start();
                break;
            case R.id.itemTrial:
                // Tapping the goods card is ignored while tvCommit reads "立即申请". setNewStatusView
                // hides the button but keeps that text, so the card stays inert for an application
                // made on this screen.
                if (mViewBinding.tvCommit.getText().equals("立即申请")) return;
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_DETAIL).put("id", String.valueOf(trialGoodsId)).put("status", status).start();
                break;
            case R.id.ivEdit:
            case R.id.llAddAddress:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS).put("isTrial", true).start();
                break;
            case R.id.tvCommit:
                // tvCommit's action is chosen by its current text first and then by mode, so the
                // checks run in order: confirm the address, then submit a new application, then
                // open or create a review. Only the mobile check really gates here, because
                // confirmBean is created with the field and so is never null.
                if (mViewBinding.tvCommit.getText().equals("确认信息")) {
                    if (ObjectUtils.isEmpty(confirmBean) || ObjectUtils.isEmpty(confirmBean.getMobile())) {
                        showToast("请先填写收货信息");
                        return;
                    }

                    presenter.confirmTrialOrder(String.valueOf(id), confirmBean);
                    return;
                }

                if (isFromDetail) {
                    applyToTrail();
                    return;
                }
                
                if (discoverId != 0) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER).put("DiscoverUserID", discoverId).start();
                } else {
                    // Creating a review requires a stored "cellphone" value. Without one, the
                    // bind-phone dialog opens and only records the bound number, so the user must
                    // tap again to reach the image picker.
                    mPhone = (String) SPUtils.get(mContext, "cellphone", "");
                    if (ObjectUtils.isEmpty(mPhone)) {
                        BindPhoneDialog.newInstance()
                                .setBindPhoneSuccessListener(phone -> this.mPhone = phone)
                                .setOutCancel(false)
                                .show(getSupportFragmentManager());
                    } else {
                        Intent createIntent = new Intent(mContext, ImagePickerActivity.class);
                        createIntent.putExtra("From", "CreateDiscover");
                        // Integer.parseInt throws NumberFormatException when id does not parse as
                        // an integer.
                        createIntent.putExtra("trialGoodsApplicationId", Integer.parseInt(id));
                        mContext.startActivity(createIntent);
                    }
                }
                break;
            case R.id.tvStatus:
                // The rules page opens only in form mode, where setupView labelled the status
                // "查看试用规则".
                if (isFromDetail) {
                    MainHelper.jump2H5(CMUrlConfig.getCmTrial());
                }
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Validates in a fixed order: address first, then reason, so only the first missing item is
     * reported. For example, a trialGoodsId extra that was never passed leaves 0, so an id of "57"
     * is parsed and sent as goods id 57.
     */
    private void applyToTrail() {
        if (ObjectUtils.isEmpty(applyBean.getDeliveryAddress())) {
            showToast("请填写收货信息");
            return;
        }

        if (ObjectUtils.isEmpty(reasonStr)) {
            showToast("请填写申请理由");
            return;
        }

        applyBean.setApplyReason(reasonStr);
        if (this.trialGoodsId == 0) {
            applyBean.setTrialGoodsId(Integer.parseInt(id));
        } else {
            applyBean.setTrialGoodsId(this.trialGoodsId);
        }

        presenter.postApplyTrial(applyBean);
    }

    /**
     * Runs on the main thread, so it can touch views directly. The picked address is written to
     * both applyBean and confirmBean, so either submit path sees it. County maps to district,
     * userName to receiver, and tel to mobile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerAddress(TrialAddressEvent event) {
        if (ObjectUtils.isEmpty(event)) return;
        mViewBinding.llAddAddress.setVisibility(View.GONE);
        mViewBinding.rlAddress.setVisibility(View.VISIBLE);

        mViewBinding.tvName.setText(event.getBean().getUserName());
        mViewBinding.tvPhone.setText(event.getBean().getTel());
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", event.getBean().getProvince(), event.getBean().getCity(), event.getBean().getCounty(),
                event.getBean().getAddressDetail()));

        ApplyToTrialBean.DeliveryAddressBean deliveryAddressBean = new ApplyToTrialBean.DeliveryAddressBean();
        deliveryAddressBean.setReceiver(event.getBean().getUserName());
        deliveryAddressBean.setMobile(event.getBean().getTel());
        deliveryAddressBean.setProvince(event.getBean().getProvince());
        deliveryAddressBean.setCity(event.getBean().getCity());
        deliveryAddressBean.setDistrict(event.getBean().getCounty());
        deliveryAddressBean.setAddress(event.getBean().getAddressDetail());

        applyBean.setDeliveryAddress(deliveryAddressBean);
        confirmBean.setReceiver(event.getBean().getUserName());
        confirmBean.setMobile(event.getBean().getTel());
        confirmBean.setProvince(event.getBean().getProvince());
        confirmBean.setCity(event.getBean().getCity());
        confirmBean.setDistrict(event.getBean().getCounty());
        confirmBean.setAddress(event.getBean().getAddressDetail());
    }

    /**
     * Request body for confirmTrialOrder, shared by the ApplyTrialBean overload of initAddView and
     * onHandlerAddress. The tvCommit handler reads its mobile to decide whether an address has
     * been given.
     */
    private final TrialConfirmBean confirmBean = new TrialConfirmBean();
}
