/*
 * Holds typed references to the five child views of the item_mine_trial layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind, which resolves each
 * child by id before constructing the binding, so a returned instance never holds a null field.
 * The first id that cannot be found stops bind with an exception naming it.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMineTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * A LinearLayout separate from tvGo; callers that need the whole row, such as for a click area,
   * use this rather than the text view.
   */
  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemMineTrialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llGo, @NonNull TextView tvGo, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llGo = llGo;
    this.tvGo = tvGo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root; when attachToParent is
    // true, the addView below attaches it to parent instead.
    View root = inflater.inflate(R.layout.item_mine_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTrialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      // Each lookup first records its field name here, so a break leaves the name of the view that
      // came back null.
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "llGo";
      LinearLayout llGo = rootView.findViewById(R.id.llGo);
      if (llGo == null) {
        break missingId;
      }

      missingId = "tvGo";
      TextView tvGo = rootView.findViewById(R.id.tvGo);
      if (tvGo == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ItemMineTrialBinding((ConstraintLayout) rootView, ivCover, llGo, tvGo, tvStatus,
          tvTitle);
    }
    // For example, a layout without tvGo gives "Missing required view with ID: tvGo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
