/*
 * Binds the dailog_share_discover layout, whose root is the app's own RCRelativeLayout, to two
 * RecyclerViews and a cancel text. The inflate overloads build the tree and hand its root to bind,
 * which resolves the three children by id and throws on the first one missing. Adapters and
 * listeners are not set here; callers use the public fields after binding.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class DailogShareDiscoverBinding implements ViewBinding {
  /**
   * The root is the app's RCRelativeLayout, and getRoot returns it with that type, so callers
   * reach its own API without a cast.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerOther;

  @NonNull
  public final RecyclerView recyclerShare;

  @NonNull
  public final TextView tvCancel;

  private DailogShareDiscoverBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RecyclerView recyclerOther, @NonNull RecyclerView recyclerShare,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerOther = recyclerOther;
    this.recyclerShare = recyclerShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogShareDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogShareDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the returned view is the RCRelativeLayout root rather than
    // parent. attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dailog_share_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogShareDiscoverBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // The order recycler_other, recycler_share, tv_cancel decides the reported name: if both
    // recyclers are absent, only "recyclerOther" is named.
    missingId: {
      missingId = "recyclerOther";
      RecyclerView recyclerOther = rootView.findViewById(R.id.recycler_other);
      if (recyclerOther == null) {
        break missingId;
      }

      missingId = "recyclerShare";
      RecyclerView recyclerShare = rootView.findViewById(R.id.recycler_share);
      if (recyclerShare == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the passed root to be an RCRelativeLayout; any other view throws
      // ClassCastException.
      return new DailogShareDiscoverBinding((RCRelativeLayout) rootView, recyclerOther,
          recyclerShare, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
