/*
 * Binds each row of a shopping-cart list according to its item view type: layoutView reads the
 * holder's view type and hands the row to one binder, which casts the generic BaseAdapterInfo to
 * the bean that type expects. Valid goods rows get the most work: selection icon, quantity field,
 * price, reduced-price label, an activity banner with an estimated discounted price, and a title
 * that may start with an icon. Invalid, clear, empty and recommended rows are thin. Nothing is
 * changed here in response to input: quantity edits leave as EventBus ShopCartNumEvent posts, and
 * taps leave through click ids registered on the holder.
 */
package cn.zenratix.chongmingandroid.shop.model;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.event.ShopCartNumEvent;
import cn.zenratix.chongmingandroid.shop.view.MallProductView;
import cn.zenratix.chongmingandroid.ui.view.CenterAlignImageSpan;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.recyclerView.CMBaseViewHolder;
import com.telvelix.recyclerView.model.BaseAdapterInfo;
import com.telvelix.recyclerView.model.CMViewItemTypeInfo;
import com.telvelix.util.GlideUtils;
import com.telvelix.util.NumberUtil;
import com.synolio.utils.XJSONUtils;
import com.synolio.utils.XMathUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

public class CMViewItemTypeMineCard extends CMViewItemTypeInfo<BaseAdapterInfo> {
    /**
     * 有效商品
     */
    public static final int TYPE_GOODS = 1;
    /**
     * 无效商品
     */
    public static final int TYPE_UNGOODS = 2;
    /**
     * 温馨提示
     */
    public static final int TYPE_TIPS = 3;
    /**
     * 推荐商品；你可能还喜欢
     */
    public static final int TYPE_MORE = 4;
    /**
     * 清空无效商品
     */
    public static final int TYPE_Clear = 5;
    /**
     * 无数据
     */
    public static final int TYPE_EMP = 6;
    public CMViewItemTypeMineCard(int itemViewType) {
        super(itemViewType);
    }

    /**
     * Every type except TYPE_MORE is marked full span, so only recommended-product rows keep the
     * default span.
     */
    public CMViewItemTypeMineCard(int itemViewType, int layoutResId) {
        super(itemViewType, layoutResId);
        switch (itemViewType) {
            case TYPE_GOODS:
            case TYPE_UNGOODS:
            case TYPE_TIPS:
            case TYPE_Clear:
            case TYPE_EMP:
                setFullSpan(true);
                break;
        }
    }

    @Override
    public void layoutView(CMBaseViewHolder holder, BaseAdapterInfo info) {
        // Stops RecyclerView from reusing this holder for another position. The Glide callback and
        // the text watcher set up in setGoods both keep references to this holder and its item.
        holder.setIsRecyclable(false);
        int itemViewType = holder.getItemViewType();
        // TYPE_TIPS rows bind nothing and show their layout as inflated; unknown types are
        // ignored.
        switch (itemViewType) {
            case TYPE_GOODS:
                setGoods(holder, info);
                break;
            case TYPE_UNGOODS:
                setUnGoods(holder, info);
                break;
            case TYPE_TIPS:
                break;
            case TYPE_MORE:
                setMoreView(holder, info);
                break;
            case TYPE_Clear:
                setClear(holder, info);
                break;
            case TYPE_EMP:
                setEmpView(holder, info);
                break;
            default:
                break;
        }
    }

    /**
     * 设置有效商品
     *
     * @param holder
     * @param info
     */
    private void setGoods(CMBaseViewHolder holder, BaseAdapterInfo info) {
        // For TYPE_GOODS the info must be a GoodsListBean, or the cast throws ClassCastException.
        MineShoppingCardBean.DataBean.GoodsListBean item = (MineShoppingCardBean.DataBean.GoodsListBean) info;
        holder.getView(R.id.ivSelect).setBackground(
                item.getSelectState() == 1 ? holder.getContext().getResources().getDrawable(R.drawable.icon_cards_yes)
                        : holder.getContext().getResources().getDrawable(R.drawable.icon_cards_no));
        // Detaches the watcher stored by the previous bind before the setText below. Otherwise
        // that watcher, which compares against its own captured item, would react to the new text,
        // and watchers would pile up on the field.
        Object oldNumberWatcher = holder.getView(R.id.tvNumber).getTag(R.id.tvNumber);
        if (oldNumberWatcher instanceof TextWatcher) {
            ((EditText) holder.getView(R.id.tvNumber)).removeTextChangedListener((TextWatcher) oldNumberWatcher);
        }
        holder.setText(R.id.tvNumber, item.getNum() + "")
                .setText(R.id.tvPrice, "¥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getPayPrice(), 100)))
        ;
        /** 商品图*/
        GlideUtils.displayRoundConnerSquareImg(holder.getContext(), item.getAttachmentUrl(), (ImageView) holder.getView(R.id.ivGoodsCover));
        /**商品描述*/
        setStatus(holder, item);
        /** 是否可减*/
        holder.getView(R.id.ivMinus).setBackground(item.getNum() <= 1 ? holder.getContext().getResources().getDrawable(R.drawable.icon_minus_cannot)
                : holder.getContext().getResources().getDrawable(R.drawable.icon_minus_can));
        /** 是否可加*/
        holder.getView(R.id.ivAdd).setBackground(item.getNum() >= item.getStockNum() ? holder.getContext().getResources().getDrawable(R.drawable.icon_add_cannot)
                : holder.getContext().getResources().getDrawable(R.drawable.icon_add_can));
        /**商品已降**/
        holder.setText(R.id.tvReducePrice, "已降" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getReducePrice(), 100)) + "元");
        // The reduced-price label is hidden only when reducePrice is exactly 0.
        holder.getView(R.id.tvReducePrice).setVisibility(item.getReducePrice() == 0 ? View.GONE : View.VISIBLE);
        /**再逛逛**/
        holder.getView(R.id.llTopContent).setVisibility(ObjectUtils.isEmpty(item.getGoodsActivityFilterInfoList()) ? View.GONE : View.VISIBLE);
        // These three lines set defaults from whether activity info exists; the block below
        // overrides them when it does, so viewSpaceSkin is visible only for goods without activity
        // info.
        holder.getView(R.id.viewSpaceTop).setVisibility(ObjectUtils.isEmpty(item.getGoodsActivityFilterInfoList()) ? View.GONE : View.VISIBLE);
        holder.getView(R.id.viewSpaceSkin).setVisibility(ObjectUtils.isEmpty(item.getGoodsActivityFilterInfoList()) ? View.VISIBLE : View.GONE);
        if (ObjectUtils.isNotEmpty(item.getGoodsActivityFilterInfoList())) {
            // Shows the first activity tag, or an empty string when the tag list is empty.
            holder.setText(R.id.tvTopStatus, ObjectUtils.isEmpty(item.getGoodsActivityFilterInfoList().getActivityTags()) ? "" : item.getGoodsActivityFilterInfoList().getActivityTags().get(0))
                    .setText(R.id.tvTopDesc, item.getGoodsActivityFilterInfoList().getActivityDesc());
            // The button reads "再逛逛" when the activity condition is met, otherwise "凑单".
            holder.setText(R.id.ivPreferential, item.getGoodsActivityFilterInfoList().isMeet() ? "再逛逛" : "凑单");
            holder.getView(R.id.llTopContent).setVisibility(item.isShowTopContent() ? View.VISIBLE : View.GONE);
            holder.getView(R.id.viewSpaceTop).setVisibility(item.isShowTopContent() ? View.VISIBLE : View.GONE);
            holder.getView(R.id.viewSpaceSkin).setVisibility(View.GONE);
            int preferencePrice = item.getGoodsActivityFilterInfoList().getPreferencePrice();
            // The estimated price is computed only for a selected item whose activity has a
            // positive preferencePrice and a non-empty goods list; otherwise tvIfPrice is not
            // touched.
            if (preferencePrice > 0 && item.getGoodsActivityFilterInfoList().getNewGoodList().size() > 0 && item.getSelectState() == 1) {
                // Sums payPrice × num over the selected goods in the activity. For example,
                // selected goods priced 3000×1 and 2000×2 give countPrice 7000.
                int countPrice = 0;
                for (int i = 0; i < item.getGoodsActivityFilterInfoList().getNewGoodList().size(); i++) {
                    if (item.getGoodsActivityFilterInfoList().getNewGoodList().get(i).getSelectState() == 1) {
                        countPrice += item.getGoodsActivityFilterInfoList().getNewGoodList().get(i).getPayPrice() *
                                item.getGoodsActivityFilterInfoList().getNewGoodList().get(i).getNum();
                    }
                }
                // Computes this activity's discount as a share of the selected total, rounded to
                // six decimals. The US locale keeps '.' as the separator so Float.parseFloat
                // accepts the text on any device. A zero total yields 0 instead of dividing by
                // zero. Example: 700 / 7000 formats as "0.100000" and parses to 0.1.
                float ratioValue = countPrice == 0 ? 0f : Float.parseFloat(new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.US))
                        .format((float) preferencePrice / countPrice));
                // This item's share of the discount is the ratio times its own payPrice. With
                // payPrice 3000 and ratio 0.1, ifPrice is 300 and 2700 goes on to formatting.
                float ifPrice = ratioValue * item.getPayPrice();
                holder.setText(R.id.tvIfPrice, "￥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getPayPrice() - ifPrice, 100)));
            }

        }
        if (ObjectUtils.isNotEmpty(item.getActivity()) && ObjectUtils.isNotEmpty(item.getActivity().getIdentifyIcon())) {
            // The icon loads asynchronously. The plain title is shown first and replaced once the
            // bitmap arrives.
            holder.setText(R.id.tvTitle, item.getTitle());
            // Loads the activity icon URL as a Bitmap; the callback then replaces the plain title
            // set just above.
            Glide.with(holder.getContext())
                    .asBitmap()
                    .load(item.getActivity().getIdentifyIcon().getUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The icon is sized from the width and height carried in the activity data,
                    // not from the bitmap's own dimensions.
                    int iconWidth = item.getActivity().getIdentifyIcon().getWidth();
                    int iconHeight = item.getActivity().getIdentifyIcon().getHeight();
                    Drawable bitmapDrawable = new BitmapDrawable(resource);
                    String str2 = "[icon] " + item.getTitle();
                    SpannableString spannableString1 = new SpannableString(str2);
                    bitmapDrawable.setBounds(0, 0, iconWidth, iconHeight);//设置边界
                    CenterAlignImageSpan span = new CenterAlignImageSpan(bitmapDrawable, ImageSpan.ALIGN_BASELINE);
                    // "[icon] " is seven characters. The span covers 0 to 6, so the image replaces
                    // "[icon]" and the space stays as a gap before the title.
                    spannableString1.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.setText(R.id.tvTitle, spannableString1);
                }
            });
        } else if (ObjectUtils.isNotEmpty(item.getActivityTag())) {
            // With no remote icon but a non-empty activity tag, the local clock drawable is used
            // in the same "[icon] " prefix layout, sized to its intrinsic dimensions.
            String str2 = "[icon] " + item.getTitle();
            SpannableString spannableString = new SpannableString(str2);
            Drawable drawableCash1 = holder.getContext().getResources().getDrawable(R.drawable.icon_cart_time);
            drawableCash1.setBounds(0, 0, drawableCash1.getIntrinsicWidth(), drawableCash1.getIntrinsicHeight());//必须设置图片大小，否则不显示
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawableCash1, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tvTitle, spannableString);
        } else {
            holder.setText(R.id.tvTitle, item.getTitle());
        }
        /**加减商品数量*/
        EditText tvNumber = holder.getView(R.id.tvNumber);
        // The watcher captures this item and holder. It compares the typed text with item.getNum()
        // and reports accepted counts together with the holder's adapter position.
        TextWatcher numberWatcher = new TextWatcher() {
            //字符串发送改变的时候
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (ObjectUtils.isNotEmpty(s)) {
                    // Text equal to the item's current count posts nothing. This also ends the
                    // re-entry caused by the corrective setText calls below when they restore the
                    // same count.
                    if (s.toString().equals(String.valueOf(item.getNum()))) {
                        return;
                    }
                    int num = Integer.parseInt(s.toString());
                    // Example: stock 10, current count 3, typed 15. The text is reset to "10",
                    // which re-enters this method. "10" is not "3" and is in range, so
                    // ShopCartNumEvent(10, position) is posted from the nested call.
                    if (num > item.getStockNum()) {
                        ToastUtils.showToast("超出库存啦");
                        tvNumber.setText(String.valueOf(item.getStockNum()));
                        tvNumber.setSelection(String.valueOf(item.getStockNum()).length());
                    } else if (num < 1) {
                        ToastUtils.showToast("最少要选择一件哦");
                        tvNumber.setText("1");
                        tvNumber.setSelection(1);
                    } else {
                        // Posts the field's current text as the new count; the numeric range has
                        // already been checked above.
                        EventBus.getDefault().post(new ShopCartNumEvent(Integer.parseInt(tvNumber.getText().toString()),
                                holder.getAdapterPosition()));
                    }
                } else {
                    // Clearing the field resets it to "1". That setText re-enters this watcher
                    // first, which posts 1 itself unless item.getNum() is already 1. The post on
                    // the following lines then sends 1 again.
                    ToastUtils.showToast("最少要选择一件哦");
                    tvNumber.setText("1");
                    tvNumber.setSelection(1);
                    EventBus.getDefault().post(new ShopCartNumEvent(Integer.parseInt(tvNumber.getText().toString()),
                            holder.getAdapterPosition()));
                }

            }

            //字符串发生改变之前的回调
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //字符串发生改变之后的回调
            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Attached only after the quantity text was set above, so the bind's own setText never
        // reaches this watcher.
        tvNumber.addTextChangedListener(numberWatcher);
        // Kept in the view tag so the next bind of this field can find and remove it.
        tvNumber.setTag(R.id.tvNumber, numberWatcher);

        //拦截所有按键事件
        tvNumber.setOnKeyListener((v, keyCode, event) -> true);
        // These calls only register the child view ids; the taps are handled by the adapter's
        // item-child click listener.
        holder.addOnClickListener(R.id.ivSelect);
        holder.addOnClickListener(R.id.llSelect);
        holder.addOnClickListener(R.id.llMinus);
        holder.addOnClickListener(R.id.llAdd);
        holder.addOnClickListener(R.id.llGoods);
        holder.addOnClickListener(R.id.ivPreferential);
    }

    /**
     * 商品属性
     *
     * @param holder
     * @param item
     */
    private void setStatus(BaseViewHolder holder, MineShoppingCardBean.DataBean.GoodsListBean item) {
        // The sku field is parsed into key/value pairs and shown as "k:v k:v".
        List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> skuList =
                XJSONUtils.parse2List(item.getSku(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
        StringBuilder stringBuilder = new StringBuilder();
        if (ObjectUtils.isNotEmpty(skuList)) {
            for (int i = 0; i < skuList.size(); i++) {
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName bean = skuList.get(i);
                // Entries that are null or have an empty key are skipped.
                if (bean == null || ObjectUtils.isEmpty(bean.getK())) {
                    continue;
                }
                // The separator check uses the list index, not the number of pairs already
                // written. Example: [null, {颜色, 红}] produces " 颜色:红" with a leading space.
                if (i == 0) {
                    stringBuilder.append(bean.getK());
                    stringBuilder.append(":");
                    stringBuilder.append(bean.getV());
                } else {
                    stringBuilder.append(" ");
                    stringBuilder.append(bean.getK());
                    stringBuilder.append(":");
                    stringBuilder.append(bean.getV());
                }
            }
        }
        // An empty or unparsable sku list leaves tvStatus blank.
        holder.setText(R.id.tvStatus, stringBuilder);
    }

    /**
     * 失效商品
     *
     * @param holder
     * @param info
     */
    private void setUnGoods(CMBaseViewHolder holder, BaseAdapterInfo info) {
        // For TYPE_UNGOODS the info must be an UnavailableGoodsListBean, or the cast throws.
        MineShoppingCardBean.DataBean.UnavailableGoodsListBean item = (MineShoppingCardBean.DataBean.UnavailableGoodsListBean) info;
        /** 商品图*/
        GlideUtils.displayRoundConnerSquareImg(holder.getContext(), item.getAttachmentUrl(), (ImageView) holder.getView(R.id.ivGoodsCover));
        if (ObjectUtils.isNotEmpty(item.getActivityTag())) {
            String str2 = "[icon] " + item.getTitle();
            SpannableString spannableString = new SpannableString(str2);
            Drawable drawableCash1 = holder.getContext().getResources().getDrawable(R.drawable.icon_cart_time);
            drawableCash1.setBounds(0, 0, drawableCash1.getIntrinsicWidth(), drawableCash1.getIntrinsicHeight());//必须设置图片大小，否则不显示
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawableCash1, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tvTitle, spannableString);
        } else {
            holder.setText(R.id.tvTitle, item.getTitle());
        }
        // An empty title overrides whatever the branch above set, including the clock-icon span.
        if (ObjectUtils.isEmpty(item.getTitle())) {
            holder.setText(R.id.tvTitle, "该商品不存在");
        }
        // The whole invalid-goods row is registered as a clickable child view.
        holder.addOnClickListener(R.id.clUnGoods);
    }

    /**
     * 清空失效商品
     *
     * @param holder
     * @param info
     */
    private void setClear(CMBaseViewHolder holder, BaseAdapterInfo info) {
        // The clear row binds no data; it only registers its button for clicks.
        holder.addOnClickListener(R.id.btnClear);
    }

    /**
     * 无数据占位
     *
     * @param holder
     * @param info
     */
    private void setEmpView(CMBaseViewHolder holder, BaseAdapterInfo info) {
        // Empty info leaves the placeholder exactly as inflated.
        if (ObjectUtils.isEmpty(info)) {
            return;
        }
        // The placeholder image resource comes from MainHelper.empRes().
        holder.getView(R.id.ivEmpty).setBackgroundResource(MainHelper.empRes());
        holder.setText(R.id.tvContent, "暂无商品");
    }

    /**
     * 更多商品
     *
     * @param holder
     * @param info
     */
    private void setMoreView(CMBaseViewHolder holder, BaseAdapterInfo info) {
        // Recommended rows delegate all binding to MallProductView; for TYPE_MORE the info must be
        // a MallProductBean.
        MallProductView mallProductView = holder.getView(R.id.view_item_mall_home_product);
        mallProductView.setView((MallProductBean) info);
    }

}
