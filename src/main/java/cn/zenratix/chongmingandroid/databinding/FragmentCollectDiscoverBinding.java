/*
 * Builds or wraps the fragment_collect_discover layout, exposing an image, a RecyclerView, a
 * SmartRefreshLayout, a RelativeLayout container and a TextView under a RelativeLayout root.
 * inflate creates the tree and forwards it to bind, which finds the five views in field order. The
 * first missing one aborts with a NullPointerException naming that field, so a returned binding
 * has every field non-null. The lookup for the text view uses an id constant from the image picker
 * library rather than from the app's resources.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCollectDiscoverBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBlank;

  public final RecyclerView recyclerCollectDiscover;

  /**
   * Found under the id name refresh; the question-collection binding uses the same id name for its
   * refresh layout.
   */
  public final SmartRefreshLayout refresh;

  public final RelativeLayout rlBlank;

  public final TextView tvContent;

  private FragmentCollectDiscoverBinding(RelativeLayout rootView, ImageView ivBlank,
      RecyclerView recyclerCollectDiscover, SmartRefreshLayout refresh, RelativeLayout rlBlank,
      TextView tvContent) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.recyclerCollectDiscover = recyclerCollectDiscover;
    this.refresh = refresh;
    this.rlBlank = rlBlank;
    this.tvContent = tvContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCollectDiscoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCollectDiscoverBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_collect_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCollectDiscoverBinding bind(View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out with the field name, and the single throw below reports it.
    missingId: {
      id = R.id.ivBlank;
      ImageView ivBlank = rootView.findViewById(id);
      if (ivBlank == null) {
        missingId = "ivBlank";
        break missingId;
      }

      id = R.id.recycler_collect_discover;
      RecyclerView recyclerCollectDiscover = rootView.findViewById(id);
      if (recyclerCollectDiscover == null) {
        missingId = "recyclerCollectDiscover";
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      id = R.id.rl_blank;
      RelativeLayout rlBlank = rootView.findViewById(id);
      if (rlBlank == null) {
        missingId = "rlBlank";
        break missingId;
      }

      // This id is read from the image picker library's R class, not the app's own R, so the
      // lookup succeeds only if the layout's text view carries that id.
      id = com.ypx.imagepicker.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentCollectDiscoverBinding((RelativeLayout) rootView, ivBlank,
          recyclerCollectDiscover, refresh, rlBlank, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
