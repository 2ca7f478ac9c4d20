/*
 * Builds or wraps the fragment_choose_cat layout, exposing its RelativeLayout root and the
 * IndexableLayout from the indexablerv library found under indexableLayout. inflate creates the
 * view tree and passes it to bind, and bind alone can wrap a tree created elsewhere. If the
 * indexable list is absent, bind throws a NullPointerException that names the field, never
 * returning a partial binding.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class FragmentChooseCatBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final IndexableLayout indexableLayout;

  private FragmentChooseCatBinding(RelativeLayout rootView, IndexableLayout indexableLayout) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentChooseCatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseCatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_choose_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChooseCatBinding bind(View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks out with the field name and reaches the single throw after the block.
    missingId: {
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = rootView.findViewById(id);
      if (indexableLayout == null) {
        missingId = "indexableLayout";
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentChooseCatBinding((RelativeLayout) rootView, indexableLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
