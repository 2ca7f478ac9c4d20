/*
 * Binds the item_hot_cities layout, a RelativeLayout root with one TextView found under
 * tv_hot_city_name. Inflate delegates to bind, which throws a NullPointerException naming
 * tvHotCityName if that view is absent and otherwise wraps the root and the text view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemHotCitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHotCityName;

  private ItemHotCitiesBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHotCityName) {
    this.rootView = rootView;
    this.tvHotCityName = tvHotCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.item_hot_cities, parent, false);
    // Attaching with a null parent fails at addView, so a container is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCitiesBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvHotCityName = rootView.findViewById(R.id.tv_hot_city_name);
      if (tvHotCityName == null) {
        missingId = "tvHotCityName";
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout.
      return new ItemHotCitiesBinding((RelativeLayout) rootView, tvHotCityName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
