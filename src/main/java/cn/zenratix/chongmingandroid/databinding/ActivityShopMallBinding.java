/*
 * Gives typed access to the views of the activity_shop_mall layout, including a title bar that is
 * itself wrapped in a nested binding. inflate builds the tree and passes its root to bind. bind
 * finds fourteen views in a fixed order, stops at the first one that is absent, and builds the
 * object only once all are present. All fields are final and set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.condition_view.CMSearchConditionView;
import com.synolio.view.refresh.XRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShopMallBinding implements ViewBinding {
  /**
   * Root of the layout, a ConstraintLayout; bind casts its argument to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding of the included title layout, so the title's views are reached
   * through this field's own members rather than looked up here.
   */
  @NonNull
  public final ImportTopTitleBinding importTitle;

  @NonNull
  public final RoundedImageView ivShopIcon;

  /**
   * Five separate star images, ivShopStar1 through ivShopStar5, each bound to its own id; nothing
   * in this binding links them to tvShopScore.
   */
  @NonNull
  public final ImageView ivShopStar1;

  @NonNull
  public final ImageView ivShopStar2;

  @NonNull
  public final ImageView ivShopStar3;

  @NonNull
  public final ImageView ivShopStar4;

  @NonNull
  public final ImageView ivShopStar5;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlShopContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CMSearchConditionView scContent;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  @NonNull
  public final TextView tvShopStatus;

  private ActivityShopMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImportTopTitleBinding importTitle, @NonNull RoundedImageView ivShopIcon,
      @NonNull ImageView ivShopStar1, @NonNull ImageView ivShopStar2, @NonNull ImageView ivShopStar3,
      @NonNull ImageView ivShopStar4, @NonNull ImageView ivShopStar5,
      @NonNull XRefreshLayout refreshLayout, @NonNull RelativeLayout rlShopContent,
      @NonNull RecyclerView rvContent, @NonNull CMSearchConditionView scContent,
      @NonNull TextView tvShopName, @NonNull TextView tvShopScore, @NonNull TextView tvShopStatus) {
    this.rootView = rootView;
    this.importTitle = importTitle;
    this.ivShopIcon = ivShopIcon;
    this.ivShopStar1 = ivShopStar1;
    this.ivShopStar2 = ivShopStar2;
    this.ivShopStar3 = ivShopStar3;
    this.ivShopStar4 = ivShopStar4;
    this.ivShopStar5 = ivShopStar5;
    this.refreshLayout = refreshLayout;
    this.rlShopContent = rlShopContent;
    this.rvContent = rvContent;
    this.scContent = scContent;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
    this.tvShopStatus = tvShopStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root by hand below, so bind receives the
    // layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_shop_mall, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMallBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "importTitle";
      // The included layout is found first as a plain View under id importTitle, so its null check
      // works like every other lookup.
      View importTitle = rootView.findViewById(R.id.importTitle);
      if (importTitle == null) {
        break missingId;
      }
      // The nested binding is made right after the null check and before ivShopIcon or any later
      // view is looked up; it resolves the title's views against that subtree only.
      ImportTopTitleBinding binding_importTitle = ImportTopTitleBinding.bind(importTitle);

      missingId = "ivShopIcon";
      RoundedImageView ivShopIcon = rootView.findViewById(R.id.ivShopIcon);
      if (ivShopIcon == null) {
        break missingId;
      }

      missingId = "ivShopStar1";
      ImageView ivShopStar1 = rootView.findViewById(R.id.ivShopStar1);
      if (ivShopStar1 == null) {
        break missingId;
      }

      missingId = "ivShopStar2";
      ImageView ivShopStar2 = rootView.findViewById(R.id.ivShopStar2);
      if (ivShopStar2 == null) {
        break missingId;
      }

      missingId = "ivShopStar3";
      ImageView ivShopStar3 = rootView.findViewById(R.id.ivShopStar3);
      if (ivShopStar3 == null) {
        break missingId;
      }

      missingId = "ivShopStar4";
      ImageView ivShopStar4 = rootView.findViewById(R.id.ivShopStar4);
      if (ivShopStar4 == null) {
        break missingId;
      }

      missingId = "ivShopStar5";
      ImageView ivShopStar5 = rootView.findViewById(R.id.ivShopStar5);
      if (ivShopStar5 == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      XRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlShopContent";
      RelativeLayout rlShopContent = rootView.findViewById(R.id.rlShopContent);
      if (rlShopContent == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "scContent";
      CMSearchConditionView scContent = rootView.findViewById(R.id.scContent);
      if (scContent == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "tvShopScore";
      TextView tvShopScore = rootView.findViewById(R.id.tvShopScore);
      if (tvShopScore == null) {
        break missingId;
      }

      missingId = "tvShopStatus";
      TextView tvShopStatus = rootView.findViewById(R.id.tvShopStatus);
      if (tvShopStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityShopMallBinding((ConstraintLayout) rootView, binding_importTitle,
          ivShopIcon, ivShopStar1, ivShopStar2, ivShopStar3, ivShopStar4, ivShopStar5, refreshLayout,
          rlShopContent, rvContent, scContent, tvShopName, tvShopScore, tvShopStatus);
    }
    // Example: with no scContent in the layout, the ten lookups before it pass, and the message
    // ends in "scContent"; the views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
