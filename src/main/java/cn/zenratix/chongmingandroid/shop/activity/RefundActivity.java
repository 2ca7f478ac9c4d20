/*
 * Builds the screen where a buyer applies for a refund on one order line, or edits an existing
 * one, either as money only or as return-and-refund. initEnv reads the mode, the quantity limits,
 * the ids and the fee from Intent extras. setupView then draws the item, wires the quantity and
 * note inputs and the image strip, and adjusts the layout for the mode. The quantity, the unit
 * price and the shown price are kept in step by the text watcher, the plus and minus buttons and
 * checkBtnStatus. The chosen reason and the confirmation arrive as EventBus events on the main
 * thread, and submit sends either an apply or a modify request depending on status.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityRefundBinding;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.shop.dialog.RefundConfirmDialog;
import cn.zenratix.chongmingandroid.shop.dialog.RefundReasonDialog;
import cn.zenratix.chongmingandroid.shop.event.ReasonEvent;
import cn.zenratix.chongmingandroid.shop.model.ApplyRefundBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName;
import cn.zenratix.chongmingandroid.shop.model.ReasonBean;
import cn.zenratix.chongmingandroid.shop.model.ReasonConfirmBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.dialog.NoTitleSingleChoiceDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import com.synolio.utils.XJSONUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundActivity extends BaseSwipeBackActivity {

    /**
     * Created in setupContentView; every view access below goes through it, so setupContentView
     * must run before setupView or any click handler.
     */
    private ActivityRefundBinding mViewBinding;

    // 适配器
    private BaseListAdapter pictureAdapter;

    private String oid; // 商品id
    private String tid; // 订单id
    private String refundTips; // 退款说明
    /**
     * Either "money" or "moneyAndGoods"; it picks the layout and decides what is sent as
     * refundFee, and when it is empty setupView draws and wires nothing.
     */
    private String mFrom;
    /**
     * Sent as returnGoods in both the apply and the modify request.
     */
    private boolean isReturnGoods = false; // 是否退货
    /**
     * Fee string from the "refundFee" extra; it is shown at start and sent unchanged as refundFee
     * in money mode.
     */
    private String totalFee;
    /**
     * When false the quantity is fixed: no watcher is added and the plus and minus buttons only
     * show a toast.
     */
    private boolean isIsFullRefund;
    /**
     * Combined with reason id 54 or 55, this makes submit show a confirmation dialog first.
     */
    private boolean isSendGoods;
    /**
     * Current refund quantity; the watcher and the buttons keep it between 1 and maxNum once the
     * user changes it.
     */
    private int refundNumber;
    private int maxNum; // 最多可退几件东西
    /**
     * Unit price as a string, parsed to a double on every quantity change; it is set only when the
     * item's price is non-empty.
     */
    private String itemPrice; // 退款产品的单价
    private int status; // 0-申请退款 其他-修改退款
    /**
     * Sent only with the modify request.
     */
    private long version;
    private String refundId; // 退款id

    // 退款原因
    private ReasonBean.DataBean reasonBean;

    /**
     * Order line from the "ids" extra; initShopItem draws it and it is passed back as "ids" to the
     * refund detail screen.
     */
    MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityRefundBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        // The title is always the apply-refund text, even when status selects the modify path.
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("申请退款");
    }

    @Override
    protected void loadData() {

    }

    /**
     * Reads every setting from the Intent; setupView and the submit methods read the fields set
     * here, so this must have run first.
     */
    @Override
    protected void initEnv() {
        super.initEnv();

        mFrom = getIntent().getStringExtra("mFrom");
        // 0, which is also the default, sends an apply request on submit; any other value sends a
        // modify request using version and refundId.
        status = getIntent().getIntExtra("status",0);
        version = getIntent().getLongExtra("version",0);
        refundId = getIntent().getStringExtra("refundId");
        // 是否可以选择退款数量
        isIsFullRefund = getIntent().getBooleanExtra("isIsFullRefund", false);
        // 是否已经发货
        isSendGoods = getIntent().getBooleanExtra("isSendGoods", false);
        // 最大退款数量
        maxNum = getIntent().getIntExtra("refundNumber", 0);
        // 退款数量
        refundNumber = getIntent().getIntExtra("refundNumber", 0);
        // 退款商品
        item = getIntent().getParcelableExtra("ids");
        // 订单id
        tid = getIntent().getStringExtra("tid");
        // 商品id
        oid = getIntent().getStringExtra("oid");
        // 退款总金额
        totalFee = getIntent().getStringExtra("refundFee");

        // item is dereferenced without a check, so the "ids" extra is required.
        if (ObjectUtils.isNotEmpty(item.getPrice())) {
            itemPrice = item.getPrice();
        }
    }

    @Override
    protected void setupView() {

        // Without a mode nothing is drawn or wired, and this also keeps the string switch below
        // from receiving null.
        if (ObjectUtils.isEmpty(mFrom)) {
            return;
        }

        // The first price shown is the full fee passed in, not unit price times quantity.
        mViewBinding.tvRefundPrice.setText("¥" + totalFee);
        // A zero quantity leaves the field as the layout sets it.
        if (refundNumber > 0) {
            mViewBinding.etNumber.setText(String.valueOf(refundNumber));
        }

        // Sets the plus and minus drawables for the starting quantity.
        checkBtnStatus();

        if (isIsFullRefund) {
            mViewBinding.etNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, final int start, final int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A cleared field is ignored, so refundNumber keeps its previous value.
                    if (ObjectUtils.isEmpty(s)) {
                        return;
                    }

                    // Example with maxNum 3 and itemPrice "12.5": typing 5 resets the field to 3
                    // and the price to ¥37.5, typing 2 shows ¥25.0.
                    int tempRefundNum = Integer.parseInt(s.toString());

                    if (tempRefundNum < 1) {
                        showToast("最少要选择1件哦");
                        // This setText runs this watcher again with "1", which passes both checks
                        // and reaches the else branch, setting the same values again.
                        mViewBinding.etNumber.setText("1");
                        refundNumber = 1;
                        // %s on a double prints Double.toString, so 12.5 × 2 shows as "¥25.0".
                        mViewBinding.tvRefundPrice.setText(String.format("¥%s", (Double.parseDouble(itemPrice) * refundNumber)));
                        checkBtnStatus();
                        return;
                    }

                    if (tempRefundNum > maxNum) {
                        showToast("超出最大可选数量");
                        // As with the lower bound, this setText runs the watcher again with
                        // maxNum, which then takes the else branch.
                        mViewBinding.etNumber.setText(String.valueOf(maxNum));
                        refundNumber = maxNum;
                        mViewBinding.tvRefundPrice.setText(String.format("¥%s", (Double.parseDouble(itemPrice) * refundNumber)));
                        checkBtnStatus();
                    } else {
                        refundNumber = tempRefundNum;
                        mViewBinding.tvRefundPrice.setText(String.format("¥%s", (Double.parseDouble(itemPrice) * refundNumber)));
                        checkBtnStatus();
                    }
                }
            });
        }

        mViewBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, final int start, final int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, final int start, final int before, final int count) {
                // Kept in sync on every edit and sent as desc; it stays null if the user never
                // types.
                refundTips = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 判断申请什么方式退款

        switch (mFrom) { // 根据不同方式退款设置不同显示
            // Any other mode value leaves isReturnGoods false and the layout unchanged.
            case "money":
                // 仅退款
                isReturnGoods = false;
                initMoney();
                break;
            case "moneyAndGoods":
                // 退货退款
                isReturnGoods = true;
                initMoneyAndGoods();
                mViewBinding.tvRefundStyle.setText("退货退款");
                break;

        }

        // Both run whatever the mode, so the item and image strip always appear once mFrom is set.
        initShopItem();
        initRvImg();
    }

    /**
     * Money-only refunds send totalFee, so the quantity row is hidden.
     */
    private void initMoney() {
        mViewBinding.tvRefundStyle.setText("仅退款");
        mViewBinding.rlRefundCount.setVisibility(View.GONE);
    }

    /**
     * Return-and-refund does not ask for goods status; the reason dialog is opened with type 2
     * instead.
     */
    private void initMoneyAndGoods() {
        mViewBinding.tvRefundStyle.setText("退货退款");
        mViewBinding.rlGoodsStatus.setVisibility(View.GONE);
    }

    /**
     * Horizontal strip of picked images, with the add button kept in a footer after them.
     */
    private void initRvImg() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        mViewBinding.rvImg.setLayoutManager(linearLayoutManager);
        mViewBinding.rvImg.addItemDecoration(new SpaceItemDecoration(0, 1));
        mViewBinding.rvImg.setHasFixedSize(true);
        mViewBinding.rvImg.setNestedScrollingEnabled(false);
        pictureAdapter = new BaseListAdapter() {
            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_add_img, null);
                return new PictureViewHolder(itemView);
            }

            @Override
            protected int getDataCount() {
                // Item count comes from imageList; the footer is added separately by the adapter.
                return imageList.size();
            }
        };
        mViewBinding.rvImg.setAdapter(pictureAdapter);

        View footerView = LayoutInflater.from(getBaseContext()).inflate(R.layout.footer_add_img, null);
        // Added as a footer so the add button always sits after the last image.
        pictureAdapter.addFooterView(footerView);
        initFooter(footerView);
    }

    private void initShopItem() {

        Glide.with(mContext).load(item.getPicPath()).into(mViewBinding.ivGoodsCover);
        mViewBinding.tvTitle.setText(item.getTitle());

        // Parses the item's SKU property JSON into key/value entries, e.g. colour and size.
        List<ItemSkuPropertiesName> skuPropertiesInfobeans = XJSONUtils.parse2List(item.getSkuPropertiesName(), ItemSkuPropertiesName.class);

        StringBuilder stringBuilder = new StringBuilder();
        // Entries that are null or have an empty key are skipped; the others are joined as "k:v"
        // separated by a space, e.g. "颜色:红 尺码:M".
        if (!ObjectUtils.isEmpty(skuPropertiesInfobeans)) {
            for (int i = 0; i < skuPropertiesInfobeans.size(); i++) {
                ItemSkuPropertiesName skuPropertiesInfobean = skuPropertiesInfobeans.get(i);
                if (skuPropertiesInfobean == null) {
                    continue;
                }
                if (ObjectUtils.isEmpty(skuPropertiesInfobean.getK())) {
                    continue;
                }

                if (i == 0) {
                    stringBuilder.append(skuPropertiesInfobean.getK());
                    stringBuilder.append(":");
                    stringBuilder.append(skuPropertiesInfobean.getV());
                } else {
                    stringBuilder.append(" ");
                    stringBuilder.append(skuPropertiesInfobean.getK());
                    stringBuilder.append(":");
                    stringBuilder.append(skuPropertiesInfobean.getV());
                }
            }
        }
        mViewBinding.tvDesc.setText(stringBuilder);
    }

    /**
     * toolbar_back is bound here but falls through to default, so this method does nothing for it.
     */
    @OnClick({R.id.ivAdd, R.id.rlGoodsStatus, R.id.ivMinus, R.id.rlRefundReason, R.id.tvCommit, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                if (!isIsFullRefund) {
                    showToast("退款数量不可选择");
                    return;
                }

                // Increments first, then clamps: at maxNum 3 the count goes to 4 and is reset to 3
                // with a toast; each setText also runs the quantity watcher, which applies the
                // same bound.
                refundNumber++;
                mViewBinding.etNumber.setText(String.valueOf(refundNumber));

                if (refundNumber > maxNum) {
                    showToast("超出最大可选数量");
                    mViewBinding.etNumber.setText(String.valueOf(maxNum));
                    refundNumber = maxNum;
                }

                checkBtnStatus();
                // Shown price is unit price times quantity, e.g. "12.5" × 3 gives ¥37.5.
                mViewBinding.tvRefundPrice.setText(String.format("¥%s", (Double.parseDouble(itemPrice) * refundNumber)));
                break;
            case R.id.ivMinus:
                if (!isIsFullRefund) {
                    showToast("退款数量不可选择");
                    return;
                }

                // At quantity 1 this gives 0, which is reset to 1 with a toast.
                refundNumber--;
                mViewBinding.etNumber.setText(String.valueOf(refundNumber));

                if (refundNumber <= 0) {
                    showToast("最少要选择1件哦");
                    mViewBinding.etNumber.setText("1");
                    refundNumber = 1;
                }

                checkBtnStatus();
                mViewBinding.tvRefundPrice.setText(String.format("¥%s", (Double.parseDouble(itemPrice) * refundNumber)));
                break;
            case R.id.rlGoodsStatus: // 选择物品状态
                // The tap is skipped when ClickUtils.triggerFastClick returns true for this view
                // id.
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                choseGoodsStatus();
                break;
            case R.id.rlRefundReason: // 选择退款原因
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }

                // The reason list type comes from the goods status text: 0 if received, 1 if not
                // received, and with no status chosen the status dialog opens first and then opens
                // the reasons itself; return-and-refund always uses type 2.
                if (mFrom.equals("money")) {
                    if (mViewBinding.tvStatusChose.getText().equals("已收到货")) {
                        choseReason(0);
                    } else if (mViewBinding.tvStatusChose.getText().equals("未收到货")) {
                        choseReason(1);
                    } else
                        choseGoodsStatus();
                } else {
                    choseReason(2);
                }

                break;
            case R.id.tvCommit: // 提交信息
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }

                // 已发货且原因id为54或55时先弹出确认框
                if (reasonBean != null && (reasonBean.getId() == 54 || reasonBean.getId() == 55) && isSendGoods) {
                    // Submission stops here; it continues in onEventConfirm when a
                    // ReasonConfirmBean event arrives.
                    RefundConfirmDialog.newInstance().show(getSupportFragmentManager());
                    return;
                }

                // Same branch as onEventConfirm: status 0 creates a refund, anything else modifies
                // the one given by refundId.
                if (status == 0) {
                    checkUploadStatus();
                } else {
                    refundModify();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Two-choice dialog whose listener receives "first" or "second"; each records the goods status
     * text and then opens the matching reason list.
     */
    private void choseGoodsStatus() {
        GenderDialog.newInstance("请选择货物状态", "已收到货", "未收到货")
                .setGenderListener(gender -> {
                    // An empty value or any other string leaves the status unchanged.
                    if (ObjectUtils.isEmpty(gender)) {
                        return;
                    }
                    switch (gender) {
                        case "first":
                            mViewBinding.tvStatusChose.setText("已收到货");
                            choseReason(0);
                            break;
                        case "second":
                            mViewBinding.tvStatusChose.setText("未收到货");
                            choseReason(1);
                            break;
                    }
                })
                .setFirstColor(R.color.color_0075FF)
                .setSecondColor(R.color.color_0075FF)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * The type is passed straight to RefundReasonDialog, which picks the reason list from it.
     */
    private void choseReason(int type) {
        RefundReasonDialog.newInstance(type).show(getSupportFragmentManager());
    }

    /**
     * Builds and sends a new refund request; it stops with a toast until a reason has arrived
     * through onEventReason.
     */
    private void checkUploadStatus() {
        HashMap<String, Object> map = new HashMap<>();

        if (ObjectUtils.isEmpty(reasonBean)) {
            showToast("请先选择退款原因");
            return;
        }

        map.put("reason", reasonBean.getId());
        map.put("returnGoods", isReturnGoods);
        // Money mode sends the fee from the Intent; return mode sends the price label text, which
        // carries the "¥" prefix, e.g. "¥25.0".
        if (mFrom.equals("money")) {
            map.put("refundFee", totalFee);
        } else {
            map.put("refundFee", mViewBinding.tvRefundPrice.getText().toString());
        }
        map.put("tid", tid);
        map.put("oid", oid);
        map.put("desc", refundTips);

        // The request runs on the io scheduler and its result is handled on the main thread.
        ApiFactory.getInstance().getApi(Api.class).applyRefund(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApplyRefundBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i("onSubscribe", "onSubscribe: ");
            }

            @Override
            public void onNext(ApplyRefundBean refundBean) {
                // An empty response is ignored without any message.
                if (ObjectUtils.isEmpty(refundBean)) {
                    return;
                }

                // On success the detail screen opens with the refundId from the response; this
                // activity is not finished here.
                if (refundBean.isSuccess()) {
                    showToast("申请成功");
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND_DETAIL)
                            .put("refundId", refundBean.getData().getRefundId())
                            .put("ids", item)
                            .start();
                } else {
                    showToast(refundBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so the user sees no message.
                Log.i("onError", "onError: ");
            }

            @Override
            public void onComplete() {
                Log.i("onComplete", "onComplete: ");
            }
        });
    }

    /**
     * Same checks and fields as checkUploadStatus, but without tid and oid and with version and
     * refundId so the server updates the existing refund.
     */
    private void refundModify() {
        HashMap<String, Object> map = new HashMap<>();

        if (ObjectUtils.isEmpty(reasonBean)) {
            showToast("请先选择退款原因");
            return;
        }

        map.put("reason", reasonBean.getId());
        map.put("returnGoods", isReturnGoods);
        if (mFrom.equals("money")) {
            map.put("refundFee", totalFee);
        } else {
            map.put("refundFee", mViewBinding.tvRefundPrice.getText().toString());
        }
        map.put("desc", refundTips);
        map.put("version", version);
        map.put("refundId", refundId);

        ApiFactory.getInstance().getApi(Api.class).refundModify(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApplyRefundBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i("onSubscribe", "onSubscribe: ");
            }

            @Override
            public void onNext(ApplyRefundBean refundBean) {
                if (ObjectUtils.isEmpty(refundBean)) {
                    return;
                }

                if (refundBean.isSuccess()) {
                    showToast("申请成功");
                    // Uses the refundId from the Intent rather than one from the response.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND_DETAIL)
                            .put("refundId", refundId)
                            .put("ids", item)
                            .start();
                } else {
                    showToast(refundBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("onError", "onError: ");
            }

            @Override
            public void onComplete() {
                Log.i("onComplete", "onComplete: ");
            }
        });
    }

    /**
     * Footer add button, set in initFooter; it is hidden or shown from the image count after each
     * change.
     */
    private ImageView addImage;
    /**
     * Crop URLs of the images shown in the strip; new picks are appended here.
     */
    private final List<String> imageList = new ArrayList<>();
    /**
     * Holds one pick's results only; it is cleared before each pick and then copied into
     * imageList.
     */
    private final List<String> mImageList = new ArrayList<>();

    /**
     * Binds one picked image and offers deletion on tap.
     */
    class PictureViewHolder extends BaseViewHolder {

        private final ImageView ivAddPicture;

        public PictureViewHolder(View itemView) {
            super(itemView);
            ivAddPicture = itemView.findViewById(R.id.iv_add_picture);
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions requestOptionsPlaceholder = new RequestOptions().placeholder(R.drawable.shape_blank);
            RequestOptions requestOptionsRoundRect = RequestOptions.bitmapTransform(new RoundedCorners(1));

            // Loads the path at this position with rounded corners of radius 1.
            Glide.with(mContext).load(imageList.get(position))
                    .apply(requestOptionsRoundRect)
                    .into(ivAddPicture);
        }

        @Override
        public void onItemClick(View v, int position) {
            // Each tap opens a single-choice delete dialog.
            super.onItemClick(v, position);

            NoTitleSingleChoiceDialog newInstance = NoTitleSingleChoiceDialog.newInstance("删除");
            newInstance.setSelectTitleFont(getResources().getColor(R.color.color_FF6666));
            newInstance.setClickSingleChoiceListener(() -> {
                // Removes by the position captured when the item was tapped, then refreshes the
                // whole list.
                imageList.remove(position);

                // Add-button visibility follows the new count, hidden only when exactly 3 remain.
                if (imageList.size() == 3) {
                    addImage.setVisibility(View.GONE);
                } else {
                    addImage.setVisibility(View.VISIBLE);
                }

                pictureAdapter.notifyDataSetChanged();
                newInstance.dismiss();
            });
            newInstance.setOutCancel(true);
            newInstance.setShowBottom(true);
            newInstance.show(getSupportFragmentManager());
        }
    }

    private void initFooter(View footerView) {
        addImage = footerView.findViewById(R.id.iv_add_image);
        addImage.setOnClickListener(v -> {
            // The picker limit is 5 minus the current count, e.g. with 2 images up to 3 more can
            // be picked.
            int canAddCount = 5 - imageList.size();
            ImagePicker.withCrop( new CMImagePresenter())//设置图片加载框架
                    .setMaxCount(canAddCount)//设置最大选择图片数目
                    .showCamera(false)//不显示拍照按钮
                    .setColumnCount(4)//设置列数
                    .mimeTypes(MimeType.of(MimeType.JPEG))//只加载JPEG
                    .assignGapState(false)
                    .setFirstImageItem(null)
                    .setSinglePickWithAutoComplete(false)
                    .pick(this, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            // 拿到裁剪后的地址
                            mImageList.clear();
                            // Only items with a non-empty crop URL are kept.
                            for (ImageItem imageItem : items) {
                                if (imageItem.getCropUrl() != null && imageItem.getCropUrl().length() > 0) {
                                    mImageList.add(imageItem.getCropUrl());
                                }
                            }
                            // Appends to the existing images rather than replacing them.
                            imageList.addAll(mImageList);
                            if (imageList.size() == 3) {
                                addImage.setVisibility(View.GONE);
                            } else {
                                addImage.setVisibility(View.VISIBLE);
                            }

                            pictureAdapter.notifyDataSetChanged();
                        }
                    });
            });
    }

    private void checkBtnStatus() {
        // Minus looks disabled at 1 or below and plus at maxNum or above; with maxNum 1 both look
        // disabled.
        mViewBinding.ivMinus.setBackground(refundNumber <= 1 ? mContext.getResources().getDrawable(R.drawable.icon_minus_cannot) : mContext.getResources().getDrawable(R.drawable.icon_minus_can));
        mViewBinding.ivAdd.setBackground(refundNumber >= maxNum ? mContext.getResources().getDrawable(R.drawable.icon_add_cannot) : mContext.getResources().getDrawable(R.drawable.icon_add_can));
    }

    /**
     * Stores the chosen reason and shows its name; the submit methods refuse to send until this
     * has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReason(ReasonEvent reasonEvent) {

        if (ObjectUtils.isEmpty(reasonEvent)) {
            return;
        }

        reasonBean = reasonEvent.getDataBean();
        mViewBinding.tvReasonChose.setText(reasonBean.getName());
    }

    /**
     * Resumes a submission stopped by the confirmation dialog, calling the submit methods directly
     * so the dialog check in onViewClicked is not repeated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventConfirm(ReasonConfirmBean confirmEvent) {

        if (ObjectUtils.isEmpty(confirmEvent)) {
            return;
        }

        if (status != 0) {
            refundModify();
        } else {
            checkUploadStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so the two @Subscribe handlers stop receiving
        // events after the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
