/*
 * Wraps the pet selection item layout, a ConstraintLayout root holding the avatar ImageView, the
 * selected-mark ImageView and the status TextView. inflate creates the tree and hands it to bind.
 * bind resolves the three children by id and either returns the binding or throws a
 * NullPointerException naming the first missing one.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * 选择宠物的条目 显示宠物头像和宠物状态
 */
public final class ItemMinePetSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 宠物头像
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * 宠物被选择的标志
   */
  @NonNull
  public final ImageView ivSelect;

  /**
   * 宠物状态
   */
  @NonNull
  public final TextView tvStatus;

  private ItemMinePetSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because attaching is always false here; when
    // attachToParent is true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mine_pet_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePetSelectBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently being looked up; for example, if ivSelect is absent,
    // the loop breaks there and the message ends with "ivSelect".
    String missingId;
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.ivSelect);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMinePetSelectBinding((ConstraintLayout) rootView, ivIcon, ivSelect, tvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
