/*
 * Gathers the five required views of the activity_mine_pet_healthy layout into final fields, among
 * them an XTabLayout, a NoScrollViewPager and the included title view wrapped in a
 * CustomToolbarNoShadowBinding. Callers get an instance from inflate or bind. inflate always ends
 * in bind, which checks the views in a fixed order and throws on the first missing one instead of
 * returning a half-filled object.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.NoScrollViewPager;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.example.myutilslibrary.view.XStatusBarHolderView;

/**
 * The private constructor makes bind the only way to build one; getRoot returns the root typed as
 * ConstraintLayout.
 */
public final class ActivityMinePetHealthyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityMinePetHealthyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarNoShadowBinding includeTopTitle, @NonNull LinearLayout llTop,
      @NonNull XTabLayout tabLayout, @NonNull XStatusBarHolderView viewStatusBarHolder,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.viewStatusBarHolder = viewStatusBarHolder;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePetHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePetHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_pet_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePetHealthyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.includeTopTitle;
      // Taken as a plain View so it can be passed to CustomToolbarNoShadowBinding.bind once it is
      // known to be non-null.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      // The resource id is view_status_bar_holder but the reported name is viewStatusBarHolder,
      // because the error text follows field names.
      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      id = R.id.vpContent;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        missingId = "vpContent";
        break missingId;
      }

      // Reached only if all five lookups succeed; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMinePetHealthyBinding((ConstraintLayout) rootView,
          binding_includeTopTitle, llTop, tabLayout, viewStatusBarHolder, vpContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
