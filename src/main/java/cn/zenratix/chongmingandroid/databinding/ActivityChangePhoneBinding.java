/*
 * Collects the views of a layout with a LinearLayout root: a Button, an EditText, an ImageView, a
 * TextView and a nested toolbar binding. inflate produces the layout and passes it to bind. bind
 * finds the views in order and fails with a NullPointerException naming the first one missing.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnConfirm;

  public final EditText edtInputCode;

  public final CustomToolbarBinding includeTopTitle;

  public final ImageView ivClearPhone;

  public final TextView tvGetCode;

  /**
   * Only bind calls this, after each argument has been found.
   */
  private ActivityChangePhoneBinding(LinearLayout rootView, Button btnConfirm,
      EditText edtInputCode, CustomToolbarBinding includeTopTitle, ImageView ivClearPhone,
      TextView tvGetCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtInputCode = edtInputCode;
    this.includeTopTitle = includeTopTitle;
    this.ivClearPhone = ivClearPhone;
    this.tvGetCode = tvGetCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityChangePhoneBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params, and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangePhoneBinding bind(View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "btnConfirm";
      // The id btn_confirm differs from the field name, so a miss is reported as "btnConfirm".
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "edtInputCode";
      EditText edtInputCode = rootView.findViewById(R.id.edt_input_code);
      if (edtInputCode == null) {
        break missingId;
      }

      missingId = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Built only after the included view is confirmed present.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      missingId = "ivClearPhone";
      ImageView ivClearPhone = rootView.findViewById(R.id.iv_clear_phone);
      if (ivClearPhone == null) {
        break missingId;
      }

      missingId = "tvGetCode";
      TextView tvGetCode = rootView.findViewById(R.id.tv_get_code);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the root.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnConfirm, edtInputCode,
          binding_includeTopTitle, ivClearPhone, tvGetCode);
    }
    // Reached only when a check above breaks out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
