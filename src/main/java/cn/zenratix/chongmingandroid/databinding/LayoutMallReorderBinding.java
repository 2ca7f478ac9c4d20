/*
 * Gives typed access to the views of the layout_mall_reorder layout, whose root is a
 * FoldViewLayout. The fields form four groups, each a ConstraintLayout, an ImageView and a
 * TextView sharing a suffix (CategoryAll, PriceDown, PriceUp, Sale), plus one plain View,
 * viewClickCategory. Both inflate overloads end in bind. bind looks up the thirteen views by ID in
 * field order and throws NullPointerException naming the first absent one, so a built instance
 * never holds a null field.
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
import cn.zenratix.chongmingandroid.ui.view.FoldViewLayout;

public final class LayoutMallReorderBinding implements ViewBinding {
  /**
   * Typed as FoldViewLayout, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  private final FoldViewLayout rootView;

  @NonNull
  public final ConstraintLayout ctCategoryAll;

  @NonNull
  public final ConstraintLayout ctPriceDown;

  @NonNull
  public final ConstraintLayout ctPriceUp;

  @NonNull
  public final ConstraintLayout ctSale;

  @NonNull
  public final ImageView ivCategoryAll;

  @NonNull
  public final ImageView ivPriceDown;

  @NonNull
  public final ImageView ivPriceUp;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final TextView tvCategoryAll;

  @NonNull
  public final TextView tvPriceDown;

  @NonNull
  public final TextView tvPriceUp;

  @NonNull
  public final TextView tvSale;

  /**
   * Declared as plain View, so a view of any type under R.id.viewClickCategory satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View viewClickCategory;

  /**
   * Receives the thirteen views in the same order that bind resolves them; bind is the only
   * caller.
   */
  private LayoutMallReorderBinding(@NonNull FoldViewLayout rootView,
      @NonNull ConstraintLayout ctCategoryAll, @NonNull ConstraintLayout ctPriceDown,
      @NonNull ConstraintLayout ctPriceUp, @NonNull ConstraintLayout ctSale,
      @NonNull ImageView ivCategoryAll, @NonNull ImageView ivPriceDown,
      @NonNull ImageView ivPriceUp, @NonNull ImageView ivSale, @NonNull TextView tvCategoryAll,
      @NonNull TextView tvPriceDown, @NonNull TextView tvPriceUp, @NonNull TextView tvSale,
      @NonNull View viewClickCategory) {
    this.rootView = rootView;
    this.ctCategoryAll = ctCategoryAll;
    this.ctPriceDown = ctPriceDown;
    this.ctPriceUp = ctPriceUp;
    this.ctSale = ctSale;
    this.ivCategoryAll = ivCategoryAll;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceUp = ivPriceUp;
    this.ivSale = ivSale;
    this.tvCategoryAll = tvCategoryAll;
    this.tvPriceDown = tvPriceDown;
    this.tvPriceUp = tvPriceUp;
    this.tvSale = tvSale;
    this.viewClickCategory = viewClickCategory;
  }

  @Override
  @NonNull
  public FoldViewLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent layout
   * params.
   */
  @NonNull
  public static LayoutMallReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only lends layout params. The root is added by
    // hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mall_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run by type rather than by group: all four ConstraintLayouts, then the ImageViews, then
   * the TextViews, then viewClickCategory. Example: if ctSale and tvSale are both absent, ctSale
   * is checked fourth and tvSale twelfth, so the exception names ctSale.
   */
  @NonNull
  public static LayoutMallReorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      // Each step records id and missingName before its lookup, so a break leaves them describing
      // the failed view.
      id = R.id.ctCategoryAll;
      missingName = "ctCategoryAll";
      ConstraintLayout ctCategoryAll = rootView.findViewById(id);
      if (ctCategoryAll == null) {
        break missingId;
      }

      id = R.id.ctPriceDown;
      missingName = "ctPriceDown";
      ConstraintLayout ctPriceDown = rootView.findViewById(id);
      if (ctPriceDown == null) {
        break missingId;
      }

      id = R.id.ctPriceUp;
      missingName = "ctPriceUp";
      ConstraintLayout ctPriceUp = rootView.findViewById(id);
      if (ctPriceUp == null) {
        break missingId;
      }

      id = R.id.ctSale;
      missingName = "ctSale";
      ConstraintLayout ctSale = rootView.findViewById(id);
      if (ctSale == null) {
        break missingId;
      }

      id = R.id.ivCategoryAll;
      missingName = "ivCategoryAll";
      ImageView ivCategoryAll = rootView.findViewById(id);
      if (ivCategoryAll == null) {
        break missingId;
      }

      id = R.id.ivPriceDown;
      missingName = "ivPriceDown";
      ImageView ivPriceDown = rootView.findViewById(id);
      if (ivPriceDown == null) {
        break missingId;
      }

      id = R.id.ivPriceUp;
      missingName = "ivPriceUp";
      ImageView ivPriceUp = rootView.findViewById(id);
      if (ivPriceUp == null) {
        break missingId;
      }

      id = R.id.ivSale;
      missingName = "ivSale";
      ImageView ivSale = rootView.findViewById(id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.tvCategoryAll;
      missingName = "tvCategoryAll";
      TextView tvCategoryAll = rootView.findViewById(id);
      if (tvCategoryAll == null) {
        break missingId;
      }

      id = R.id.tvPriceDown;
      missingName = "tvPriceDown";
      TextView tvPriceDown = rootView.findViewById(id);
      if (tvPriceDown == null) {
        break missingId;
      }

      id = R.id.tvPriceUp;
      missingName = "tvPriceUp";
      TextView tvPriceUp = rootView.findViewById(id);
      if (tvPriceUp == null) {
        break missingId;
      }

      id = R.id.tvSale;
      missingName = "tvSale";
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      // Checked last, so its name is reported only when all twelve earlier views exist.
      id = R.id.viewClickCategory;
      missingName = "viewClickCategory";
      View viewClickCategory = rootView.findViewById(id);
      if (viewClickCategory == null) {
        break missingId;
      }

      // The FoldViewLayout cast runs after all lookups. A root of another type fails here with
      // ClassCastException rather than NullPointerException.
      return new LayoutMallReorderBinding((FoldViewLayout) rootView, ctCategoryAll, ctPriceDown,
          ctPriceUp, ctSale, ivCategoryAll, ivPriceDown, ivPriceUp, ivSale, tvCategoryAll,
          tvPriceDown, tvPriceUp, tvSale, viewClickCategory);
    }
    // Example: a missing tvPriceUp gives "Missing required view with ID: tvPriceUp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
