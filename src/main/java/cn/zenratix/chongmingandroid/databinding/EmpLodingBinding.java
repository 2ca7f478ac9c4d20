/*
 * Gives typed access to the emp_loding layout: a LinearLayout root holding another LinearLayout,
 * an ImageView and a TextView. Both inflate overloads end in bind, which looks up the three views
 * in order and throws, naming the first one it cannot find.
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

public final class EmpLodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empCommon;

  @NonNull
  public final ImageView imgEmp;

  @NonNull
  public final TextView tvEmp;

  private EmpLodingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empCommon,
      @NonNull ImageView imgEmp, @NonNull TextView tvEmp) {
    this.rootView = rootView;
    this.empCommon = empCommon;
    this.imgEmp = imgEmp;
    this.tvEmp = tvEmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpLodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
    // true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.emp_loding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpLodingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    int id;
    String missingName;
    missingId: {
      // findViewById also matches the view it is called on. So if the root itself carries
      // emp_common, empCommon and getRoot() return the same object.
      id = R.id.emp_common;
      missingName = "empCommon";
      LinearLayout empCommon = rootView.findViewById(id);
      if (empCommon == null) {
        break missingId;
      }

      id = R.id.img_emp;
      missingName = "imgEmp";
      ImageView imgEmp = rootView.findViewById(id);
      if (imgEmp == null) {
        break missingId;
      }

      id = R.id.tv_emp;
      missingName = "tvEmp";
      TextView tvEmp = rootView.findViewById(id);
      if (tvEmp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new EmpLodingBinding((LinearLayout) rootView, empCommon, imgEmp, tvEmp);
    }
    // missingName still names the view whose lookup broke out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
