/*
 * Gives typed access to the image and text views of the classify_item_right_small_sort layout,
 * whose root is a LinearLayout. Inflation goes through bind, which looks up img_mall and then
 * tv_small under the root and builds the binding only if both exist. Callers can also call bind
 * directly on a root inflated by other means.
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

public final class ClassifyItemRightSmallSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMall;

  @NonNull
  public final TextView tvSmall;

  private ClassifyItemRightSmallSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMall, @NonNull TextView tvSmall) {
    this.rootView = rootView;
    this.imgMall = imgMall;
    this.tvSmall = tvSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyItemRightSmallSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyItemRightSmallSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the returned view is the layout root and not parent.
    // When attachToParent is true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.classify_item_right_small_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyItemRightSmallSortBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // The lookup order sets which name is reported: if both img_mall and tv_small are missing,
    // only "imgMall" appears in the exception, because the block exits at the first null.
    missingId: {
      missingId = "imgMall";
      ImageView imgMall = rootView.findViewById(R.id.img_mall);
      if (imgMall == null) {
        break missingId;
      }

      missingId = "tvSmall";
      TextView tvSmall = rootView.findViewById(R.id.tv_small);
      if (tvSmall == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ClassifyItemRightSmallSortBinding((LinearLayout) rootView, imgMall, tvSmall);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
