/*
 * Binds the item_mall_home_index_three layout, a LinearLayout root holding three RoundedImageView
 * children and a nested LinearLayout, to public fields. inflate creates the view tree and passes
 * it to bind. bind can also wrap a tree inflated elsewhere, and it is the only path that
 * constructs the class.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMallHomeIndexThreeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView ivImg1;

  public final RoundedImageView ivImg2;

  public final RoundedImageView ivImg3;

  public final LinearLayout llBannerThree;

  private ItemMallHomeIndexThreeBinding(LinearLayout rootView,
      RoundedImageView ivImg1, RoundedImageView ivImg2,
      RoundedImageView ivImg3, LinearLayout llBannerThree) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llBannerThree = llBannerThree;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMallHomeIndexThreeBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and attachToParent
    // false keeps the null parent from being used.
    return inflate(inflater, null, false);
  }

  public static ItemMallHomeIndexThreeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_home_index_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent only the first is reported; for
   * example, a layout lacking both ivImg2 and llBannerThree throws with ID ivImg2.
   */
  public static ItemMallHomeIndexThreeBinding bind(View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "ivImg1";
      RoundedImageView ivImg1 = rootView.findViewById(R.id.ivImg1);
      if (ivImg1 == null) {
        break missingId;
      }

      missingId = "ivImg2";
      RoundedImageView ivImg2 = rootView.findViewById(R.id.ivImg2);
      if (ivImg2 == null) {
        break missingId;
      }

      missingId = "ivImg3";
      RoundedImageView ivImg3 = rootView.findViewById(R.id.ivImg3);
      if (ivImg3 == null) {
        break missingId;
      }

      missingId = "llBannerThree";
      LinearLayout llBannerThree = rootView.findViewById(R.id.llBannerThree);
      if (llBannerThree == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMallHomeIndexThreeBinding((LinearLayout) rootView, ivImg1, ivImg2, ivImg3,
          llBannerThree);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
