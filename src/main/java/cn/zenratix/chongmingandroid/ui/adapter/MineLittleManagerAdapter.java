/*
 * Binds the rows of a RecyclerView message list, where each item carries a content bean and one of
 * five view types that the constructor maps to its own layout. convert reads the holder's view
 * type and fills that layout from the content bean, showing or collapsing optional views. It also
 * sets click listeners that open screens through CMIntentBuilder, open web pages through
 * MainHelper.jump2H5, or first fetch data through a control object and navigate from its callback.
 * Type 5 rows can post a trial order confirmation and update their own button and the bean's
 * status on success. Three fields hold shared state: two detail controls created on first use and
 * reused by every row, and a trial protocol that each type 5 bind replaces.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerBean;
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerMultipleBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.TrialConfirmBean;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.trial.protocol.CMTrialListProtocol;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineTicklingListActivity;
import cn.zenratix.chongmingandroid.ui.control.DiscoverDatailControl;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.control.QuestionDetailControl;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.DrawableUtils;
import com.telvelix.util.GlideUtils;

import java.util.List;

/**
 * @desc 养宠小管家Adapter
 */


public class MineLittleManagerAdapter extends BaseMultiItemQuickAdapter<MineLittleManagerMultipleBean, BaseViewHolder> {

    /**
     * Created on the first DISCOVER tap in a type 2 row and reused for every later DISCOVER tap
     * from any row; convert only assigns it while it is null.
     */
    private DiscoverDatailControl detailControl;
    /**
     * Same lifecycle as detailControl, but for QUESTION taps in type 2 rows.
     */
    private QuestionDetailControl questionController;
    /**
     * Replaced with a new instance each time a type 5 row is bound. The confirm handler reads this
     * field when it is tapped, so it uses whichever instance the most recent type 5 bind created.
     */
    private CMTrialListProtocol protocol;

    /**
     * The numbers passed to addItemType are the view types that convert switches on. An item needs
     * one of these five types for BaseMultiItemQuickAdapter to find a layout for it.
     */
    public MineLittleManagerAdapter(List<MineLittleManagerMultipleBean> data) {
        super(data);
        addItemType(1, R.layout.item_little_manager_img_text);
        addItemType(2, R.layout.item_little_manager_img_big_text);
        addItemType(3, R.layout.item_little_manager_pet_header);
        addItemType(4, R.layout.item_little_manager_goods_detail);
        addItemType(5, R.layout.item_trial_goods_commit);
    }

    /**
     * Runs on every bind, including when a recycled holder is rebound to a different item. Each
     * branch therefore sets the views it owns for the current row.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final MineLittleManagerMultipleBean bean) {
        // The view type is the item type that the bean reported, so the same value picks both the
        // layout inflated for this holder and the branch below.
        final int pos = holder.getItemViewType();
        switch (pos) {
            // Badge message row. In BaseViewHolder, setVisible(id, true) makes a view VISIBLE and
            // setGone(id, false) makes it GONE, so each empty field collapses instead of leaving a
            // blank gap. Setting both states matters because the holder may still show another
            // row's data.
            case 1: //勋章
                // Type 1 takes its time from getSendTime; the other types use getDateCreated.
                holder.setText(R.id.time, DateUtils.longToDate(bean.getContentBean().getSendTime()));
                if (ObjectUtils.isNotEmpty(bean.getContentBean().getTitle())) {
                    holder.setVisible(R.id.title, true);
                    holder.setText(R.id.title, bean.getContentBean().getTitle());
                } else {
                    holder.setGone(R.id.title, false);
                }
                // getTargetModule is dereferenced here without a null check, so type 1 beans must
                // carry a target module.
                if (ObjectUtils.isNotEmpty(bean.getContentBean().getTargetModule().getBadgeName())) {
                    holder.setVisible(R.id.tv_title, true);
                    holder.setText(R.id.tv_title, bean.getContentBean().getTargetModule().getBadgeName());
                } else {
                    holder.setGone(R.id.tv_title, false);
                }
                if (ObjectUtils.isNotEmpty(bean.getContentBean().getText())) {
                    holder.setVisible(R.id.tv_content, true);
                    holder.setText(R.id.tv_content, bean.getContentBean().getText());
                } else {
                    holder.setGone(R.id.tv_content, false);
                }
                // The image is loaded without an emptiness check, unlike the optional image in
                // type 2.
                GlideUtils.displayNoConnerSquareImg(mContext, bean.getContentBean().getImgUrl(), (ImageView) holder.getView(R.id.image));
                // Index 804 runs after the three checks above and overrides them. The title is
                // shown even when empty, and tv_title shows getBadgeNames instead of getBadgeName.
                if (bean.getContentBean().getMessageTypeIndex() == 804) {
                    holder.setVisible(R.id.title, true);
                    holder.setText(R.id.title, bean.getContentBean().getTitle());
                    holder.setVisible(R.id.tv_title, true);
                    holder.setText(R.id.tv_title, bean.getContentBean().getTargetModule().getBadgeNames());
                }
                // The listener is replaced on every bind, so a tap always reads the bean currently
                // bound to this row. A tap returns without navigating whenever
                // ClickUtils.triggerFastClick returns true for the view's id.
                holder.itemView.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    // 802 and 803 open a single badge's detail, keyed by badgeId. 804 opens the
                    // ACTIVITY_MINE_BADGE screen with no extras. Any other index leaves the row
                    // inert.
                    switch (bean.getContentBean().getMessageTypeIndex()) {
                        case 802:
                        case 803:
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_BADGE)
                                    .put("badgeId", bean.getContentBean().getTargetModule().getBadgeId())
                                    .start();
                            break;
                        case 804:
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_BADGE).start();
                            break;
                        default:
                            break;
                    }
                });
                break;
            // Text-and-image notice row. Each optional piece, whether title, image or text, is
            // shown only when its value is non-empty, and is collapsed otherwise.
            case 2:
                holder.setText(R.id.time, DateUtils.longToDate(bean.getContentBean().getDateCreated()));
                if (ObjectUtils.isNotEmpty(bean.getContentBean().getTitle())){
                    holder.setVisible(R.id.title,true);
                    holder.setText(R.id.title, bean.getContentBean().getTitle());
                }else {
                    holder.setGone(R.id.title,false);
                }


                // Unlike type 1, this image is loaded only when a URL exists; otherwise the view
                // is collapsed.
                if (ObjectUtils.isNotEmpty(bean.getContentBean().getImgUrl())){
                    holder.setVisible(R.id.image, true);
                    GlideUtils.displayNoConnerSquareImg(mContext, bean.getContentBean().getImgUrl(), (ImageView) holder.getView(R.id.image));
                }else {
                    holder.setGone(R.id.image, false);
                }

                if (ObjectUtils.isNotEmpty(bean.getContentBean().getText())) {
                    holder.setVisible(R.id.content,true);
                    holder.setText(R.id.content, bean.getContentBean().getText());
                }else {
                    holder.setGone(R.id.content, false);
                }

                // Decides ll_look in this order: 307 always hides it, 402 always shows it, and any
                // other index shows it only when getUrl is non-empty. For example, index 233 with
                // no URL hides it, even though tapping that row still opens the coupon screen.
                if (bean.getContentBean().getMessageTypeIndex() == 307){
                    holder.setGone(R.id.ll_look,false);
                }else if (bean.getContentBean().getMessageTypeIndex() == 402){
                    holder.setVisible(R.id.ll_look,true);
                }else if (ObjectUtils.isNotEmpty(bean.getContentBean().getUrl())){
                    holder.setVisible(R.id.ll_look,true);
                }else {
                    holder.setGone(R.id.ll_look,false);
                }



                holder.itemView.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    // Dispatches on the numeric message index. Unlisted indexes do nothing when
                    // tapped. So do 307 rows whose module type is none of the three handled
                    // strings.
                    switch (bean.getContentBean().getMessageTypeIndex()) {
                        case 102://社群规范
                        case 501:
                        case 502:
                            MainHelper.jump2H5(CMUrlConfig.getCommunityNorm());
                            break;
                        case 504:
                        case 505:
                            MainHelper.jump2H5(CMUrlConfig.getDarenRenzheng());
                            break;
                        case 233://优惠券
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COUPON).start();
                            break;
                        case 402:
                            if (ObjectUtils.isNotEmpty(bean.getContentBean().getTargetModuleId())){
                                // targetModuleId is a String passed through Integer.parseInt, so
                                // it must hold a decimal integer. An empty value skips navigation
                                // entirely.
                                MineTicklingListActivity.jump2MineTicklingListActivity(mContext,Integer.parseInt(bean.getContentBean().getTargetModuleId()));
                            }
                            break;
                        case 307:
                            // With a module type, the row opens in-app content. Without one, it
                            // falls back to opening the message's URL as a web page, and does
                            // nothing if that URL is empty too.
                            if (ObjectUtils.isNotEmpty(bean.getContentBean().getModuleType())){
                                switch (bean.getContentBean().getModuleType()){
                                    case "DISCOVER":
                                        if (detailControl == null) {
                                            detailControl = new DiscoverDatailControl();
                                        }
                                        // getDiscoverDetail is called before the listener is
                                        // attached. The listener routes by response code. "200"
                                        // opens the discover detail with the post id, author id
                                        // and vote count. "404" shows a failure toast. Any other
                                        // code does nothing.
                                        detailControl.getDiscoverDetail(bean.getContentBean().getModuleId());
                                        detailControl.setDiscoverDetailListener(discoverDetailBean -> {
                                            if (discoverDetailBean.code.equals("200")) {
                                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                                        .put("DiscoverUserID", discoverDetailBean.data.id)
                                                        .put("UserID", discoverDetailBean.data.userId)
                                                        .put("Votes", discoverDetailBean.data.voterCount)
                                                        .start();
                                            } else if (discoverDetailBean.code.equals("404")) {
                                                ToastUtils.showToast(mContext, "请求失败");
                                            }
                                        });
                                        break;
                                    case "COUPON":
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COUPON).start();
                                        break;
                                    case "QUESTION":
                                        if (questionController == null) {
                                            questionController = new QuestionDetailControl();
                                        }
                                        // Same pattern as DISCOVER, using the shared
                                        // questionController. This callback navigates without
                                        // checking any response code, reading id, ownerId and
                                        // voterCount from the result's data.
                                        questionController.getQuestionDetail(bean.getContentBean().getModuleId());
                                        questionController.setDiscoverDetailListener(questionDetail -> {
                                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                                    .put("question_id", questionDetail.data.id)
                                                    .put("question_user_id", questionDetail.data.ownerId)
                                                    .put("question_votes", questionDetail.data.voterCount)
                                                    .start();
                                        });
                                        break;

                                }
                            }else {
                                // Reached only for index 307 with an empty module type.
                                if (ObjectUtils.isNotEmpty(bean.getContentBean().getUrl())){
                                    MainHelper.jump2H5(bean.getContentBean().getUrl());
                                }
                            }
                            break;
                        default:
                            break;
                    }

                });
                break;
            // Pet reminder row. The header time is when the message was created, while tv_time
            // shows the reminder's own scheduled time.
            case 3: //宠物状态
                holder.setText(R.id.time, DateUtils.longToDate(bean.getContentBean().getDateCreated()));
                // getTargetModule is dereferenced without a null check, so type 3 beans must carry
                // a target module, even though the noteType block below tests it for emptiness.
                holder.setText(R.id.tv_time, DateUtils.longToYearMonthDayAndAMPM(bean.getContentBean().getTargetModule().getRemindTime()));
                if (ObjectUtils.isNotEmpty(bean.getContentBean().getTitle())) {
                    holder.setVisible(R.id.title, true);
                    holder.setText(R.id.title, bean.getContentBean().getTitle());
                } else {
                    holder.setGone(R.id.title, false);
                }
                if (ObjectUtils.isNotEmpty(bean.getContentBean().getText())) {
                    holder.setVisible(R.id.content, true);
                    holder.setText(R.id.content, bean.getContentBean().getText());
                } else {
                    holder.setGone(R.id.content, false);
                }
                // When the pet is missing, tv_name gets a deleted-pet label, and the avatar and
                // gender drawable are left untouched.
                if (bean.getContentBean().getTargetModule().getPet() != null) {
                    GlideUtils.displayCircleImg(mContext, bean.getContentBean().getTargetModule().getPet().getImgUrl(), (ImageView) holder.getView(R.id.avatar));
                    if (ObjectUtils.isNotEmpty(bean.getContentBean().getTargetModule().getPet().getName())) {
                        holder.setVisible(R.id.tv_name, true);
                        holder.setText(R.id.tv_name, bean.getContentBean().getTargetModule().getPet().getName());
                    } else {
                        holder.setGone(R.id.tv_name, false);
                    }
                    if (ObjectUtils.isNotEmpty(bean.getContentBean().getTargetModule().getPet().getGender())) {
                        // Gender selects a right-hand icon next to the name. An empty gender calls
                        // setTextDrawableLeft with resource 0. A non-empty value other than MALE
                        // or FEMALE leaves the drawable as it is.
                        switch (bean.getContentBean().getTargetModule().getPet().getGender()) {
                            case "MALE":
                                DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_male, (TextView) holder.getView(R.id.tv_name), mContext);
                                break;
                            case "FEMALE":
                                DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_female, (TextView) holder.getView(R.id.tv_name), mContext);
                                break;
                        }
                    } else {
                        DrawableUtils.setTextDrawableLeft(0, (TextView) holder.getView(R.id.tv_name), mContext);
                    }
                } else {
                    holder.setText(R.id.tv_name, "该宠物已删除");
                }
                // Maps noteType to a Chinese label. REPELLENT is split further by getRepellentType
                // into internal, external or both. Because a switch on a null String throws
                // NullPointerException, REPELLENT reminders must carry a repellent type.
                if (ObjectUtils.isNotEmpty(bean.getContentBean().getTargetModule()) && ObjectUtils.isNotEmpty(bean.getContentBean().getTargetModule().getNoteType())) {
                    switch (bean.getContentBean().getTargetModule().getNoteType()) {
                        case "VACCINE":
                            holder.setText(R.id.tv_type, "记录疫苗");
                            break;
                        case "REPELLENT":
                            switch (bean.getContentBean().getTargetModule().getRepellentType()) {
                                case "INTERNAL":
                                    holder.setText(R.id.tv_type, "内驱");
                                    break;
                                case "EXTERNAL":
                                    holder.setText(R.id.tv_type, "外驱");
                                    break;
                                case "INTERNAL_AND_EXTERNAL":
                                    holder.setText(R.id.tv_type, "内驱+外驱");
                                    break;
                            }
                            break;
                        case "WEIGHT":
                            holder.setText(R.id.tv_type, "记录称重");
                            break;
                        case "OTHER":
                            holder.setText(R.id.tv_type, "其他");
                            break;
                    }
                }
                // equals is called on the status itself, so it must not be null. FINISHED shows
                // confirm1 in the grey completed style. Every other status shows the yellow
                // confirm style.
                if (bean.getContentBean().getTargetModule().getStatus().equals("FINISHED")) {
                    holder.setTextColor(R.id.confirm1, mContext.getResources().getColor(R.color.color_AAAAAA));
                    holder.getView(R.id.confirm1).setBackgroundResource(R.drawable.bg_eaeaea_r4);
                    holder.setText(R.id.confirm1, "已完成");
                } else {
                    holder.setTextColor(R.id.confirm1, mContext.getResources().getColor(R.color.color_151D27));
                    holder.getView(R.id.confirm1).setBackgroundResource(R.drawable.btn_message_fans_yellow);
                    holder.setText(R.id.confirm1, "确认");
                }
                // A tap on a row that has a pet creates a new PetControl and fetches that pet. The
                // callback opens the health screen, passing the pet id as a String and the
                // reminder's noteType as remindStatus. Rows without a pet do nothing when tapped.
                holder.itemView.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    if (bean.getContentBean().getTargetModule().getPet() != null) {
                        PetControl control = new PetControl();
                        control.getPetInfo(bean.getContentBean().getTargetModule().getPet().getId());
                        control.setPetInfoListener(reminder -> {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_HEALTHY)
                                    .put("petName", reminder.name)
                                    .put("petHead", reminder.imgUrl)
                                    .put("petId", String.valueOf(reminder.id))
                                    .put("remindStatus", bean.getContentBean().getTargetModule().getNoteType())
                                    .start();
                        });
                    }

                });
                break;
            // Order and logistics row. Binding runs in three stages: module, then target module,
            // then index 911. Each later stage overwrites the image, name, express row or
            // listeners that an earlier stage set, so the last stage that applies wins.
            case 4:
                holder.setText(R.id.time, DateUtils.longToDate(bean.getContentBean().getDateCreated()));
                holder.setText(R.id.title, bean.getContentBean().getTitle());
                holder.setText(R.id.content, bean.getContentBean().getText());


                GlideUtils.displayNoConnerSquareImg(mContext,
                        bean.getContentBean().getImgUrl(),
                        (ImageView) holder.getView(R.id.goods_img));

                // Module stage. The express row is shown only when the first delivery order's
                // first distribution has express info. For example, one delivery order with an
                // empty dists list hides it. Only that first tracking number is displayed.
                if (bean.getContentBean().getModule() != null) {
                    MineLittleManagerBean.DataBean.ContentBean.ModuleBean itemBean = bean.getContentBean().getModule();
                    if (itemBean.getDeliveryOrder() == null || itemBean.getDeliveryOrder().size() < 1) {
                        holder.setGone(R.id.goods_express_ly, false); //单号
                        holder.setGone(R.id.goods_express_line, false); //单号
                    } else {
                        if (itemBean.getDeliveryOrder().get(0).getDists() != null &&
                                itemBean.getDeliveryOrder().get(0).getDists().size() >= 1 &&
                                itemBean.getDeliveryOrder().get(0).getDists().get(0).getExpressInfo() != null) {
                            holder.setText(R.id.goods_express_code, itemBean.getDeliveryOrder().get(0).getDists().get(0).getExpressInfo().getExpressNo());
                            holder.setGone(R.id.goods_express_ly, true); //单号
                            holder.setGone(R.id.goods_express_line, true); //单号

                        } else {
                            holder.setGone(R.id.goods_express_ly, false); //单号
                            holder.setGone(R.id.goods_express_line, false); //单号
                        }

                        //物流有关系到订单取订单  订单退款取退款商品 单号暂且就只写一单的
                    }
                    // Refund path. Scans the order's line items for the one whose oid equals the
                    // refund's oid, then binds that item's title and picture.
                    if (itemBean.getRefund() != null && itemBean.getRefund().getRefundId() != null) {
                        // The order and its full order info are dereferenced in the loop
                        // condition, so a refund with an id requires them to be present.
                        for (int i = 0; i < itemBean.getOrder().getFullOrderInfo().getOrders().size(); i++) {
                            if (itemBean.getRefund().getOid().equals(itemBean.getOrder().getFullOrderInfo().getOrders().get(i).getOid())) { //退款商品
                                holder.setText(R.id.goods_name, itemBean.getOrder().getFullOrderInfo().getOrders().get(i).getTitle());
                                GlideUtils.displayNoConnerSquareImg(mContext,
                                        itemBean.getOrder().getFullOrderInfo().getOrders().get(i).getPicPath(),
                                        (ImageView) holder.getView(R.id.goods_img));

                                // Logistics for a refund are looked up by the refund's tid, not
                                // the order's.
                                holder.getView(R.id.goods_express_ly).setOnClickListener(v -> {
                                    if (ClickUtils.triggerFastClick(v.getId())) {
                                        return;
                                    }
                                    if (itemBean.getRefund() != null) {
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_LOGISTICS_MESSAGE)
                                                .put("tid", itemBean.getRefund().getTid())
                                                .start();
                                    }
                                });

                                // Copies the loop index into an effectively final local so the
                                // lambda can capture it. If several items match, the listeners
                                // from the last match replace the earlier ones.
                                int finalI1 = i;
                                holder.itemView.setOnClickListener(view -> {
                                    if (ClickUtils.triggerFastClick(view.getId())) {
                                        return;
                                    }
                                    // Re-checks the whole refund and order chain when tapped. If
                                    // any part is missing, the tap does nothing.
                                    if (itemBean.getRefund() == null || itemBean.getOrder() == null || itemBean.getOrder().getFullOrderInfo() == null
                                            || itemBean.getOrder().getFullOrderInfo().getOrders() == null || itemBean.getOrder().getFullOrderInfo().getOrders().size() <= 0) {
                                    } else {
                                        // Copies eight fields of the matched line item into a new
                                        // OrdersBean. This bean is passed as the ids extra,
                                        // together with refundId, to the refund detail screen.
                                        MallOrderDetailInfo.FullOrderInfoBean.OrdersBean order = new MallOrderDetailInfo.FullOrderInfoBean.OrdersBean();
                                        order.setPicPath(itemBean.getOrder().getFullOrderInfo().getOrders().get(finalI1).getPicPath());
                                        order.setPrice(itemBean.getOrder().getFullOrderInfo().getOrders().get(finalI1).getPrice());
                                        order.setTotalFee(itemBean.getOrder().getFullOrderInfo().getOrders().get(finalI1).getTotalFee());
                                        order.setTitle(itemBean.getOrder().getFullOrderInfo().getOrders().get(finalI1).getTitle());
                                        order.setDiscountPrice(itemBean.getOrder().getFullOrderInfo().getOrders().get(finalI1).getDiscountPrice());
                                        order.setNum(itemBean.getOrder().getFullOrderInfo().getOrders().get(finalI1).getNum());
                                        order.setSkuPropertiesName(itemBean.getOrder().getFullOrderInfo().getOrders().get(finalI1).getSkuPropertiesName());
                                        order.setItemId(itemBean.getOrder().getFullOrderInfo().getOrders().get(finalI1).getItemId());
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND_DETAIL)
                                                .put("refundId", itemBean.getRefund().getRefundId())
                                                .put("ids", order)
                                                .start();
                                    }

                                });
                            }
                        }
                    } else { //订单物流
                        // Order path. Only the first line item is bound. An empty orders list sets
                        // no name, picture or listeners here.
                        if (itemBean.getFullOrderInfo() != null && itemBean.getFullOrderInfo().getOrders() != null) {
                            if (itemBean.getFullOrderInfo().getOrders().size() >= 1) {
                                holder.setText(R.id.goods_name, itemBean.getFullOrderInfo().getOrders().get(0).getTitle());
                                GlideUtils.displayNoConnerSquareImg(mContext,
                                        itemBean.getFullOrderInfo().getOrders().get(0).getPicPath(),
                                        (ImageView) holder.getView(R.id.goods_img));
                                holder.getView(R.id.goods_express_ly).setOnClickListener(v -> {
                                    if (ClickUtils.triggerFastClick(v.getId())) {
                                        return;
                                    }
                                    // The order info is re-checked when tapped. Its tid identifies
                                    // the shipment for the logistics screen.
                                    if (itemBean.getFullOrderInfo() != null && itemBean.getFullOrderInfo().getOrderInfo() != null) {
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_LOGISTICS_MESSAGE)
                                                .put("tid", itemBean.getFullOrderInfo().getOrderInfo().getTid()) //订单接口的tid
                                                .start();
                                    }
                                });

                                holder.itemView.setOnClickListener(view -> {
                                    if (ClickUtils.triggerFastClick(view.getId())) {
                                        return;
                                    }
                                    // Opens the order detail with the order's tid and the first
                                    // line item's oid. It requires getOrderInfo to be non-null
                                    // when tapped.
                                    if (itemBean.getFullOrderInfo() != null && itemBean.getFullOrderInfo().getOrderInfo() != null) {
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_ORDER_DETAIL)
                                                .put("tid", itemBean.getFullOrderInfo().getOrderInfo().getTid())
                                                .put("oid", itemBean.getFullOrderInfo().getOrders().get(0).getOid())
                                                .start();
                                    }
                                });
                            }
                        }
                    }
                }
                // Target module stage. itemPic takes priority over goodsImage. With neither, this
                // block leaves the image and name as the module stage set them.
                if (ObjectUtils.isNotEmpty(bean.getContentBean().getTargetModule())){
                    if (ObjectUtils.isNotEmpty(bean.getContentBean().getTargetModule().getItemPic())){
                        Glide.with(mContext).load(bean.getContentBean().getTargetModule().getItemPic())
                                .into((ImageView) holder.getView(R.id.goods_img));
                        holder.setText(R.id.goods_name, bean.getContentBean().getTargetModule().getTitle());
                        holder.getView(R.id.goods_name).setVisibility(View.VISIBLE);

                    }else if (ObjectUtils.isNotEmpty(bean.getContentBean().getTargetModule().getGoodsImage())){
                        //物流节点
                        //兑换积分的商品也会有logisticsCompany物流信息和
                        //logisticsNumber物流单号，如果有则显示物流信息
                        Glide.with(mContext).load(bean.getContentBean().getTargetModule().getGoodsImage().getUrl())
                                .into((ImageView) holder.getView(R.id.goods_img));
                        holder.setText(R.id.goods_name, bean.getContentBean().getTargetModule().getGoodsName());
                        // goods_content is made visible only in this branch and in the 911 block
                        // below.
                        holder.getView(R.id.goods_content).setVisibility(View.VISIBLE);
                        holder.setText(R.id.goods_content, bean.getContentBean().getTargetModule().getGoodsIntr());

                    }

                    //物流
                    if (ObjectUtils.isEmpty(bean.getContentBean().getTargetModule().getLogisticsNumber())){
                        // Here the express row's visibility depends only on logisticsNumber,
                        // replacing whatever the module stage decided.
                        holder.getView(R.id.goods_express_ly).setVisibility(View.GONE);
                    }else {
                        holder.getView(R.id.goods_express_ly).setVisibility(View.VISIBLE);
                    }
                    // The text joins company and number with a full-width colon. The tap passes
                    // the logistics number as tid and a source flag of 4 for SCORE_EXCHANGE_SEND
                    // messages or 3 otherwise. It also passes the target module id under both
                    // trialGoodsApplicationId and trialId. Because equals is called on
                    // getMessageType, the message type must be set.
                    if (ObjectUtils.isNotEmpty(bean.getContentBean().getTargetModule().getLogisticsCompany())){
                        holder.setText(R.id.goods_express_code,
                                bean.getContentBean().getTargetModule().getLogisticsCompany() + "：" + bean.getContentBean().getTargetModule().getLogisticsNumber());
                        holder.getView(R.id.goods_express_ly).setOnClickListener(v -> {
                            if (ClickUtils.triggerFastClick(v.getId())) {
                                return;
                            }
                            //id需要透传，frompage的id=trialGoodsApplicationId
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_LOGISTICS_MESSAGE)
                                    .put("tid", bean.getContentBean().getTargetModule().getLogisticsNumber())
                                    //积分入口过来的
                                    .put("key_logistics_message_from", bean.getContentBean().getMessageType().equals("SCORE_EXCHANGE_SEND") ? 4 : 3)
                                    .put("trialGoodsApplicationId", String.valueOf(bean.getContentBean().getTargetModule().getId()))
                                    .put("trialId", String.valueOf(bean.getContentBean().getTargetModule().getId()))
                                    .start();
                        });
                    }


                    // This row listener replaces any listener the module stage set. It switches on
                    // the String messageType, which must be non-null. Trial application messages
                    // open the trial form by id, KEFU_REPLY_COMMENT opens the appraisal screen for
                    // the order, and other types do nothing.
                    holder.itemView.setOnClickListener(view -> {
                        if (ClickUtils.triggerFastClick(view.getId())) {
                            return;
                        }
                        switch (bean.getContentBean().getMessageType()) {
                            case "TRIAL_GOODS_APPLICATION_SEND":
                            case "TRIAL_GOODS_APPLICATION_PUBLISH":
                            case "TRIAL_GOODS_SUBMIT_REPORT_NOTICE":
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_APPLY)
                                        .put("id", String.valueOf(bean.getContentBean().getTargetModule().getId()))
                                        .start();
                                break;
                            case "KEFU_REPLY_COMMENT":
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_APPRAISE)
                                        .put("status","order")
                                        .put("tid", bean.getContentBean().getTargetModule().getTid())
                                        .put("id",bean.getContentBean().getTargetModule().getId())
                                        .start();
                                break;
                            default:
                                break;
                        }
                    });
                }

                // Index 911 overrides both earlier stages for the image, name, description and
                // express text, using getPicture, getGiftName and getLogisticsNum. It always shows
                // the express row. It dereferences getTargetModule without the emptiness check
                // used above, and sets no listeners, so taps keep whatever the earlier stages set.
                if (bean.getContentBean().getMessageTypeIndex() == 911){
                    Glide.with(mContext).load(bean.getContentBean().getTargetModule().getPicture())
                            .into((ImageView) holder.getView(R.id.goods_img));
                    holder.setText(R.id.goods_name, bean.getContentBean().getTargetModule().getGiftName());
                    holder.getView(R.id.goods_content).setVisibility(View.VISIBLE);
                    holder.setText(R.id.goods_content, "全面测评，客观评价，做所有铲屎官的导购风向标！");


                    // Here the company and number are joined with an ASCII colon and space, unlike
                    // the full-width colon used above.
                    holder.setText(R.id.goods_express_code, bean.getContentBean().getTargetModule().getLogisticsCompany() + ": "
                            + bean.getContentBean().getTargetModule().getLogisticsNum());
                    holder.getView(R.id.goods_express_ly).setVisibility(View.VISIBLE);
                }

                break;
            // Trial goods confirmation row, showing the goods, the delivery address and two action
            // buttons whose state follows the application status.
            case 5:

                // Without a target module, binding stops before touching any view, because every
                // value below is read from it.
                if (ObjectUtils.isEmpty(bean.getContentBean().getTargetModule())){return;}

                protocol = new CMTrialListProtocol();

                holder.setText(R.id.time, DateUtils.longToDate(bean.getContentBean().getDateCreated()));
                holder.setText(R.id.title, bean.getContentBean().getTitle());
                holder.setText(R.id.content, bean.getContentBean().getText());

                holder.setText(R.id.tvTrialTitle, bean.getContentBean().getTargetModule().getGoodsName());
                holder.setText(R.id.tvTrialContent, bean.getContentBean().getTargetModule().getGoodsIntr());
                // getDeliveryAddress is dereferenced for the receiver, phone and address, so type
                // 5 targets must include a delivery address.
                holder.setText(R.id.tvReceiver, bean.getContentBean().getTargetModule().getDeliveryAddress().getReceiver());
                holder.setText(R.id.tvPhone, bean.getContentBean().getTargetModule().getDeliveryAddress().getMobile());
                // The address is the four parts concatenated with no separators: province, city,
                // district and street, run together in one string.
                holder.setText(R.id.tvAddress,
                        bean.getContentBean().getTargetModule().getDeliveryAddress().getProvince()
                                + bean.getContentBean().getTargetModule().getDeliveryAddress().getCity()
                                + bean.getContentBean().getTargetModule().getDeliveryAddress().getDistrict()
                                + bean.getContentBean().getTargetModule().getDeliveryAddress().getAddress());


                // An empty status skips both branches, leaving the buttons' text, style and
                // listeners as they were.
                if (ObjectUtils.isNotEmpty(bean.getContentBean().getTargetModule().getStatus())) {
                    // TO_BE_CONFIRM enables both actions. tvChange reopens the trial application
                    // form by id, and tvCommit posts a confirmation of the stored address.
                    if (bean.getContentBean().getTargetModule().getStatus().equals("TO_BE_CONFIRM")) {
                        holder.setText(R.id.tvChange, "修改");
                        holder.setTextColor(R.id.tvChange, mContext.getResources().getColor(R.color.color_151D27));
                        holder.getView(R.id.tvChange).setBackground(mContext.getResources().getDrawable(R.drawable.bg_eaeaea_r4));
                        holder.setText(R.id.tvCommit, "确认");
                        holder.setTextColor(R.id.tvCommit, mContext.getResources().getColor(R.color.color_151D27));
                        holder.getView(R.id.tvCommit).setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                        holder.getView(R.id.tvCommit).setEnabled(true);


                        holder.getView(R.id.tvChange).setOnClickListener(v -> {
                            if (ClickUtils.triggerFastClick(v.getId())) {
                                return;
                            }
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_APPLY)
                                    .put("id", String.valueOf(bean.getContentBean().getTargetModule().getId()))
                                    .start();

                        });

                        holder.getView(R.id.tvCommit).setOnClickListener(v -> {
                            if (ClickUtils.triggerFastClick(v.getId())) {
                                return;
                            }

                            // The confirmation resends the delivery address exactly as stored in
                            // the bean, keyed by the target module id converted to a String.
                            TrialConfirmBean confirmBean = new TrialConfirmBean();
                            String id = String.valueOf(bean.getContentBean().getTargetModule().getId());
                            confirmBean.setReceiver(bean.getContentBean().getTargetModule().getDeliveryAddress().getReceiver());
                            confirmBean.setMobile(bean.getContentBean().getTargetModule().getDeliveryAddress().getMobile());
                            confirmBean.setProvince(bean.getContentBean().getTargetModule().getDeliveryAddress().getProvince());
                            confirmBean.setCity(bean.getContentBean().getTargetModule().getDeliveryAddress().getCity());
                            confirmBean.setDistrict(bean.getContentBean().getTargetModule().getDeliveryAddress().getDistrict());
                            confirmBean.setAddress(bean.getContentBean().getTargetModule().getDeliveryAddress().getAddress());
                            // Uses the protocol field as it is when tapped, not necessarily the
                            // instance created during this row's bind.
                            protocol.confirmTrialOrder(id, confirmBean, new HttpResultHandler<SimpleBean>() {
                                @Override
                                public void success(SimpleBean confirmBean) {
                                    ToastUtils.showToast("确认成功");
                                    // Writing TO_BE_SHIPPED into the bean means a later rebind of
                                    // this item takes the already-confirmed branch instead of
                                    // re-enabling the button. The views are also updated directly,
                                    // since no notify call is made.
                                    bean.getContentBean().getTargetModule().status = "TO_BE_SHIPPED";
                                    holder.setText(R.id.tvCommit, "已确认");
                                    holder.setTextColor(R.id.tvCommit, mContext.getResources().getColor(R.color.color_AAAAAA));
                                    holder.getView(R.id.tvCommit).setBackground(mContext.getResources().getDrawable(R.drawable.bg_eaeaea_r4));

                                    // A disabled view does not deliver clicks, so the confirmation
                                    // cannot be posted twice from this button.
                                    holder.getView(R.id.tvCommit).setEnabled(false);

                                }

                                @Override
                                public void fail(String errorCode, String errorMsg) {
                                    // On failure the status and buttons are unchanged, so the user
                                    // can tap again. The server's message is shown.
                                    ToastUtils.showToast(errorMsg);
                                }
                            });
                        });

                    } else {
                        // Any other non-empty status shows both buttons grey and removes their
                        // listeners, so tapping either one does nothing.
                        holder.setText(R.id.tvChange, "修改");
                        holder.setTextColor(R.id.tvChange, mContext.getResources().getColor(R.color.color_AAAAAA));
                        holder.getView(R.id.tvChange).setBackground(mContext.getResources().getDrawable(R.drawable.bg_eaeaea_r4));
                        holder.setText(R.id.tvCommit, "已确认");
                        holder.setTextColor(R.id.tvCommit, mContext.getResources().getColor(R.color.color_AAAAAA));
                        holder.getView(R.id.tvCommit).setBackground(mContext.getResources().getDrawable(R.drawable.bg_eaeaea_r4));
                        holder.getView(R.id.tvChange).setOnClickListener(null);
                        holder.getView(R.id.tvCommit).setOnClickListener(null);
                    }
                }
                // getGoodsImage is dereferenced for every type 5 row that reaches this point, so
                // it must be present.
                Glide.with(mContext).load(bean.getContentBean().getTargetModule().getGoodsImage().getUrl())
                        .into((ImageView) holder.getView(R.id.image));

                // Row tap: 701 and 704 open the trial application form, and 911 opens the exchange
                // gift detail. Both use the target module id as a String. Other indexes do
                // nothing.
                holder.itemView.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    switch (bean.getContentBean().getMessageTypeIndex()) {
                        case 701:
                        case 704:
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_APPLY)
                                    .put("id", String.valueOf(bean.getContentBean().getTargetModule().getId()))
                                    .start();
                            break;
                        case 911:
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_EXCHANGE_GIFT_DETAIL)
                                    .put("id", String.valueOf(bean.getContentBean().getTargetModule().getId()))
                                    .start();
                            break;
                        default:
                            break;
                    }
                });
                break;
        }
    }
}
