/*
 * Binds the phone-binding item layout: a title, an input row, a phone number field, a clear icon
 * and a next button. Either inflate overload creates the view tree from the layout resource and
 * delegates to bind. Bind resolves the five views by ID in declaration order and throws a
 * NullPointerException naming the first one absent. The resulting holder keeps the LinearLayout
 * root and the five views as final references. Connecting the clear icon or the button to any
 * behaviour is left to callers.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.ZpPhoneEditText;

public final class ItemBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as ZpPhoneEditText rather than a plain EditText, so callers can use that widget's own
   * methods without casting.
   */
  @NonNull
  public final ZpPhoneEditText edtInputPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvTitle;

  private ItemBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ZpPhoneEditText edtInputPhone, @NonNull ImageView ivClear,
      @NonNull LinearLayout llInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtInputPhone = edtInputPhone;
    this.ivClear = ivClear;
    this.llInput = llInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens only through addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindPhoneBinding bind(@NonNull View rootView) {
    Button btnNext = rootView.findViewById(R.id.btn_next);
    if (btnNext == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("btnNext"));
    }

    ZpPhoneEditText edtInputPhone = rootView.findViewById(R.id.edt_input_phone);
    if (edtInputPhone == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("edtInputPhone"));
    }

    ImageView ivClear = rootView.findViewById(R.id.iv_clear);
    if (ivClear == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivClear"));
    }

    LinearLayout llInput = rootView.findViewById(R.id.ll_input);
    if (llInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llInput"));
    }

    TextView tvTitle = rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
    // have passed.
    return new ItemBindPhoneBinding((LinearLayout) rootView, btnNext, edtInputPhone, ivClear,
        llInput, tvTitle);
  }
}
