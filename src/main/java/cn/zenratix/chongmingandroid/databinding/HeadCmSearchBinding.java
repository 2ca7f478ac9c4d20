/*
 * Gives typed access to the head_cm_search layout, whose CardView root holds a ConvenientBanner
 * and a second CardView. Both inflate overloads end in bind, which resolves the two views by ID
 * and throws naming the first absent one. Otherwise it returns a holder that never changes.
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

public final class HeadCmSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConvenientBanner bannerHeader;

  /**
   * Same class as the root but a separate reference. bind fills it from findViewById, which
   * searches the root itself as well as its descendants.
   */
  @NonNull
  public final CardView cvBanner;

  private HeadCmSearchBinding(@NonNull CardView rootView, @NonNull ConvenientBanner bannerHeader,
      @NonNull CardView cvBanner) {
    this.rootView = rootView;
    this.bannerHeader = bannerHeader;
    this.cvBanner = cvBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the CardView root is returned. With attachToParent true, the
    // root is added to parent next, so parent must be non-null.
    View root = inflater.inflate(R.layout.head_cm_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCmSearchBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // bannerHeader is checked before cvBanner, and that order decides which name the exception
    // reports.
    missingId: {
      id = R.id.bannerHeader;
      ConvenientBanner bannerHeader = rootView.findViewById(id);
      if (bannerHeader == null) {
        missingId = "bannerHeader";
        break missingId;
      }

      id = R.id.cvBanner;
      CardView cvBanner = rootView.findViewById(id);
      if (cvBanner == null) {
        missingId = "cvBanner";
        break missingId;
      }

      // The root is cast to CardView once both lookups succeed.
      return new HeadCmSearchBinding((CardView) rootView, bannerHeader, cvBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
