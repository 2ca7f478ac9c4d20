/*
 * Wraps the layout_blank_attention layout as a binding that holds its RelativeLayout root, an
 * ImageView, a RelativeLayout and a TextView. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the three children in order and returns a binding only when all are
 * found; otherwise it throws.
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

public final class LayoutBlankAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final RelativeLayout rlBlankView;

  @NonNull
  public final TextView tvBlank;

  private LayoutBlankAttentionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlank,
      @NonNull RelativeLayout rlBlankView, @NonNull TextView tvBlank) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.rlBlankView = rlBlankView;
    this.tvBlank = tvBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlankAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root that bind casts; a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_blank_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankAttentionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // A break skips the return and lands on the throw, with missingId holding the field name of
    // the lookup that failed.
    missingId: {
      id = R.id.iv_blank;
      missingId = "ivBlank";
      ImageView ivBlank = rootView.findViewById(id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.rl_blank_view;
      missingId = "rlBlankView";
      RelativeLayout rlBlankView = rootView.findViewById(id);
      if (rlBlankView == null) {
        break missingId;
      }

      id = R.id.tv_blank;
      missingId = "tvBlank";
      TextView tvBlank = rootView.findViewById(id);
      if (tvBlank == null) {
        break missingId;
      }

      return new LayoutBlankAttentionBinding((RelativeLayout) rootView, ivBlank, rlBlankView,
          tvBlank);
    }
    // For example, if iv_blank is found but rl_blank_view is not, the message ends in rlBlankView
    // and tv_blank is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
