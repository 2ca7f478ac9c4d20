/*
 * Builds or wraps the fragment_chosen layout, exposing a ClassicsHeader, a RecyclerView, a
 * SmartRefreshLayout and a nested binding for an included blank-data layout, all under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind finds each view
 * by id in field order, wrapping the included layout with LayoutBlankDataBinding.bind as soon as
 * it is found. The first missing view aborts with a NullPointerException naming its field, so a
 * returned binding has all four fields set.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentChosenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ClassicsHeader classicsHeader;

  /**
   * This field holds a binding object for the included layout rather than the View itself, so its
   * children are reached through that binding's fields.
   */
  public final LayoutBlankDataBinding layoutBlank;

  public final RecyclerView recyclerChosen;

  public final SmartRefreshLayout refreshLayout;

  private FragmentChosenBinding(ConstraintLayout rootView, ClassicsHeader classicsHeader,
      LayoutBlankDataBinding layoutBlank, RecyclerView recyclerChosen,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.layoutBlank = layoutBlank;
    this.recyclerChosen = recyclerChosen;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChosenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChosenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached and added afterwards so that bind receives the layout root
    // and not the parent; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChosenBinding bind(View rootView) {
    int id;
    String missingId;
    // Every failed lookup breaks out with the field name, leading to the one throw at the end of
    // the method.
    missingId: {
      id = R.id.classics_header;
      ClassicsHeader classicsHeader = rootView.findViewById(id);
      if (classicsHeader == null) {
        missingId = "classicsHeader";
        break missingId;
      }

      id = R.id.layout_blank;
      // The included layout is first found as a plain View so that the same null check applies
      // before it is wrapped.
      View layoutBlank = rootView.findViewById(id);
      if (layoutBlank == null) {
        missingId = "layoutBlank";
        break missingId;
      }
      // The wrap happens right after its null check, ahead of the recycler and refresh lookups,
      // and the wrapped binding, not the raw view, is what gets stored.
      LayoutBlankDataBinding binding_layoutBlank = LayoutBlankDataBinding.bind(layoutBlank);

      id = R.id.recycler_chosen;
      RecyclerView recyclerChosen = rootView.findViewById(id);
      if (recyclerChosen == null) {
        missingId = "recyclerChosen";
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentChosenBinding((ConstraintLayout) rootView, classicsHeader,
          binding_layoutBlank, recyclerChosen, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
