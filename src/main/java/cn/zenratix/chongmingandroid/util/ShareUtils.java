package cn.zenratix.chongmingandroid.util;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a page link, a Weibo post or a picture to one platform through the share SDK.
 */
public class ShareUtils {

    /**
     * Shares the page as a link card (title, description, thumbnail). The dialog the share was
     * started from, if any, closes once the share has gone out.
     */
    public static void shareLink(Activity activity, String url, String imageUrl, String title,
                                 String description, SHARE_MEDIA platform, DialogFragment dialog) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        if (ObjectUtils.isNotEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new DismissListener(dialog))
                .share();
    }

    /**
     * Weibo takes a text with the link in it and the picture beside it.
     */
    public static void shareWeiBoLink(Activity activity, String url, String imageUrl, String content,
                                      SHARE_MEDIA platform) {
        ShareAction action = new ShareAction(activity)
                .setPlatform(platform)
                .withText((ObjectUtils.isEmpty(content) ? "" : content + " ") + url);
        if (ObjectUtils.isNotEmpty(imageUrl)) {
            action.withMedia(new UMImage(activity, imageUrl));
        }
        action.setCallback(new DismissListener(null)).share();
    }

    /**
     * Shares a drawn card as a picture; the page address goes with it as text.
     */
    public static void shareBitmap(Activity activity, String url, Bitmap bitmap, SHARE_MEDIA platform) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(url)
                .withMedia(new UMImage(activity, bitmap))
                .setCallback(new DismissListener(null))
                .share();
    }

    private static class DismissListener implements UMShareListener {
        private final DialogFragment dialog;

        DismissListener(DialogFragment dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (dialog != null && dialog.isAdded()) {
                dialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }
}
