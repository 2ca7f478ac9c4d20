/*
 * Holds the three required views of the activity_mine_pet_grow_up_album layout, with the view at
 * top_bar wrapped as a CustomToolbarBinding. Both inflate methods end in bind, and bind either
 * returns an object with every field filled or throws, naming the first view it could not find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.telvelix.view.VpRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * getRoot returns the root typed as LinearLayout; instances come only from bind.
 */
public final class ActivityMinePetGrowUpAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VpRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final CustomToolbarBinding topBar;

  private ActivityMinePetGrowUpAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull VpRecyclerView recyclerview, @NonNull SmartRefreshLayout refresh,
      @NonNull CustomToolbarBinding topBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePetGrowUpAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as the three-argument form with no parent, so no layout parameters come from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePetGrowUpAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_pet_grow_up_album, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePetGrowUpAlbumBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order recyclerview, refresh, topBar; the first null sets missingId and
    // breaks to the throw, which gives for example "Missing required view with ID: refresh".
    missingId: {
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

      // The toolbar id comes from the com.ypx.imagepicker R class, not from R.id.
      id = com.ypx.imagepicker.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        missingId = "topBar";
        break missingId;
      }
      CustomToolbarBinding binding_topBar = CustomToolbarBinding.bind(topBar);

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityMinePetGrowUpAlbumBinding((LinearLayout) rootView, recyclerview, refresh,
          binding_topBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
