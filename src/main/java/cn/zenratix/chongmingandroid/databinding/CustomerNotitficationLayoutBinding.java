/*
 * Binds the customer_notitfication_layout view tree, a LinearLayout with one icon and two text
 * views, to typed fields. bind does all lookups and construction, and both inflate forms delegate
 * to it after building the root. An absent child ends binding with an exception naming that
 * child's field.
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

public final class CustomerNotitficationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound through the app's own R.id.icon; the text and title fields below likewise use ids from
   * the app's resources.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private CustomerNotitficationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerNotitficationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerNotitficationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the LinearLayout root because attachToRoot is false. Attaching happens
    // here only on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.customer_notitfication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerNotitficationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // missingId is assigned before each lookup so a break carries the right name. For example, if
    // icon and text exist but title does not, the message ends in "title".
    missingId: {
      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when all children
      // exist.
      return new CustomerNotitficationLayoutBinding((LinearLayout) rootView, icon, text, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
