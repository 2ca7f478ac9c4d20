/*
 * Holds typed references to five views of the phone-entry layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate R.layout.activity_input_phone_old and then pass the root to bind.
 * Callers that already have the view tree can call bind directly. bind is the only caller of the
 * private constructor, so each instance has all five references set. Otherwise bind throws.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.ZpPhoneEditText;

public final class ActivityInputPhoneOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetVer;

  @NonNull
  public final ZpPhoneEditText edtInputPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvTitle;

  private ActivityInputPhoneOldBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetVer, @NonNull ZpPhoneEditText edtInputPhone,
      @NonNull ImageView ivClear, @NonNull LinearLayout llInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetVer = btnGetVer;
    this.edtInputPhone = edtInputPhone;
    this.ivClear = ivClear;
    this.llInput = llInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPhoneOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPhoneOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that container. Attaching is
    // done by the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_phone_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPhoneOldBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // On the first failed lookup, bind records the field name and breaks out of this labeled
    // block, so any later lookups never run. The return at the end of the block is reached only
    // when all five views were found.
    missingId: {
      id = R.id.btn_get_ver;
      Button btnGetVer = rootView.findViewById(id);
      if (btnGetVer == null) {
        missingId = "btnGetVer";
        break missingId;
      }

      id = R.id.edt_input_phone;
      ZpPhoneEditText edtInputPhone = rootView.findViewById(id);
      if (edtInputPhone == null) {
        missingId = "edtInputPhone";
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        missingId = "ivClear";
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        missingId = "llInput";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another class fails here with
      // ClassCastException, not the missing-view error.
      return new ActivityInputPhoneOldBinding((RelativeLayout) rootView, btnGetVer, edtInputPhone,
          ivClear, llInput, tvTitle);
    }
    // The message carries the field name, not the resource name. For example, a missing
    // R.id.btn_get_ver gives "Missing required view with ID: btnGetVer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
