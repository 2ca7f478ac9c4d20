/*
 * Gives typed access to the item_mall_home_banner_ad layout. Its ConstraintLayout root holds a
 * content container, three banner images, three rounded images, two linear layouts and three
 * RCRelativeLayout containers. The inflate methods create the root and delegate to bind, which
 * looks up all twelve children in a fixed order and passes them, with the root, to the private
 * constructor. Any lookup failure aborts the whole bind, so no instance exists with a child left
 * unset. The fields are public and final, so callers read the views directly and cannot swap them
 * after binding.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMallHomeBannerAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBanner1;

  @NonNull
  public final ImageView ivBanner2;

  @NonNull
  public final ImageView ivBanner3;

  @NonNull
  public final RoundedImageView ivThree1;

  @NonNull
  public final RoundedImageView ivThree2;

  @NonNull
  public final RoundedImageView ivThree3;

  @NonNull
  public final LinearLayout llBannerThree;

  @NonNull
  public final LinearLayout llSmall;

  @NonNull
  public final RCRelativeLayout rlContent1;

  @NonNull
  public final RCRelativeLayout rlContent2;

  @NonNull
  public final RCRelativeLayout rlContent3;

  private ItemMallHomeBannerAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBanner1,
      @NonNull ImageView ivBanner2, @NonNull ImageView ivBanner3,
      @NonNull RoundedImageView ivThree1, @NonNull RoundedImageView ivThree2,
      @NonNull RoundedImageView ivThree3, @NonNull LinearLayout llBannerThree,
      @NonNull LinearLayout llSmall, @NonNull RCRelativeLayout rlContent1,
      @NonNull RCRelativeLayout rlContent2, @NonNull RCRelativeLayout rlContent3) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.ivBanner3 = ivBanner3;
    this.ivThree1 = ivThree1;
    this.ivThree2 = ivThree2;
    this.ivThree3 = ivThree3;
    this.llBannerThree = llBannerThree;
    this.llSmall = llSmall;
    this.rlContent1 = rlContent1;
    this.rlContent2 = rlContent2;
    this.rlContent3 = rlContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, so adding it to a container brings all twelve children
    // along.
    return rootView;
  }

  @NonNull
  public static ItemMallHomeBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params; the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params for that container.
    // Attach off makes the call return the root itself rather than the parent, and attaching
    // happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.item_mall_home_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeBannerAdBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block gives all twelve checks one shared exit: the first child not found sets
    // missingId and breaks to the throw. With ivThree2 absent, the six lookups after it are never
    // run and the message ends in ivThree2.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        missingId = "clContent";
        break missingId;
      }

      id = R.id.ivBanner1;
      ImageView ivBanner1 = rootView.findViewById(id);
      if (ivBanner1 == null) {
        missingId = "ivBanner1";
        break missingId;
      }

      id = R.id.ivBanner2;
      ImageView ivBanner2 = rootView.findViewById(id);
      if (ivBanner2 == null) {
        missingId = "ivBanner2";
        break missingId;
      }

      id = R.id.ivBanner3;
      ImageView ivBanner3 = rootView.findViewById(id);
      if (ivBanner3 == null) {
        missingId = "ivBanner3";
        break missingId;
      }

      id = R.id.ivThree1;
      RoundedImageView ivThree1 = rootView.findViewById(id);
      if (ivThree1 == null) {
        missingId = "ivThree1";
        break missingId;
      }

      id = R.id.ivThree2;
      RoundedImageView ivThree2 = rootView.findViewById(id);
      if (ivThree2 == null) {
        missingId = "ivThree2";
        break missingId;
      }

      id = R.id.ivThree3;
      RoundedImageView ivThree3 = rootView.findViewById(id);
      if (ivThree3 == null) {
        missingId = "ivThree3";
        break missingId;
      }

      id = R.id.llBannerThree;
      LinearLayout llBannerThree = rootView.findViewById(id);
      if (llBannerThree == null) {
        missingId = "llBannerThree";
        break missingId;
      }

      id = R.id.llSmall;
      LinearLayout llSmall = rootView.findViewById(id);
      if (llSmall == null) {
        missingId = "llSmall";
        break missingId;
      }

      id = R.id.rlContent1;
      RCRelativeLayout rlContent1 = rootView.findViewById(id);
      if (rlContent1 == null) {
        missingId = "rlContent1";
        break missingId;
      }

      id = R.id.rlContent2;
      RCRelativeLayout rlContent2 = rootView.findViewById(id);
      if (rlContent2 == null) {
        missingId = "rlContent2";
        break missingId;
      }

      id = R.id.rlContent3;
      RCRelativeLayout rlContent3 = rootView.findViewById(id);
      if (rlContent3 == null) {
        missingId = "rlContent3";
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root type throws
      // ClassCastException even when all twelve children were found.
      return new ItemMallHomeBannerAdBinding((ConstraintLayout) rootView, clContent, ivBanner1,
          ivBanner2, ivBanner3, ivThree1, ivThree2, ivThree3, llBannerThree, llSmall, rlContent1,
          rlContent2, rlContent3);
    }
    // Reached only through a break, so missingId is always assigned here; the message names the
    // field, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
