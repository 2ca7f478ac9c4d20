/*
 * Binds the views of the item_order_appraise layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree and pass its root to bind,
 * which looks up each of the 39 child views by id in a fixed order and hands them to the private
 * constructor. An instance exists only when every lookup succeeded, so each public field holds a
 * non-null view for the life of the object. If any view is missing, bind throws instead of
 * returning a partial binding, and the message names the first field it could not fill.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderAppraiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopItem;

  @NonNull
  public final RoundedImageView ivAddIcon1;

  @NonNull
  public final RoundedImageView ivAddIcon2;

  @NonNull
  public final RoundedImageView ivAddIcon3;

  /**
   * These six fields map to ids written with an underscore, such as ivAddIconBusiness1_1 for
   * ivAddIconBusiness11, so searching for the id text will not find the field name directly.
   */
  @NonNull
  public final RoundedImageView ivAddIconBusiness11;

  @NonNull
  public final RoundedImageView ivAddIconBusiness12;

  @NonNull
  public final RoundedImageView ivAddIconBusiness13;

  @NonNull
  public final RoundedImageView ivAddIconBusiness21;

  @NonNull
  public final RoundedImageView ivAddIconBusiness22;

  @NonNull
  public final RoundedImageView ivAddIconBusiness23;

  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RoundedImageView ivIcon1;

  @NonNull
  public final RoundedImageView ivIcon2;

  @NonNull
  public final RoundedImageView ivIcon3;

  /**
   * The five star fields are plain ImageView, unlike the rounded image fields above, so
   * RoundedImageView-specific calls are not available on them without a cast.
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
  public final LinearLayout llAddAppraise;

  @NonNull
  public final LinearLayout llAddImg;

  @NonNull
  public final LinearLayout llAddImgBusiness1;

  @NonNull
  public final LinearLayout llAddImgBusiness2;

  @NonNull
  public final LinearLayout llAppraise;

  @NonNull
  public final LinearLayout llBusiness1;

  @NonNull
  public final LinearLayout llBusiness2;

  @NonNull
  public final LinearLayout llTopImg;

  @NonNull
  public final TextView tvAddContent;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAddToAppraise;

  @NonNull
  public final TextView tvBusiness1;

  @NonNull
  public final TextView tvBusiness2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type, so a
   * swapped argument would still compile; any change to this order must be mirrored at the call in
   * bind.
   */
  private ItemOrderAppraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopItem, @NonNull RoundedImageView ivAddIcon1,
      @NonNull RoundedImageView ivAddIcon2, @NonNull RoundedImageView ivAddIcon3,
      @NonNull RoundedImageView ivAddIconBusiness11,
      @NonNull RoundedImageView ivAddIconBusiness12,
      @NonNull RoundedImageView ivAddIconBusiness13,
      @NonNull RoundedImageView ivAddIconBusiness21,
      @NonNull RoundedImageView ivAddIconBusiness22,
      @NonNull RoundedImageView ivAddIconBusiness23, @NonNull RoundedImageView ivGoodsCover,
      @NonNull RoundedImageView ivHead, @NonNull RoundedImageView ivIcon1,
      @NonNull RoundedImageView ivIcon2, @NonNull RoundedImageView ivIcon3,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull LinearLayout llAddAppraise,
      @NonNull LinearLayout llAddImg, @NonNull LinearLayout llAddImgBusiness1,
      @NonNull LinearLayout llAddImgBusiness2, @NonNull LinearLayout llAppraise,
      @NonNull LinearLayout llBusiness1, @NonNull LinearLayout llBusiness2,
      @NonNull LinearLayout llTopImg, @NonNull TextView tvAddContent, @NonNull TextView tvAddTime,
      @NonNull TextView tvAddToAppraise, @NonNull TextView tvBusiness1,
      @NonNull TextView tvBusiness2, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvStartStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    // Plain field copies. No view is inspected or changed, so the binding only holds references
    // into the tree owned by its root.
    this.rootView = rootView;
    this.clShopItem = clShopItem;
    this.ivAddIcon1 = ivAddIcon1;
    this.ivAddIcon2 = ivAddIcon2;
    this.ivAddIcon3 = ivAddIcon3;
    this.ivAddIconBusiness11 = ivAddIconBusiness11;
    this.ivAddIconBusiness12 = ivAddIconBusiness12;
    this.ivAddIconBusiness13 = ivAddIconBusiness13;
    this.ivAddIconBusiness21 = ivAddIconBusiness21;
    this.ivAddIconBusiness22 = ivAddIconBusiness22;
    this.ivAddIconBusiness23 = ivAddIconBusiness23;
    this.ivGoodsCover = ivGoodsCover;
    this.ivHead = ivHead;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llAddAppraise = llAddAppraise;
    this.llAddImg = llAddImg;
    this.llAddImgBusiness1 = llAddImgBusiness1;
    this.llAddImgBusiness2 = llAddImgBusiness2;
    this.llAppraise = llAppraise;
    this.llBusiness1 = llBusiness1;
    this.llBusiness2 = llBusiness2;
    this.llTopImg = llTopImg;
    this.tvAddContent = tvAddContent;
    this.tvAddTime = tvAddTime;
    this.tvAddToAppraise = tvAddToAppraise;
    this.tvBusiness1 = tvBusiness1;
    this.tvBusiness2 = tvBusiness2;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvStartStatus = tvStartStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received as rootView, which is the view a caller adds to a
   * container or keeps for a list item.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to resolve the root's layout_
   * attributes against, and the root is not attached anywhere.
   */
  @NonNull
  public static ItemOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then attaches manually, so the returned root is always the
   * layout's own root view and never the parent.
   */
  @NonNull
  public static ItemOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params for the root from that
    // parent, while the false argument stops it from attaching the view itself.
    View root = inflater.inflate(R.layout.item_order_appraise, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent this branch throws a
    // NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same id checks as a view from elsewhere, so a
    // layout that lacks one of the ids fails here.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout whose subtree contains every required id.
   * findViewById searches the view itself and all its descendants, so nesting depth does not
   * matter.
   */
  @NonNull
  public static ItemOrderAppraiseBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw with missingId still
    // set to the field that failed. The block cannot end normally, because its last statement
    // returns.
    missingId: {
      missingId = "clShopItem";
      // Each step records the field name before the lookup; if the two lines were swapped, a
      // failure would report the previous field. Example: if every view up to ivGoodsCover is
      // found but ivHead is not, missingId is "ivHead" when the break runs.
      ConstraintLayout clShopItem = rootView.findViewById(R.id.clShopItem);
      if (clShopItem == null) {
        break missingId;
      }

      missingId = "ivAddIcon1";
      RoundedImageView ivAddIcon1 = rootView.findViewById(R.id.ivAddIcon1);
      if (ivAddIcon1 == null) {
        break missingId;
      }

      missingId = "ivAddIcon2";
      RoundedImageView ivAddIcon2 = rootView.findViewById(R.id.ivAddIcon2);
      if (ivAddIcon2 == null) {
        break missingId;
      }

      missingId = "ivAddIcon3";
      RoundedImageView ivAddIcon3 = rootView.findViewById(R.id.ivAddIcon3);
      if (ivAddIcon3 == null) {
        break missingId;
      }

      missingId = "ivAddIconBusiness11";
      // The reported name is the field name, not the resource id, so a missing
      // ivAddIconBusiness1_1 is reported as ivAddIconBusiness11.
      RoundedImageView ivAddIconBusiness11 = rootView.findViewById(R.id.ivAddIconBusiness1_1);
      if (ivAddIconBusiness11 == null) {
        break missingId;
      }

      missingId = "ivAddIconBusiness12";
      RoundedImageView ivAddIconBusiness12 = rootView.findViewById(R.id.ivAddIconBusiness1_2);
      if (ivAddIconBusiness12 == null) {
        break missingId;
      }

      missingId = "ivAddIconBusiness13";
      RoundedImageView ivAddIconBusiness13 = rootView.findViewById(R.id.ivAddIconBusiness1_3);
      if (ivAddIconBusiness13 == null) {
        break missingId;
      }

      missingId = "ivAddIconBusiness21";
      RoundedImageView ivAddIconBusiness21 = rootView.findViewById(R.id.ivAddIconBusiness2_1);
      if (ivAddIconBusiness21 == null) {
        break missingId;
      }

      missingId = "ivAddIconBusiness22";
      RoundedImageView ivAddIconBusiness22 = rootView.findViewById(R.id.ivAddIconBusiness2_2);
      if (ivAddIconBusiness22 == null) {
        break missingId;
      }

      missingId = "ivAddIconBusiness23";
      RoundedImageView ivAddIconBusiness23 = rootView.findViewById(R.id.ivAddIconBusiness2_3);
      if (ivAddIconBusiness23 == null) {
        break missingId;
      }

      missingId = "ivGoodsCover";
      RoundedImageView ivGoodsCover = rootView.findViewById(R.id.ivGoodsCover);
      if (ivGoodsCover == null) {
        break missingId;
      }

      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivIcon1";
      RoundedImageView ivIcon1 = rootView.findViewById(R.id.ivIcon1);
      if (ivIcon1 == null) {
        break missingId;
      }

      missingId = "ivIcon2";
      RoundedImageView ivIcon2 = rootView.findViewById(R.id.ivIcon2);
      if (ivIcon2 == null) {
        break missingId;
      }

      missingId = "ivIcon3";
      RoundedImageView ivIcon3 = rootView.findViewById(R.id.ivIcon3);
      if (ivIcon3 == null) {
        break missingId;
      }

      missingId = "ivStar1";
      ImageView ivStar1 = rootView.findViewById(R.id.ivStar1);
      if (ivStar1 == null) {
        break missingId;
      }

      missingId = "ivStar2";
      ImageView ivStar2 = rootView.findViewById(R.id.ivStar2);
      if (ivStar2 == null) {
        break missingId;
      }

      missingId = "ivStar3";
      ImageView ivStar3 = rootView.findViewById(R.id.ivStar3);
      if (ivStar3 == null) {
        break missingId;
      }

      missingId = "ivStar4";
      ImageView ivStar4 = rootView.findViewById(R.id.ivStar4);
      if (ivStar4 == null) {
        break missingId;
      }

      missingId = "ivStar5";
      ImageView ivStar5 = rootView.findViewById(R.id.ivStar5);
      if (ivStar5 == null) {
        break missingId;
      }

      missingId = "llAddAppraise";
      LinearLayout llAddAppraise = rootView.findViewById(R.id.llAddAppraise);
      if (llAddAppraise == null) {
        break missingId;
      }

      missingId = "llAddImg";
      LinearLayout llAddImg = rootView.findViewById(R.id.llAddImg);
      if (llAddImg == null) {
        break missingId;
      }

      missingId = "llAddImgBusiness1";
      LinearLayout llAddImgBusiness1 = rootView.findViewById(R.id.llAddImgBusiness1);
      if (llAddImgBusiness1 == null) {
        break missingId;
      }

      missingId = "llAddImgBusiness2";
      LinearLayout llAddImgBusiness2 = rootView.findViewById(R.id.llAddImgBusiness2);
      if (llAddImgBusiness2 == null) {
        break missingId;
      }

      missingId = "llAppraise";
      LinearLayout llAppraise = rootView.findViewById(R.id.llAppraise);
      if (llAppraise == null) {
        break missingId;
      }

      missingId = "llBusiness1";
      LinearLayout llBusiness1 = rootView.findViewById(R.id.llBusiness1);
      if (llBusiness1 == null) {
        break missingId;
      }

      missingId = "llBusiness2";
      LinearLayout llBusiness2 = rootView.findViewById(R.id.llBusiness2);
      if (llBusiness2 == null) {
        break missingId;
      }

      missingId = "llTopImg";
      LinearLayout llTopImg = rootView.findViewById(R.id.llTopImg);
      if (llTopImg == null) {
        break missingId;
      }

      missingId = "tvAddContent";
      TextView tvAddContent = rootView.findViewById(R.id.tvAddContent);
      if (tvAddContent == null) {
        break missingId;
      }

      missingId = "tvAddTime";
      TextView tvAddTime = rootView.findViewById(R.id.tvAddTime);
      if (tvAddTime == null) {
        break missingId;
      }

      missingId = "tvAddToAppraise";
      TextView tvAddToAppraise = rootView.findViewById(R.id.tvAddToAppraise);
      if (tvAddToAppraise == null) {
        break missingId;
      }

      missingId = "tvBusiness1";
      TextView tvBusiness1 = rootView.findViewById(R.id.tvBusiness1);
      if (tvBusiness1 == null) {
        break missingId;
      }

      missingId = "tvBusiness2";
      TextView tvBusiness2 = rootView.findViewById(R.id.tvBusiness2);
      if (tvBusiness2 == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvStartStatus";
      TextView tvStartStatus = rootView.findViewById(R.id.tvStartStatus);
      if (tvStartStatus == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 39 lookups returned non-null. The cast comes after the lookups, so
      // a root that is not a ConstraintLayout throws ClassCastException only once every id has
      // been found.
      return new ItemOrderAppraiseBinding((ConstraintLayout) rootView, clShopItem, ivAddIcon1,
          ivAddIcon2, ivAddIcon3, ivAddIconBusiness11, ivAddIconBusiness12, ivAddIconBusiness13,
          ivAddIconBusiness21, ivAddIconBusiness22, ivAddIconBusiness23, ivGoodsCover, ivHead,
          ivIcon1, ivIcon2, ivIcon3, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llAddAppraise,
          llAddImg, llAddImgBusiness1, llAddImgBusiness2, llAppraise, llBusiness1, llBusiness2,
          llTopImg, tvAddContent, tvAddTime, tvAddToAppraise, tvBusiness1, tvBusiness2, tvContent,
          tvDesc, tvName, tvStartStatus, tvTime, tvTitle);
    }
    // With ivHead missing, this produces "Missing required view with ID: ivHead". The exception
    // type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
