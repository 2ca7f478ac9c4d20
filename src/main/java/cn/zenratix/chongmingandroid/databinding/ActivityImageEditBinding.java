/*
 * Binds the image edit screen: a relative-layout root holding a toolbar row with a back button,
 * done and index text views, and an image view pager. Callers either inflate the layout through
 * one of the two inflate overloads or pass an existing view to bind. bind resolves the five
 * children by id in a fixed order and either returns a binding whose final fields point at those
 * views or throws naming the first one it could not find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;

public final class ActivityImageEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager viewPagerImage;

  private ActivityImageEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibBack,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvDone, @NonNull TextView tvIndex,
      @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rlToolbar = rlToolbar;
    this.tvDone = tvDone;
    this.tvIndex = tvIndex;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, with no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent still shapes layout params, and the
    // manual addView below is the only attach step, throwing NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its name in missingId.
    String missingId;
    // Order is ibBack, rlToolbar, tvDone, tvIndex, viewPagerImage; if tvDone and viewPagerImage
    // were both absent, only tvDone is reported.
    missingId: {
      missingId = "ibBack";
      ImageButton ibBack = rootView.findViewById(R.id.ib_back);
      if (ibBack == null) {
        break missingId;
      }
      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }
      missingId = "tvDone";
      TextView tvDone = rootView.findViewById(R.id.tv_done);
      if (tvDone == null) {
        break missingId;
      }
      missingId = "tvIndex";
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }
      missingId = "viewPagerImage";
      ViewPager viewPagerImage = rootView.findViewById(R.id.view_pager_image);
      if (viewPagerImage == null) {
        break missingId;
      }
      // Reached only after all five lookups succeed; the root must itself be a RelativeLayout or
      // the cast throws ClassCastException.
      return new ActivityImageEditBinding((RelativeLayout) rootView, ibBack, rlToolbar, tvDone,
          tvIndex, viewPagerImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
