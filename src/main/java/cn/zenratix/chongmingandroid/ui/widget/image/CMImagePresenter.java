/*
 * Picker presenter that customises the image picker. It loads thumbnails with Glide, supplies the
 * custom title bar, grid items, preview and crop views, and intercepts item clicks, completion and
 * cancel. The constructor used decides the behaviour. The five-argument one forwards clicked
 * videos to VideoCorpActivity. The boolean one turns completion into a circular avatar crop whose
 * bitmap is posted on EventBus. The String one switches grid items to single-selection markers.
 * Each constructor sets only its own fields, so the rest stay false, null or 0.
 */
package cn.zenratix.chongmingandroid.ui.widget.image;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.recoder.VideoCorpActivity;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ScreenUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickConstants;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXFolderItemView;
import com.ypx.imagepicker.views.wx.WXTitleBar;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class CMImagePresenter implements IPickerPresenter {
    /**
     * Set only by the boolean constructor. When true, grid items use the single-selection marker
     * and completion becomes a 1:1 circular crop.
     */
    private boolean isAvatar;
    /**
     * Set only by the String constructor. Only the exact value "isSingle" has an effect in
     * getItemView.
     */
    private String isSingle;

    public CMImagePresenter() {
    }

    public CMImagePresenter(String from, String type, String topic, int topicId, PetsListBean.DataBean petBean) {
        mFrom = from;
        mType = type;
        mTopicName = topic;
        mTopicId = topicId;
        mPetBean = petBean;

    }


    public CMImagePresenter(boolean b) {
        isAvatar = b;
    }

    public CMImagePresenter(String isSingle) {
        this.isSingle = isSingle;
    }

    /**
     * These five are set only by the five-argument constructor and are sent as extras when a video
     * is clicked. With the other constructors they stay null or 0.
     */
    private String mFrom;
    private String mType;
    private String mTopicName;
    private int mTopicId;
    private PetsListBean.DataBean mPetBean;

    @Override
    public void tip(Context c, String msg) {
    }

    @Override
    public void displayImage(View v, ImageItem i, int a, boolean b) {
        // Every load caches both the original and the transformed data on disk.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // b selects the quality. true decodes with Glide's default format; false asks for RGB_565,
        // which uses 2 bytes per pixel instead of 4 and drops alpha.
        if (b) {
            Glide.with(v.getContext()).load(i.path).apply(options).into((ImageView) v);
        } else {
            options.format(DecodeFormat.PREFER_RGB_565);
            Glide.with(v.getContext()).load(i.path).apply(options).into((ImageView) v);
        }
    }

    /**
     * 对CMPickerView进行各种改动
     */
    @Override
    public PickerUiConfig getUiConfig(Context c) {
        PickerUiConfig ui = new PickerUiConfig();
        ui.setShowStatusBar(false);
        ui.setStatusBarColor(Color.WHITE);
        ui.setPickerBackgroundColor(Color.WHITE);
        ui.setFolderListOpenDirection(1);
        // The folder list's open margin is capped at 430dp, converted to pixels for this context's
        // density.
        ui.setFolderListOpenMaxMargin(PViewSizeUtils.dp(c, 430));
        ui.setPickerUiProvider(new PickerUiProvider() {
            //TitleBar的布局
            @Override
            public PickerControllerView getTitleBar(Context c) {
                // The default title bar is reused and cast, so the base provider must return a
                // WXTitleBar. Its complete button starts out reading "Next (0)".
                WXTitleBar mWXTitleBar = (WXTitleBar) super.getTitleBar(c);
                mWXTitleBar.setCompleteText("下一步(0)");
                mWXTitleBar.setCompleteTextColor(Color.parseColor("#171D26"), Color.parseColor("#FFFFFF"));
                mWXTitleBar.setCanToggleFolderList(true);
                return mWXTitleBar;
            }

            @Override
            public PickerControllerView getBottomBar(Context c) {
                return null;
            }

            //gallery_explore九宫格界面每个条目依照原生的XML文件改动
            @Override
            public PickerItemView getItemView(Context c) {
                // isNotEmpty guards against null. The String-constructor flag wins; otherwise
                // isAvatar decides, so an avatar picker also shows single markers.
                if (ObjectUtils.isNotEmpty(isSingle) && isSingle.equals("isSingle")) {
                    return new CMPickerItem(c, true);
                }
                return new CMPickerItem(c, isAvatar);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context c) {
                return new CMPreviewControllerView(c);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context c) {
                return new CMCropControllerView(c);
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context c) {
                PickerFolderItemView wxFolderItem = super.getFolderItemView(c);
                return (WXFolderItemView) wxFolderItem;
            }
        });

        return ui;
    }

    @Override
    public PickConstants getPickConstants(Context c) {
        PickConstants loadImageString = new PickConstants(c);
        loadImageString.picker_str_only_select_image = "我是自定义文本";
        return new PickConstants(c);
    }

    @Override
    public boolean interceptItemClick(Activity act, ImageItem item, ArrayList<ImageItem> select, ArrayList<ImageItem> all, BaseSelectConfig config, PickerItemAdapter adapter, IReloadExecutor otherOperator) {
        // Only a video item whose isClick() is true is intercepted. It opens VideoCorpActivity
        // with the path and the five constructor values, and returning true stops the picker from
        // handling the click. Every other click returns false.
        if (item.isVideo() && item.isClick()) {
            Intent videoIntent = new Intent(act, VideoCorpActivity.class);
            videoIntent.putExtra("VideoPath", item.path);
            videoIntent.putExtra("From", mFrom);
            videoIntent.putExtra("Type", mType);
            videoIntent.putExtra("TopicName", mTopicName);
            videoIntent.putExtra("TopicId", mTopicId);
            videoIntent.putExtra("petBean", mPetBean);
            Objects.requireNonNull(act).startActivity(videoIntent);
            return true;
        }
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity act, ArrayList<ImageItem> selectList, BaseSelectConfig config) {
        /*
         *  说明：这个方法有两个含义，这里统一说明一下：
         *      1、拦截选择的回调，自己处理结果数据,返回true则拦截，不会再回调到单独设置的回调中
         *      2、有时候点击完成后，可能需要二次处理，比如图片裁剪，视频压缩等，这时候可以在这里拦截，处理完后再返回结果。
         */
        if (isAvatar) { //是否是以圆形头像形式显示并裁剪
            // With a null or empty selection no crop starts, but the transition is still applied
            // and true is still returned, so the completion is consumed either way.
            if (selectList != null && selectList.size() > 0) {
                // Only the first selected item is cropped, as a 1:1 square shown as a circle with
                // a 35dp margin around the crop rectangle.
                CropConfig cropConfig = new CropConfig();
                cropConfig.setCropRatio(1, 1);
                cropConfig.setCropRectMargin(ScreenUtils.dip2px(act, 35));
                cropConfig.setCircle(true);
                ImagePicker.crop(
                        act,
                        new SingleCropPresenter(),
                        cropConfig,
                        selectList.get(0).path,
                        new OnImagePickCompleteListener2() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                // The cropped file is turned into a bitmap and posted on the
                                // default EventBus, where any subscriber to that type receives it.
                                EventBus.getDefault().post(BitmapUtils.createBitmap(items.get(0).path));
                            }

                            @Override
                            public void onPickFailed(PickerError error) {
                            }
                        });
            }
            act.overridePendingTransition(R.anim.in_from_bottom, R.anim.anim_no);
            return true;
        }
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity act, ArrayList<ImageItem> itemList) {
        // A null, finishing or destroyed activity is left alone, and false means the cancel is not
        // intercepted.
        if (act == null || act.isFinishing() || act.isDestroyed()) {
            return false;
        }
        act.finish();
        // Called after finish() so that the closing transition uses out_from_bottom.
        act.overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);
        return true;
    }

    @Override
    public boolean interceptCameraClick(Activity act, ICameraExecutor executor) {
		/*
		说明：是否拦截相机按钮的点击事件,返回true则拦截，可以自单独处理，比如：启动相机
		 */
        return false;
    }

    @Override
    public void overMaxCountTip(Context c, int maxCount) {
        /*
         *  最大图片数量限制提示
         */
        if (c == null) {
            return;
        }
        // The context is cast to Activity for the toast, so callers must pass an Activity. The
        // text says the maximum image count was exceeded.
        ToastUtils.showToast((Activity) c, "超出最大图片数量限制");
    }

    @Override
    public DialogInterface showProgressDialog(Activity act, ProgressSceneEnum scene) {
        // Crop scenes show "Cropping...", and every other scene shows "Loading...".
        return ProgressDialog.show(act, null, scene == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

}
