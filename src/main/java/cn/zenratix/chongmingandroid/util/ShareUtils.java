/*
 * Each method builds one ShareAction with a platform, content and a Listener. Only shareLink
 * passes a dialog for the Listener to close; the other two pass null. share() returns at once, and
 * the platform's result reaches the Listener later.
 */
package cn.zenratix.chongmingandroid.util;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.DialogFragment;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a link, a picture or a Weibo post to a platform through the share SDK.
 */
public class ShareUtils {

    /**
     * A web link with its title, description and thumbnail; the dialog (if any) closes once the
     * share is done.
     */
    public static void shareLink(Activity activity, String url, String imgUrl, String title, String content,
            SHARE_MEDIA media, DialogFragment dialog) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // The SDK builds the thumbnail from the imgUrl address.
        web.setThumb(new UMImage(activity, imgUrl));
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(new Listener(dialog)).share();
    }

    /**
     * Weibo takes a text with the link and a picture.
     */
    public static void shareWeiBoLink(Activity activity, String url, String imgUrl, String content,
            SHARE_MEDIA media) {
        // content and url are joined with no separator, so any space between them must already be
        // in content.
        new ShareAction(activity).setPlatform(media).withText(content + url)
                .withMedia(new UMImage(activity, imgUrl)).setCallback(new Listener(null)).share();
    }

    /**
     * A picture (a share card); the link goes along as its text.
     */
    public static void shareBitmap(Activity activity, String url, Bitmap bitmap, SHARE_MEDIA media) {
        // The url goes as plain text beside the bitmap, not as a link card.
        new ShareAction(activity).setPlatform(media).withText(url)
                .withMedia(new UMImage(activity, bitmap)).setCallback(new Listener(null)).share();
    }

    /**
     * Closes the share dialog, if any, once the share went through.
     */
    private static class Listener implements UMShareListener {
        private final DialogFragment dialog;

        Listener(DialogFragment dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            if (dialog != null) {
                // Only a successful result closes the dialog; after an error or a cancel it stays
                // open.
                dialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
        }
    }
}
