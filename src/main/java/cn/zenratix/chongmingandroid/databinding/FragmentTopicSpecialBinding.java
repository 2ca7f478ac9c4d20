/*
 * Gives typed access to the two children of the fragment_topic_special layout, an XRefreshLayout
 * and a RecyclerView, under a ConstraintLayout root. inflate creates the tree and passes its root
 * to bind. bind resolves both views by ID and returns a holder whose fields never change, or
 * throws if either view is missing.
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

public final class FragmentTopicSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentTopicSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRefreshLayout refreshLayout, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root comes back. Attaching, when requested, is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topic_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicSpecialBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // refreshLayout is checked first, so when both views are absent the message names only
    // refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      // A view under this ID of a class other than XRefreshLayout fails this assignment with
      // ClassCastException.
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

      // The ConstraintLayout cast runs only after both lookups have returned views.
      return new FragmentTopicSpecialBinding((ConstraintLayout) rootView, refreshLayout, rvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
