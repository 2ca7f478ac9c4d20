// Stand-in for Umeng share ShareAction: the platforms' share services are not in this build, so a share goes to
// the system share sheet (text and link, or the picture saved to the media store) and reports its result once the
// sheet is open, or an error when no app can take it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        StringBuilder body = new StringBuilder();
        append(body, text);
        if (web != null) {
            append(body, web.getTitle());
            append(body, web.getDescription());
            // The link's thumb is never sent in this stub, whereas Umeng share hands it to the
            // platform as the link's picture.
            append(body, web.toUrl());
        }
        try {
            if (image != null && image.getBitmap() != null) {
                send.setType("image/*");
                String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), image.getBitmap(), "share", null);
                if (saved == null) {
                    throw new IOException("cannot save the picture to share");
                }
                send.putExtra(Intent.EXTRA_STREAM, Uri.parse(saved));
            } else {
                if (image != null) {
                    append(body, image.getUrl());
                }
                send.setType("text/plain");
            }
            send.putExtra(Intent.EXTRA_TEXT, body.toString());
            activity.startActivity(Intent.createChooser(send, null));
            if (listener != null) {
                listener.onResult(platform);
            }
        } catch (IOException | ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }

    private static void append(StringBuilder body, String part) {
        if (part != null && !part.isEmpty()) {
            body.append(body.length() == 0 ? "" : "\n").append(part);
        }
    }
}
