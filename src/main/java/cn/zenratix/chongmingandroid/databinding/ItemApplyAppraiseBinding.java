/*
 * Gives typed, null-checked access to the views of the appraisal item layout: a goods cover, five
 * star images, a text input area, an image list and several labels. Either inflate overload turns
 * the layout resource into a view tree and passes it to bind. Bind resolves each child by ID in
 * declaration order and builds the holder. Every field is final, so one instance stays tied to one
 * inflated tree.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemApplyAppraiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopItem;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RoundedImageView ivGoodsCover;

  /**
   * The five stars are separate fields, not an array, so code that rates by index must map 1 to 5
   * onto ivStar1 through ivStar5 itself.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout llEt;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStartStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemApplyAppraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopItem, @NonNull EditText etContent,
      @NonNull RoundedImageView ivGoodsCover, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull LinearLayout llEt, @NonNull LinearLayout llGrade,
      @NonNull RecyclerView rvImg, @NonNull TextView tvDesc, @NonNull TextView tvStartStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clShopItem = clShopItem;
    this.etContent = etContent;
    this.ivGoodsCover = ivGoodsCover;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llEt = llEt;
    this.llGrade = llGrade;
    this.rvImg = rvImg;
    this.tvDesc = tvDesc;
    this.tvStartStatus = tvStartStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemApplyAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the resource are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that suit
    // that parent, while the explicit addView below does the attaching. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_apply_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyAppraiseBinding bind(@NonNull View rootView) {
    // Each lookup searches the root and its descendants. The first missing ID stops binding with a
    // NullPointerException naming that field, and later views are not checked.
    ConstraintLayout clShopItem = rootView.findViewById(R.id.clShopItem);
    if (clShopItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("clShopItem"));
    }

    // For example, a layout lacking etContent fails here with a message ending in etContent, even
    // if ivStar1 further down is also absent.
    EditText etContent = rootView.findViewById(R.id.etContent);
    if (etContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("etContent"));
    }

    RoundedImageView ivGoodsCover = rootView.findViewById(R.id.ivGoodsCover);
    if (ivGoodsCover == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivGoodsCover"));
    }

    ImageView ivStar1 = rootView.findViewById(R.id.ivStar1);
    if (ivStar1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivStar1"));
    }

    ImageView ivStar2 = rootView.findViewById(R.id.ivStar2);
    if (ivStar2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivStar2"));
    }

    ImageView ivStar3 = rootView.findViewById(R.id.ivStar3);
    if (ivStar3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivStar3"));
    }

    ImageView ivStar4 = rootView.findViewById(R.id.ivStar4);
    if (ivStar4 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivStar4"));
    }

    ImageView ivStar5 = rootView.findViewById(R.id.ivStar5);
    if (ivStar5 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivStar5"));
    }

    LinearLayout llEt = rootView.findViewById(R.id.llEt);
    if (llEt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llEt"));
    }

    LinearLayout llGrade = rootView.findViewById(R.id.llGrade);
    if (llGrade == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llGrade"));
    }

    RecyclerView rvImg = rootView.findViewById(R.id.rvImg);
    if (rvImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvImg"));
    }

    TextView tvDesc = rootView.findViewById(R.id.tvDesc);
    if (tvDesc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvDesc"));
    }

    TextView tvStartStatus = rootView.findViewById(R.id.tvStartStatus);
    if (tvStartStatus == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvStartStatus"));
    }

    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
    }

    // The cast assumes the layout's top-level element is a ConstraintLayout. Any other root type
    // throws ClassCastException, but only after all lookups have succeeded.
    return new ItemApplyAppraiseBinding((ConstraintLayout) rootView, clShopItem, etContent,
        ivGoodsCover, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llEt, llGrade, rvImg, tvDesc,
        tvStartStatus, tvTitle);
  }
}
