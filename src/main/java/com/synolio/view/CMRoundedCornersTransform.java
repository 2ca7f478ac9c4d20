/*
 * Glide bitmap transformation that centre-crops to the requested size and then rounds only the
 * selected corners. The corner flags default to false, so without a call to setNeedCorner no
 * corner is rounded. transform paints the cropped bitmap through a BitmapShader into a pooled
 * bitmap, inside a rounded-rect path. key() joins the id, radius and four flags; equals, hashCode
 * and updateDiskCacheKey all derive from it, so Glide's caches keep differently shaped results
 * apart.
 */
package com.synolio.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to the target size (centre crop) and rounds the corners
 * chosen with {@link #setNeedCorner} by the given radius in pixels.
 */
public class CMRoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.synolio.view.CMRoundedCornersTransform";

    private final float radius;
    private boolean leftTop;
    private boolean rightTop;
    private boolean leftBottom;
    private boolean rightBottom;

    public CMRoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // The result has the cropped size, so the shader maps source pixels one to one;
        // setHasAlpha(true) lets the unpainted corners outside the path show as transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Path.addRoundRect takes an x/y radius pair per corner, clockwise from top-left; e.g.
        // only leftTop with radius 8 gives {8, 8, 0, 0, 0, 0, 0, 0}.
        float[] radii = {
                leftTop ? radius : 0, leftTop ? radius : 0,
                rightTop ? radius : 0, rightTop ? radius : 0,
                rightBottom ? radius : 0, rightBottom ? radius : 0,
                leftBottom ? radius : 0, leftBottom ? radius : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        // Only pixels inside the path are painted, which is what cuts the selected corners.
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    private String key() {
        return ID + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CMRoundedCornersTransform && ((CMRoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
