/*
 * Binds the video-and-photo preview layout: a frame-layout root holding a BezierBannerView, a
 * TextView field named ltAddDot, a time TextView and a PhotoViewPager. inflate builds the tree and
 * calls bind, which resolves the four children by id and returns the binding or throws naming the
 * first absent one. ActivityImageVideoViewerBinding also calls bind on its previewView subtree, so
 * its error message can come from here.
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

public final class ActivityImageVideoPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BezierBannerView bezierBannerView;

  @NonNull
  public final TextView ltAddDot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final PhotoViewPager viewPager;

  private ActivityImageVideoPhotoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull BezierBannerView bezierBannerView, @NonNull TextView ltAddDot,
      @NonNull TextView tvTime, @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.bezierBannerView = bezierBannerView;
    this.ltAddDot = ltAddDot;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageVideoPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageVideoPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_video_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageVideoPhotoPreviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its name in missingId.
    String missingId;
    // Order is bezierBannerView, ltAddDot, tvTime, viewPager; when used from the viewer binding, a
    // missing tvTime surfaces as "Missing required view with ID: tvTime".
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
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }
      missingId = "viewPager";
      PhotoViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }
      // The root passed in, including the viewer's previewView, must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ActivityImageVideoPhotoPreviewBinding((FrameLayout) rootView, bezierBannerView,
          ltAddDot, tvTime, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
