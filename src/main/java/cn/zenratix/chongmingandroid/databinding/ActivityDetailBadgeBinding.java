/*
 * Binds the activity_detail_badge layout, whose root is a ConstraintLayout, to 13 typed child
 * fields. inflate builds the tree and hands its root to bind. bind calls findViewById once per
 * field in alphabetical field order and builds an instance only when all of them are found, so no
 * field of an instance is ever null. A missing view ends the sequence at once with a
 * NullPointerException carrying that field's name. Every id here is spelled exactly like its
 * field, so the reported name equals the id in the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.example.myutilslibrary.view.XStatusBarHolderView;
import com.stx.xhb.androidx.XBanner;

public final class ActivityDetailBadgeBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind rather than by lookup. A root of another type
   * throws ClassCastException only after all 13 lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the tree, kept separate from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final TextView tvBadgeBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final XStatusBarHolderView viewHolder;

  @NonNull
  public final XBanner xBanner;

  private ActivityDetailBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ImageView ivBack, @NonNull ImageView ivSingle,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlToolbarBack, @NonNull TextView tvBadgeBtn, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvRemark,
      @NonNull XStatusBarHolderView viewHolder, @NonNull XBanner xBanner) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.ivBack = ivBack;
    this.ivSingle = ivSingle;
    this.llBottomBtn = llBottomBtn;
    this.llTop = llTop;
    this.rlToolbarBack = rlToolbarBack;
    this.tvBadgeBtn = tvBadgeBtn;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
    this.viewHolder = viewHolder;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the result is a detached root without container layout
   * parameters.
   */
  @NonNull
  public static ActivityDetailBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that root is the inflated view itself. The parent, when
    // given, only shapes its layout parameters, and attaching happens just below. true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_detail_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBadgeBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    // A break leaves this block with missingId set; otherwise the block ends in a return. This
    // makes the throw below reachable only after a failed lookup.
    missingId: {
      // The check order decides which name is reported when several views are absent. If both
      // ivBack and tvName are missing, ivBack is named and tvName is never looked up.
      ConstraintLayout clBanner = rootView.findViewById(R.id.clBanner);
      if (clBanner == null) {
        missingId = "clBanner";
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      ImageView ivSingle = rootView.findViewById(R.id.ivSingle);
      if (ivSingle == null) {
        missingId = "ivSingle";
        break missingId;
      }

      LinearLayout llBottomBtn = rootView.findViewById(R.id.llBottomBtn);
      if (llBottomBtn == null) {
        missingId = "llBottomBtn";
        break missingId;
      }

      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      RelativeLayout rlToolbarBack = rootView.findViewById(R.id.rlToolbarBack);
      if (rlToolbarBack == null) {
        missingId = "rlToolbarBack";
        break missingId;
      }

      TextView tvBadgeBtn = rootView.findViewById(R.id.tvBadgeBtn);
      if (tvBadgeBtn == null) {
        missingId = "tvBadgeBtn";
        break missingId;
      }

      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        missingId = "tvNumber";
        break missingId;
      }

      TextView tvRemark = rootView.findViewById(R.id.tvRemark);
      if (tvRemark == null) {
        missingId = "tvRemark";
        break missingId;
      }

      // The lookup result is assigned straight to an XStatusBarHolderView variable, so the view
      // under this id must be of that type.
      XStatusBarHolderView viewHolder = rootView.findViewById(R.id.viewHolder);
      if (viewHolder == null) {
        missingId = "viewHolder";
        break missingId;
      }

      XBanner xBanner = rootView.findViewById(R.id.xBanner);
      if (xBanner == null) {
        missingId = "xBanner";
        break missingId;
      }

      // Reached only when all 13 lookups succeeded. Arguments are positional and several share a
      // type, such as five TextViews, so they must keep the constructor's order.
      return new ActivityDetailBadgeBinding((ConstraintLayout) rootView, clBanner, ivBack, ivSingle,
          llBottomBtn, llTop, rlToolbarBack, tvBadgeBtn, tvDesc, tvName, tvNumber, tvRemark,
          viewHolder, xBanner);
    }
    // For example, a layout without xBanner, the last check, produces "Missing required view with
    // ID: xBanner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
