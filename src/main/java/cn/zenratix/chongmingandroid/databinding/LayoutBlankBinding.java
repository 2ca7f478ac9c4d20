/*
 * Wraps the layout_blank layout as a binding that holds its RelativeLayout root, an ImageView and
 * a TextView. Either inflate overload builds the tree and calls bind. bind finds iv_blank and then
 * tv_blank, and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding holds both.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutBlankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final TextView tvBlank;

  private LayoutBlankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlank,
      @NonNull TextView tvBlank) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.tvBlank = tvBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_blank;
      missingId = "ivBlank";
      ImageView ivBlank = rootView.findViewById(id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.tv_blank;
      missingId = "tvBlank";
      TextView tvBlank = rootView.findViewById(id);
      if (tvBlank == null) {
        break missingId;
      }

      return new LayoutBlankBinding((RelativeLayout) rootView, ivBlank, tvBlank);
    }
    // For example, a layout lacking only tv_blank reaches this line with missingId set to tvBlank.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
