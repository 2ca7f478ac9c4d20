/*
 * Binds trial-goods message entries to three row layouts in a multi-type RecyclerView list, chosen
 * by each bean's item type (1, 2 or 3), and fills each row from the bean's content bean. convert
 * runs every time a row is bound, so each branch sets visibility, text and click listeners on a
 * holder that may still carry another item's state. Taps leave the adapter in three ways. A
 * confirm tap on a type 1 row calls the registered OnTestGoodsClickListener with the target module
 * id. Discover or question entries start a request through a lazily created DiscoverDatailControl
 * or QuestionDetailControl kept in adapter fields, and the callback opens the detail activity.
 * Type 3 rows with a url open SimpleWebviewActivity.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Intent;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MineTestGoodsMultipleBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionDetailBean;
import cn.zenratix.chongmingandroid.ui.activity.SimpleWebviewActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.QuestionDetailsActivity;
import cn.zenratix.chongmingandroid.ui.control.DiscoverDatailControl;
import cn.zenratix.chongmingandroid.ui.control.QuestionDetailControl;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.GlideUtils;

import java.util.List;

/**
 * 试用物资
 */
public class MineTestGoodsAdapter extends BaseMultiItemQuickAdapter<MineTestGoodsMultipleBean, BaseViewHolder> {

    /**
     * Maps item types 1, 2 and 3 to their row layouts; BaseMultiItemQuickAdapter inflates the
     * layout registered under the key the bean reports as its item type.
     */
    public MineTestGoodsAdapter(List<MineTestGoodsMultipleBean> data) {
        super(data);
        addItemType(1, R.layout.item_test_goods_img_button_text);
        addItemType(2, R.layout.item_test_goods_img_text);
        addItemType(3, R.layout.item_test_goods_big_img_text);
    }

    /**
     * Switches on the holder's view type, which matches the layout key registered in the
     * constructor, so each case only touches view ids that exist in that layout.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineTestGoodsMultipleBean item) {
        switch (helper.getItemViewType()) {
            case 1: // 图片 + 按钮 + 文字
                // Type 1 rows hide the ll_line divider and show the ll_address block that carries
                // the delivery details filled in below.
                helper.setGone(R.id.ll_line,false);
                helper.setVisible(R.id.ll_address,true);
                // getSendTime() is passed to DateUtils.longToDate and the formatted string is
                // shown as the row time.
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));
                // Title and content follow a set-or-hide pattern: a non-empty value is shown, an
                // empty or null one hides the view, so a recycled row never keeps the previous
                // item's text.
                if (!TextUtils.isEmpty(item.getContentBean().getTitle())) {
                    helper.setVisible(R.id.title, true);
                    helper.setText(R.id.title, item.getContentBean().getTitle());
                } else {
                    helper.setGone(R.id.title, false);
                }
                if (!TextUtils.isEmpty(item.getContentBean().getText())) {
                    helper.setVisible(R.id.content, true);
                    helper.setText(R.id.content, item.getContentBean().getText());
                } else {
                    helper.setGone(R.id.content, false);
                }
                // 图片
                GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().getGoodsImage().getUrl(), (ImageView) helper.getView(R.id.image));
                // 商品名称
                if (!TextUtils.isEmpty(item.getContentBean().getTargetModule().getGoodsName())) {
                    // The goods name and intro use the same set-or-hide pattern; getTargetModule()
                    // and getGoodsImage() above are dereferenced without null checks, so type 1
                    // beans must carry both.
                    helper.setText(R.id.goods_name, item.getContentBean().getTargetModule().getGoodsName());
                    helper.setVisible(R.id.goods_name, true);
                } else {
                    helper.setGone(R.id.goods_name, false);
                }
                // 商品简介
                if (!TextUtils.isEmpty(item.getContentBean().getTargetModule().getGoodsIntr())) {
                    helper.setText(R.id.goods_intro, item.getContentBean().getTargetModule().getGoodsIntr());
                    helper.setVisible(R.id.goods_intro, true);
                } else {
                    helper.setGone(R.id.goods_intro, false);
                }
                // 收件人
                if (!TextUtils.isEmpty(item.getContentBean().getTargetModule().getDeliveryAddress().getReceiver())){
                    // The receiver, phone and address lines are only written when their source
                    // field is non-empty; with an empty field the TextView is left untouched.
                    helper.setText(R.id.receiver_name,"收件人:  "+item.getContentBean().getTargetModule().getDeliveryAddress().getReceiver());
                }
                // 联系电话
                if (!TextUtils.isEmpty(item.getContentBean().getTargetModule().getDeliveryAddress().getMobile())){
                    helper.setText(R.id.receiver_phone,"联系电话:  "+item.getContentBean().getTargetModule().getDeliveryAddress().getMobile());
                }
                // 地址
                if (!TextUtils.isEmpty(item.getContentBean().getTargetModule().getDeliveryAddress().getProvince())){
                    // Address parts are joined with no separator. For example, province "A", city
                    // "B", district "C" and address "D" give "地址:  ABCD". The line is only written
                    // when the province is non-empty.
                    helper.setText(R.id.receiver_address,"地址:  "+item.getContentBean().getTargetModule().getDeliveryAddress().getProvince()+
                            item.getContentBean().getTargetModule().getDeliveryAddress().getCity()+item.getContentBean().getTargetModule().getDeliveryAddress().getDistrict()+item.getContentBean().getTargetModule().getDeliveryAddress().getAddress());
                }
                // 确认  修改  状态
                if (item.getContentBean().getTargetModule().getStatus().equals("TO_BE_CONFIRM")){
                    // The status is compared with equals on getStatus(), so the status must be
                    // non-null. "TO_BE_CONFIRM" gives dark text, a yellow background, the label 确认
                    // and live click handlers.
                    helper.setTextColor(R.id.confirm,mContext.getResources().getColor(R.color.colorBlackText1));
                    helper.setTextColor(R.id.alter,mContext.getResources().getColor(R.color.colorBlackText1));
                    helper.getView(R.id.confirm).setBackgroundResource(R.drawable.btn_message_fans_yellow);
                    helper.setText(R.id.confirm,"确认");
                    helper.getView(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the confirmation outward with the item's target module id; a
                            // listener must be set through setOnTestGoodsClickListener before the
                            // first confirm tap.
                            listener.setFollowStatus(item.getContentBean().getTargetModuleId());
                        }
                    });
                    helper.getView(R.id.alter).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The alter button only shows a toast.
                            ToastUtils.showCustomToast(mContext,"修改");
                        }
                    });
                }else {
                    // Any other status greys both buttons, labels confirm 已确认 and removes its
                    // click listener, so a recycled row that was pending no longer calls
                    // setFollowStatus.
                    helper.setTextColor(R.id.confirm,mContext.getResources().getColor(R.color.colorGrayText1));
                    helper.setTextColor(R.id.alter,mContext.getResources().getColor(R.color.colorGrayText1));
                    helper.getView(R.id.confirm).setBackgroundResource(R.drawable.btn_message_fans_gray);
                    helper.setText(R.id.confirm,"已确认");
                    helper.getView(R.id.confirm).setOnClickListener(null);
                }
                // Tapping anywhere else on a type 1 row only shows a toast.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showCustomToast(mContext,"点击了");
                    }
                });
                break;
            case 2: // 图片 + 文字
                // 时间
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));
                // Type 2 applies the same title and content set-or-hide handling as type 1 before
                // choosing media.
                if (!TextUtils.isEmpty(item.getContentBean().getTitle())) {
                    helper.setVisible(R.id.title, true);
                    helper.setText(R.id.title, item.getContentBean().getTitle());
                } else {
                    // 标题
                    helper.setGone(R.id.title, false);
                }

                // 内容
                if (!TextUtils.isEmpty(item.getContentBean().getText())) {
                    helper.setVisible(R.id.content, true);
                    helper.setText(R.id.content, item.getContentBean().getText());
                } else {
                    helper.setGone(R.id.content, false);
                }

                // Media is chosen in priority order: image list, then video list, then goods
                // image, else the image view is hidden. For example, an item with no images and
                // two videos shows the first video's cover.
                if (item.getContentBean().getTargetModule().getImgUrls() != null && item.getContentBean().getTargetModule().getImgUrls().size() > 0) {
                    // 图片list
                    (helper.getView(R.id.image)).setVisibility(View.VISIBLE);
                    // Only the first image URL is loaded, and goods_intro comes from getContent()
                    // rather than from the goods intro.
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.image));
                    if (!TextUtils.isEmpty(item.getContentBean().getTargetModule().getContent())) {
                        helper.setText(R.id.goods_intro, item.getContentBean().getTargetModule().getContent());
                        helper.setVisible(R.id.goods_intro, true);
                    } else {
                        helper.setGone(R.id.goods_intro, false);
                    }
                } else if (item.getContentBean().getTargetModule().getVideoUrls() != null && item.getContentBean().getTargetModule().getVideoUrls().size() > 0) {
                    // 视频封面
                    (helper.getView(R.id.image)).setVisibility(View.VISIBLE);
                    // Uses the cover URL of the first video, with the same getContent() intro
                    // handling as the image branch.
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().getVideoUrls().get(0).getCoverUrl(), (ImageView) helper.getView(R.id.image));
                    if (!TextUtils.isEmpty(item.getContentBean().getTargetModule().getContent())) {
                        helper.setText(R.id.goods_intro, item.getContentBean().getTargetModule().getContent());
                        helper.setVisible(R.id.goods_intro, true);
                    } else {
                        helper.setGone(R.id.goods_intro, false);
                    }
                } else if (item.getContentBean().getTargetModule().getGoodsImage() != null) {
                    // 商品图片
                    (helper.getView(R.id.image)).setVisibility(View.VISIBLE);
                    // In the goods image branch, the image view is shown even when the URL is
                    // empty, but Glide is only called with a non-empty URL. The name and intro
                    // come from the goods fields.
                    if (!TextUtils.isEmpty(item.getContentBean().getTargetModule().getGoodsImage().getUrl())) {
                        GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().getGoodsImage().getUrl(), (ImageView) helper.getView(R.id.image));
                    }
                    if (!TextUtils.isEmpty(item.getContentBean().getTargetModule().getGoodsName())) {
                        helper.setText(R.id.goods_name, item.getContentBean().getTargetModule().getGoodsName());
                        helper.setVisible(R.id.goods_name, true);
                    } else {
                        helper.setGone(R.id.goods_name, false);
                    }
                    if (!TextUtils.isEmpty(item.getContentBean().getTargetModule().getGoodsIntr())) {
                        helper.setText(R.id.goods_intro, item.getContentBean().getTargetModule().getGoodsIntr());
                        helper.setVisible(R.id.goods_intro, true);
                    } else {
                        helper.setGone(R.id.goods_intro, false);
                    }
                } else {
                    // With no media source, the image view is set to GONE so the text takes the
                    // row.
                    helper.getView(R.id.image).setVisibility(View.GONE);
                }

                // 物流单号
                switch (item.getContentBean().getMessageTypeIndex()){
                    // The message type index decides the logistics row: 702 shows it only when a
                    // logistics number exists.
                    case 702:
                        if (TextUtils.isEmpty(item.getContentBean().getTargetModule().getLogisticsNumber())){
                            helper.setGone(R.id.ll_logistics, false);
                        }else {
                            helper.setVisible(R.id.ll_logistics,true);
                        }
                        break;
                    // Indexes 703, 704 and 705 always hide the logistics row; any other index
                    // leaves its visibility as it was.
                    case 705:
                    case 704:
                    case 703:
                        helper.setGone(R.id.ll_logistics, false);
                        break;
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row with index 705 fetches discover details before opening the detail
                        // screen; every other index only shows a toast.
                        if (item.getContentBean().getMessageTypeIndex() == 705) {
                            // The tap continues only when ClickUtils.isFastClick() returns true.
                            if (!ClickUtils.isFastClick()) return;
                            // One DiscoverDatailControl is created on first use and shared by
                            // every row and every type, since it lives in an adapter field.
                            if (detailControl == null) detailControl = new DiscoverDatailControl();
                            detailControl.getDiscoverDetail(item.getContentBean().getTargetModule().getDiscoverId());
                            // Each tap registers a new listener on the shared control, replacing
                            // the previous one. The callback acts on code "200" or "404" and
                            // ignores any other code.
                            detailControl.setDiscoverDetailListener(discoverDetailBean -> {
                                if (discoverDetailBean.code.equals("200")) {
                                    Intent intent = new Intent(mContext, DiscoverDetailsActivity.class);
                                    // Extras are put under the keys DiscoverDetailsActivity reads,
                                    // with the values exactly as assigned here.
                                    intent.putExtra("DiscoverUserID", discoverDetailBean.data.id);
                                    intent.putExtra("UserID", discoverDetailBean.data.voterCount);
                                    intent.putExtra("Votes", discoverDetailBean.data.userId);
                                    mContext.startActivity(intent);
                                } else if (discoverDetailBean.code.equals("404")) {
                                    ToastUtils.showCustomToast(mContext, "请求失败");
                                }
                            });
                        } else {
                            // Type 2 rows whose index is not 705 only show a toast.
                            ToastUtils.showCustomToast(mContext,"申请试用");
                        }

                    }
                });
                // Tapping the logistics row only shows a toast; the listener is attached even when
                // the row is hidden.
                helper.getView(R.id.ll_logistics).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showCustomToast(mContext,"物流地址");
                    }
                });
                break;

            case 3: // 大图 + 文字
                // 时间
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));
                if (!TextUtils.isEmpty(item.getContentBean().getTitle())) {
                    helper.setVisible(R.id.title, true);
                    helper.setText(R.id.title, item.getContentBean().getTitle());
                } else {
                    // 标题
                    helper.setGone(R.id.title, false);
                }
                if (!TextUtils.isEmpty(item.getContentBean().getText())) {
                    helper.setVisible(R.id.content, true);
                    helper.setText(R.id.content, item.getContentBean().getText());
                } else {
                    helper.setGone(R.id.content, false);
                }

                // 图片
                if (!TextUtils.isEmpty(item.getContentBean().getImgUrl())) {
                    (helper.getView(R.id.image)).setVisibility(View.VISIBLE);
                } else {
                    // With no image URL, the image view is hidden. Glide is still called on the
                    // next line with that empty value.
                    helper.setGone(R.id.image, false);
                }
                GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getImgUrl(), (ImageView) helper.getView(R.id.image));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap is dropped when ClickUtils.triggerFastClick, keyed by the
                        // clicked view's id, returns true.
                        if (ClickUtils.triggerFastClick(v.getId()))
                            return;
                        // A non-empty url opens the web view. The title extra falls back to an
                        // empty string, and content is passed as is.
                        if (!TextUtils.isEmpty(item.getContentBean().getUrl())) { // 跳到指定的内容
                            Intent intent = new Intent(mContext, SimpleWebviewActivity.class);
                            intent.putExtra("url", item.getContentBean().getUrl());
                            if (!TextUtils.isEmpty(item.getContentBean().getTitle())) {
                                intent.putExtra("title", item.getContentBean().getTitle());
                            } else {
                                intent.putExtra("title", "");
                            }
                            intent.putExtra("content", item.getContentBean().getText());
                            // isShow is always true for this screen.
                            intent.putExtra("isShow", true);
                            mContext.startActivity(intent);
                        }

                        // moduleType is checked separately from url, so a row with both a url and
                        // a DISCOVER or QUESTION module type starts both the web view and the
                        // detail request.
                        if (!TextUtils.isEmpty(item.getContentBean().getModuleType())) {
                            switch (item.getContentBean().getModuleType()) {
                                case "DISCOVER":
                                    if (detailControl == null) detailControl = new DiscoverDatailControl();
                                    // getModuleId() is parsed with Long.parseLong, so a null or
                                    // non-numeric id throws NumberFormatException inside the click
                                    // handler.
                                    detailControl.getDiscoverDetail(Long.parseLong(item.getContentBean().getModuleId()));
                                    detailControl.setDiscoverDetailListener(discoverDetailBean -> {
                                        if (discoverDetailBean.code.equals("200")) {
                                            Intent intent = new Intent(mContext, DiscoverDetailsActivity.class);
                                            intent.putExtra("DiscoverUserID", discoverDetailBean.data.id);
                                            intent.putExtra("UserID", discoverDetailBean.data.voterCount);
                                            intent.putExtra("Votes", discoverDetailBean.data.userId);
                                            mContext.startActivity(intent);
                                        } else if (discoverDetailBean.code.equals("404")) {
                                            ToastUtils.showCustomToast(mContext, "请求失败");
                                        }
                                    });
                                    break;
                                case "QUESTION":
                                    // The question control is created lazily, like the discover
                                    // one, and shared across rows through the adapter field.
                                    if (questionController == null) {
                                        questionController = new QuestionDetailControl();
                                    }
                                    questionController.getQuestionDetail(Long.parseLong(item.getContentBean().getModuleId()));
                                    // The question callback reads id, voterCount and userId from
                                    // data directly and opens QuestionDetailsActivity without
                                    // checking a response code.
                                    questionController.setDiscoverDetailListener(new QuestionDetailControl.OnQuestionDetailListentr() {
                                        @Override
                                        public void onQuestionDetail(QuestionDetailBean questionDetailBean) {
                                            Intent intent = new Intent(mContext, QuestionDetailsActivity.class);
                                            intent.putExtra("question_id", questionDetailBean.data.id);
                                            intent.putExtra("question_votes", questionDetailBean.data.voterCount);
                                            intent.putExtra("question_user_id", questionDetailBean.data.userId);
                                            mContext.startActivity(intent);
                                        }
                                    });
                                    break;

                            }
                        }
                    }
                });


                break;
            // Item types other than 1, 2 or 3 bind nothing.
            default:
                break;
        }
    }

    /**
     * 试用物资
     */
    public interface OnTestGoodsClickListener {
        /**
         * Called from a type 1 confirm tap with the row's target module id.
         */
        void setFollowStatus(int targetModuleId);
    }


    /**
     * Stores the single listener used by every type 1 row; a later call replaces the earlier one.
     */
    public void setOnTestGoodsClickListener(OnTestGoodsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Read inside the confirm click handler at tap time, not at bind time, so setting it after
     * binding still takes effect.
     */
    public OnTestGoodsClickListener listener;
    /**
     * Created on the first discover tap and reused afterward; each request replaces the listener
     * set by the previous tap.
     */
    private DiscoverDatailControl detailControl;
    /**
     * Created on the first QUESTION tap in a type 3 row and reused for later taps.
     */
    private QuestionDetailControl questionController;
}
