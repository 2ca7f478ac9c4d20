/*
 * Binds the activity_mine_tickling_list layout: a RelativeLayout root holding an included toolbar,
 * a SmartRefreshLayout, a RecyclerView and a reply TextView. Both inflate overloads end in bind.
 * bind resolves those four children by id and returns a binding only when none of them is missing.
 * Otherwise it throws NullPointerException naming the missing field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMineTicklingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final SmartRefreshLayout refreshContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvReply;

  private ActivityMineTicklingListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle,
      @NonNull SmartRefreshLayout refreshContent, @NonNull RecyclerView rvContent,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.refreshContent = refreshContent;
    this.rvContent = rvContent;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTicklingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, so the null parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTicklingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the inflated root rather than the parent. A
    // caller that sets attachToParent must pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_tickling_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTicklingListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so if several views are absent, the message names the earliest
      // one, e.g. includeTopTitle before tvReply.
      id = R.id.includeTopTitle;
      missingId = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.refreshContent;
      missingId = "refreshContent";
      SmartRefreshLayout refreshContent = rootView.findViewById(id);
      if (refreshContent == null) {
        break missingId;
      }

      id = R.id.rvContent;
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvReply;
      missingId = "tvReply";
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      return new ActivityMineTicklingListBinding((RelativeLayout) rootView, binding_includeTopTitle,
          refreshContent, rvContent, tvReply);
    }
    // Reached only after a break. missingId then holds the name assigned just before the lookup
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
