/*
 * Binds each order line on the review screen: the product picture, title and SKU properties, an
 * optional 1–5 star rating with a matching hint, the review text, and up to three attached
 * pictures. Typed text, star taps and picked or deleted pictures are written straight into the
 * row's OrdersBean, and every bind rebuilds the row's views from that item. Picked pictures live
 * in two index-aligned lists on the item: the picker items (getPathUrls) and the URL beans
 * (getImgUrls). Uploads run on a background thread and, on the UI thread, either swap a local path
 * for its remote URL or drop the picture from both lists. Star taps reach onItemChildClick, which
 * stores the rating and rebinds that row.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ImageUrlBean;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.shop.activity.ApplyAppraiseActivity;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.dialog.NoTitleSingleChoiceDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.util.network.OssUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.GlideUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.synolio.utils.XJSONUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The adapter is its own child-click listener for the five star views, and it keeps the host
 * activity to run UI-thread callbacks, show toasts and host the delete dialog.
 */
public class ApplyAppraiseAdapter extends BaseRVAdapter<MallOrderDetailInfo.FullOrderInfoBean.OrdersBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Fixed for the adapter's lifetime; when false the grade block is hidden, the star hint and
     * label are not set, and star clicks are not registered.
     */
    private final boolean isShowStar;
    /**
     * Read once from shared preferences, with 0 when absent; it is part of every upload's object
     * name.
     */
    private final int mUserID;
    private final ApplyAppraiseActivity activity;

    public ApplyAppraiseAdapter(Context context, List<MallOrderDetailInfo.FullOrderInfoBean.OrdersBean> data, boolean isShowStar
            , ApplyAppraiseActivity activity) {
        super(context, R.layout.item_apply_appraise, data);
        this.isShowStar = isShowStar;
        this.activity = activity;
        mUserID = (int) SPUtils.get(context, "userId", 0);
        // Registering itself here routes the star clicks added in bindStarView to
        // onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder baseViewHolder, MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {
        // Runs on every bind, including the rebind after a star tap or a picture change, so each
        // part reads the item afresh and no view state carries over from a recycled row.
        bindShopView(baseViewHolder, item);
        bindStarView(baseViewHolder, item);
        bindImgView(baseViewHolder, item);
    }

    /**
     * 商品信息
     */
    private void bindShopView(BaseViewHolder helper, MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {
        GlideUtils.displayNoConnerSquareImg(mContext, item.getPicPath(), helper.getView(R.id.ivGoodsCover));
        helper.setText(R.id.tvTitle, item.getTitle());
        StringBuilder propertiesName = new StringBuilder();
        // The SKU property string is parsed into key/value models and joined as "k:v" pairs; for
        // example, entries 颜色/红 and 尺码/L give "颜色:红 尺码:L".
        List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> modelList = XJSONUtils.parse2List(
                item.getSkuPropertiesName(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);

        if (ObjectUtils.isNotEmpty(modelList)) {
            for (int i = 0; i < modelList.size(); i++) {
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName model = modelList.get(i);
                // Null entries and entries with an empty key are left out of the text.
                if (model == null || ObjectUtils.isEmpty(model.getK())) {
                    continue;
                }
                // Only the entry at index 0 gets no leading space; every later entry is preceded
                // by one space.
                if (i == 0) {
                    propertiesName.append(model.getK()).append(":").append(model.getV());
                } else {
                    propertiesName.append(" ").append(model.getK()).append(":").append(model.getV());
                }
            }
        }
        // An empty builder clears tvDesc when there are no properties, so a recycled row does not
        // keep the previous item's text.
        helper.setText(R.id.tvDesc, propertiesName);
    }

    private void bindStarView(BaseViewHolder helper, MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {
        helper.getView(R.id.llGrade).setVisibility(isShowStar ? View.VISIBLE : View.GONE);
        EditText etContent = helper.getView(R.id.etContent);
        // The watcher from the previous bind is stored as a tag under the view's own id, which is
        // how it is found here.
        Object oldWatcher = etContent.getTag(R.id.etContent);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set only after the old watcher is removed, so filling the box does not write
        // this item's text into the previously bound item.
        etContent.setText(item.getContent());
        // Puts the cursor at the end of the restored text.
        etContent.setSelection(etContent.getText().length());
        // This neutral hint stays when stars are hidden; with stars shown it is replaced below by
        // the hint for the current rating.
        etContent.setHint("这段时间使用体验如何？追加一下你的感受吧");
        // A new watcher is added on every bind and the one from the previous bind is removed
        // first, so the text is copied only into the item bound now.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change stores the whole current text, so item.getContent() holds the box's
                // latest text even if the row is not rebound.
                item.setContent(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        etContent.addTextChangedListener(watcher);
        etContent.setTag(R.id.etContent, watcher);
        // Without stars the row keeps the neutral hint and registers no star clicks.
        if (!isShowStar) {
            return;
        }
        // A rating n from 1 to 4 lights the first n stars and sets a matching hint and label; any
        // other value goes to default and lights all five. Example: 3 lights ivStar1 to ivStar3
        // and labels the row 一般.
        switch (item.getStar()) {
            case 1:
                etContent.setHint("很抱歉商品没让你满意！告诉我们问题所在，我们来帮你解决。");
                helper.setText(R.id.tvStartStatus, "很差");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 2:
                etContent.setHint("遇到了什么问题，告诉我们吧");
                helper.setText(R.id.tvStartStatus, "较差");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 3:
                etContent.setHint("商品有哪些地方需要改进，说说你的想法");
                helper.setText(R.id.tvStartStatus, "一般");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 4:
                etContent.setHint("分享一下商品的使用感受吧");
                helper.setText(R.id.tvStartStatus, "满意");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            default:
                etContent.setHint("看来宝贝不错，给其他宠友分享一下商品的优点吧");
                helper.setText(R.id.tvStartStatus, "超赞");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_good);
                break;
        }
        // These are registered on every bind, so a tap reaches onItemChildClick with this row's
        // current position.
        helper.addOnClickListener(R.id.ivStar1);
        helper.addOnClickListener(R.id.ivStar2);
        helper.addOnClickListener(R.id.ivStar3);
        helper.addOnClickListener(R.id.ivStar4);
        helper.addOnClickListener(R.id.ivStar5);
    }

    private void bindImgView(BaseViewHolder helper, MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {

        RecyclerView rvImg = helper.getView(R.id.rvImg);
        ((SimpleItemAnimator) Objects.requireNonNull(rvImg.getItemAnimator())).setSupportsChangeAnimations(false);
        // Thumbnails are rebuilt from item.getImgUrls() on each bind, so each one shows whatever
        // URL the item holds at that time: a local crop path, or the remote URL once
        // setUploadedUrl has run.
        List<String> imageList = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(item.getImgUrls())) {
            for (int i = 0; i < item.getImgUrls().size(); i++) {
                imageList.add(item.getImgUrls().get(i).getUrl());
            }
        }

        // Created fresh on each bind and filled only by the picker callback, with the crop paths
        // of the latest pick.
        List<String> pathUrls = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(layoutManager);
        // The decoration is added only once per RecyclerView, so a rebind does not stack spacing.
        if (rvImg.getItemDecorationCount() == 0) {
            rvImg.addItemDecoration(new SpaceItemDecoration(0, 1));
        }
        rvImg.setHasFixedSize(true);
        rvImg.setNestedScrollingEnabled(false);

        // A new adapter is made on each bind and reads imageList directly, so the picker callback
        // only has to add to that same list and notify to show new thumbnails.
        BaseListAdapter baseListAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return imageList.size();
            }

            @Override
            protected cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(ApplyAppraiseAdapter.this.mContext).inflate(R.layout.item_add_picutre_appraise, null);
                PictureViewHolder holder = new PictureViewHolder(view);
                // Each holder gets this row's list and item; the adapter and add-button arguments
                // are null, so its delete path skips the add-button visibility update.
                holder.setPictureAdapter(null, imageList, null, item);
                return holder;
            }
        };
        rvImg.setAdapter(baseListAdapter);

        View addImageAdapterView = LayoutInflater.from(mContext).inflate(R.layout.footer_add_image_adapter, null);
        baseListAdapter.addFooterView(addImageAdapterView);
        // The footer with the add button sits after the thumbnails and shares the same list,
        // adapter and item with the picker callback.
        initFooter(addImageAdapterView, imageList, baseListAdapter, pathUrls, item);

    }

    private void initFooter(View addImageAdapterView, List<String> imageList, BaseListAdapter baseListAdapter, List<String> pathUrls, MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {
        ImageView ivAddImg = addImageAdapterView.findViewById(R.id.ivAddImg);
        ivAddImg.setOnClickListener(v -> {
            // The picker allows only the remaining slots; with 1 picture shown it allows 3 - 1 = 2
            // more, and a null list counts as 0.
            int checkNum = 0;
            if (imageList != null) {
                checkNum = imageList.size();
            }
            ImagePicker
                    .withCrop(new CMImagePresenter())
                    .setMaxCount(3 - checkNum)
                    .showCamera(false)
                    .setColumnCount(4)
                    .mimeTypes(MimeType.of(MimeType.JPEG))
                    .assignGapState(false)
                    .setFirstImageItem(null)
                    .setSinglePickWithAutoComplete(false)
                    .pick((Activity) mContext, imagePickerResultItems -> {
                        // pathUrls holds only the current pick's crop paths; picked items without
                        // a crop path are left out of it, but they are still appended to the item
                        // below.
                        pathUrls.clear();
                        for (ImageItem imageItem : imagePickerResultItems) {
                            if ((imageItem.getCropUrl() != null && imageItem.getCropUrl().length() > 0)) {
                                pathUrls.add(imageItem.getCropUrl());
                            }
                        }
                        // New picks are appended after the earlier ones, and imgUrls is rebuilt
                        // from the whole list so both lists stay index-aligned, which pictureIndex
                        // and the delete dialog rely on.
                        List<ImageItem> pathUrlsBeans = new ArrayList<>();
                        if (ObjectUtils.isNotEmpty(item.getPathUrls())) {
                            pathUrlsBeans.addAll(item.getPathUrls());
                        }
                        pathUrlsBeans.addAll(imagePickerResultItems);
                        item.setPathUrls(pathUrlsBeans);

                        List<MallOrderDetailInfo.FullOrderInfoBean.OrdersBean.ImgUrlsBean> imgUrlsBeans = new ArrayList<>();
                        for (int i = 0; i < pathUrlsBeans.size(); i++) {
                            MallOrderDetailInfo.FullOrderInfoBean.OrdersBean.ImgUrlsBean imgUrlsBean = new MallOrderDetailInfo.FullOrderInfoBean.OrdersBean.ImgUrlsBean();
                            imgUrlsBean.setUrl(pathUrlsBeans.get(i).getCropUrl());
                            // Width and height are copied from the picker item's fields, and the
                            // URL starts as the local crop path.
                            imgUrlsBean.setHeight(pathUrlsBeans.get(i).height);
                            imgUrlsBean.setWidth(pathUrlsBeans.get(i).width);
                            imgUrlsBeans.add(imgUrlsBean);
                        }
                        item.setImgUrls(imgUrlsBeans);
                        if (pathUrls != null) {
                            imageList.addAll(pathUrls);
                            // Exactly three pictures hides the add button; with any other count it
                            // is shown.
                            if (imageList != null && imageList.size() == 3) {
                                ivAddImg.setVisibility(View.GONE);
                            } else {
                                ivAddImg.setVisibility(View.VISIBLE);
                            }
                            baseListAdapter.notifyDataSetChanged();
                            // 多张图片上传OSS，传入集合，为空则不传
                            uploadImages(item);
                        }
                    });
        });
    }

    private void uploadImages(MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {
        // Starts a background thread for the upload loop over a copy of the picked pictures. The
        // callbacks change the item's lists only on the UI thread.
        if (ObjectUtils.isEmpty(item.getPathUrls())) {
            return;
        }
        List<ImageItem> pending = new ArrayList<>(item.getPathUrls());
        new Thread(() -> {
            AtomicInteger reported = new AtomicInteger();
            for (int i = 0; i < pending.size(); i++) {
                final ImageItem imageItem = pending.get(i);
                // Each picture gets its own object name built from the config path, the user id,
                // "/report/", a random part and ".jpg".
                final String objectName = CMConfig.getInstance().getPath() + mUserID + "/report/" + MainHelper.generateRandom() + ".jpg";
                OssUtil.uploadFile(activity, objectName, imageItem.getCropUrl(), new OssUtil.OssUploadListener() {
                    @Override
                    public void onUploadSuccess(String url) {

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Only the bounds are decoded, so the file's width and height are read
                        // without loading its pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(imageItem.getCropUrl(), options);
                        int width = options.outWidth;
                        int height = options.outHeight;
                        ImageUrlBean bean = new ImageUrlBean();
                        bean.setUrl(url);
                        bean.setHeight(height);
                        bean.setWidth(width);

                        // Replaces the local path of this picture, wherever it now sits, with
                        // the remote URL.
                        activity.runOnUiThread(() -> setUploadedUrl(item, imageItem, url));
                        // The log line means every upload succeeded. Callbacks can arrive in any
                        // order.
                        if (reported.incrementAndGet() == pending.size()) {
                            LogUtils.d("上传结束");
                        }

                    }

                    @Override
                    public void onUploadError(String error) {
                        // A failed picture is taken off the row, as a delete does, so its local
                        // path is not sent with the review, and the user is asked to try again.
                        LogUtils.i("OSS发现图片上传 Error = " + error);
                        activity.runOnUiThread(() -> {
                            removeFailedPicture(item, imageItem);
                            activity.showToast("请重试!");
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Runs on the UI thread; if the picture was deleted or removed before the callback, the index
     * is -1 and the URL is dropped.
     */
    private void setUploadedUrl(MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item, ImageItem imageItem, String url) {
        int i = pictureIndex(item, imageItem);
        if (i >= 0) {
            item.getImgUrls().get(i).setUrl(url);
        }
    }

    /**
     * Runs on the UI thread and removes the same index from both lists to keep them aligned; the
     * whole adapter is notified, so the row rebuilds its thumbnails from the item.
     */
    private void removeFailedPicture(MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item, ImageItem imageItem) {
        int i = pictureIndex(item, imageItem);
        if (i >= 0) {
            item.getPathUrls().remove(i);
            item.getImgUrls().remove(i);
            notifyDataSetChanged();
        }
    }

    /** Where the picture now sits in the row's paths and URLs, or -1 once it is gone. */
    private int pictureIndex(MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item, ImageItem imageItem) {
        // The search stops at the shorter of the two lists, so an index is only returned when it
        // is valid for both.
        List<ImageItem> paths = item.getPathUrls();
        List<MallOrderDetailInfo.FullOrderInfoBean.OrdersBean.ImgUrlsBean> imgUrls = item.getImgUrls();
        if (paths == null || imgUrls == null) {
            return -1;
        }
        for (int i = 0; i < paths.size() && i < imgUrls.size(); i++) {
            // Items are compared by reference, so only the very ImageItem object that was uploaded
            // matches, not another pick of the same file.
            if (paths.get(i) == imageItem) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows one thumbnail of a row and offers to delete it; the row's list and item are set by
     * setPictureAdapter as soon as the holder is created.
     */
    class PictureViewHolder extends cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder {

        private final ImageView ivAddPicture;
        BaseListAdapter pictureAdapter;
        List<String> imageList = new ArrayList<>();
        private MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item;
        ImageView addImage;

        public PictureViewHolder(View itemView) {
            super(itemView);
            ivAddPicture = itemView.findViewById(R.id.iv_add_picture);
        }

        /**
         * This must run before the holder is bound, because onBindViewHolder and onItemClick read
         * the fields it sets.
         */
        public void setPictureAdapter(BaseListAdapter pictureAdapter, List<String> datas, ImageView addImage,
                                      MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {
            this.pictureAdapter = pictureAdapter;
            this.imageList = datas;
            this.addImage = addImage;
            this.item = item;
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_blank);

            options = RequestOptions.bitmapTransform(new RoundedCorners(1));
            if (ObjectUtils.isNotEmpty(imageList)) {
                // Loads the path or URL at this position with 1-pixel rounded corners; an empty
                // list loads nothing.
                Glide.with(ApplyAppraiseAdapter.this.mContext).load(imageList.get(position)).apply(options).into(ivAddPicture);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // Offers a single 删除 choice, shown at the bottom; choosing it deletes the picture at
            // this position.
            NoTitleSingleChoiceDialog dialog = NoTitleSingleChoiceDialog.newInstance("删除");
            dialog.setSelectTitleFont(ApplyAppraiseAdapter.this.mContext.getResources().getColor(R.color.color_FF6666));
            dialog.setClickSingleChoiceListener(() -> {
                try {
                    if (ObjectUtils.isNotEmpty(item.getPathUrls())) {
                        // position indexes both lists, because imageList was built from imgUrls in
                        // the same order.
                        item.getPathUrls().remove(position);
                        item.getImgUrls().remove(position);
                        if (ObjectUtils.isNotEmpty(addImage)) {
                            if (item.getPathUrls().size() == 3) {
                                addImage.setVisibility(View.GONE);
                            } else {
                                addImage.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // The outer adapter is notified so the row rebinds and rebuilds its thumbnail
                    // list from the item.
                    ApplyAppraiseAdapter.this.notifyDataSetChanged();
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            dialog.setOutCancel(true);
            dialog.setShowBottom(true);
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each star view sets a rating equal to its number; any other view leaves the rating as it
        // is but still rebinds the row.
        switch (view.getId()) {
            case R.id.ivStar1:
                mData.get(position).setStar(1);
                break;
            case R.id.ivStar2:
                mData.get(position).setStar(2);
                break;
            case R.id.ivStar3:
                mData.get(position).setStar(3);
                break;
            case R.id.ivStar4:
                mData.get(position).setStar(4);
                break;
            case R.id.ivStar5:
                mData.get(position).setStar(5);
                break;
            default:
                break;
        }
        // Rebinds only this row, which redraws the stars and hint through bindStarView.
        notifyItemChanged(position);
    }
}
