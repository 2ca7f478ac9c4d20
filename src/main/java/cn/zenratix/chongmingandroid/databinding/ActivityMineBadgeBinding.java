/*
 * Binds the views of the activity_mine_badge layout into one object of typed, non-null references.
 * Both inflate overloads end in bind. bind looks each view up by id under the given root in a
 * fixed order and stops at the first one that is absent, so a binding is either complete or never
 * built. Callers read the public final fields and get the top ConstraintLayout from getRoot.
 * Instances share no state with each other.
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
 * Every public field is final and is set once in the private constructor, so a binding always
 * points at the same views it was created with.
 */
public final class ActivityMineBadgeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to satisfy ViewBinding; it is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llBadgeLevel;

  @NonNull
  public final LinearLayout llBadgeNumber;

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
  public final TextView tvBadgeNumber;

  @NonNull
  public final TextView tvBadgeRule;

  @NonNull
  public final TextView tvLevelOne;

  @NonNull
  public final TextView tvLevelThree;

  @NonNull
  public final TextView tvLevelTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityMineBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llBadgeLevel,
      @NonNull LinearLayout llBadgeNumber, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llUnsteadyContent,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvUnsteadyContent, @NonNull TextView tvBadgeNumber,
      @NonNull TextView tvBadgeRule, @NonNull TextView tvLevelOne, @NonNull TextView tvLevelThree,
      @NonNull TextView tvLevelTwo, @NonNull TextView tvName,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llBadgeLevel = llBadgeLevel;
    this.llBadgeNumber = llBadgeNumber;
    this.llContent = llContent;
    this.llTop = llTop;
    this.llUnsteadyContent = llUnsteadyContent;
    this.rlBack = rlBack;
    this.rvContent = rvContent;
    this.rvUnsteadyContent = rvUnsteadyContent;
    this.tvBadgeNumber = tvBadgeNumber;
    this.tvBadgeRule = tvBadgeRule;
    this.tvLevelOne = tvLevelOne;
    this.tvLevelThree = tvLevelThree;
    this.tvLevelTwo = tvLevelTwo;
    this.tvName = tvName;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but attachment is
    // always false here. When attachment is requested, addView below does it, so the value handed
    // to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_mine_badge, parent, false);
    if (attachToParent) {
      // parent is only dereferenced when attachToParent is true, so a null parent works only
      // together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBadgeBinding bind(@NonNull View rootView) {
    // id holds the resource currently being looked up, and missingId holds the field name to
    // report if it is absent; both are overwritten at each step.
    int id;
    String missingId;
    // In this labeled block, every failed lookup breaks out with missingId set and skips the
    // constructor call; only a full pass reaches the return.
    missingId: {
      id = R.id.ivHead;
      // findViewById searches rootView and its descendants and is generic, so a view with this id
      // but of another class fails with ClassCastException rather than taking the missing-id path.
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.llBadgeLevel;
      LinearLayout llBadgeLevel = rootView.findViewById(id);
      if (llBadgeLevel == null) {
        missingId = "llBadgeLevel";
        break missingId;
      }

      id = R.id.llBadgeNumber;
      LinearLayout llBadgeNumber = rootView.findViewById(id);
      if (llBadgeNumber == null) {
        missingId = "llBadgeNumber";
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

      id = R.id.tvBadgeNumber;
      TextView tvBadgeNumber = rootView.findViewById(id);
      if (tvBadgeNumber == null) {
        missingId = "tvBadgeNumber";
        break missingId;
      }

      id = R.id.tvBadgeRule;
      TextView tvBadgeRule = rootView.findViewById(id);
      if (tvBadgeRule == null) {
        missingId = "tvBadgeRule";
        break missingId;
      }

      id = R.id.tvLevelOne;
      TextView tvLevelOne = rootView.findViewById(id);
      if (tvLevelOne == null) {
        missingId = "tvLevelOne";
        break missingId;
      }

      id = R.id.tvLevelThree;
      TextView tvLevelThree = rootView.findViewById(id);
      if (tvLevelThree == null) {
        missingId = "tvLevelThree";
        break missingId;
      }

      id = R.id.tvLevelTwo;
      TextView tvLevelTwo = rootView.findViewById(id);
      if (tvLevelTwo == null) {
        missingId = "tvLevelTwo";
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // The reported name is the camel-case field name, not the resource name
      // view_status_bar_holder, so error messages name the binding field.
      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and it does so only after all child lookups have passed.
      return new ActivityMineBadgeBinding((ConstraintLayout) rootView, ivHead, llBadgeLevel,
          llBadgeNumber, llContent, llTop, llUnsteadyContent, rlBack, rvContent, rvUnsteadyContent,
          tvBadgeNumber, tvBadgeRule, tvLevelOne, tvLevelThree, tvLevelTwo, tvName,
          viewStatusBarHolder);
    }
    // Reached only by a break. For example, if ivHead is found but llBadgeLevel is not, the
    // message is "Missing required view with ID: llBadgeLevel" and the later views are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
