/*
 * Binds the item_filter layout to its two child views, an ImageView and a TextView, under a
 * LinearLayout root. inflate creates the layout and passes the root to bind. bind finds both
 * children by id in field order and throws, naming the first one missing; otherwise it builds the
 * binding through the private constructor.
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

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterPre;

  @NonNull
  public final TextView tvFilterName;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilterPre,
      @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilterPre = ivFilterPre;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout root. A
    // true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "ivFilterPre";
      ImageView ivFilterPre = rootView.findViewById(R.id.iv_filter_pre);
      if (ivFilterPre == null) {
        break missingId;
      }

      missingId = "tvFilterName";
      TextView tvFilterName = rootView.findViewById(R.id.tv_filter_name);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ItemFilterBinding((LinearLayout) rootView, ivFilterPre, tvFilterName);
    }
    // If iv_filter_pre is absent, the message names "ivFilterPre" and tv_filter_name is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
