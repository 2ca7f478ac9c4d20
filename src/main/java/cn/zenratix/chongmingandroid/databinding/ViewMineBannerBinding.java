/*
 * Binds the mine banner layout, whose root is an RCRelativeLayout, to a ConvenientBanner and a
 * second RCRelativeLayout reference. Both inflate overloads delegate to bind, which looks the two
 * views up by id and builds the object only if both are present.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;

public final class ViewMineBannerBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ConvenientBanner bannerMine;

  /**
   * findViewById also tests the view it is called on. So if the root itself carries
   * R.id.rlBannerMine, this field and getRoot return the same object.
   */
  @NonNull
  public final RCRelativeLayout rlBannerMine;

  private ViewMineBannerBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ConvenientBanner bannerMine, @NonNull RCRelativeLayout rlBannerMine) {
    this.rootView = rootView;
    this.bannerMine = bannerMine;
    this.rlBannerMine = rlBannerMine;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_mine_banner, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineBannerBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one not found ends the block and is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.bannerMine;
      missingId = "bannerMine";
      ConvenientBanner bannerMine = rootView.findViewById(id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.rlBannerMine;
      missingId = "rlBannerMine";
      RCRelativeLayout rlBannerMine = rootView.findViewById(id);
      if (rlBannerMine == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout or a subclass, otherwise this cast throws
      // ClassCastException after both lookups have succeeded.
      return new ViewMineBannerBinding((RCRelativeLayout) rootView, bannerMine, rlBannerMine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
