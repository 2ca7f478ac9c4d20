/*
 * Shows a shareable card built from a user and an optional pet passed in the launching Intent, and
 * turns that card into a bitmap to share or save. initEnv reads both extras, setupView fills the
 * views from them and encodes the share URL as a QR code, and measureHeight keeps the background
 * the same size as the user-info block after each layout. onViewClicked sends each button to
 * sharing, saving or closing. Sharing and saving capture layoutShareCard as it looks at that
 * moment, so the image shows whatever setupView and the image loads have put there.
 * onActivityResult passes results on to the share SDK so it can finish its flow.
 */
package cn.zenratix.chongmingandroid.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityShareUserCardBinding;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.ShareUtils;
import cn.zenratix.chongmingandroid.util.zxing.QRCodeUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.google.zxing.WriterException;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;

public class ShareUserCardActivity extends BaseActivity {
    private ActivityShareUserCardBinding mViewBinding;

    /**
     * Share link, set only when user data is present; otherwise it stays null, and that null is
     * what shareBitmap receives.
     */
    private String webUrl;
    private UserInfo mUserInfo;
    private PetsListBean.DataBean mPetInfo;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityShareUserCardBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Either extra may be absent, which leaves the field null so setupView skips the matching
        // section. The cast fails if some other Serializable type is stored under the key.
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
        mPetInfo = (PetsListBean.DataBean) getIntent().getSerializableExtra("PetInfo");
    }

    @Override
    protected void setupView() {
        StatusBarUtil.setTransparent(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS}, 123);
        }
        if (mUserInfo != null && mUserInfo.data != null) {
            Glide.with(mContext)
                    .load(ObjectUtils.isNotEmpty(mUserInfo.data.imgUrl) ? mUserInfo.data.imgUrl : R.drawable.ic_default_avatar)
                    .into(mViewBinding.civUserAvatar);
            if (mUserInfo.data.titleCornerMarkerImage != null) {
                Glide.with(mContext)
                        .load(mUserInfo.data.titleCornerMarkerImage.url)
                        .into(mViewBinding.ivUserTag);
            }

            mViewBinding.tvUserName.setText(mUserInfo.data.nickname);
            // An empty title hides the tag view entirely rather than showing an empty badge.
            if (ObjectUtils.isEmpty(mUserInfo.data.titleName)) {
                mViewBinding.tvUserTag.setVisibility(View.GONE);
            } else {
                mViewBinding.tvUserTag.setVisibility(View.VISIBLE);
                mViewBinding.tvUserTag.setText(mUserInfo.data.titleName);
            }

            // If the count is numeric, MessageFormat applies locale number formatting, so 12345
            // shows as 12,345 in an English locale before the label.
            mViewBinding.tvFollow.setText(MessageFormat.format("{0} 关注", mUserInfo.data.followUsers));
            mViewBinding.tvFans.setText(MessageFormat.format("{0} 粉丝", mUserInfo.data.fans));
            if (ObjectUtils.isEmpty(mUserInfo.data.personalizedSignature)) {
                mViewBinding.tvSign.setText("这位铲屎官还没想好怎么介绍自己");
            } else {
                mViewBinding.tvSign.setText(mUserInfo.data.personalizedSignature);
            }
            // The user id is appended with no separator, so id 42 gives the base share URL
            // followed directly by 42. setQRCode encodes this same string, so scanning the code
            // opens the link that is shared.
            webUrl = CMUrlConfig.getUserShare() + mUserInfo.data.id;
            setQRCode(webUrl);
        }

        // The pet card is shown only when a pet was passed; otherwise the whole block is hidden
        // and only the user card is captured.
        if (mPetInfo != null) {
            mViewBinding.rlPetCard.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(ObjectUtils.isNotEmpty(mPetInfo.imgUrl) ? mPetInfo.imgUrl : R.drawable.ic_default_avatar)
                    .into(mViewBinding.civPetImg);

            mViewBinding.tvPetName.setText(mPetInfo.name);
            if (ObjectUtils.isNotEmpty(mPetInfo.gender)) {
                mViewBinding.ivPetGender.setVisibility(View.VISIBLE);
                // A gender value other than these two leaves the icon visible with whatever image
                // the layout gives it.
                if ("MALE".equals(mPetInfo.gender)) {
                    mViewBinding.ivPetGender.setImageResource(R.drawable.ic_mine_male);
                } else if ("FEMALE".equals(mPetInfo.gender)) {
                    mViewBinding.ivPetGender.setImageResource(R.drawable.ic_mine_female);
                }
            } else {
                mViewBinding.ivPetGender.setVisibility(View.GONE);
            }

            mViewBinding.tvPetBreed.setText(mPetInfo.getCategoryName());

            if (ObjectUtils.isNotEmpty(mPetInfo.age)) {
                // The age is shown in months, so age 14 renders as 14 followed by the months
                // suffix.
                mViewBinding.tvPetAge.setText(MessageFormat.format("{0}个月", mPetInfo.age));
                mViewBinding.tvPetAge.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.tvPetAge.setVisibility(View.GONE);
            }

            if (ObjectUtils.isNotEmpty(mPetInfo.constellation)) {
                mViewBinding.tvPetConstellation.setText(mPetInfo.constellation);
                mViewBinding.tvPetConstellation.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.tvPetConstellation.setVisibility(View.GONE);
            }
        } else {
            mViewBinding.rlPetCard.setVisibility(View.GONE);
        }
        // Called last so the listener sees the views after their text and visibility have been
        // set.
        measureHeight();
    }

    private void measureHeight() {
        // The listener stays registered and runs on every global layout, so the background follows
        // later size changes of llUserInfo, such as a taller block after an image or a long
        // signature has loaded.
        mViewBinding.llUserInfo.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //获取到宽度
            int width = mViewBinding.llUserInfo.getMeasuredWidth();
            //获取到高度
            int height = mViewBinding.llUserInfo.getMeasuredHeight();

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewBinding.llBg.getLayoutParams();
            // Set only on a change: setting the same size again asks for another layout pass,
            // which would call this listener again without end.
            if (layoutParams.width != width || layoutParams.height != height) {
                layoutParams.width = width;
                layoutParams.height = height;
                mViewBinding.llBg.setLayoutParams(layoutParams);
            }
        });
    }

    @OnClick({R.id.ll_share_weixin, R.id.ll_share_weixin_circle, R.id.ll_share_sina, R.id.ll_share_qq, R.id.ll_share_save, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share_weixin:
                getLayoutToBitmap(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_share_weixin_circle:
                getLayoutToBitmap(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_share_sina:
                // Only this button adds a fast-click check, on top of the debounce that the
                // binding class applies to every button.
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                getLayoutToBitmap(SHARE_MEDIA.SINA);
                break;
            case R.id.ll_share_qq:
                getLayoutToBitmap(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_share_save:
                saveBitmap();
                break;
            case R.id.tv_cancel:
                finish();
                // The transition is set right after finish so the screen closes with the slide-out
                // animation instead of the default one.
                overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);

                break;
            default:
        }
    }

    private void getLayoutToBitmap(SHARE_MEDIA share_media) {
        // The bitmap is taken from the live view tree, so an image that has not loaded yet is
        // missing from the shared picture.
        Bitmap viewBitmap = BitmapUtils.getViewBitmap(mViewBinding.layoutShareCard);
        ShareUtils.shareBitmap(this, webUrl, viewBitmap, share_media);
        overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);
    }


    private void saveBitmap() {
        Bitmap viewBitmap = BitmapUtils.getViewBitmap(mViewBinding.layoutShareCard);

        File path = Environment.getExternalStorageDirectory();
        // The folder is created before the bitmap null check, so it can exist even when nothing is
        // written to it.
        File dirF = new File(path, "chongming");
        if (!dirF.exists()) {
            dirF.mkdir();
        }

        if (viewBitmap == null) {
            return;
        }
        // The name comes from the current time in milliseconds, so each save writes a new file
        // rather than overwriting the last one.
        String filename = System.currentTimeMillis() + ".jpg";

        File file = new File(dirF, filename);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            showToast("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the screen stays open and no toast is shown.
            return;
        }
        // The screen closes only after the write succeeded.
        finish();
        overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);


        // Telling the media scanner about the new file makes it appear in gallery apps. This still
        // runs after finish because the activity is not destroyed until the method returns.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
    }


    private void setQRCode(String qrCode) {
        Bitmap bitmap;
        try {
            // A null or empty string leaves the QR view unset, and an encoding failure is only
            // logged, so the card then has no code.
            if (ObjectUtils.isNotEmpty(qrCode)) {
                bitmap = QRCodeUtil.create2DCode(qrCode);
                Glide.with(mContext).load(bitmap).into(mViewBinding.ivQrCode);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to the share SDK lets it deliver the result of a share that opened another
        // app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All data comes from the Intent, so there is nothing to load.
     */
    @Override
    protected void loadData() {
    }
}
