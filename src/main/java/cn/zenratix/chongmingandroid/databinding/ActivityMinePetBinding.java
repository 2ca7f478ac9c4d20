/*
 * Finds the eight required views of the activity_mine_pet layout and keeps them in final fields,
 * two of them wrapped in their own binding objects. Both inflate methods end in bind, which can
 * also be given a root that was inflated elsewhere. bind walks the views in a fixed order and
 * throws on the first one it cannot find, so a returned object always has every field set.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.telvelix.view.VpRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Built only by bind through the private constructor; getRoot returns the root typed as
 * RelativeLayout.
 */
public final class ActivityMinePetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addPet;

  /**
   * A LayoutBlankBinding made from the view found at ll_blank_view, not that view itself.
   */
  @NonNull
  public final LayoutBlankBinding llBlankView;

  @NonNull
  public final LinearLayout llGrowUp;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final VpRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Its type is CustomNoShadowToolbarBinding, which is a different type from the
   * CustomToolbarNoShadowBinding used by the refund, healthy and record bindings; the two names
   * are easy to mix up.
   */
  @NonNull
  public final CustomNoShadowToolbarBinding topBar;

  private ActivityMinePetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addPet,
      @NonNull LayoutBlankBinding llBlankView, @NonNull LinearLayout llGrowUp,
      @NonNull LinearLayout llHealth, @NonNull LinearLayout llTop,
      @NonNull VpRecyclerView recyclerview, @NonNull SmartRefreshLayout refresh,
      @NonNull CustomNoShadowToolbarBinding topBar) {
    this.rootView = rootView;
    this.addPet = addPet;
    this.llBlankView = llBlankView;
    this.llGrowUp = llGrowUp;
    this.llHealth = llHealth;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only lends layout parameters; the root is attached below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup jumps out of this block to the throw with missingId set, so a layout that
    // lacks both addPet and refresh reports only addPet, the first in the order.
    missingId: {
      id = R.id.addPet;
      LinearLayout addPet = rootView.findViewById(id);
      if (addPet == null) {
        missingId = "addPet";
        break missingId;
      }

      id = R.id.ll_blank_view;
      // Fetched as a plain View and then wrapped by LayoutBlankBinding.bind; the error names the
      // field llBlankView, not the id ll_blank_view.
      View llBlankView = rootView.findViewById(id);
      if (llBlankView == null) {
        missingId = "llBlankView";
        break missingId;
      }
      LayoutBlankBinding binding_llBlankView = LayoutBlankBinding.bind(llBlankView);

      id = R.id.llGrowUp;
      LinearLayout llGrowUp = rootView.findViewById(id);
      if (llGrowUp == null) {
        missingId = "llGrowUp";
        break missingId;
      }

      id = R.id.llHealth;
      LinearLayout llHealth = rootView.findViewById(id);
      if (llHealth == null) {
        missingId = "llHealth";
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      id = R.id.recyclerview;
      VpRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        missingId = "recyclerview";
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      // This id is resolved from the com.ypx.imagepicker R class, not from the app's R like the
      // other views.
      id = com.ypx.imagepicker.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        missingId = "topBar";
        break missingId;
      }
      // The nested bind runs only after the null check passes, so it is never given null from
      // here.
      CustomNoShadowToolbarBinding binding_topBar = CustomNoShadowToolbarBinding.bind(topBar);

      // Casting to RelativeLayout throws ClassCastException if the root is some other view type.
      return new ActivityMinePetBinding((RelativeLayout) rootView, addPet, binding_llBlankView,
          llGrowUp, llHealth, llTop, recyclerview, refresh, binding_topBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
