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

/**
 * A view binding class for {@link androidx.constraintlayout.widget.ConstraintLayout} objects,
 * based on the layout {@code view_head_search}.
 */
public final class ViewHeadSearchBinding implements ViewBinding {
  /**
   * The root view of this binding class. Use {@link #getRoot()} rather than this instance variable
   * to comply with {@link ViewBinding#getRoot()} and avoid direct access to instance variables.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** A {@link ConvenientBanner} view from the inflated hierarchy. */
  @NonNull
  public final ConvenientBanner bannerHeaderSearch;

  /** A {@link ConstraintLayout} view from the inflated hierarchy. */
  @NonNull
  public final ConstraintLayout clBannerContent;

  /** A {@link CardView} view from the inflated hierarchy. */
  @NonNull
  public final CardView cvBannerHeaderSearch;

  /** A {@link CardView} view from the inflated hierarchy. */
  @NonNull
  public final CardView cvNormalHeaderSearch;

  /** A {@link ConvenientBanner} view from the inflated hierarchy. */
  @NonNull
  public final ConvenientBanner normalHeaderSearch;

  /** A {@link RecyclerView} view from the inflated hierarchy. */
  @NonNull
  public final RecyclerView rvBannerIndicator;

  private ViewHeadSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner bannerHeaderSearch, @NonNull ConstraintLayout clBannerContent,
      @NonNull CardView cvBannerHeaderSearch, @NonNull CardView cvNormalHeaderSearch,
      @NonNull ConvenientBanner normalHeaderSearch, @NonNull RecyclerView rvBannerIndicator) {
    this.rootView = rootView;
    this.bannerHeaderSearch = bannerHeaderSearch;
    this.clBannerContent = clBannerContent;
    this.cvBannerHeaderSearch = cvBannerHeaderSearch;
    this.cvNormalHeaderSearch = cvNormalHeaderSearch;
    this.normalHeaderSearch = normalHeaderSearch;
    this.rvBannerIndicator = rvBannerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a parent.
   */
  @NonNull
  public static ViewHeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy (if <em>attachToParent</em> is true),
   *                or else simply an object that provides a set of LayoutParams values for the
   *                root of the returned hierarchy (if <em>attachToParent</em> is false.)
   *
   */
  @NonNull
  public static ViewHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added below, so bind receives this layout's root
    // whatever the parent is.
    View root = inflater.inflate(R.layout.view_head_search, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ViewHeadSearchBinding}.
   */
  @NonNull
  public static ViewHeadSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    // Checks the six views in declaration order and stops at the first missing one; the exception
    // names only that view.
    missingChecks: {
      // Uses generic findViewById inference, so a view with this ID of a different type throws
      // ClassCastException here instead of being reported as missing.
      ConvenientBanner bannerHeaderSearch = rootView.findViewById(R.id.banner_header_search);
      if (bannerHeaderSearch == null) {
        missingId = "bannerHeaderSearch";
        break missingChecks;
      }
      ConstraintLayout clBannerContent = rootView.findViewById(R.id.clBannerContent);
      if (clBannerContent == null) {
        missingId = "clBannerContent";
        break missingChecks;
      }
      CardView cvBannerHeaderSearch = rootView.findViewById(R.id.cv_banner_header_search);
      if (cvBannerHeaderSearch == null) {
        missingId = "cvBannerHeaderSearch";
        break missingChecks;
      }
      CardView cvNormalHeaderSearch = rootView.findViewById(R.id.cv_normal_header_search);
      if (cvNormalHeaderSearch == null) {
        missingId = "cvNormalHeaderSearch";
        break missingChecks;
      }
      ConvenientBanner normalHeaderSearch = rootView.findViewById(R.id.normal_header_search);
      if (normalHeaderSearch == null) {
        missingId = "normalHeaderSearch";
        break missingChecks;
      }
      RecyclerView rvBannerIndicator = rootView.findViewById(R.id.rv_banner_indicator);
      if (rvBannerIndicator == null) {
        missingId = "rvBannerIndicator";
        break missingChecks;
      }
      // All six children are non-null at this point; the cast still requires a ConstraintLayout
      // root.
      return new ViewHeadSearchBinding((ConstraintLayout) rootView, bannerHeaderSearch, clBannerContent,
          cvBannerHeaderSearch, cvNormalHeaderSearch, normalHeaderSearch, rvBannerIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
