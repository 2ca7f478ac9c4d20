/*
 * Binds one product card, a square image above title, subtitle, price and coupon labels, from any
 * of three product bean types. The constructors inflate the layout and size the image to a square
 * for a two-column grid. Each setView overload then loads the image with Glide, fills the text and
 * labels, and builds the title with an optional leading icon. It also sets a click listener that
 * opens the product detail screen and sends an analytics event. The bean is stored as the title's
 * tag, so an icon that loads late can tell whether the card has since been bound to another bean.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.event.ShopAddCartEvent;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallSearchCouponBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.view.CenterAlignImageSpan;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.utils.XMathUtil;
import com.synolio.view.CMRoundedCornersTransform;
import com.example.myutilslibrary.view.XLabelListView;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MallProductView extends FrameLayout {
    private ImageView imageView;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private XLabelListView labelListView;
    /**
     * Root returned by View.inflate; because the layout is attached to this view, it is this
     * FrameLayout itself, so its click listener covers the whole card.
     */
    private View view;
    /**
     * Number of columns the screen width is split into by getImageWidth.
     */
    private final int spanCount = 2;
    private TextView tvPrice;
    private ImageView ivAddCart;

    public MallProductView(Context context) {
        this(context, null);
    }

    public MallProductView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallProductView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With a non-null root, View.inflate attaches the layout to this view and returns the
        // root, so every findViewById below searches the inflated children.
        view = View.inflate(getContext(), R.layout.view_mall_product, this);
        imageView = findViewById(R.id.iv_mall_product);
        tvTitle = findViewById(R.id.tv_mall_product_title);
        tvSubTitle = findViewById(R.id.tv_mall_product_subtitle);
        tvPrice = findViewById(R.id.tv_mall_product_price);
        labelListView = findViewById(R.id.view_mall_product_label_list);
        ivAddCart = findViewById(R.id.ivAddCart);
        // Width and height both come from getImageWidth, so the image is square and matches the
        // size Glide is asked to decode in setView.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = getImageWidth();
        layoutParams.height = getImageWidth();
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Binds a MallProductBean; the card can be bound again, and each call overwrites the text,
     * labels, tag and click listener left by the previous bean.
     */
    public void setView(final MallProductBean info) {
        // The corner radius is 4 dp, converted to pixels for the current screen before it is
        // passed to the transform.
        final CMRoundedCornersTransform transform = new CMRoundedCornersTransform(getContext(), ScreenUtils.dip2px(getContext(), 4));
        transform.setNeedCorner(true, true, false, false);
        // centerCrop fills the square without distortion, and override asks Glide for the same
        // square size that initView gave the ImageView.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .override(getImageWidth())
                .transform(transform);
        Glide.with(getContext())
                .load(info.getImageUrl())
                .apply(requestOptions)
                .into(imageView);
        tvSubTitle.setText(info.getSellPoint());
        if (ObjectUtils.isEmpty(info.getSubTitle())) {
            // GONE rather than INVISIBLE, so the hidden subtitle takes no space and the price
            // moves up.
            tvSubTitle.setVisibility(GONE);
        } else {
            tvSubTitle.setVisibility(VISIBLE);
        }
        // The price is passed through XMathUtil.getYuan and getFloatStr2, then shown after a yuan
        // sign and a space.
        tvPrice.setText(String.format("¥ %s", XMathUtil.getFloatStr2(XMathUtil.getYuan(info.getPrice()))));
        List<String> stringList = new ArrayList<>();
        // The coupon label string is comma-separated; for example "a,b" gives two labels, and
        // String.split drops trailing empty parts, so "a,b," also gives two.
        if (info.getCouponPriceVo() != null && ObjectUtils.isNotEmpty(info.getCouponPriceVo().getCouponLabel())) {
            stringList.addAll(Arrays.asList(info.getCouponPriceVo().getCouponLabel().split(",")));
        }
        // An empty list, meaning no coupon object or an empty label, hides the whole label row.
        if (ObjectUtils.isEmpty(stringList)) {
            labelListView.setVisibility(GONE);
        } else {
            labelListView.setVisibility(VISIBLE);
            labelListView.setLabelList(stringList);
        }

        // The tag is set before any icon load starts, so the load callback can compare it against
        // the bean it captured.
        tvTitle.setTag(info);
        tvTitle.setText(info.getTitle());
        // The three branches are tried in order: a remote identify icon, then a local time icon
        // when an activity label exists, otherwise the plain title.
        if (ObjectUtils.isNotEmpty(info.getActivity()) && ObjectUtils.isNotEmpty(info.getActivity().getIdentifyIcon())) {
            // The title shows as plain text until the bitmap arrives. A bitmap requested for an
            // earlier bind of a recycled card is ignored.
            Glide.with(getContext()).asBitmap().load(info.getActivity().getIdentifyIcon().getUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (tvTitle.getTag() != info) {
                        return;
                    }
                    // The icon is drawn at the width and height given in the bean, not at the
                    // bitmap's own size.
                    int width = info.getActivity().getIdentifyIcon().getWidth();
                    int height = info.getActivity().getIdentifyIcon().getHeight();
                    Drawable drawable = new BitmapDrawable(resource);
                    String subTitle = "[icon] " + info.getTitle();
                    SpannableString spannableString = new SpannableString(subTitle);
                    drawable.setBounds(0, 0, width, height);
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    // The placeholder "[icon]" is six characters, so the span from 0 to 6 replaces
                    // exactly that prefix and leaves the title text after the space.
                    spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvTitle.setText(spannableString);
                }
            });
        } else if (ObjectUtils.isNotEmpty(info.getItemActivityVo()) && ObjectUtils.isNotEmpty(info.getItemActivityVo().getActivityLabel())) {
            // This branch runs synchronously with a bundled drawable, so the icon appears on the
            // first frame.
            String subTitle = "[icon] " + info.getTitle();
            SpannableString spannableString = new SpannableString(subTitle);
            // The bundled drawable uses its intrinsic size as bounds, since no size comes from the
            // bean.
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_cart_time);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(info.getTitle());
        }



        // Replaces any listener from an earlier bind, so a click always opens the bean bound most
        // recently.
        view.setOnClickListener(view -> {
            // The click is ignored whenever ClickUtils.triggerFastClick returns true for this
            // view's id.
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            // The product id is passed under the key productItemId, with Long.class given as its
            // type.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                    .put("productItemId", info.getId(), Long.class)
                    .start();
            // The analytics event is sent after the detail screen has been started.
            clickMallRecommendGoods(info.getId());

        });
    }

    /**
     * Same flow as the MallProductBean overload, plus the add-to-cart button.
     */
    public void setView(final MallHomeActivityProductBean info) {
        final CMRoundedCornersTransform transform = new CMRoundedCornersTransform(getContext(), ScreenUtils.dip2px(getContext(), 4));
        transform.setNeedCorner(true, true, false, false);
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .override(getImageWidth())
                .transform(transform);
        Glide.with(getContext())
                .load(info.getImageUrl())
                .apply(requestOptions)
                .into(imageView);
        tvSubTitle.setText(info.getSellPoint());
        if (ObjectUtils.isEmpty(info.getSubTitle())) {
            tvSubTitle.setVisibility(GONE);
        } else {
            tvSubTitle.setVisibility(VISIBLE);
        }
        tvPrice.setText(String.format("¥ %s", XMathUtil.getFloatStr2(XMathUtil.getYuan(info.getPrice()))));

        // The add-to-cart button is shown only when the bean's isShowCart flag is true.
        ivAddCart.setVisibility(info.isShowCart()?VISIBLE:GONE);
        ivAddCart.setOnClickListener(view -> {
             if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }

            // Adding to the cart is not done here: the bean is posted on the default EventBus as a
            // ShopAddCartEvent, for a subscriber to handle.
            EventBus.getDefault().post(new ShopAddCartEvent(info));
        });

        List<String> stringList = new ArrayList<>();
        if (info.getCouponPriceVo() != null && ObjectUtils.isNotEmpty(info.getCouponPriceVo().getCouponLabel())) {
            stringList.addAll(Arrays.asList(info.getCouponPriceVo().getCouponLabel().split(",")));
        }
        if (ObjectUtils.isEmpty(stringList)) {
            labelListView.setVisibility(GONE);
        } else {
            labelListView.setVisibility(VISIBLE);
            labelListView.setLabelList(stringList);
        }

        // Tags this bean so that an identify icon loaded for a previous bind is dropped.
        tvTitle.setTag(info);
        tvTitle.setText(info.getTitle());
        if (ObjectUtils.isNotEmpty(info.getActivity()) && ObjectUtils.isNotEmpty(info.getActivity().getIdentifyIcon())) {
            Glide.with(getContext()).asBitmap().load(info.getActivity().getIdentifyIcon().getUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Leaves the title alone if the card has since been bound to another bean.
                    if (tvTitle.getTag() != info) {
                        return;
                    }
                    int width = info.getActivity().getIdentifyIcon().getWidth();
                    int height = info.getActivity().getIdentifyIcon().getHeight();
                    Drawable drawable = new BitmapDrawable(resource);
                    String subTitle = "[icon] " + info.getTitle();
                    SpannableString spannableString = new SpannableString(subTitle);
                    drawable.setBounds(0, 0, width, height);
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvTitle.setText(spannableString);
                }
            });
        } else if (ObjectUtils.isNotEmpty(info.getItemActivityVo()) && ObjectUtils.isNotEmpty(info.getItemActivityVo().getActivityLabel())) {
            String subTitle = "[icon] " + info.getTitle();
            SpannableString spannableString = new SpannableString(subTitle);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_cart_time);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(info.getTitle());
        }



        // The whole card opens the detail page for this bean's id.
        view.setOnClickListener(view -> {
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                    .put("productItemId", info.getId(), Long.class)
                    .start();
            clickMallRecommendGoods(info.getId());

        });
    }

    /**
     * Same flow as the MallProductBean overload, for a search-coupon result item.
     */
    public void setView(final MallSearchCouponBean.DataBean info) {
        final CMRoundedCornersTransform transform = new CMRoundedCornersTransform(getContext(), ScreenUtils.dip2px(getContext(), 4));
        transform.setNeedCorner(true, true, false, false);
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .override(getImageWidth())
                .transform(transform);
        Glide.with(getContext())
                .load(info.getImageUrl())
                .apply(requestOptions)
                .into(imageView);
        tvSubTitle.setText(info.getSellPoint());
        if (ObjectUtils.isEmpty(info.getSubTitle())) {
            tvSubTitle.setVisibility(GONE);
        } else {
            tvSubTitle.setVisibility(VISIBLE);
        }
        tvPrice.setText(String.format("¥ %s", XMathUtil.getFloatStr2(XMathUtil.getYuan(info.getPrice()))));
        List<String> stringList = new ArrayList<>();
        if (info.getCouponPriceVo() != null && ObjectUtils.isNotEmpty(info.getCouponPriceVo().getCouponLabel())) {
            stringList.addAll(Arrays.asList(info.getCouponPriceVo().getCouponLabel().split(",")));
        }
        if (ObjectUtils.isEmpty(stringList)) {
            labelListView.setVisibility(GONE);
        } else {
            labelListView.setVisibility(VISIBLE);
            labelListView.setLabelList(stringList);
        }

        // As in the other overloads, the tag lets the icon callback drop results from earlier
        // binds.
        tvTitle.setTag(info);
        tvTitle.setText(info.getTitle());
        if (ObjectUtils.isNotEmpty(info.getActivity()) && ObjectUtils.isNotEmpty(info.getActivity().getIdentifyIcon())) {
            Glide.with(getContext()).asBitmap().load(info.getActivity().getIdentifyIcon().getUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (tvTitle.getTag() != info) {
                        return;
                    }
                    int width = info.getActivity().getIdentifyIcon().getWidth();
                    int height = info.getActivity().getIdentifyIcon().getHeight();
                    Drawable drawable = new BitmapDrawable(resource);
                    String subTitle = "[icon] " + info.getTitle();
                    SpannableString spannableString = new SpannableString(subTitle);
                    drawable.setBounds(0, 0, width, height);
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvTitle.setText(spannableString);
                }
            });
        } else if (ObjectUtils.isNotEmpty(info.getItemActivityVo()) && ObjectUtils.isNotEmpty(info.getItemActivityVo().getActivityLabel())) {
            String subTitle = "[icon] " + info.getTitle();
            SpannableString spannableString = new SpannableString(subTitle);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_cart_time);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(info.getTitle());
        }



        view.setOnClickListener(view -> {
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                    .put("productItemId", info.getId(), Long.class)
                    .start();
            // The same analytics event is sent from search results as from the other card sources.
            clickMallRecommendGoods(info.getId());

        });
    }

    private int getImageWidth() {
        // Subtracts 21 dp of spacing from the screen width and splits the rest into spanCount
        // columns with integer division; for example, on a 1080 px screen where 21 dp is 63 px,
        // (1080 - 63) / 2 = 508.
        return (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 21)) / spanCount;
    }

    //点击精选推荐
    private void clickMallRecommendGoods(long productId) {
        // Sends a GrowingIO event recording a click on a recommended product.
        GrowingIO instance = GrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            // The channel is read from SPUtils under switch_channel, with "CAT" passed as the
            // default.
            jsonObject.put("Channel", SPUtils.get(getContext(), "switch_channel", "CAT"));
            jsonObject.put("Name", "示例商城");
            jsonObject.put("ContentId", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("Click_Mall_RecommendGoods", jsonObject);
    }
}
