/*
 * Builds or wraps the fragment_classify layout, exposing two RecyclerViews, found as
 * classify_recycler_left and classify_recycler_right, under a LinearLayout root. inflate creates
 * the view tree and passes its root to bind, and bind also serves trees inflated elsewhere. The
 * left list is looked up before the right one, and the first missing list aborts with a
 * NullPointerException naming its field. A returned binding therefore always holds both lists.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class FragmentClassifyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * 左侧列表
   */
  public final RecyclerView classifyRecyclerLeft;

  /**
   * 右侧列表
   */
  public final RecyclerView classifyRecyclerRight;

  private FragmentClassifyBinding(LinearLayout rootView, RecyclerView classifyRecyclerLeft,
      RecyclerView classifyRecyclerRight) {
    this.rootView = rootView;
    this.classifyRecyclerLeft = classifyRecyclerLeft;
    this.classifyRecyclerRight = classifyRecyclerRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentClassifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClassifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching through addView after an unattached inflate keeps the layout root as the view bind
    // inspects; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClassifyBinding bind(View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks out with its field name in missingId; falling through to the return
    // means both lists were found.
    missingId: {
      id = R.id.classify_recycler_left;
      RecyclerView classifyRecyclerLeft = rootView.findViewById(id);
      if (classifyRecyclerLeft == null) {
        missingId = "classifyRecyclerLeft";
        break missingId;
      }

      id = R.id.classify_recycler_right;
      RecyclerView classifyRecyclerRight = rootView.findViewById(id);
      if (classifyRecyclerRight == null) {
        missingId = "classifyRecyclerRight";
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentClassifyBinding((LinearLayout) rootView, classifyRecyclerLeft,
          classifyRecyclerRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
