/*
 * Binds the item_reports layout: a RelativeLayout root with an ImageView selector and a TextView
 * as non-null fields. inflate builds the tree and passes it to bind. bind finds the two children
 * in order, returns the binding, or throws NullPointerException naming the first absent one.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvReport;

  private ItemReportsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelector,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.ivSelector = ivSelector;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. Attaching happens below when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so a missing tv_report produces "Missing required view
    // with ID: tvReport".
    missingId: {
      id = R.id.iv_selector;
      missingId = "ivSelector";
      ImageView ivSelector = rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_report;
      missingId = "tvReport";
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The view given to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemReportsBinding((RelativeLayout) rootView, ivSelector, tvReport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
