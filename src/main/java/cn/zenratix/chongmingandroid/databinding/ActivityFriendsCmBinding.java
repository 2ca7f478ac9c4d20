/*
 * Gives typed access to the three entries of the activity_friends_cm layout under its
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds the entries by id in order, wraps the included title subtree in a
 * CustomToolbarBinding, and hands all of them to the private constructor; a missing entry stops
 * bind with an exception naming its field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public final class ActivityFriendsCmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses CustomToolbarBinding, not the no-shadow variant used by the exchange-gift bindings,
   * though the include id is the same.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityFriendsCmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull XRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friends_cm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsCmBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // The toolbar binding is built before refreshLayout and rvContent are checked, and is
      // dropped if either is missing.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a ConstraintLayout.
      return new ActivityFriendsCmBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          refreshLayout, rvContent);
    }
    // For example, a tree without R.id.rvContent fails with "Missing required view with ID:
    // rvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
