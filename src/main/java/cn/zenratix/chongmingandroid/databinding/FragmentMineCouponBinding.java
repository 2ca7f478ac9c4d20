/*
 * Binds fragment_mine_coupon: a ConstraintLayout root with an included blank-data layout, a
 * LinearLayout and a RecyclerView. inflate creates the views and bind resolves the three ids in
 * order. The included layout is wrapped in its own LayoutBlankDataBinding before the other two
 * lookups, and the binding is built only if all three are found.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class FragmentMineCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as the included layout's binding, not as a View; its child views are reached through
   * it.
   */
  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentMineCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llNoNet,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.layoutBlankData = layoutBlankData;
    this.llNoNet = llNoNet;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is returned detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, which keeps the return value the root itself; the explicit
    // addView does the attaching. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_mine_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCouponBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is not found
    String missingId;
    missingId: {
      id = R.id.layout_blank_data;
      missingId = "layoutBlankData";
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      // Called only once the include is known to be non-null; anything LayoutBlankDataBinding.bind
      // throws is not caught and leaves this method.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llNoNet;
      missingId = "llNoNet";
      LinearLayout llNoNet = rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.rvContent;
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Casts to ConstraintLayout, so a root of another class throws ClassCastException after all
      // lookups succeed.
      return new FragmentMineCouponBinding((ConstraintLayout) rootView, binding_layoutBlankData,
          llNoNet, rvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
