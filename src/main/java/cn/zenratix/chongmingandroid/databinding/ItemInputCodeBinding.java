/*
 * Holds a verification-code layout whose root is a LinearLayout. It exposes a DialogPhoneCode view
 * and three TextViews. Both inflate methods delegate to bind, which checks the four children in a
 * fixed order: code view, back, resend, phone. It returns a holder only when all four are found.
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
import cn.zenratix.chongmingandroid.ui.widget.view.DialogPhoneCode;

public final class ItemInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogPhoneCode pcVerCode;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCodeAgain;

  @NonNull
  public final TextView tvPhone;

  private ItemInputCodeBinding(@NonNull LinearLayout rootView,
      @NonNull DialogPhoneCode pcVerCode, @NonNull TextView tvBack, @NonNull TextView tvCodeAgain,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.pcVerCode = pcVerCode;
    this.tvBack = tvBack;
    this.tvCodeAgain = tvCodeAgain;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the LinearLayout that was cast in bind, so the value is identical to the
    // view passed there.
    return rootView;
  }

  @NonNull
  public static ItemInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputCodeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.pc_ver_code;
      // If the widget under this id is of another class, the generic findViewById result makes
      // this assignment fail with a ClassCastException.
      DialogPhoneCode pcVerCode = rootView.findViewById(id);
      if (pcVerCode == null) {
        missingId = "pcVerCode";
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        missingId = "tvBack";
        break missingId;
      }

      id = R.id.tv_code_again;
      TextView tvCodeAgain = rootView.findViewById(id);
      if (tvCodeAgain == null) {
        missingId = "tvCodeAgain";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      // Three of the arguments are TextViews. Keeping their order equal to the constructor
      // parameters is the only thing that keeps tvBack, tvCodeAgain and tvPhone on the right
      // views.
      return new ItemInputCodeBinding((LinearLayout) rootView, pcVerCode, tvBack, tvCodeAgain,
          tvPhone);
    }
    // The name reported is the first one missing in check order. For example, if pc_ver_code is
    // absent, the message ends with "pcVerCode", regardless of the other three.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
