/*
 * Binds the pet health fragment layout, whose root is a ConstraintLayout, to six final view
 * fields: an XRefreshLayout, a RelativeLayout, a RecyclerView and three TextViews. Callers either
 * inflate, which builds the tree from R.layout.fragment_mine_pet_healthy and then delegates to
 * bind, or call bind on a root they already hold. bind checks each id in field order and
 * constructs the object only when all six are present. Otherwise it throws a NullPointerException
 * that names the first absent field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public final class FragmentMinePetHealthyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMsgOpen;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvMsgOpen;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemind;

  private FragmentMinePetHealthyBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRefreshLayout refreshLayout, @NonNull RelativeLayout rlMsgOpen,
      @NonNull RecyclerView rvContent, @NonNull TextView tvMsgOpen, @NonNull TextView tvRecord,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlMsgOpen = rlMsgOpen;
    this.rvContent = rvContent;
    this.tvMsgOpen = tvMsgOpen;
    this.tvRecord = tvRecord;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePetHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any hierarchy, and the caller is responsible for adding
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePetHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of through the inflater, so the returned root is
    // always the inflated ConstraintLayout and never the parent.
    View root = inflater.inflate(R.layout.fragment_mine_pet_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePetHealthyBinding bind(@NonNull View rootView) {
    // id stays unassigned on the success path because that path returns inside the labelled block.
    // The throw after the block is reached only through a break, and each break follows an
    // assignment to id.
    String id;
    missingId: {
      XRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = "refreshLayout";
        break missingId;
      }

      RelativeLayout rlMsgOpen = rootView.findViewById(R.id.rlMsgOpen);
      if (rlMsgOpen == null) {
        id = "rlMsgOpen";
        break missingId;
      }

      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        id = "rvContent";
        break missingId;
      }

      TextView tvMsgOpen = rootView.findViewById(R.id.tvMsgOpen);
      if (tvMsgOpen == null) {
        id = "tvMsgOpen";
        break missingId;
      }

      TextView tvRecord = rootView.findViewById(R.id.tvRecord);
      if (tvRecord == null) {
        id = "tvRecord";
        break missingId;
      }

      // Last of six checks; a layout lacking both tvRecord and tvRemind reports only tvRecord,
      // because the break at the first null ends the checks.
      TextView tvRemind = rootView.findViewById(R.id.tvRemind);
      if (tvRemind == null) {
        id = "tvRemind";
        break missingId;
      }

      // Reached only when all six lookups were non-null; rootView must itself be a
      // ConstraintLayout or the cast throws.
      return new FragmentMinePetHealthyBinding((ConstraintLayout) rootView, refreshLayout,
          rlMsgOpen, rvContent, tvMsgOpen, tvRecord, tvRemind);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
