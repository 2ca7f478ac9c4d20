/*
 * Gives typed access to the views of the dialog_refund_reason layout: a RecyclerView, two text
 * views and a plain View, under a RelativeLayout root. Both inflate overloads end in bind. bind
 * resolves the four ids in field order and constructs the object only when all of them are
 * present; otherwise it throws before any instance exists.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogRefundReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFirst;

  private DialogRefundReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull View viewFirst) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, which leaves the inflated tree detached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundReasonBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out on a null reports that field's name.
    // For example, a layout without tv_cancel throws "Missing required view with ID: tvCancel",
    // and the later lookups are never tried.
    missingId: {
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewFirst";
      // Typed as plain View, so any view type with this id is accepted.
      View viewFirst = rootView.findViewById(R.id.view_first);
      if (viewFirst == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root must itself be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new DialogRefundReasonBinding((RelativeLayout) rootView, rvContent, tvCancel, tvTitle,
          viewFirst);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
