/*
 * Fills a pet business card from the pet passed in the launching intent, draws a QR code for the
 * pet's share link, and lets the user share or save the card as an image. initEnv reads the pet
 * first, and setupView then fills the views, sets webUrl and registers the layout listener;
 * onViewClicked later uses webUrl and the rendered card. Sharing and saving both render
 * layoutShareCard to a bitmap through BitmapUtils. Sharing hands that bitmap to ShareUtils, while
 * saving writes it as a JPEG and asks the media scanner to index it.
 */
package cn.zenratix.chongmingandroid.ui.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.ShareUtils;
import cn.zenratix.chongmingandroid.util.zxing.QRCodeUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.google.zxing.WriterException;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <pre>
 *     desc   : 宠物名片分享
 * </pre>
 */

public class SharePetCardActivity extends BaseActivity {
    /**
     * Resized to llUserInfo's measured size by measureHeight, so it sits behind the card at the
     * same size.
     */
    @BindView(R.id.ll_bg)
    LinearLayout llBackground;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.civ_pet_img)
    CircleImageView civPetImg;
    @BindView(R.id.tv_pet_name)
    TextView tvPetName;
    @BindView(R.id.iv_pet_gender)
    ImageView ivPetGender;
    @BindView(R.id.tv_pet_breed)
    TextView tvPetBreed;
    @BindView(R.id.tv_pet_age)
    TextView tvPetAge;
    @BindView(R.id.tv_pet_constellation)
    TextView tvPetConstellation;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    /**
     * The view rendered to a bitmap for every share target and for saving.
     */
    @BindView(R.id.layout_share_card)
    LinearLayout layoutShareCard;

    @BindView(R.id.ll_pet_info)
    LinearLayout llPetInfo;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.view2)
    View view2;

    /**
     * Null when the intent has no "PetInfo" extra; in that case setupView fills no pet views.
     */
    private PetsListBean.DataBean mPetInfo;
    /**
     * Share link built from CMUrlConfig.getPetShare() plus the pet id. It is encoded in the QR
     * code and passed to ShareUtils, and stays null when there is no pet.
     */
    private String webUrl;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_share_pet_card);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // The caller must put a Serializable PetsListBean.DataBean under the "PetInfo" key.
        mPetInfo = (PetsListBean.DataBean) getIntent().getSerializableExtra("PetInfo");
    }

    @Override
    protected void setupView() {
        StatusBarUtil.setTransparent(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,

                    android.Manifest.permission.ACCESS_FINE_LOCATION,

                    android.Manifest.permission.CALL_PHONE,

                    android.Manifest.permission.READ_LOGS,

                    android.Manifest.permission.READ_PHONE_STATE,

                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,

                    android.Manifest.permission.SET_DEBUG_APP,
                    android.Manifest.permission.SYSTEM_ALERT_WINDOW,
                    android.Manifest.permission.GET_ACCOUNTS,
                    android.Manifest.permission.WRITE_APN_SETTINGS,
            }, 123);

        }
        if (mPetInfo != null) {
            // Both branches are cast to Object so the ternary has a single type for Glide.load. An
            // empty imgUrl loads the bundled default avatar instead.
            Glide.with(mContext)
                    .load(ObjectUtils.isNotEmpty(mPetInfo.imgUrl) ? (Object) mPetInfo.imgUrl
                            : (Object) Integer.valueOf(R.drawable.ic_default_avatar)).into(civPetImg);

            tvPetName.setText(mPetInfo.name);

            // The info row is hidden only when gender, age and constellation are all empty.
            if (ObjectUtils.isEmpty(mPetInfo.gender) && ObjectUtils.isEmpty(mPetInfo.age) && ObjectUtils.isEmpty(mPetInfo.constellation)) {
                llPetInfo.setVisibility(View.GONE);
            } else {
                llPetInfo.setVisibility(View.VISIBLE);
            }
            // Gender set and age empty hides both view1 and view2. Gender empty and age set hides
            // only view1. Every other case, including both set or both empty, shows both.
            if (ObjectUtils.isNotEmpty(mPetInfo.gender) && ObjectUtils.isEmpty(mPetInfo.age)) {
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            } else if (ObjectUtils.isEmpty(mPetInfo.gender) && ObjectUtils.isNotEmpty(mPetInfo.age)) {
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
            } else {
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);

            }
            if (ObjectUtils.isNotEmpty(mPetInfo.gender)) {
                ivPetGender.setVisibility(View.VISIBLE);
                // A gender that is neither "MALE" nor "FEMALE" keeps the icon visible with
                // whatever image the layout gives it.
                if ("MALE".equals(mPetInfo.gender)) {
                    ivPetGender.setImageResource(R.drawable.ic_mine_male);
                } else if ("FEMALE".equals(mPetInfo.gender)) {
                    ivPetGender.setImageResource(R.drawable.ic_mine_female);
                }
            } else {
                ivPetGender.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(mPetInfo.type)) {
                tvPetBreed.setVisibility(View.VISIBLE);
                tvPetBreed.setText(mPetInfo.type);
            } else {
                tvPetBreed.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(mPetInfo.age)) {
                tvPetAge.setVisibility(View.VISIBLE);
                // age is a month count kept as a string; parseInt throws NumberFormatException on
                // a non-numeric value. DateUtils.monthToYear turns the count into the shown text.
                tvPetAge.setText(DateUtils.monthToYear(Integer.parseInt(mPetInfo.age)));
            } else {
                tvPetAge.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(mPetInfo.constellation)) {
                tvPetConstellation.setVisibility(View.VISIBLE);
                tvPetConstellation.setText(mPetInfo.constellation);
            } else {
                tvPetConstellation.setVisibility(View.GONE);
            }
            webUrl = CMUrlConfig.getPetShare() + mPetInfo.id;
            setQRCode(webUrl);
        }
        // Runs even without a pet, so the background still follows the card's layout.
        measureHeight();
    }

    /**
     * 获取名片布局的高度
     */
    private void measureHeight() {
        // The listener stays registered and runs on every layout pass, so the background keeps
        // matching the card's current size; it sets the size only on a change, as setting it asks
        // for another pass. A measured size is only known after layout, which is why this cannot
        // be read directly in setupView.
        llUserInfo.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int width = llUserInfo.getMeasuredWidth();
            int height = llUserInfo.getMeasuredHeight();
            // The cast requires llBackground's parent to be a RelativeLayout; any other parent
            // throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llBackground.getLayoutParams();
            if (layoutParams.width != width || layoutParams.height != height) {
                layoutParams.width = width;
                layoutParams.height = height;
                llBackground.setLayoutParams(layoutParams);
            }
        });
    }

    @OnClick({R.id.ll_share_weixin, R.id.ll_share_weixin_circle, R.id.ll_share_save, R.id.ll_share_sina, R.id.ll_share_qq, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils.triggerFastClick returns true for this view id. This check
        // runs on top of the debouncing listener set by the binding class.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_share_weixin:
                getLayoutToBitmap(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_share_weixin_circle:
                getLayoutToBitmap(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_share_sina:
                getLayoutToBitmap(SHARE_MEDIA.SINA);
                break;
            case R.id.ll_share_qq:
                getLayoutToBitmap(SHARE_MEDIA.QQ);
                break;
            // Saving finishes the activity only on a successful write; the four share cases leave
            // it open.
            case R.id.ll_share_save:
                saveBitmap();
                break;
            case R.id.tv_cancel:
                finish();
                // Cancel closes the activity and pairs anim_no with out_from_bottom for the exit
                // transition.
                overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);
                break;
            default:
                break;
        }
    }

    private void getLayoutToBitmap(SHARE_MEDIA platform) {
        // Renders the card as currently laid out, so the bitmap reflects the visibility choices
        // made in setupView.
        Bitmap bitmap = BitmapUtils.getViewBitmap(layoutShareCard);
        ShareUtils.shareBitmap(this, webUrl, bitmap, platform);
        overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);
    }

    private void saveBitmap() {
        Bitmap bitmap = BitmapUtils.getViewBitmap(layoutShareCard);
        // The success toast is shown only once the file has been written. A write failure shows
        // a failure toast and keeps the activity open.
        // Files go into a "chongming" folder at the root of external storage. mkdir creates only
        // that one level, and its result is ignored.
        File appDir = new File(Environment.getExternalStorageDirectory(), "chongming");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A null bitmap returns silently, with no toast, after the folder step has already run.
        if (bitmap == null) {
            return;
        }
        // A millisecond timestamp name such as "<millis>.jpg" avoids overwriting earlier saves,
        // except for two saves within the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100, the highest the encoder takes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            showToast("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            showToast("保存失败");
            return;
        }
        finish();
        overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);
        // The media-scan broadcast makes the saved file show up in gallery apps. It is sent only
        // after a successful write.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
    }

    private void setQRCode(String strContent) {
        try {
            // Empty or null content, as when there is no pet, leaves ivQrCode as laid out. A
            // WriterException is only logged and has the same result.
            if (ObjectUtils.isNotEmpty(strContent)) {
                Bitmap bitmap = QRCodeUtil.create2DCode(strContent);
                Glide.with(mContext).load(bitmap).into(ivQrCode);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the Umeng share SDK, which needs it to complete flows that return
        // through onActivityResult.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);

    }
}
