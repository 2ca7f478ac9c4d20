// Stand-in for YImagePicker 3.x CropImageView: shows a picture under a crop frame (of a given ratio, optionally a
// circle) that the user pans and pinches into place, and cuts out what is inside the frame.
package com.ypx.imagepicker.widget.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class CropImageView extends ImageView {

    private final Matrix mMatrix = new Matrix();
    private final RectF mCropRect = new RectF();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    private Bitmap mBitmap;
    private RectF mPendingCropRectInBitmap;
    private int mRatioX = 1;
    private int mRatioY = 1;
    private int mCropMargin;
    private boolean mCircle;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mMaskPaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public void setCropRatio(int ratioX, int ratioY) {
        mRatioX = Math.max(1, ratioX);
        mRatioY = Math.max(1, ratioY);
        resetLayout();
    }

    public void setCropMargin(int margin) {
        mCropMargin = margin;
        resetLayout();
    }

    public void setCircle(boolean circle) {
        mCircle = circle;
        invalidate();
    }

    /** Shows {@code bitmap} filling the crop frame, or placed on {@code cropRectInBitmap} when one is given. */
    public void setCropBitmap(Bitmap bitmap, @Nullable RectF cropRectInBitmap) {
        mBitmap = bitmap;
        mPendingCropRectInBitmap = cropRectInBitmap;
        super.setImageBitmap(bitmap);
        resetLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetLayout();
    }

    private void resetLayout() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float availableW = w - 2f * mCropMargin;
        float availableH = h - 2f * mCropMargin;
        float cropW = availableW;
        float cropH = cropW * mRatioY / mRatioX;
        if (cropH > availableH) {
            cropH = availableH;
            cropW = cropH * mRatioX / mRatioY;
        }
        mCropRect.set((w - cropW) / 2, (h - cropH) / 2, (w + cropW) / 2, (h + cropH) / 2);
        if (mBitmap != null) {
            RectF source = mPendingCropRectInBitmap != null ? mPendingCropRectInBitmap
                    : centerCropRect(mBitmap.getWidth(), mBitmap.getHeight(), mRatioX, mRatioY);
            mMatrix.setRectToRect(source, mCropRect, Matrix.ScaleToFit.CENTER);
            applyMatrix();
        }
        invalidate();
    }

    /** Keeps the picture covering the whole crop frame. */
    private void applyMatrix() {
        if (mBitmap != null && !mCropRect.isEmpty()) {
            RectF bounds = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            mMatrix.mapRect(bounds);
            float scale = Math.max(mCropRect.width() / bounds.width(), mCropRect.height() / bounds.height());
            if (scale > 1) {
                mMatrix.postScale(scale, scale, mCropRect.centerX(), mCropRect.centerY());
                bounds.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
                mMatrix.mapRect(bounds);
            }
            float dx = bounds.left > mCropRect.left ? mCropRect.left - bounds.left
                    : bounds.right < mCropRect.right ? mCropRect.right - bounds.right : 0;
            float dy = bounds.top > mCropRect.top ? mCropRect.top - bounds.top
                    : bounds.bottom < mCropRect.bottom ? mCropRect.bottom - bounds.bottom : 0;
            mMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return super.onTouchEvent(event);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) {
            return;
        }
        mMaskPath.reset();
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mCircle) {
            mMaskPath.addOval(mCropRect, Path.Direction.CW);
        } else {
            mMaskPath.addRect(mCropRect, Path.Direction.CW);
        }
        canvas.drawPath(mMaskPath, mMaskPaint);
        if (mCircle) {
            canvas.drawOval(mCropRect, mBorderPaint);
        } else {
            canvas.drawRect(mCropRect, mBorderPaint);
        }
    }

    /** The part of the picture inside the crop frame, in the picture's pixels. */
    @Nullable
    public RectF getCropRectInBitmap() {
        if (mBitmap == null) {
            return null;
        }
        if (mCropRect.isEmpty()) {
            return mPendingCropRectInBitmap != null ? new RectF(mPendingCropRectInBitmap)
                    : centerCropRect(mBitmap.getWidth(), mBitmap.getHeight(), mRatioX, mRatioY);
        }
        Matrix inverse = new Matrix();
        mMatrix.invert(inverse);
        RectF rect = new RectF(mCropRect);
        inverse.mapRect(rect);
        return rect;
    }

    /** What is inside the crop frame, as a new bitmap (with transparent corners for a circle). */
    @Nullable
    public Bitmap generateCropBitmap() {
        RectF rect = getCropRectInBitmap();
        return rect == null ? null : cropBitmap(mBitmap, rect, mCircle);
    }

    /** The largest rectangle of the given ratio in the middle of a {@code width} x {@code height} picture. */
    public static RectF centerCropRect(int width, int height, int ratioX, int ratioY) {
        float cropW = width;
        float cropH = cropW * ratioY / ratioX;
        if (cropH > height) {
            cropH = height;
            cropW = cropH * ratioX / ratioY;
        }
        return new RectF((width - cropW) / 2, (height - cropH) / 2, (width + cropW) / 2, (height + cropH) / 2);
    }

    public static Bitmap cropBitmap(Bitmap source, RectF rect, boolean circle) {
        int left = Math.max(0, Math.round(rect.left));
        int top = Math.max(0, Math.round(rect.top));
        int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(rect.width())));
        int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(rect.height())));
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        if (!circle) {
            return cropped;
        }
        Bitmap round = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(round);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return round;
    }
}
