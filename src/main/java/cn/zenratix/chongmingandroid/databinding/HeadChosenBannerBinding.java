/*
 * Gives typed access to the head_chosen_banner layout, a RelativeLayout root containing a
 * ConvenientBanner and another RelativeLayout. inflate creates the tree and passes its root to
 * bind. bind finds both children by ID and either returns a holder with final fields or throws
 * naming the first one missing.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.bigkoo.convenientbanner.ConvenientBanner;

public final class HeadChosenBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.banner_home, but the message for a missing banner uses the field name
   * bannerHome.
   */
  @NonNull
  public final ConvenientBanner bannerHome;

  @NonNull
  public final RelativeLayout rlReport;

  private HeadChosenBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner bannerHome, @NonNull RelativeLayout rlReport) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.rlReport = rlReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadChosenBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadChosenBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.head_chosen_banner, parent, false);
    // Attaching by hand requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadChosenBannerBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // Each lookup that returns null breaks here to the throw with missingId set.
    missingId: {
      id = R.id.banner_home;
      ConvenientBanner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        missingId = "bannerHome";
        break missingId;
      }

      id = R.id.rlReport;
      RelativeLayout rlReport = rootView.findViewById(id);
      if (rlReport == null) {
        missingId = "rlReport";
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new HeadChosenBannerBinding((RelativeLayout) rootView, bannerHome, rlReport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
