/*
 * Wraps the layer_conserve layout as a binding that holds its LinearLayout root, a BubbleLayout
 * found by bubble_layout_conserve, and a TextView. Either inflate overload builds the tree and
 * calls bind. bind performs the two lookups in order and throws on the first miss, so any returned
 * binding has both views.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.bubble.BubbleLayout;

public final class LayerConserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayoutConserve;

  @NonNull
  public final TextView tvContent;

  private LayerConserveBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleLayoutConserve, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bubbleLayoutConserve = bubbleLayoutConserve;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerConserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerConserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false so that it hands back this layout's root, not
    // the parent; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layer_conserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerConserveBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.bubble_layout_conserve;
      missingId = "bubbleLayoutConserve";
      BubbleLayout bubbleLayoutConserve = rootView.findViewById(id);
      if (bubbleLayoutConserve == null) {
        break missingId;
      }

      // The text view's id comes from the com.ypx.imagepicker R class, not the app's R, so the
      // layout's TextView must use that id.
      id = com.ypx.imagepicker.R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayerConserveBinding((LinearLayout) rootView, bubbleLayoutConserve, tvContent);
    }
    // For example, a layout lacking only the text view ends here with a message naming tvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
