/*
 * Wraps the layout_blank_two_text tree, inflated here or supplied by the caller, and resolves four
 * views by ID into non-null final fields. Control runs from inflate to bind to the private
 * constructor. bind looks views up one at a time and stops at the first missing one, throwing
 * instead of returning. The binding only holds references and adds no behaviour to the views.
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

/**
 * A view binding class for the layout file `R.layout.layout_blank_two_text`.
 */
public final class LayoutBlankTwoTextBinding implements ViewBinding {
  /**
   * Kept apart from rlBlankView: this is whatever view bind was given, while rlBlankView is the
   * match for rl_blank_view. These can be the same object if the root itself carries that ID,
   * since findViewById also checks the view it is called on.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with ID iv_blank.
   */
  @NonNull
  public final ImageView ivBlank;

  /**
   * The view with ID rl_blank_view.
   */
  @NonNull
  public final RelativeLayout rlBlankView;

  /**
   * The view with ID tv_content.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The view with ID tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  private LayoutBlankTwoTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlank,
      @NonNull RelativeLayout rlBlankView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.rlBlankView = rlBlankView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlankTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_blank_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankTwoTextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order iv_blank, rl_blank_view, tv_content, tv_title. If both tv_content
    // and tv_title are missing, only "tvContent" is reported, because the break happens before
    // tv_title is searched.
    missingId: {
      id = R.id.iv_blank;
      missingId = "ivBlank";
      ImageView ivBlank = rootView.findViewById(id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.rl_blank_view;
      missingId = "rlBlankView";
      // Typed as RelativeLayout; findViewById's generic return is cast to this type, so a view of
      // another type under this ID fails with ClassCastException rather than a null check.
      RelativeLayout rlBlankView = rootView.findViewById(id);
      if (rlBlankView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, which is what lets every field be declared
      // non-null.
      return new LayoutBlankTwoTextBinding((RelativeLayout) rootView, ivBlank, rlBlankView,
          tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
