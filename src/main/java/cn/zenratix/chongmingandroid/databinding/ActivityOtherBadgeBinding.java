/*
 * Gives typed access to the views of the other-badge layout. inflate builds the tree from
 * R.layout.activity_other_badge, optionally adds it to a parent, and passes its root to bind,
 * which finds each view by id and then calls the private constructor to store them in final
 * fields. The root must be a ConstraintLayout, and a missing view ends binding with a
 * NullPointerException naming the first absent field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.example.myutilslibrary.view.XStatusBarHolderView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 他人徽章
 */
public final class ActivityOtherBadgeBinding implements ViewBinding {
  /**
   * Private; callers get it only through getRoot, which returns the ConstraintLayout that bind
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llBadgeNumber;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUnsteadyContent;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvUnsteadyContent;

  @NonNull
  public final TextView tvMineBadge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Called only from bind once all twelve lookups succeed, so no field is ever null.
   */
  private ActivityOtherBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llBadgeNumber,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llContent, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llUnsteadyContent, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvUnsteadyContent,
      @NonNull TextView tvMineBadge, @NonNull TextView tvName,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llBadgeNumber = llBadgeNumber;
    this.llBottomBtn = llBottomBtn;
    this.llContent = llContent;
    this.llTop = llTop;
    this.llUnsteadyContent = llUnsteadyContent;
    this.rlBack = rlBack;
    this.rvContent = rvContent;
    this.rvUnsteadyContent = rvUnsteadyContent;
    this.tvMineBadge = tvMineBadge;
    this.tvName = tvName;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container-based layout params and the view is
   * left unattached.
   */
  @NonNull
  public static ActivityOtherBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed because an attaching inflate would return the parent instead of the
    // inflated root. The optional addView below keeps bind working on the layout's own root.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_other_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null stops the search. Example: if R.id.rvContent is
   * absent, ivHead through rlBack are found, missingId becomes "rvContent", and the throw reports
   * that name; rvUnsteadyContent and later ids are not tried. A view whose class differs from its
   * local's type fails with ClassCastException, not with this message.
   */
  @NonNull
  public static ActivityOtherBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first binding field whose view is absent
    String missingId;
    missingId: {
      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.llBadgeNumber;
      LinearLayout llBadgeNumber = rootView.findViewById(id);
      if (llBadgeNumber == null) {
        missingId = "llBadgeNumber";
        break missingId;
      }

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        missingId = "llBottomBtn";
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      id = R.id.llUnsteadyContent;
      LinearLayout llUnsteadyContent = rootView.findViewById(id);
      if (llUnsteadyContent == null) {
        missingId = "llUnsteadyContent";
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        missingId = "rlBack";
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      id = R.id.rvUnsteadyContent;
      RecyclerView rvUnsteadyContent = rootView.findViewById(id);
      if (rvUnsteadyContent == null) {
        missingId = "rvUnsteadyContent";
        break missingId;
      }

      id = R.id.tvMineBadge;
      TextView tvMineBadge = rootView.findViewById(id);
      if (tvMineBadge == null) {
        missingId = "tvMineBadge";
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all child lookups have succeeded.
      return new ActivityOtherBadgeBinding((ConstraintLayout) rootView, ivHead, llBadgeNumber,
          llBottomBtn, llContent, llTop, llUnsteadyContent, rlBack, rvContent, rvUnsteadyContent,
          tvMineBadge, tvName, viewStatusBarHolder);
    }
    // Only a break reaches this line, and every break sets missingId first, so the message always
    // carries a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
