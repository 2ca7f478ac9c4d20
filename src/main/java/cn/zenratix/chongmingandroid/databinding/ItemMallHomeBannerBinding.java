/*
 * Gives typed access to the item_mall_home_banner layout: a CardView root holding a
 * ConvenientBanner and a second CardView. The inflate methods create the root and pass it to bind,
 * which resolves both children before calling the private constructor.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.bigkoo.convenientbanner.ConvenientBanner;

public final class ItemMallHomeBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConvenientBanner bannerHeaderProductDetail;

  @NonNull
  public final CardView cvBanner;

  private ItemMallHomeBannerBinding(@NonNull CardView rootView,
      @NonNull ConvenientBanner bannerHeaderProductDetail, @NonNull CardView cvBanner) {
    this.rootView = rootView;
    this.bannerHeaderProductDetail = bannerHeaderProductDetail;
    this.cvBanner = cvBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off in the inflater so the call returns the layout root, not the parent, and bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.item_mall_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The resource is named banner_header_product_detail, but a missing view is reported under
      // the field name bannerHeaderProductDetail.
      id = R.id.banner_header_product_detail;
      ConvenientBanner bannerHeaderProductDetail = rootView.findViewById(id);
      if (bannerHeaderProductDetail == null) {
        missingId = "bannerHeaderProductDetail";
        break missingId;
      }

      id = R.id.cvBanner;
      // findViewById also checks the root itself, so if the root carried this id, cvBanner would
      // be the same CardView as rootView.
      CardView cvBanner = rootView.findViewById(id);
      if (cvBanner == null) {
        missingId = "cvBanner";
        break missingId;
      }

      return new ItemMallHomeBannerBinding((CardView) rootView, bannerHeaderProductDetail, cvBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
