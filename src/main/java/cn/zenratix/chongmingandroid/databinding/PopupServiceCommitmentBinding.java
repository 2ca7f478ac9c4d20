/*
 * Gives typed access to the background, close icon, list and OK button of the
 * popup_service_commitment layout, whose root is a ConstraintLayout. Both inflate methods end in
 * bind. bind looks up the four children in the order scpBg, scpCloseIcon, scpList, scpOkBtn and
 * throws a NullPointerException naming the first one that is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class PopupServiceCommitmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout scpBg;

  @NonNull
  public final ImageView scpCloseIcon;

  @NonNull
  public final ListView scpList;

  @NonNull
  public final TextView scpOkBtn;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private PopupServiceCommitmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scpBg, @NonNull ImageView scpCloseIcon, @NonNull ListView scpList,
      @NonNull TextView scpOkBtn) {
    this.rootView = rootView;
    this.scpBg = scpBg;
    this.scpCloseIcon = scpCloseIcon;
    this.scpList = scpList;
    this.scpOkBtn = scpOkBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupServiceCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupServiceCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent; parent only
    // supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_service_commitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupServiceCommitmentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    // A failed lookup breaks out of this block to the throw. For instance, a layout lacking
    // scp_list reports "scpList" and never looks for scp_ok_btn.
    missingId: {
      missingId = "scpBg";
      ConstraintLayout scpBg = rootView.findViewById(R.id.scp_bg);
      if (scpBg == null) {
        break missingId;
      }

      missingId = "scpCloseIcon";
      ImageView scpCloseIcon = rootView.findViewById(R.id.scp_close_icon);
      if (scpCloseIcon == null) {
        break missingId;
      }

      missingId = "scpList";
      ListView scpList = rootView.findViewById(R.id.scp_list);
      if (scpList == null) {
        break missingId;
      }

      missingId = "scpOkBtn";
      TextView scpOkBtn = rootView.findViewById(R.id.scp_ok_btn);
      if (scpOkBtn == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails with
      // ClassCastException even when all four children exist.
      return new PopupServiceCommitmentBinding((ConstraintLayout) rootView, scpBg, scpCloseIcon,
          scpList, scpOkBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
