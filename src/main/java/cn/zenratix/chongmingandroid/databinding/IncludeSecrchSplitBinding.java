/*
 * Binds the view tree inflated from include_secrch_split and exposes its eleven child views as
 * public final fields, so callers avoid repeated findViewById lookups. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up each required child by resource ID
 * in a fixed order and builds the instance through the private constructor. If any lookup returns
 * null, bind throws a NullPointerException naming the first missing field, so a constructed
 * binding never holds a null view.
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
 * A view binding class for the layout <code>include_secrch_split.xml</code>.
 */
public final class IncludeSecrchSplitBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to FoldViewLayout
   * only after every lookup succeeds, so a root of another class fails with ClassCastException at
   * that point.
   */
  private final FoldViewLayout rootView;

  public final ConstraintLayout ctAll;

  public final ConstraintLayout ctCat;

  public final ConstraintLayout ctDog;

  public final FoldViewLayout foldViewChannel;

  public final ImageView ivAll;

  public final ImageView ivCat;

  public final ImageView ivDog;

  public final TextView tvAll;

  public final TextView tvCat;

  public final TextView tvDog;

  public final View viewClick;

  /**
   * Private, so bind is the only way to get an instance, and every argument reaching it has
   * already passed a null check.
   */
  private IncludeSecrchSplitBinding(FoldViewLayout rootView, ConstraintLayout ctAll,
      ConstraintLayout ctCat, ConstraintLayout ctDog,
      FoldViewLayout foldViewChannel, ImageView ivAll, ImageView ivCat,
      ImageView ivDog, TextView tvAll, TextView tvCat,
      TextView tvDog, View viewClick) {
    this.rootView = rootView;
    this.ctAll = ctAll;
    this.ctCat = ctCat;
    this.ctDog = ctDog;
    this.foldViewChannel = foldViewChannel;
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
   * Inflates with no parent, so the root receives no LayoutParams from a container and stays
   * detached.
   */
  public static IncludeSecrchSplitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeSecrchSplitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the inflater
    // returns the layout's own root rather than the parent, which bind needs to cast and search. A
    // non-null parent still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.include_secrch_split, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeSecrchSplitBinding bind(View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Each break leaves this labeled block and reaches the throw below, with missingId holding the
    // name set just before the failed lookup. Getting to the end of the block returns the binding
    // instead.
    missingId: {
      // missingId is set before each lookup so that it names the view being searched. For example,
      // if ctAll is found but ctCat is absent, the exception message ends in ctCat.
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

      missingId = "foldViewChannel";
      FoldViewLayout foldViewChannel = rootView.findViewById(R.id.foldViewChannel);
      if (foldViewChannel == null) {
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

      // Reached only when all eleven lookups returned non-null views.
      return new IncludeSecrchSplitBinding((FoldViewLayout) rootView, ctAll, ctCat, ctDog,
          foldViewChannel, ivAll, ivCat, ivDog, tvAll, tvCat, tvDog, viewClick);
    }
    // The message uses the binding field name. Here it matches the resource ID name, because these
    // IDs are already camel case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
