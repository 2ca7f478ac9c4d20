/*
 * Shows a share card built from intent extras: the author's nickname, avatar and tag, a cover
 * image, the text, and a QR code for the discover share URL. The card can then be captured as a
 * bitmap and either sent through ShareUtils to a chosen platform or saved as a JPEG in a
 * "chongming" folder on external storage. setupView relies on the fields filled in initEnv, and
 * the sharing path relies on webUrl, which setupView sets. Clicks reach onViewClicked through
 * ShareDisCardActivity_ViewBinding. A successful share or save finishes the activity with a
 * slide-out animation. onActivityResult passes results on to UMShareAPI.
 */
package cn.zenratix.chongmingandroid.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityShareDisCardBinding;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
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

    private ActivityShareDisCardBinding mViewBinding;

    private String mCoverUrl;
    private String mAvatar;// 头像
    private String mNickname;// 昵称
    private String mTagImage;
    private String mUserTag;
    private String mContent;// 内容
    /**
     * "image" hides the play icon on the cover; any other value, including null, shows it.
     */
    private String flag;
    /**
     * Defaults to 0 when the extra is missing, in which case the share URL ends in "0".
     */
    private int mDiscoverId;// 发现id
    /**
     * Null until setupView runs; getLayoutToBitmap passes it to ShareUtils.
     */
    private String webUrl;

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityShareDisCardBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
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
        RequestOptions options = new RequestOptions();
        // The placeholder shows while the avatar loads and when no avatar is given.
        options.placeholder(R.drawable.ic_default_avatar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request runs asynchronously, so the rest of setupView continues without waiting
            // for the user's answer. saveBitmap's write to external storage depends on the storage
            // permission requested here.
            ActivityCompat.requestPermissions(
                    this,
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
                    },
                    123);
        }
        mViewBinding.tvNickname.setText(mNickname);
        Glide.with(mContext).load(mAvatar).apply(options).into(mViewBinding.civUserAvatar);
        Glide.with(mContext).load(mTagImage).into(mViewBinding.ivUserTag);
        mViewBinding.tvUserTag.setText(mUserTag);
        // isEmpty treats both null and "" as empty, so a missing tag hides the tag label.
        if (ObjectUtils.isEmpty(mUserTag)) {
            mViewBinding.tvUserTag.setVisibility(View.GONE);
        } else {
            mViewBinding.tvUserTag.setVisibility(View.VISIBLE);
        }

        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mViewBinding.ivShareCover.measure(w, h);
        mViewBinding.ivShareCover.getMeasuredWidth();
        mViewBinding.ivShareCover.getMeasuredHeight();
        RequestOptions options2 = new RequestOptions();// 修改图片大小


        // post delays this until after layout, when flCover has its real width; before layout
        // getWidth returns 0. The width is used for both dimensions, so a 1080-pixel-wide frame
        // requests a 1080×1080 cover.
        mViewBinding. flCover.post(() -> {
            mViewBinding.flCover.getWidth();
            mViewBinding.flCover.getHeight();
            options2.override(mViewBinding.flCover.getWidth(), mViewBinding.flCover.getWidth());
            Glide.with(mContext).load(mCoverUrl).apply(options2).into( mViewBinding.ivShareCover);
        });
        if ("image".equals(flag)) {
            mViewBinding.ivSharePlayer.setVisibility(View.GONE);
        } else {
            mViewBinding.ivSharePlayer.setVisibility(View.VISIBLE);
        }
        mViewBinding.tvShareCardContent.setText(mContent);

        // The id is appended as text to the configured prefix, so id 42 yields prefix + "42". The
        // same URL is encoded in the QR code and sent when sharing.
        webUrl = CMUrlConfig.getDiscoverShare() + mDiscoverId;
        setQRCode(webUrl);

    }

    @OnClick({R.id.ll_share_weixin, R.id.ll_share_weixin_circle, R.id.ll_share_sina, R.id.ll_share_qq, R.id.ll_share_save, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share_weixin_circle:
                getLayoutToBitmap(SHARE_MEDIA.WEIXIN_CIRCLE);// 微信朋友圈
                break;
            case R.id.ll_share_weixin:
                getLayoutToBitmap(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_share_sina:
                // Only this target adds a check of its own on top of the binding's debouncing:
                // when triggerFastClick returns true, the click is dropped.
                if (ClickUtils.triggerFastClick(view.getId())) return;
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
                overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);// 结束翻转动画
                break;
            default:
                break;
        }
    }

    // 转layout为bitmap
    private void getLayoutToBitmap(SHARE_MEDIA model) {
        // Captures the card as it is drawn when the user clicks, so an image Glide has not
        // finished loading is missing from the bitmap.
        Bitmap viewBitmap = BitmapUtils.getViewBitmap(mViewBinding.layoutShareCard);
        ShareUtils.shareBitmap(this,webUrl , viewBitmap, model);
        finish();
        overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);// 结束翻转动画
    }

    // 保存图片
    private void saveBitmap() {
        Bitmap mBitmap = BitmapUtils.getViewBitmap(mViewBinding.layoutShareCard);
        // mkdir creates only this single folder directly under the external storage root.
        File appDir = new File(Environment.getExternalStorageDirectory(), "chongming");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A null bitmap ends the save with no toast, and the activity stays open.
        if (mBitmap == null) return;
        // The name is the current millis, so a save at millis 123456 writes 123456.jpg and
        // successive saves do not overwrite each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The toast shows only once the file has been written.
            showToast("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            showToast("保存失败");
            // On failure the activity stays open so the user can try again.
            return;
        }
        finish();
        overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);// 结束翻转动画

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan request names this one file, so it shows up in the gallery without a full
        // rescan. finish() does not end this method, so the broadcast still goes out.
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
    }

    private void setQRCode(String pageUrl) {
        try {
            // An empty URL leaves the QR view blank.
            if (ObjectUtils.isNotEmpty(pageUrl)) {
                // 设置二维码
                Bitmap qrCodeBitmap = QRCodeUtil.create2DCode(pageUrl);

                Glide.with(mContext)
                        .load(qrCodeBitmap)
                        .into(mViewBinding.ivQrCode);

            }
        } catch (WriterException e) {
            // An encoding failure is only logged, and the QR view stays empty.
            e.printStackTrace();
        }
    }

    /**
     * 友盟分享需要重写 onActivityResult 相关方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first; the Umeng share SDK then receives the results of the screens it opened
        // during sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
