/*
 * Inflates or wraps the pet_list_select_dialog layout and holds typed, non-null references to nine
 * views inside its RelativeLayout root. Both inflate overloads end in bind, the only place an
 * instance is built. bind looks up every view by id, then either passes them all to the private
 * constructor or throws before any object exists. Callers reach the children through the public
 * final fields and the root through getRoot.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.telvelix.view.VpRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PetListSelectDialogBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and returned by getRoot already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final VpRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlOutSide;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView writeHand;

  private PetListSelectDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llCancel, @NonNull VpRecyclerView recyclerview,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlOutSide,
      @NonNull NestedScrollView scroll, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull TextView writeHand) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llCancel = llCancel;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.rlOutSide = rlOutSide;
    this.scroll = scroll;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.writeHand = writeHand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetListSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout params from a container and is never
    // attached; the caller must put getRoot into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetListSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params for root,
    // and the view returned is the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.pet_list_select_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetListSelectDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records its field name and breaks out of this labelled block, so no later
    // lookup runs. The block is left without returning only on a miss, so control reaches the
    // throw below only when a view is absent.
    missingId: {
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        missingId = "ivDelete";
        break missingId;
      }

      LinearLayout llCancel = rootView.findViewById(R.id.ll_cancel);
      if (llCancel == null) {
        missingId = "llCancel";
        break missingId;
      }

      VpRecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        missingId = "recyclerview";
        break missingId;
      }

      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      RelativeLayout rlOutSide = rootView.findViewById(R.id.rl_outSide);
      if (rlOutSide == null) {
        missingId = "rlOutSide";
        break missingId;
      }

      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        missingId = "scroll";
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      TextView writeHand = rootView.findViewById(R.id.write_hand);
      if (writeHand == null) {
        missingId = "writeHand";
        break missingId;
      }

      return new PetListSelectDialogBinding((RelativeLayout) rootView, ivDelete, llCancel,
          recyclerview, refresh, rlOutSide, scroll, tvCancel, tvTitle, writeHand);
    }
    // For example, if the tree lacks ll_cancel, ivDelete is found, the second lookup returns null,
    // and the message ends with llCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
