/*
 * Binds the classify_item_right_big_sort layout to typed, final view fields so callers need no id
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind finds each
 * required child in field order and fails on the first one absent; it also accepts a view inflated
 * elsewhere. The private constructor sets every field once, so an instance holds all three views
 * or is never created.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ClassifyItemRightBigSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlWhole;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleWhole;

  private ClassifyItemRightBigSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlWhole, @NonNull TextView tvTitle, @NonNull TextView tvTitleWhole) {
    this.rootView = rootView;
    this.rlWhole = rlWhole;
    this.tvTitle = tvTitle;
    this.tvTitleWhole = tvTitleWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyItemRightBigSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyItemRightBigSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent, while
    // parent still supplies the root's layout params. Attaching is then done by hand, which needs
    // a non-null parent: with attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.classify_item_right_big_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyItemRightBigSortBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // missingId is set before each lookup, so a break leaves the name of the view that failed. For
    // example, with rl_whole present but tv_title absent, the message ends in "tvTitle" and
    // tv_title_whole is never searched.
    missingId: {
      missingId = "rlWhole";
      LinearLayout rlWhole = rootView.findViewById(R.id.rl_whole);
      if (rlWhole == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitleWhole";
      TextView tvTitleWhole = rootView.findViewById(R.id.tv_title_whole);
      if (tvTitleWhole == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here even
      // when every child was found.
      return new ClassifyItemRightBigSortBinding((LinearLayout) rootView, rlWhole, tvTitle,
          tvTitleWhole);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
