/*
 * Wraps the layer_common_black layout as a binding that holds its LinearLayout root, a
 * BubbleLayout and a TextView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the bubble layout first and then the text view, and returns a binding only
 * when both are found.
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

public final class LayerCommonBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayoutBlack;

  @NonNull
  public final TextView tvContent;

  private LayerCommonBlackBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleLayoutBlack, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bubbleLayoutBlack = bubbleLayoutBlack;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerCommonBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerCommonBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the returned view is the layout root that bind
    // casts; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layer_common_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerCommonBlackBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.bubble_layout_black;
      missingId = "bubbleLayoutBlack";
      BubbleLayout bubbleLayoutBlack = rootView.findViewById(id);
      if (bubbleLayoutBlack == null) {
        break missingId;
      }

      // This id is read from the com.ypx.imagepicker R class rather than the app's own R, so the
      // text view in this layout must carry that id.
      id = com.ypx.imagepicker.R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayerCommonBlackBinding((LinearLayout) rootView, bubbleLayoutBlack, tvContent);
    }
    // Reports the field name of the first missing view; if the bubble layout is absent, the text
    // view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
