/*
 * Exposes the nine child views of the head_mall_group_detail layout as final public fields under a
 * ConstraintLayout root, including the app's own MallProductListView and MalGroupTimeView. inflate
 * creates the tree, attaches it to a parent only on request, and delegates to bind; bind can also
 * wrap an already inflated tree. bind resolves every id in declaration order before constructing
 * the binding. A single absent view aborts the whole bind with a NullPointerException, so every
 * field of a returned binding is non-null.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MalGroupTimeView;
import cn.zenratix.chongmingandroid.shop.view.MallProductListView;

public final class HeadMallGroupDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGroupListTips;

  @NonNull
  public final LinearLayout llGroupShare;

  @NonNull
  public final MallProductListView mallProductView;

  @NonNull
  public final RecyclerView rvHeadList;

  @NonNull
  public final MalGroupTimeView timeView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGroupShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any widget that carries the viewSpace id.
   */
  @NonNull
  public final View viewSpace;

  private HeadMallGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGroupListTips, @NonNull LinearLayout llGroupShare,
      @NonNull MallProductListView mallProductView, @NonNull RecyclerView rvHeadList,
      @NonNull MalGroupTimeView timeView, @NonNull TextView tvDesc,
      @NonNull TextView tvGroupShare, @NonNull TextView tvTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.llGroupListTips = llGroupListTips;
    this.llGroupShare = llGroupShare;
    this.mallProductView = mallProductView;
    this.rvHeadList = rvHeadList;
    this.timeView = timeView;
    this.tvDesc = tvDesc;
    this.tvGroupShare = tvGroupShare;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMallGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent, and its root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMallGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_mall_group_detail, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent even though
    // the parameter is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMallGroupDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null breaks out with missingId still naming that
    // view. If both timeView and tvTitle were absent, the message names only timeView.
    missingId: {
      missingId = "llGroupListTips";
      LinearLayout llGroupListTips = rootView.findViewById(R.id.llGroupListTips);
      if (llGroupListTips == null) {
        break missingId;
      }

      missingId = "llGroupShare";
      LinearLayout llGroupShare = rootView.findViewById(R.id.llGroupShare);
      if (llGroupShare == null) {
        break missingId;
      }

      missingId = "mallProductView";
      MallProductListView mallProductView = rootView.findViewById(R.id.mallProductView);
      if (mallProductView == null) {
        break missingId;
      }

      missingId = "rvHeadList";
      RecyclerView rvHeadList = rootView.findViewById(R.id.rvHeadList);
      if (rvHeadList == null) {
        break missingId;
      }

      missingId = "timeView";
      MalGroupTimeView timeView = rootView.findViewById(R.id.timeView);
      if (timeView == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvGroupShare";
      TextView tvGroupShare = rootView.findViewById(R.id.tvGroupShare);
      if (tvGroupShare == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewSpace";
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException instead.
      return new HeadMallGroupDetailBinding((ConstraintLayout) rootView, llGroupListTips,
          llGroupShare, mallProductView, rvHeadList, timeView, tvDesc, tvGroupShare, tvTitle,
          viewSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
