/*
 * Binds R.layout.fragment_other: an included no-network layout, a classic header, a list and a
 * refresh layout under a ConstraintLayout root. inflate hands the root to bind, which looks up the
 * four views in a fixed order and wraps the included one in LayoutBlankDataBinding. It then either
 * calls the private constructor or throws, naming the first view not found.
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
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBlankDataBinding layoutNoNetwork;

  @NonNull
  public final ClassicsHeader otherHeader;

  @NonNull
  public final RecyclerView otherRecycler;

  @NonNull
  public final SmartRefreshLayout otherRefresh;

  /**
   * Only bind reaches this, so each field is set once from a non-null lookup.
   */
  private FragmentOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBlankDataBinding layoutNoNetwork, @NonNull ClassicsHeader otherHeader,
      @NonNull RecyclerView otherRecycler, @NonNull SmartRefreshLayout otherRefresh) {
    this.rootView = rootView;
    this.layoutNoNetwork = layoutNoNetwork;
    this.otherHeader = otherHeader;
    this.otherRecycler = otherRecycler;
    this.otherRefresh = otherRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root; a non-null parent only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup, missingId is set to that view's name, so a break reports it. If
    // layout_no_network is missing, the message ends in "layoutNoNetwork" and the later lookups
    // never run.
    missingId: {
      missingId = "layoutNoNetwork";
      View layoutNoNetwork = rootView.findViewById(R.id.layout_no_network);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The included layout's root is null-checked here, then handed to
      // LayoutBlankDataBinding.bind, so the field exposes it through that binding type.
      LayoutBlankDataBinding binding_layoutNoNetwork = LayoutBlankDataBinding.bind(layoutNoNetwork);

      missingId = "otherHeader";
      ClassicsHeader otherHeader = rootView.findViewById(R.id.other_header);
      if (otherHeader == null) {
        break missingId;
      }

      missingId = "otherRecycler";
      RecyclerView otherRecycler = rootView.findViewById(R.id.other_recycler);
      if (otherRecycler == null) {
        break missingId;
      }

      missingId = "otherRefresh";
      SmartRefreshLayout otherRefresh = rootView.findViewById(R.id.other_refresh);
      if (otherRefresh == null) {
        break missingId;
      }

      return new FragmentOtherBinding((ConstraintLayout) rootView, binding_layoutNoNetwork,
          otherHeader, otherRecycler, otherRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
