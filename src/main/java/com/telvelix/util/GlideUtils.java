/*
 * Static helpers that start a Glide request for an ImageView, each applying one set of options:
 * placeholder and error images, centre crop, rounded corners, circle crop or a fixed size.
 * displayScaleImg is the only one with its own target: it loads a bitmap and resizes the ImageView
 * itself so the height follows the image's aspect ratio. Every call goes through
 * Glide.with(context), so each request follows that context's lifecycle.
 */
package com.telvelix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenratix.chongmingandroid.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * The app's ways of loading an image into an ImageView: as it is, cropped to a square, with
 * rounded corners, as a circle (avatars), or scaled to a width.
 */
public class GlideUtils {

    private static final int ROUND_CORNER_DP = 6;

    public static void imageLoad(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * As imageLoad, with the default picture while loading and when the url fails.
     */
    public static void imageLoadDefaultImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar))
                .into(imageView);
    }

    /**
     * Centre-cropped, square corners; the model is a url or a drawable resource id.
     */
    public static void displayNoConnerSquareImg(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void displayRoundConnerSquareImg(Context context, String url, ImageView imageView) {
        // RoundedCorners takes its radius in pixels, so the dp constant is converted first.
        int radius = ScreenUtils.dip2px(context, ROUND_CORNER_DP);
        // CenterCrop runs before RoundedCorners so the corners are rounded on the cropped bitmap;
        // in the other order the crop would cut them off.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * A round avatar, the default avatar while loading and when there is none.
     */
    public static void displayCircleImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar))
                .into(imageView);
    }

    /**
     * Shows the image width px wide; a height of Integer.MIN_VALUE keeps the image's proportions
     * (the view is resized to them), any other height is used as it is.
     */
    public static void displayScaleImg(Context context, int width, int height, String url, ImageView imageView) {
        // Target.SIZE_ORIGINAL is the Integer.MIN_VALUE sentinel; any other height gives a fixed
        // override with a centre crop to exactly width by height.
        if (height != Target.SIZE_ORIGINAL) {
            Glide.with(context).load(url).apply(new RequestOptions().override(width, height).centerCrop()).into(imageView);
            return;
        }
        // asBitmap with a CustomTarget hands over the raw bitmap instead of fitting it into the
        // view, so the view's size can be set from the bitmap's dimensions.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = width;
                // Integer arithmetic keeps the aspect ratio; e.g. width 300 for an 800x600 image
                // gives 300*600/800 = 225.
                params.height = width * resource.getHeight() / resource.getWidth();
                imageView.setLayoutParams(params);
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Once the request is cleared its bitmap may be reused, so the view swaps it for
                // the placeholder.
                imageView.setImageDrawable(placeholder);
            }
        });
    }
}
