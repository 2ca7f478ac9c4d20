/*
 * Builds or wraps the footer_group_detail_people layout and keeps its ConstraintLayout root plus
 * one ImageView found as ivMore. inflate creates the tree and forwards the root to bind. bind
 * throws a NullPointerException naming the field when the image is absent, so a returned binding
 * never holds a null ivMore.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class FooterGroupDetailPeopleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivMore;

  private FooterGroupDetailPeopleBinding(ConstraintLayout rootView, ImageView ivMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FooterGroupDetailPeopleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterGroupDetailPeopleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added afterwards so that bind sees the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_group_detail_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterGroupDetailPeopleBinding bind(View rootView) {
    int id;
    String missingId;
    // The labeled block gives the one lookup the same failure path as the multi-view bindings:
    // break with the field name, then throw below.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        missingId = "ivMore";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FooterGroupDetailPeopleBinding((ConstraintLayout) rootView, ivMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
