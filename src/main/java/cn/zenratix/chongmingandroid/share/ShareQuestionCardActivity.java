/*
 * Fills a share card from intent extras: avatar, nickname, tag, title, content, and a QR code for
 * the question's share URL. A tap renders the card layout to a bitmap and either shares it to a
 * platform or saves it to storage, and each action then closes the screen with a slide-out
 * animation. onActivityResult forwards results to UMShareAPI so the share SDK receives what the
 * platform screens return.
 */
package cn.zenratix.chongmingandroid.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityShareQuestionCardBinding;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.ShareUtils;
import cn.zenratix.chongmingandroid.util.zxing.QRCodeUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.WriterException;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

/**
 * 问题分享卡片：提问者、问题标题和内容、问题页的二维码，以图片分享到各平台或保存到本地
 */
public class ShareQuestionCardActivity extends BaseActivity {

    private ActivityShareQuestionCardBinding mViewBinding;
    /**
     * Built in setupView and passed later as the share link, so share depends on setupView having
     * run first.
     */
    private String webUrl;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityShareQuestionCardBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        StatusBarUtil.setTransparent(this);
        Intent intent = getIntent();
        Glide.with(this).load(intent.getStringExtra("avatar"))
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar)).into(mViewBinding.civUserAvatar);
        mViewBinding.tvNickname.setText(intent.getStringExtra("nickname"));
        Glide.with(this).load(intent.getStringExtra("tagUrl")).into(mViewBinding.ivUserTag);
        String tagName = intent.getStringExtra("tagName");
        mViewBinding.tvUserTag.setText(tagName);
        // The tag text is hidden when the extra is missing or empty, while the tag image still
        // loads from tagUrl.
        mViewBinding.tvUserTag.setVisibility(ObjectUtils.isEmpty(tagName) ? View.GONE : View.VISIBLE);
        mViewBinding.tvTitle.setText(intent.getStringExtra("shareTitle"));
        mViewBinding.tvShareCardContent.setText(intent.getStringExtra("shareContent"));
        // 二维码指向问题的分享页
        webUrl = CMUrlConfig.getQuestionShare() + intent.getIntExtra("questionId", 0);
        try {
            // If encoding fails, the QR image is left unset and the rest of setup still runs.
            Glide.with(this).load(QRCodeUtil.create2DCode(webUrl)).into(mViewBinding.ivQrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        mViewBinding.llShareWeixin.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        mViewBinding.llShareWeixinCircle.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        mViewBinding.llShareSina.setOnClickListener(v -> share(SHARE_MEDIA.SINA));
        mViewBinding.llShareQq.setOnClickListener(v -> share(SHARE_MEDIA.QQ));
        mViewBinding.llShareSave.setOnClickListener(v -> save());
        mViewBinding.tvCancel.setOnClickListener(v -> close());
    }

    @Override
    protected void loadData() {
    }

    /**
     * 卡片转成图片分享
     */
    private void share(SHARE_MEDIA media) {
        // The bitmap is captured from the live card at tap time, so it shows exactly what is on
        // screen. The activity closes right after handing it off.
        ShareUtils.shareBitmap(this, webUrl, BitmapUtils.getViewBitmap(mViewBinding.layoutShareCard), media);
        close();
    }

    /**
     * 卡片保存为图片，通知图库更新
     */
    private void save() {
        String path = BitmapUtils.saveBitmap(this, BitmapUtils.getViewBitmap(mViewBinding.layoutShareCard));
        // A null path means saving failed. The screen then stays open with no toast, so the user
        // can try again.
        if (path == null) {
            return;
        }
        showToast("保存成功");
        // The media scanner broadcast makes the new file show up in the gallery.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(new File(path))));
        close();
    }

    private void close() {
        finish();
        // The exit animation is applied right after finish.
        overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the share SDK would never receive results from the platform
        // screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
