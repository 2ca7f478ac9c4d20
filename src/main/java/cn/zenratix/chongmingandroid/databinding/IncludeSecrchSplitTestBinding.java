/*
 * Binds the view tree of include_secrch_split_test and exposes its ten child views as public final
 * fields. The children match the include_secrch_split binding, except that no foldViewChannel is
 * looked up or held. inflate inflates the layout and passes the root to bind. bind finds each
 * required child in order and throws a NullPointerException naming the first one missing.
 * Otherwise it builds the instance with the root cast to FoldViewLayout.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.view.FoldViewLayout;

/**
 * A view binding class for the layout <code>include_secrch_split_test.xml</code>.
 */
public final class IncludeSecrchSplitTestBinding implements ViewBinding {
  /**
   * Kept with the FoldViewLayout type; a root of any other class makes the cast in bind throw
   * ClassCastException.
   */
  private final FoldViewLayout rootView;

  public final ConstraintLayout ctAll;

  public final ConstraintLayout ctCat;

  public final ConstraintLayout ctDog;

  public final ImageView ivAll;

  public final ImageView ivCat;

  public final ImageView ivDog;

  public final TextView tvAll;

  public final TextView tvCat;

  public final TextView tvDog;

  public final View viewClick;

  /**
   * Only bind calls this, after checking every view for null, so no field of a live instance is
   * null.
   */
  private IncludeSecrchSplitTestBinding(FoldViewLayout rootView,
      ConstraintLayout ctAll, ConstraintLayout ctCat,
      ConstraintLayout ctDog, ImageView ivAll, ImageView ivCat,
      ImageView ivDog, TextView tvAll, TextView tvCat,
      TextView tvDog, View viewClick) {
    this.rootView = rootView;
    this.ctAll = ctAll;
    this.ctCat = ctCat;
    this.ctDog = ctDog;
    this.ivAll = ivAll;
    this.ivCat = ivCat;
    this.ivDog = ivDog;
    this.tvAll = tvAll;
    this.tvCat = tvCat;
    this.tvDog = tvDog;
    this.viewClick = viewClick;
  }

  @Override
  public FoldViewLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attaching, so the caller must add getRoot to a
   * container itself.
   */
  public static IncludeSecrchSplitTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeSecrchSplitTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root. Attaching is
    // done separately below, which keeps bind working on the root in both cases.
    View root = inflater.inflate(R.layout.include_secrch_split_test, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeSecrchSplitTestBinding bind(View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // A break from any lookup below skips the return and lands on the throw, carrying the name of
    // the view that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported even if several are absent.
      missingId = "ctAll";
      ConstraintLayout ctAll = rootView.findViewById(R.id.ctAll);
      if (ctAll == null) {
        break missingId;
      }

      missingId = "ctCat";
      ConstraintLayout ctCat = rootView.findViewById(R.id.ctCat);
      if (ctCat == null) {
        break missingId;
      }

      missingId = "ctDog";
      ConstraintLayout ctDog = rootView.findViewById(R.id.ctDog);
      if (ctDog == null) {
        break missingId;
      }

      missingId = "ivAll";
      ImageView ivAll = rootView.findViewById(R.id.ivAll);
      if (ivAll == null) {
        break missingId;
      }

      missingId = "ivCat";
      ImageView ivCat = rootView.findViewById(R.id.ivCat);
      if (ivCat == null) {
        break missingId;
      }

      missingId = "ivDog";
      ImageView ivDog = rootView.findViewById(R.id.ivDog);
      if (ivDog == null) {
        break missingId;
      }

      missingId = "tvAll";
      TextView tvAll = rootView.findViewById(R.id.tvAll);
      if (tvAll == null) {
        break missingId;
      }

      missingId = "tvCat";
      TextView tvCat = rootView.findViewById(R.id.tvCat);
      if (tvCat == null) {
        break missingId;
      }

      missingId = "tvDog";
      TextView tvDog = rootView.findViewById(R.id.tvDog);
      if (tvDog == null) {
        break missingId;
      }

      missingId = "viewClick";
      View viewClick = rootView.findViewById(R.id.viewClick);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast happens here, after the null checks.
      return new IncludeSecrchSplitTestBinding((FoldViewLayout) rootView, ctAll, ctCat, ctDog,
          ivAll, ivCat, ivDog, tvAll, tvCat, tvDog, viewClick);
    }
    // Reports the binding field name of the first view not found beneath rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
