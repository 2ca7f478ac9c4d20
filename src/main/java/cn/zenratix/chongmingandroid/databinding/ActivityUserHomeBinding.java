/*
 * Exposes the activity_user_home layout as typed fields: a right-menu toolbar and a user-info
 * section held as nested bindings, plus a list, a refresh layout, a custom tab layout, a text view
 * and a ViewPager. inflate always routes through bind. bind resolves each id under the root in
 * declaration order, wraps the two included layouts, and constructs the binding only when all
 * seven were found. The first absent id ends binding with a NullPointerException carrying the
 * field name.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The root is a LinearLayout, so bind casts to that type and getRoot returns it.
 */
public final class ActivityUserHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included toolbar with id includeTopTitle, built with ToolbarRightMenuBinding,
   * not CustomToolbarBinding.
   */
  @NonNull
  public final ToolbarRightMenuBinding includeTopTitle;

  @NonNull
  public final LayoutUserInfoBinding layoutInfo;

  @NonNull
  public final RecyclerView recyclerAddPets;

  /**
   * Found under the resource id refresh_personal; the field name is used only in the missing-view
   * message.
   */
  @NonNull
  public final SmartRefreshLayout refreshPersonal;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvNoPet;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUserHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarRightMenuBinding includeTopTitle, @NonNull LayoutUserInfoBinding layoutInfo,
      @NonNull RecyclerView recyclerAddPets, @NonNull SmartRefreshLayout refreshPersonal,
      @NonNull XTabLayout tabLayout, @NonNull TextView tvNoPet, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.layoutInfo = layoutInfo;
    this.recyclerAddPets = recyclerAddPets;
    this.refreshPersonal = refreshPersonal;
    this.tabLayout = tabLayout;
    this.tvNoPet = tvNoPet;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching is handled
    // just below.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id it cannot find, so fixing one reported miss can reveal the next one on a
   * later run.
   */
  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      missingId = "includeTopTitle";
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested bind performs its own lookups inside the toolbar and may throw before
      // layoutInfo is checked.
      ToolbarRightMenuBinding binding_includeTopTitle = ToolbarRightMenuBinding.bind(includeTopTitle);

      missingId = "layoutInfo";
      id = R.id.layoutInfo;
      View layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }
      LayoutUserInfoBinding binding_layoutInfo = LayoutUserInfoBinding.bind(layoutInfo);

      missingId = "recyclerAddPets";
      // Resource ids recycler_add_pets and tv_no_pet use underscores while missingId records the
      // camel-case field names.
      id = R.id.recycler_add_pets;
      RecyclerView recyclerAddPets = rootView.findViewById(id);
      if (recyclerAddPets == null) {
        break missingId;
      }

      missingId = "refreshPersonal";
      id = R.id.refresh_personal;
      SmartRefreshLayout refreshPersonal = rootView.findViewById(id);
      if (refreshPersonal == null) {
        break missingId;
      }

      missingId = "tabLayout";
      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvNoPet";
      id = R.id.tv_no_pet;
      TextView tvNoPet = rootView.findViewById(id);
      if (tvNoPet == null) {
        break missingId;
      }

      missingId = "viewPager";
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityUserHomeBinding((LinearLayout) rootView, binding_includeTopTitle,
          binding_layoutInfo, recyclerAddPets, refreshPersonal, tabLayout, tvNoPet, viewPager);
    }
    // Runs only after a break; for example, a layout without the ViewPager yields Missing required
    // view with ID: viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
