/*
 * Gives typed access to the views of the item_message_fans layout. bind looks up five child views
 * by ID under a RelativeLayout root and passes them, with the root, to the private constructor, so
 * every public field is set once and is never null. Both inflate overloads build the view tree
 * from the layout and then call bind. A layout that lacks any of these views therefore fails when
 * the binding is created, not when a field is first used.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemMessageFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final CircleImageView icHeader;

  @NonNull
  public final LinearLayout llPetDetail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemMessageFansBinding(@NonNull RelativeLayout rootView, @NonNull TextView attention,
      @NonNull CircleImageView icHeader, @NonNull LinearLayout llPetDetail, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.attention = attention;
    this.icHeader = icHeader;
    this.llPetDetail = llPetDetail;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, though the parent still supplies
    // its layout parameters. Attaching happens below only on request, so attachToParent true needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_message_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFansBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw, carrying the name of
    // the missing view. Lookups run in a fixed order, so if both name and time are absent, the
    // message names name.
    missingId: {
      id = R.id.attention;
      TextView attention = rootView.findViewById(id);
      if (attention == null) {
        missingId = "attention";
        break missingId;
      }

      id = R.id.ic_header;
      CircleImageView icHeader = rootView.findViewById(id);
      if (icHeader == null) {
        missingId = "icHeader";
        break missingId;
      }

      id = R.id.ll_pet_detail;
      LinearLayout llPetDetail = rootView.findViewById(id);
      if (llPetDetail == null) {
        missingId = "llPetDetail";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        missingId = "time";
        break missingId;
      }

      return new ItemMessageFansBinding((RelativeLayout) rootView, attention, icHeader,
          llPetDetail, name, time);
    }
    // Reached only through a break. The message uses the field name rather than the resource name,
    // so a missing R.id.ic_header is reported as icHeader.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
