/*
 * Wraps the layout_image_viewer layout: a FrameLayout root holding one ImageButton found under
 * ib_close. Creation always runs through bind, either directly on an existing root or after one of
 * the inflate overloads builds the hierarchy.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public and final, so callers read it directly; it is never reassigned after construction.
   */
  @NonNull
  public final ImageButton ibClose;

  private LayoutImageViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibClose) {
    this.rootView = rootView;
    this.ibClose = ibClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_viewer, parent, false);
    // Attachment happens here rather than inside inflate, so bind receives the FrameLayout root. A
    // true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageViewerBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "ibClose";
      ImageButton ibClose = rootView.findViewById(R.id.ib_close);
      if (ibClose == null) {
        break missingId;
      }

      return new LayoutImageViewerBinding((FrameLayout) rootView, ibClose);
    }
    // Reached only through a break, so missingId is always "ibClose" here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
