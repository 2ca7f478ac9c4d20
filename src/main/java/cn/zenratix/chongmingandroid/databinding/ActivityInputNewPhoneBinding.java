/*
 * Binds the new phone number screen: a linear-layout root with a next button, a phone input field,
 * a clear icon and an included toolbar. inflate builds the tree and calls bind, which finds each
 * child by id in order. For the toolbar it wraps the included view in CustomToolbarBinding.bind
 * and stores that nested binding. Any view that is absent stops binding with a
 * NullPointerException naming that field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityInputNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtInputNewPhone;

  /**
   * The toolbar is exposed as its own binding, so its children are reached through includeTopTitle
   * rather than directly.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivClearPhone;

  private ActivityInputNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtInputNewPhone, @NonNull CustomToolbarBinding includeTopTitle,
      @NonNull ImageView ivClearPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtInputNewPhone = edtInputNewPhone;
    this.includeTopTitle = includeTopTitle;
    this.ivClearPhone = ivClearPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView below attaches and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputNewPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its name in missingId.
    String missingId;
    // Order is btnNext, edtInputNewPhone, includeTopTitle, ivClearPhone; a layout missing the
    // input and the clear icon reports edtInputNewPhone.
    missingId: {
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }
      missingId = "edtInputNewPhone";
      EditText edtInputNewPhone = rootView.findViewById(R.id.edt_input_new_phone);
      if (edtInputNewPhone == null) {
        break missingId;
      }
      missingId = "includeTopTitle";
      // Taken as a plain View since its typed wrapper comes from CustomToolbarBinding.bind next.
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Any exception from the toolbar bind escapes here, before ivClearPhone is looked up.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);
      missingId = "ivClearPhone";
      ImageView ivClearPhone = rootView.findViewById(R.id.iv_clear_phone);
      if (ivClearPhone == null) {
        break missingId;
      }
      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityInputNewPhoneBinding((LinearLayout) rootView, btnNext, edtInputNewPhone,
          binding_includeTopTitle, ivClearPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
