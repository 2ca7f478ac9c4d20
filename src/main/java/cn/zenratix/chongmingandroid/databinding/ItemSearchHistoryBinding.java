/*
 * Wraps item_search_history: a LinearLayout root with a delete icon, a nested line layout, an
 * inner layout with the ID rootView and a content text. bind resolves the children in order and
 * wraps the line view in its own LineItemHalfBinding before continuing. It builds the holder once
 * all are found, and any missing ID throws NullPointerException naming the field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icDelete;

  /**
   * Binding for the nested line layout rather than a raw view, built from the view found under
   * R.id.line.
   */
  @NonNull
  public final LineItemHalfBinding line;

  /**
   * Public view found by the ID rootView. It is a separate field from the private root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemSearchHistoryBinding(@NonNull LinearLayout root, @NonNull ImageView icDelete,
      @NonNull LineItemHalfBinding line, @NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.root = root;
    this.icDelete = icDelete;
    this.line = line;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "icDelete";
      ImageView icDelete = rootView.findViewById(R.id.ic_delete);
      if (icDelete == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }
      // This nested bind runs before rootView and tvContent are looked up, so anything it throws
      // surfaces ahead of those checks.
      LineItemHalfBinding binding_line = LineItemHalfBinding.bind(line);

      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tvContent";
      // The ID constant comes from the com.ypx.imagepicker library's R class rather than this
      // app's. The layout must hold a view with that ID for the lookup to succeed.
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a LinearLayout.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, icDelete, binding_line,
          rootView_, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
