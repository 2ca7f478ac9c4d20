/*
 * Holds direct references to the views of the item_mall_appraise layout, so callers do not have to
 * look them up again. Either inflate method turns the layout resource into a view tree and passes
 * its root to bind. bind can also be called on a tree inflated elsewhere. bind looks up 32 child
 * views by resource ID and hands them, with the root, to the private constructor. Every lookup
 * must succeed, or bind throws a NullPointerException naming the first missing view, so a returned
 * binding never holds a null reference and its fields are never reassigned.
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

public final class ItemMallAppraiseBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout. It is private, so
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAddIcon1;

  @NonNull
  public final RoundedImageView ivAddIcon2;

  @NonNull
  public final RoundedImageView ivAddIcon3;

  /**
   * The six ivAddIconBusiness fields come from resource IDs written with an underscore, and the
   * field names drop it: R.id.ivAddIconBusiness1_1 is stored as ivAddIconBusiness11 and
   * R.id.ivAddIconBusiness2_3 as ivAddIconBusiness23.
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
  public final RoundedImageView ivHead;

  @NonNull
  public final RoundedImageView ivIcon1;

  @NonNull
  public final RoundedImageView ivIcon2;

  @NonNull
  public final RoundedImageView ivIcon3;

  /**
   * ivStar1 through ivStar5 are declared as plain ImageView rather than RoundedImageView. The
   * views under these IDs only need to be an ImageView or a subclass of it.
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
  public final TextView tvBusiness1;

  @NonNull
  public final TextView tvBusiness2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameter order must match the return statement in bind. Many
   * parameters share a type, so two swapped arguments of the same type would still compile.
   */
  private ItemMallAppraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAddIcon1, @NonNull RoundedImageView ivAddIcon2,
      @NonNull RoundedImageView ivAddIcon3, @NonNull RoundedImageView ivAddIconBusiness11,
      @NonNull RoundedImageView ivAddIconBusiness12, @NonNull RoundedImageView ivAddIconBusiness13,
      @NonNull RoundedImageView ivAddIconBusiness21, @NonNull RoundedImageView ivAddIconBusiness22,
      @NonNull RoundedImageView ivAddIconBusiness23, @NonNull RoundedImageView ivHead,
      @NonNull RoundedImageView ivIcon1, @NonNull RoundedImageView ivIcon2,
      @NonNull RoundedImageView ivIcon3, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull LinearLayout llAddAppraise, @NonNull LinearLayout llAddImg,
      @NonNull LinearLayout llAddImgBusiness1, @NonNull LinearLayout llAddImgBusiness2,
      @NonNull LinearLayout llAppraise, @NonNull LinearLayout llBusiness1,
      @NonNull LinearLayout llBusiness2, @NonNull LinearLayout llTopImg,
      @NonNull TextView tvAddContent, @NonNull TextView tvAddTime, @NonNull TextView tvBusiness1,
      @NonNull TextView tvBusiness2, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAddIcon1 = ivAddIcon1;
    this.ivAddIcon2 = ivAddIcon2;
    this.ivAddIcon3 = ivAddIcon3;
    this.ivAddIconBusiness11 = ivAddIconBusiness11;
    this.ivAddIconBusiness12 = ivAddIconBusiness12;
    this.ivAddIconBusiness13 = ivAddIconBusiness13;
    this.ivAddIconBusiness21 = ivAddIconBusiness21;
    this.ivAddIconBusiness22 = ivAddIconBusiness22;
    this.ivAddIconBusiness23 = ivAddIconBusiness23;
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
    this.tvBusiness1 = tvBusiness1;
    this.tvBusiness2 = tvBusiness2;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Returns the ConstraintLayout that bind received. This satisfies ViewBinding, with the return
   * type narrowed from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false. The inflated root therefore takes no layout
   * parameters from a container and is not added to any view.
   */
  @NonNull
  public static ItemMallAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout parameters for the root from it.
    // attachToRoot stays false so that the call returns the inflated view itself rather than
    // parent. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_mall_appraise, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a child ID is missing, the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and which contains all 32 IDs, not only
   * a tree made by inflate.
   */
  @NonNull
  public static ItemMallAppraiseBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw at the end with break.
    // When every lookup succeeds, the return inside the block exits first, so the throw is reached
    // only after a failure.
    missingId: {
      id = R.id.ivAddIcon1;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view of an unrelated type under this ID raises ClassCastException instead of the
      // missing-view error.
      RoundedImageView ivAddIcon1 = rootView.findViewById(id);
      // Lookups run in field order and stop at the first null. If both ivAddIcon1 and tvName were
      // absent, the message would name only ivAddIcon1.
      if (ivAddIcon1 == null) {
        missingId = "ivAddIcon1";
        break missingId;
      }

      id = R.id.ivAddIcon2;
      RoundedImageView ivAddIcon2 = rootView.findViewById(id);
      if (ivAddIcon2 == null) {
        missingId = "ivAddIcon2";
        break missingId;
      }

      id = R.id.ivAddIcon3;
      RoundedImageView ivAddIcon3 = rootView.findViewById(id);
      if (ivAddIcon3 == null) {
        missingId = "ivAddIcon3";
        break missingId;
      }

      id = R.id.ivAddIconBusiness1_1;
      RoundedImageView ivAddIconBusiness11 = rootView.findViewById(id);
      if (ivAddIconBusiness11 == null) {
        // The message uses the field name, not the resource name. A missing
        // R.id.ivAddIconBusiness1_1 is reported as ivAddIconBusiness11.
        missingId = "ivAddIconBusiness11";
        break missingId;
      }

      id = R.id.ivAddIconBusiness1_2;
      RoundedImageView ivAddIconBusiness12 = rootView.findViewById(id);
      if (ivAddIconBusiness12 == null) {
        missingId = "ivAddIconBusiness12";
        break missingId;
      }

      id = R.id.ivAddIconBusiness1_3;
      RoundedImageView ivAddIconBusiness13 = rootView.findViewById(id);
      if (ivAddIconBusiness13 == null) {
        missingId = "ivAddIconBusiness13";
        break missingId;
      }

      id = R.id.ivAddIconBusiness2_1;
      RoundedImageView ivAddIconBusiness21 = rootView.findViewById(id);
      if (ivAddIconBusiness21 == null) {
        missingId = "ivAddIconBusiness21";
        break missingId;
      }

      id = R.id.ivAddIconBusiness2_2;
      RoundedImageView ivAddIconBusiness22 = rootView.findViewById(id);
      if (ivAddIconBusiness22 == null) {
        missingId = "ivAddIconBusiness22";
        break missingId;
      }

      id = R.id.ivAddIconBusiness2_3;
      RoundedImageView ivAddIconBusiness23 = rootView.findViewById(id);
      if (ivAddIconBusiness23 == null) {
        missingId = "ivAddIconBusiness23";
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.ivIcon1;
      RoundedImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        missingId = "ivIcon1";
        break missingId;
      }

      id = R.id.ivIcon2;
      RoundedImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        missingId = "ivIcon2";
        break missingId;
      }

      id = R.id.ivIcon3;
      RoundedImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        missingId = "ivIcon3";
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        missingId = "ivStar1";
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        missingId = "ivStar2";
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        missingId = "ivStar3";
        break missingId;
      }

      id = R.id.ivStar4;
      ImageView ivStar4 = rootView.findViewById(id);
      if (ivStar4 == null) {
        missingId = "ivStar4";
        break missingId;
      }

      id = R.id.ivStar5;
      ImageView ivStar5 = rootView.findViewById(id);
      if (ivStar5 == null) {
        missingId = "ivStar5";
        break missingId;
      }

      // The LinearLayout fields follow the same rule: the view under each ID must be a
      // LinearLayout or a subclass of it, or the assignment fails with ClassCastException.
      id = R.id.llAddAppraise;
      LinearLayout llAddAppraise = rootView.findViewById(id);
      if (llAddAppraise == null) {
        missingId = "llAddAppraise";
        break missingId;
      }

      id = R.id.llAddImg;
      LinearLayout llAddImg = rootView.findViewById(id);
      if (llAddImg == null) {
        missingId = "llAddImg";
        break missingId;
      }

      id = R.id.llAddImgBusiness1;
      LinearLayout llAddImgBusiness1 = rootView.findViewById(id);
      if (llAddImgBusiness1 == null) {
        missingId = "llAddImgBusiness1";
        break missingId;
      }

      id = R.id.llAddImgBusiness2;
      LinearLayout llAddImgBusiness2 = rootView.findViewById(id);
      if (llAddImgBusiness2 == null) {
        missingId = "llAddImgBusiness2";
        break missingId;
      }

      id = R.id.llAppraise;
      LinearLayout llAppraise = rootView.findViewById(id);
      if (llAppraise == null) {
        missingId = "llAppraise";
        break missingId;
      }

      id = R.id.llBusiness1;
      LinearLayout llBusiness1 = rootView.findViewById(id);
      if (llBusiness1 == null) {
        missingId = "llBusiness1";
        break missingId;
      }

      id = R.id.llBusiness2;
      LinearLayout llBusiness2 = rootView.findViewById(id);
      if (llBusiness2 == null) {
        missingId = "llBusiness2";
        break missingId;
      }

      id = R.id.llTopImg;
      LinearLayout llTopImg = rootView.findViewById(id);
      if (llTopImg == null) {
        missingId = "llTopImg";
        break missingId;
      }

      id = R.id.tvAddContent;
      TextView tvAddContent = rootView.findViewById(id);
      if (tvAddContent == null) {
        missingId = "tvAddContent";
        break missingId;
      }

      id = R.id.tvAddTime;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        missingId = "tvAddTime";
        break missingId;
      }

      id = R.id.tvBusiness1;
      TextView tvBusiness1 = rootView.findViewById(id);
      if (tvBusiness1 == null) {
        missingId = "tvBusiness1";
        break missingId;
      }

      id = R.id.tvBusiness2;
      TextView tvBusiness2 = rootView.findViewById(id);
      if (tvBusiness2 == null) {
        missingId = "tvBusiness2";
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // Reached only when all 32 lookups returned views. The cast needs the root itself to be a
      // ConstraintLayout, and it is checked only after every child lookup has succeeded.
      return new ItemMallAppraiseBinding((ConstraintLayout) rootView, ivAddIcon1, ivAddIcon2,
          ivAddIcon3, ivAddIconBusiness11, ivAddIconBusiness12, ivAddIconBusiness13,
          ivAddIconBusiness21, ivAddIconBusiness22, ivAddIconBusiness23, ivHead, ivIcon1, ivIcon2,
          ivIcon3, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llAddAppraise, llAddImg,
          llAddImgBusiness1, llAddImgBusiness2, llAppraise, llBusiness1, llBusiness2, llTopImg,
          tvAddContent, tvAddTime, tvBusiness1, tvBusiness2, tvContent, tvName);
    }
    // Reached only through a break, with missingId set by the failed step. For example, when
    // tvName is absent the message reads "Missing required view with ID: tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
