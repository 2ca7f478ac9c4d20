/*
 * Wraps the import_top_title layout under a LinearLayout root and binds four children: one
 * ImageView, one RelativeLayout and two TextViews. Both inflate overloads build the tree and hand
 * it to bind. bind looks up each child in field order and calls the private constructor only when
 * all four are present, so no field of a built instance is null.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ImportTopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightImg;

  /**
   * Bound as RelativeLayout, so any other container class at the rlBack ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvRightTitle and tvTitle share a type, so swapping them in the call from bind would still
   * compile but would bind each field to the other view.
   */
  private ImportTopTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightImg,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRightImg = ivRightImg;
    this.rlBack = rlBack;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree. When attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.import_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportTopTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    // Lookups run ivRightImg, rlBack, tvRightTitle, tvTitle. Example: a tree lacking both
    // TextViews reports tvRightTitle, because that lookup comes first.
    missingId: {
      ImageView ivRightImg = rootView.findViewById(R.id.ivRightImg);
      if (ivRightImg == null) {
        missingId = "ivRightImg";
        break missingId;
      }
      RelativeLayout rlBack = rootView.findViewById(R.id.rlBack);
      if (rlBack == null) {
        missingId = "rlBack";
        break missingId;
      }
      TextView tvRightTitle = rootView.findViewById(R.id.tvRightTitle);
      if (tvRightTitle == null) {
        missingId = "tvRightTitle";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ImportTopTitleBinding((LinearLayout) rootView, ivRightImg, rlBack, tvRightTitle,
          tvTitle);
    }
    // Reached only through a break. The message joins the fixed prefix with the missing field
    // name, for instance "Missing required view with ID: rlBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
