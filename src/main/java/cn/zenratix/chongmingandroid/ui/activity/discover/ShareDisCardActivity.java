/*
 * Shows a share card for one discover post, then sends an image of that card to a social platform
 * or saves it to storage. initEnv() reads the post's details from the launching Intent into
 * fields. setupView() fills the card, loads images with Glide and draws a QR code of the post's
 * share link. Each share button takes a snapshot of layoutShareCard as a bitmap and hands it, with
 * webUrl, to ShareUtils; save writes the same snapshot as a JPEG. Both then close the screen with
 * the out_from_bottom exit animation, and onActivityResult forwards results to the Umeng share
 * API.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.ShareUtils;
import cn.zenratix.chongmingandroid.util.zxing.QRCodeUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import com.google.zxing.WriterException;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareDisCardActivity extends BaseSwipeBackActivity {

    @BindView(R.id.fl_cover)
    FrameLayout frameLayout;

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(R.id.iv_cm_logo)
    ImageView ivCmLogo;

    @BindView(R.id.tv_app_name)
    TextView tvAppName;

    @BindView(R.id.iv_share_player)
    ImageView ivSharePlayer;
    @BindView(R.id.iv_user_tag)
    ImageView ivUserTag;

    @BindView(R.id.iv_share_cover)
    ImageView ivShareCover;

    @BindView(R.id.tv_user_tag)
    TextView tvUserTag;

    @BindView(R.id.layout_share_card)
    LinearLayout layoutShareCard;

    @BindView(R.id.ll_share_weixin)
    LinearLayout llShareWeixin;

    @BindView(R.id.ll_share_weixin_circle)
    LinearLayout llShareWeixinCircle;

    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;

    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;

    @BindView(R.id.ll_share_save)
    LinearLayout llShareSave;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.civ_user_avatar)
    CircleImageView civUserAvatar;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;

    @BindView(R.id.tv_share_card_content)
    TextView tvShareCardContent;

    /**
     * These hold the card contents copied from Intent extras in initEnv(). Any extra that is
     * absent stays null.
     */
    private String mNickname;
    private String mContent;
    private String mAvatar;
    private String mCoverUrl;
    private String mTagImage;
    private String mUserTag;

    /**
     * Built in setupView(). It is both the QR code content and the link passed with every share.
     */
    private String webUrl;

    /**
     * Defaults to 0 when the launching Intent has no discoverId extra, which gives a link ending
     * in 0.
     */
    private int mDiscoverId;

    //为 "image" 时隐藏播放图标
    private String flag;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_share_dis_card);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mDiscoverId = getIntent().getIntExtra("discoverId", 0);
        mNickname = getIntent().getStringExtra("nickname");
        mContent = getIntent().getStringExtra("shareContent");
        mCoverUrl = getIntent().getStringExtra("coverUrl");
        mAvatar = getIntent().getStringExtra("avatar");

        mTagImage = getIntent().getStringExtra("tagUrl");
        mUserTag = getIntent().getStringExtra("tagName");

        flag = getIntent().getStringExtra("flag");
    }

    @Override
    protected void setupView() {
        StatusBarUtil.setTransparent(this);
        final RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_default_avatar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request runs only on API 23 and later, where runtime permissions exist. This
            // class does not handle request code 123, and the card is filled without waiting for
            // the user's answer.
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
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

        tvNickname.setText(mNickname);
        Glide.with(mContext).load(mAvatar).apply(options).into(civUserAvatar);

        Glide.with(mContext).load(mTagImage).into(ivUserTag);

        tvUserTag.setText(mUserTag);
        // An empty or null tag name hides the label instead of leaving a blank gap.
        tvUserTag.setVisibility(ObjectUtils.isEmpty(mUserTag) ? View.GONE : View.VISIBLE);

        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ivShareCover.measure(w, h);
        int width = ivShareCover.getMeasuredWidth();
        int height = ivShareCover.getMeasuredHeight();
        final RequestOptions options1 = new RequestOptions();
        // Posting delays the cover load until the frame has been laid out and has a real width.
        // That width is used for both sides, so a frame 1080 px wide requests a 1080 x 1080 image.
        frameLayout.post(() -> {
            int width1 = frameLayout.getWidth();
            int height1 = frameLayout.getHeight();
            options1.override(frameLayout.getWidth(), frameLayout.getWidth());
            Glide.with(mContext).load(mCoverUrl).apply(options1).into(ivShareCover);
        });

        // Comparing against the literal means a null flag, or any other value, shows the play
        // icon.
        if ("image".equals(flag)) {
            ivSharePlayer.setVisibility(View.GONE);

        } else {
            ivSharePlayer.setVisibility(View.VISIBLE);
        }
        tvShareCardContent.setText(mContent);

        // The post id is appended to the configured prefix, so id 42 gives the prefix followed by
        // 42.
        webUrl = CMUrlConfig.getDiscoverShare() + mDiscoverId;

        setQRCode(webUrl);
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.ll_share_weixin, R.id.ll_share_weixin_circle, R.id.ll_share_qq, R.id.ll_share_sina, R.id.ll_share_save, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share_weixin:// 分享到微信
                getLayoutToBitmap(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_share_weixin_circle:// 分享到微信朋友圈
                getLayoutToBitmap(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_share_qq:// 分享到QQ
                getLayoutToBitmap(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_share_sina:// 分享到新浪
                // Only the Sina share has this guard: a repeated fast tap on this id returns
                // before another snapshot is taken.
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                getLayoutToBitmap(SHARE_MEDIA.SINA);
                break;
            case R.id.ll_share_save:// 保存
                saveBitmap();
                break;
            case R.id.tv_cancel:// 取消
                finish();
                overridePendingTransition(R.anim.anim_no,R.anim.out_from_bottom);
                break;
            default:
                break;
        }
    }

    private void getLayoutToBitmap(SHARE_MEDIA share_media) {
        // The snapshot is taken before finish(), while the card is still on screen. The activity
        // then closes right after handing off the share, without waiting for its outcome.
        final Bitmap viewBitmap = BitmapUtils.getViewBitmap(layoutShareCard);
        ShareUtils.shareBitmap(ShareDisCardActivity.this, webUrl, viewBitmap, share_media);
        finish();
        overridePendingTransition(R.anim.anim_no,R.anim.out_from_bottom);
    }

    private void saveBitmap() {

        Bitmap b = BitmapUtils.getViewBitmap(layoutShareCard);
        // The success toast is shown only after the file has been written.
        File appDir = new File(Environment.getExternalStorageDirectory(), "chongming");
        if (!appDir.exists()) {
            // If the folder cannot be created, opening the stream below throws
            // FileNotFoundException, which is an IOException, and the failure toast is shown.
            appDir.mkdir();
        }
        if (b == null) {
            return;
        }
        // The millisecond clock gives each save its own file name, so repeated saves do not
        // overwrite each other unless two happen in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the JPEG maximum. JPEG has no alpha channel, so transparent pixels in
            // the snapshot are not kept.
            b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("保存失败");
            // Returning here keeps the screen open, so the user can try again.
            return;
        }
        showToast("保存成功");
        // finish() only schedules the close, so the media-scanner broadcast below still runs with
        // this activity as a valid context.
        finish();
        overridePendingTransition(R.anim.anim_no,R.anim.out_from_bottom);
        // 发送广播通知更新 图库

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
    }

    /**
     * 设置二维码
     */
    private void setQRCode(String url) {
        try {
            // An empty URL skips the QR code and leaves the image view blank. An encoding failure
            // is only logged, with the same visible result.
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
        // Passing every result to the Umeng share API lets it receive results from activities it
        // launched from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
