/*
 * Connects the item_city_abroad layout to a binding holding its LinearLayout root and its one
 * required TextView, which bind finds by id or else reports missing by field name in a
 * NullPointerException.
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

public final class ItemCityAbroadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbroad;

  private ItemCityAbroadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbroad) {
    this.rootView = rootView;
    this.tvAbroad = tvAbroad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityAbroadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityAbroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_abroad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityAbroadBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingId;
    // With a single lookup, the only failure this block can report is the absent text view.
    missingId: {
      id = R.id.tv_abroad;
      missingId = "tvAbroad";
      TextView tvAbroad = rootView.findViewById(id);
      if (tvAbroad == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another layout class throws
      // ClassCastException even when tv_abroad is present.
      return new ItemCityAbroadBinding((LinearLayout) rootView, tvAbroad);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
