/*
 * Holds the views of the head_search_banner layout: a ConvenientBanner from a third-party banner
 * library, a CardView and a RecyclerView, all under a ConstraintLayout root. inflate creates the
 * tree, optionally attaches it, and then calls bind, which resolves the three ids and wraps them.
 * A binding is either complete or not created at all, because any absent view ends bind with a
 * NullPointerException.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.bigkoo.convenientbanner.ConvenientBanner;

public final class HeadSearchBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner bannerHeaderSearch;

  @NonNull
  public final CardView cvBannerHeaderSearch;

  @NonNull
  public final RecyclerView rvBannerIndicator;

  private HeadSearchBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner bannerHeaderSearch, @NonNull CardView cvBannerHeaderSearch,
      @NonNull RecyclerView rvBannerIndicator) {
    this.rootView = rootView;
    this.bannerHeaderSearch = bannerHeaderSearch;
    this.cvBannerHeaderSearch = cvBannerHeaderSearch;
    this.rvBannerIndicator = rvBannerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the new root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value equal to the layout's root, which bind needs for
    // its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.head_search_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSearchBannerBinding bind(@NonNull View rootView) {
    String missingId;
    // A missing cv_banner_header_search, for example, yields the message "Missing required view
    // with ID: cvBannerHeaderSearch" once bannerHeaderSearch has been found.
    missingId: {
      missingId = "bannerHeaderSearch";
      ConvenientBanner bannerHeaderSearch = rootView.findViewById(R.id.banner_header_search);
      if (bannerHeaderSearch == null) {
        break missingId;
      }

      missingId = "cvBannerHeaderSearch";
      CardView cvBannerHeaderSearch = rootView.findViewById(R.id.cv_banner_header_search);
      if (cvBannerHeaderSearch == null) {
        break missingId;
      }

      missingId = "rvBannerIndicator";
      RecyclerView rvBannerIndicator = rootView.findViewById(R.id.rv_banner_indicator);
      if (rvBannerIndicator == null) {
        break missingId;
      }

      return new HeadSearchBannerBinding((ConstraintLayout) rootView, bannerHeaderSearch,
          cvBannerHeaderSearch, rvBannerIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
