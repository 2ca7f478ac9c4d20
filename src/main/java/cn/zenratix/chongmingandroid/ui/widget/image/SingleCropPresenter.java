/*
 * Supplies image loading, UI layout and behavior hooks to the ImagePicker crop flow. displayImage
 * loads thumbnails with Glide. getUiConfig builds a white picker without a status bar, whose item,
 * preview and crop controls come from CMPickerItem, CMPreviewControllerView and
 * RedBookSingleCropBottomBar, with no title or bottom bar. Cancel finishes the host activity with
 * a slide-out animation, while the camera, complete and item-click hooks return false and leave
 * those events to the picker.
 */
package cn.zenratix.chongmingandroid.ui.widget.image;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickConstants;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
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
import com.ypx.imagepicker.views.redbook.RedBookSingleCropBottomBar;

import java.util.ArrayList;

public class SingleCropPresenter implements IPickerPresenter{
    /**
     * Passed unchanged to every CMPickerItem the item-view provider creates.
     */
    private boolean isAvatar;
    private String mTopicName;
    private int mTopicId;
    private String mFrom;
    private String mType;

    /**
     * When GIF preview is allowed the path is loaded as is; otherwise Glide is asked to decode in
     * ARGB_8888. The view is cast to ImageView, so the picker must pass one.
     */
    @Override
    public void displayImage(View ivImage, ImageItem imageItem, int mWidth, boolean canPreviewGif) {
        if (canPreviewGif) {
            Glide.with(ivImage.getContext()).load(imageItem.path).into((ImageView) ivImage);
        } else
            Glide.with(ivImage.getContext()).load(imageItem.path)
                .apply(new RequestOptions().
                    format(DecodeFormat.PREFER_ARGB_8888))
                .into((ImageView) ivImage);
    }

    @Override
    public PickerUiConfig getUiConfig(Context context) {
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setShowStatusBar(false);
        uiConfig.setStatusBarColor(Color.WHITE);
        uiConfig.setPickerBackgroundColor(Color.WHITE);
        // The 430 dp maximum margin is converted to pixels for this context before being set.
        uiConfig.setFolderListOpenDirection(1);
        uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 430));
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            @Override
            public PickerControllerView getTitleBar(Context context) {
                return null;
            }

            @Override
            public PickerItemView getItemView(Context context) {
                return new CMPickerItem(context,isAvatar);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context context) {
                return new CMPreviewControllerView(context);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context context) {
                return new RedBookSingleCropBottomBar(context);
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context context) {
                // Keeps the library's default folder row.
                return super.getFolderItemView(context);
            }

            @Override
            public PickerControllerView getBottomBar(Context context) {
                return null;
            }
        });
        return uiConfig;
    }

    @Override
    public PickConstants getPickConstants(Context context) {
        PickConstants pickConstants = new PickConstants(context);
        pickConstants.picker_str_only_select_image="我是自定义文本";
        return new PickConstants(context);
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // A null context skips the toast, since ToastUtils needs one to show it.
        if (context == null)return;
        ToastUtils.showToast(context,"超出最大图片数量限制");
    }


    @Override
    public void tip(Context context, String tip) {

    }

    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum scene) {
        // The crop scene gets one message and every other scene gets the other; the dialog is
        // returned so the caller can dismiss it.
        ProgressDialog progressDialog = ProgressDialog.show(activity,
            null,
            scene == ProgressSceneEnum.crop
                ? "正在剪裁..." : "正在加载...");
        return progressDialog;
    }

    /**
     * Finishes only a live activity and then overrides its exit transition, returning true to mark
     * the cancel as handled. A null, finishing or destroyed activity returns false.
     */
    @Override
    public boolean interceptPickerCancel(Activity context, ArrayList<ImageItem> currentPickList) {
        if(context!=null&& !context.isFinishing()&&!context.isDestroyed()){
            context.finish();
            context.overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);
            return true;
        }else{
            return false;
        }
    }
    /**
     * Returning false here and in the two hooks below leaves camera, complete and item clicks to
     * the picker itself.
     */
    @Override
    public boolean interceptCameraClick(Activity activity,
                                        ICameraExecutor cameraExecutor) {
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity,
                                                ArrayList<ImageItem> currentPickList,
                                                BaseSelectConfig selectConfig) {
        return false;
    }
    @Override
    public boolean interceptItemClick(Activity activity,
                                      ImageItem clickItem,
                                      ArrayList<ImageItem> allImageItems,
                                      ArrayList<ImageItem> selectedItems,
                                      BaseSelectConfig selectConfig,
                                      PickerItemAdapter mAdapter,
                                      IReloadExecutor mRunnable) {
        return false;
    }

}
