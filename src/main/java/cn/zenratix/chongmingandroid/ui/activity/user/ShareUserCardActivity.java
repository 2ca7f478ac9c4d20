/*
 * Builds a shareable card for a user and, optionally, one pet from objects passed in the launching
 * Intent. It then lets the viewer share a snapshot of that card or save it as a JPEG. initEnv
 * stores the extras that setupView reads to fill the views. setupView also stores the user's share
 * URL in webUrl, which both the QR image and every later share use. Each share or save renders
 * layoutShareCard to a Bitmap at click time, so the image matches whatever the card shows then.
 */
package cn.zenratix.chongmingandroid.ui.activity.user;

import android.Manifest;
import android.content.Context;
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
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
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

/**
 * <pre>
 *     desc   : 分享名片界面
 * </pre>
 */
public class ShareUserCardActivity extends BaseActivity {
    /**
     * The views below are assigned by ShareUserCardActivity_ViewBinding and set back to null by
     * its unbind. Because they are bound as optional, any of them is null if the layout lacks its
     * id.
     */
    @BindView(R.id.ll_bg)
    LinearLayout llBackground;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.civ_user_avatar)
    CircleImageView civUserAvatar;
    @BindView(R.id.iv_user_tag)
    ImageView ivUserTag;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_tag)
    TextView tvUserTag;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.civ_pet_img)
    CircleImageView civPetImg;
    @BindView(R.id.tv_pet_name)
    TextView tvPetName;
    @BindView(R.id.iv_pet_gender)
    ImageView ivPetGender;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_pet_breed)
    TextView tvPetBreed;
    @BindView(R.id.tv_pet_age)
    TextView tvPetAge;
    @BindView(R.id.tv_pet_constellation)
    TextView tvPetConstellation;
    @BindView(R.id.ll_age)
    LinearLayout llAge;
    @BindView(R.id.rl_pet_card)
    RelativeLayout rlPetCard;
    @BindView(R.id.iv_cm_logo)
    ImageView ivCmLogo;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.layout_share_card)
    LinearLayout layoutShareCard;

    /**
     * Both are read from Intent extras keyed "UserInfo" and "PetInfo". Either may be null, and
     * setupView then skips or hides the matching section.
     */
    private UserInfo mUserInfo;
    private PetsListBean.DataBean mPetInfo;
    //二维码内容
    private String webUrl;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_share_user_card);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // A missing extra yields null, which setupView tolerates. An extra of another Serializable
        // type would make this cast throw.
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
        mPetInfo = (PetsListBean.DataBean) getIntent().getSerializableExtra("PetInfo");
    }

    @Override
    protected void setupView() {
        StatusBarUtil.setTransparent(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is asynchronous: the card below is filled in at once, before the user
            // answers, and no result handling for code 123 appears in this class.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS
            }, 123);
        }
        // All user fields live under data. When either is null the user views keep their layout
        // defaults and webUrl stays null, so no QR code is drawn and shares receive a null URL.
        if (mUserInfo != null && mUserInfo.data != null) {
            // Glide accepts either a URL string or a drawable resource id here, so an empty or
            // null imgUrl falls back to the default avatar.
            Glide.with(mContext)
                    .load(
                            ObjectUtils.isNotEmpty(mUserInfo.data.imgUrl) ?
                                    mUserInfo.data.imgUrl : R.drawable.ic_default_avatar
                    )
                    .into(civUserAvatar);
            // Without a corner marker the tag image keeps whatever the layout gives it.
            if (mUserInfo.data.titleCornerMarkerImage != null) {
                Glide.with(mContext).load(mUserInfo.data.titleCornerMarkerImage.url).into(ivUserTag);
            }
            tvUserName.setText(mUserInfo.data.nickname);
            if (ObjectUtils.isEmpty(mUserInfo.data.titleName)) {
                tvUserTag.setVisibility(View.GONE);
            } else {
                tvUserTag.setVisibility(View.VISIBLE);
                tvUserTag.setText(mUserInfo.data.titleName);
            }
            // MessageFormat puts the count in place of {0}, and a null count prints as the text
            // "null".
            tvFollow.setText(MessageFormat.format("{0} 关注", mUserInfo.data.followUsers));
            tvFans.setText(MessageFormat.format("{0} 粉丝", mUserInfo.data.fans));
            // An empty or null signature is replaced by a fixed placeholder sentence.
            if (ObjectUtils.isEmpty(mUserInfo.data.personalizedSignature)) {
                tvSign.setText("这位铲屎官还没想好怎么介绍自己");
            } else {
                tvSign.setText(mUserInfo.data.personalizedSignature);
            }
            //生成二维码
            webUrl = CMUrlConfig.getUserShare() + mUserInfo.data.id;
            // The same URL is passed to ShareUtils on every share, so the QR image and the shared
            // link point at one address.
            setQRCode(webUrl);
        }

        if (mPetInfo != null) {
            rlPetCard.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(
                            ObjectUtils.isNotEmpty(mPetInfo.imgUrl) ?
                            mPetInfo.imgUrl : R.drawable.ic_default_avatar
                    )
                    .into(civPetImg);
            tvPetName.setText(mPetInfo.name);
            // A gender other than MALE or FEMALE leaves the icon visible with whatever image the
            // layout supplies.
            if (ObjectUtils.isNotEmpty(mPetInfo.gender)) {
                ivPetGender.setVisibility(View.VISIBLE);
                if ("MALE".equals(mPetInfo.gender)) {
                    ivPetGender.setImageResource(R.drawable.ic_mine_male);
                } else if ("FEMALE".equals(mPetInfo.gender)) {
                    ivPetGender.setImageResource(R.drawable.ic_mine_female);
                }
            } else {
                ivPetGender.setVisibility(View.GONE);
            }
            tvPetBreed.setText(mPetInfo.getCategoryName());
            // Age is shown as a month count, e.g. 14 becomes "14个月" (14 months).
            if (ObjectUtils.isNotEmpty(mPetInfo.age)) {
                tvPetAge.setText(MessageFormat.format("{0}个月", mPetInfo.age));
                tvPetAge.setVisibility(View.VISIBLE);
            } else {
                tvPetAge.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(mPetInfo.constellation)) {
                tvPetConstellation.setText(mPetInfo.constellation);
                tvPetConstellation.setVisibility(View.VISIBLE);
            } else {
                tvPetConstellation.setVisibility(View.GONE);
            }
        } else {
            rlPetCard.setVisibility(View.GONE);
        }
        // Called last, so the listener is attached after all the content above has been set and
        // sees the layout pass that measures it.
        measureHeight();
    }

    /**
     * Copies the measured width and height of llUserInfo onto llBackground, so the backdrop
     * matches the card as text and images change its size. The listener stays attached and runs on
     * every global layout pass of this view tree. The cast assumes llBackground sits inside a
     * RelativeLayout.
     */
    private void measureHeight() {
        llUserInfo.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    int width = llUserInfo.getMeasuredWidth();
                    int height = llUserInfo.getMeasuredHeight();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llBackground.getLayoutParams();
                    params.width = width;
                    params.height = height;
                    llBackground.setLayoutParams(params);
                }
        );
    }

    /**
     * Clicks arrive through ButterKnife's DebouncingOnClickListener. The extra triggerFastClick
     * check applies only to the SINA branch.
     */
    @OnClick({R.id.tv_cancel, R.id.ll_share_save, R.id.ll_share_qq, R.id.ll_share_weixin, R.id.ll_share_weixin_circle, R.id.ll_share_sina})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share_weixin:
                getLayoutToBitmap(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_share_weixin_circle:
                getLayoutToBitmap(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_share_sina:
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
                // overridePendingTransition right after finish swaps the default exit animation
                // for out_from_bottom.
                finish();
                overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);
                break;
        }
    }

    /**
     * 分享到第三方
     */
    private void getLayoutToBitmap(SHARE_MEDIA shareMedia) {
        // Snapshots the card and hands it with webUrl to ShareUtils for the chosen target. The
        // activity stays open, so the transition override applies to whatever transition comes
        // next.
        Bitmap viewBitmap = BitmapUtils.getViewBitmap(layoutShareCard);
        ShareUtils.shareBitmap(this, webUrl, viewBitmap, shareMedia);
        overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);
    }

    /**
     * 保存图片到系统相册
     */
    private void saveBitmap() {

        // Writes a full-quality JPEG of the card into a "chongming" folder at the root of external
        // storage. The file is named by the current time in milliseconds, e.g. a time of 1234
        // gives 1234.jpg.
        Bitmap bitmap = BitmapUtils.getViewBitmap(layoutShareCard);
        //创建指定名称的存放照片的文件夹
        File targetDir = new File(Environment.getExternalStorageDirectory(), "chongming");
        // mkdir creates only the last level, and its result is ignored. If it fails, the
        // FileOutputStream below throws and the save is reported as failed.
        if (!targetDir.exists()) {
            targetDir.mkdir();
        }
        // This check comes after the directory step, so a null snapshot can still leave an empty
        // folder but writes no file.
        if (bitmap == null) {
            return;
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(targetDir, fileName);
        // On an IOException the user is told the save failed, and the screen stays open with
        // nothing broadcast.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            showToast("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            showToast("保存失败");
            return;
        }
        // Reached only after a successful write.
        finish();
        overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);
        // 其次把文件插入到系统图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast asks the media scanner to index the new file so it appears in the
        // gallery. Sending it after finish still works, because finish only schedules the
        // teardown.
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
    }

    /**
     * 设置二维码
     */
    private void setQRCode(String url) {
        // An empty or null URL leaves ivQrCode untouched. An encoding failure is only logged and
        // also leaves the image as it was.
        try {
            if (ObjectUtils.isNotEmpty(url)) {
                Bitmap bitmap = QRCodeUtil.create2DCode(url);
                Glide.with(mContext).load(bitmap).into(ivQrCode);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to UMShareAPI lets the share SDK handle results from screens it launched
        // during a share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Nothing is fetched here; all card content comes from the Intent extras.
     */
    @Override
    protected void loadData() {

    }
}
