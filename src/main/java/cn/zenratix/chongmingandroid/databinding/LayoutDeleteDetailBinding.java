/*
 * Inflates or wraps a view tree rooted at a LinearLayout and exposes typed references to its
 * RelativeLayout content area and its TextView title. Both inflate overloads end in bind, which
 * looks up each child by ID under the given root and either builds the holder or throws, so every
 * instance has non-null fields.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutDeleteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDeleteContent;

  @NonNull
  public final TextView tvDeleteTitle;

  private LayoutDeleteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDeleteContent, @NonNull TextView tvDeleteTitle) {
    this.rootView = rootView;
    this.rlDeleteContent = rlDeleteContent;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment, so the
    // returned root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from the
    // parent while leaving attachment to the step below; parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_delete_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteDetailBinding bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message if it is missing.
    String missingId;
    // The labeled block turns a failed lookup into a jump to the throw, so the first missing view
    // is the one reported.
    missingId: {
      missingId = "rlDeleteContent";
      RelativeLayout rlDeleteContent = rootView.findViewById(R.id.rlDeleteContent);
      if (rlDeleteContent == null) {
        break missingId;
      }

      missingId = "tvDeleteTitle";
      TextView tvDeleteTitle = rootView.findViewById(R.id.tv_delete_title);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      return new LayoutDeleteDetailBinding((LinearLayout) rootView, rlDeleteContent,
          tvDeleteTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
