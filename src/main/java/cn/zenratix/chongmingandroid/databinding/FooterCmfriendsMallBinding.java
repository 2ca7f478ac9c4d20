/*
 * Builds or wraps the footer_cmfriends_mall layout and keeps only its ConstraintLayout root, with
 * no child views exposed. inflate creates the tree and passes it to bind.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class FooterCmfriendsMallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FooterCmfriendsMallBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FooterCmfriendsMallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterCmfriendsMallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens after inflation so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.footer_cmfriends_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterCmfriendsMallBinding bind(View rootView) {
    // No child lookups run here, so this explicit check is the only thing that rejects a null
    // root. The exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterCmfriendsMallBinding((ConstraintLayout) rootView);
  }
}
