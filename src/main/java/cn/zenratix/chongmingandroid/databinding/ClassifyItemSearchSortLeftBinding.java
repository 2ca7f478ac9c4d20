/*
 * Wraps the classify_item_search_sort_left layout, a RelativeLayout holding one required TextView,
 * in a binding object. inflate builds the layout and delegates to bind, which is the only path
 * that constructs an instance.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ClassifyItemSearchSortLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLeft;

  private ClassifyItemSearchSortLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyItemSearchSortLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyItemSearchSortLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classify_item_search_sort_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyItemSearchSortLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // With a single required view, a missing tv_left always yields an exception message ending in
    // "tvLeft".
    missingId: {
      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      // findViewById also matches the root itself. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ClassifyItemSearchSortLeftBinding((RelativeLayout) rootView, tvLeft);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
