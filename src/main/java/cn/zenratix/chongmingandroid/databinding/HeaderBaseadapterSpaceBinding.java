/*
 * Wraps the header_baseadapter_space layout, whose single bound child is viewSpace under a
 * ConstraintLayout root. Both inflate overloads create the tree and end in bind, which performs
 * the one lookup and throws if it fails.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class HeaderBaseadapterSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class at the viewSpace ID satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View viewSpace;

  private HeaderBaseadapterSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBaseadapterSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBaseadapterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.header_baseadapter_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBaseadapterSpaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    missingId: {
      // The search covers rootView itself as well as its descendants.
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        missingId = "viewSpace";
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
      // viewSpace was found.
      return new HeaderBaseadapterSpaceBinding((ConstraintLayout) rootView, viewSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
