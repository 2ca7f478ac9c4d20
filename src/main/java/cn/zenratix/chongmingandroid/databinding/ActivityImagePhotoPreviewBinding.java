/*
 * Binds the photo preview layout, whose frame-layout root contains a BezierBannerView, a TextView
 * field named ltAddDot and a PhotoViewPager. inflate builds the view tree and hands it to bind,
 * which finds the three children by id and constructs the binding, or throws a
 * NullPointerException naming the first child it could not find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.wight.BezierBannerView;
import com.synolio.wight.PhotoViewPager;

public final class ActivityImagePhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BezierBannerView bezierBannerView;

  @NonNull
  public final TextView ltAddDot;

  @NonNull
  public final PhotoViewPager viewPager;

  private ActivityImagePhotoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull BezierBannerView bezierBannerView, @NonNull TextView ltAddDot,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.bezierBannerView = bezierBannerView;
    this.ltAddDot = ltAddDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePhotoPreviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its name in missingId.
    String missingId;
    // The earliest absent view in the order bezierBannerView, ltAddDot, viewPager is named; a root
    // missing both the text view and the pager reports ltAddDot.
    missingId: {
      missingId = "bezierBannerView";
      BezierBannerView bezierBannerView = rootView.findViewById(R.id.bezierBannerView);
      if (bezierBannerView == null) {
        break missingId;
      }
      missingId = "ltAddDot";
      TextView ltAddDot = rootView.findViewById(R.id.ltAddDot);
      if (ltAddDot == null) {
        break missingId;
      }
      missingId = "viewPager";
      PhotoViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }
      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityImagePhotoPreviewBinding((FrameLayout) rootView, bezierBannerView,
          ltAddDot, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
