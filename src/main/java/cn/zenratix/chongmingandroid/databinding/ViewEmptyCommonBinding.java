package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * A view binding class for {@link androidx.constraintlayout.widget.ConstraintLayout} objects,
 * based on the layout {@code view_empty_common}.
 */
public final class ViewEmptyCommonBinding implements ViewBinding {
  /**
   * The root view of this binding class. Use {@link #getRoot()} rather than this instance variable
   * to comply with {@link ViewBinding#getRoot()} and avoid direct access to instance variables.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** A {@link Button} view from the inflated hierarchy. */
  @NonNull
  public final Button btnJump;

  /** A {@link ImageView} view from the inflated hierarchy. */
  @NonNull
  public final ImageView ivEmpty;

  /** A {@link TextView} view from the inflated hierarchy. */
  @NonNull
  public final TextView tvContent;

  /** A {@link ConstraintLayout} view from the inflated hierarchy. */
  @NonNull
  public final ConstraintLayout viewEmp;

  private ViewEmptyCommonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJump,
      @NonNull ImageView ivEmpty, @NonNull TextView tvContent,
      @NonNull ConstraintLayout viewEmp) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.ivEmpty = ivEmpty;
    this.tvContent = tvContent;
    this.viewEmp = viewEmp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a parent.
   */
  @NonNull
  public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy (if <em>attachToParent</em> is true),
   *                or else simply an object that provides a set of LayoutParams values for the
   *                root of the returned hierarchy (if <em>attachToParent</em> is false.)
   *
   */
  @NonNull
  public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout's own root is returned rather than the parent,
    // which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.view_empty_common, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ViewEmptyCommonBinding}.
   */
  @NonNull
  public static ViewEmptyCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    // The labeled block lets each lookup jump straight to the single throw below, so the error
    // message names only the first view that is missing.
    missingChecks: {
      Button btnJump = rootView.findViewById(R.id.btnJump);
      if (btnJump == null) {
        missingId = "btnJump";
        break missingChecks;
      }
      ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
      if (ivEmpty == null) {
        missingId = "ivEmpty";
        break missingChecks;
      }
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingChecks;
      }
      // viewEmp is looked up by ID like any child; if the ID belongs to the root, findViewById
      // returns the root itself and viewEmp equals getRoot().
      ConstraintLayout viewEmp = rootView.findViewById(R.id.viewEmp);
      if (viewEmp == null) {
        missingId = "viewEmp";
        break missingChecks;
      }
      // The cast requires the bound view to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ViewEmptyCommonBinding((ConstraintLayout) rootView, btnJump, ivEmpty, tvContent,
          viewEmp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
