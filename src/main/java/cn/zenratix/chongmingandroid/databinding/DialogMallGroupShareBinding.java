/*
 * Binds the dialog_mall_group_share layout to typed view fields. inflate builds the view tree from
 * the layout resource and hands its root to bind, which finds eight child views by resource id and
 * wraps them, with the ConstraintLayout root, in a new instance; bind can also be called on its
 * own for a tree inflated elsewhere. Every field is final and set once in the private constructor,
 * so an instance keeps the views found at bind time and never looks them up again. A child view
 * that cannot be found stops binding with a NullPointerException naming that field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogMallGroupShareBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so a tree with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final LinearLayout llShareQQ;

  @NonNull
  public final LinearLayout llShareWeChat;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private DialogMallGroupShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareLink, @NonNull LinearLayout llShareQQ,
      @NonNull LinearLayout llShareWeChat, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llNumber = llNumber;
    this.llShare = llShare;
    this.llShareLink = llShareLink;
    this.llShareQQ = llShareQQ;
    this.llShareWeChat = llShareWeChat;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new tree gets no layout params from a parent and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater then returns the layout's own root
    // rather than parent, which is what bind needs; a non-null parent still supplies layout params
    // to that root, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_mall_group_share, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallGroupShareBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup that finds nothing records the field's name and breaks out of this labeled block
    // to the throw below; the return inside the block runs only when all eight views were found.
    // The lookup order decides the message: if both tvNumber and tvTitle are absent, it reads
    // "Missing required view with ID: tvNumber".
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        missingId = "llNumber";
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        missingId = "llShare";
        break missingId;
      }

      id = R.id.llShareLink;
      LinearLayout llShareLink = rootView.findViewById(id);
      if (llShareLink == null) {
        missingId = "llShareLink";
        break missingId;
      }

      id = R.id.llShareQQ;
      LinearLayout llShareQQ = rootView.findViewById(id);
      if (llShareQQ == null) {
        missingId = "llShareQQ";
        break missingId;
      }

      id = R.id.llShareWeChat;
      LinearLayout llShareWeChat = rootView.findViewById(id);
      if (llShareWeChat == null) {
        missingId = "llShareWeChat";
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        missingId = "tvNumber";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new DialogMallGroupShareBinding((ConstraintLayout) rootView, ivClose, llNumber,
          llShare, llShareLink, llShareQQ, llShareWeChat, tvNumber, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
