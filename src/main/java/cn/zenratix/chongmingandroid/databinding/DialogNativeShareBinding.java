/*
 * Binds the dialog_native_share layout, a RelativeLayout root holding two RecyclerViews and a
 * cancel TextView, to typed fields. inflate creates the tree and passes its root to bind, which
 * resolves the three children by id and builds the instance through the private constructor; bind
 * also works on its own for an already inflated tree. The fields stay fixed after construction,
 * and a missing child ends binding with a NullPointerException naming it.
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

public final class DialogNativeShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerNativeOther;

  @NonNull
  public final RecyclerView recyclerNativeShare;

  @NonNull
  public final TextView tvCancel;

  private DialogNativeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerNativeOther, @NonNull RecyclerView recyclerNativeShare,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerNativeOther = recyclerNativeOther;
    this.recyclerNativeShare = recyclerNativeShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the inflated root itself rather than parent,
    // while parent, if given, still provides layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_native_share, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeShareBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Children are checked in the order written; the first one missing is named in the exception
    // and later ones are not looked up. For example, a tree lacking recycler_native_share gives
    // "Missing required view with ID: recyclerNativeShare".
    missingId: {
      id = R.id.recycler_native_other;
      RecyclerView recyclerNativeOther = rootView.findViewById(id);
      if (recyclerNativeOther == null) {
        missingId = "recyclerNativeOther";
        break missingId;
      }

      id = R.id.recycler_native_share;
      RecyclerView recyclerNativeShare = rootView.findViewById(id);
      if (recyclerNativeShare == null) {
        missingId = "recyclerNativeShare";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout; any other type throws
      // ClassCastException after all three children were found.
      return new DialogNativeShareBinding((RelativeLayout) rootView, recyclerNativeOther,
          recyclerNativeShare, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
