/*
 * Holds typed references to the four child views of the item_mine_shopping_useless layout, whose
 * root is a ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up
 * the children in field order and constructs the binding only once all of them are found;
 * otherwise it throws, naming the first absent id.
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

public final class ItemMineShoppingUselessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUnGoods;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only base View methods such as visibility and background are
   * available on it.
   */
  @NonNull
  public final View viewSplit;

  private ItemMineShoppingUselessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUnGoods, @NonNull ImageView ivGoodsCover,
      @NonNull TextView tvTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.clUnGoods = clUnGoods;
    this.ivGoodsCover = ivGoodsCover;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineShoppingUselessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineShoppingUselessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are built from it; the actual attach is the
    // separate addView call, and this inflate returns the layout's root.
    View root = inflater.inflate(R.layout.item_mine_shopping_useless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineShoppingUselessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      // Set before each lookup so that a break leaves it naming the view that was not found.
      missingId = "clUnGoods";
      ConstraintLayout clUnGoods = rootView.findViewById(R.id.clUnGoods);
      if (clUnGoods == null) {
        break missingId;
      }

      missingId = "ivGoodsCover";
      ImageView ivGoodsCover = rootView.findViewById(R.id.ivGoodsCover);
      if (ivGoodsCover == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewSplit";
      View viewSplit = rootView.findViewById(R.id.viewSplit);
      if (viewSplit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another class throws
      // ClassCastException here rather than the NullPointerException below.
      return new ItemMineShoppingUselessBinding((ConstraintLayout) rootView, clUnGoods, ivGoodsCover,
          tvTitle, viewSplit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
