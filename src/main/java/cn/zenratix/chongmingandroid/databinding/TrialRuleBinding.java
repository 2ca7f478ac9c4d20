/*
 * Holds the views of the trial_rule layout, whose root is a ConstraintLayout containing clRule,
 * llSplitRule and viewSplitRule. inflate creates the hierarchy and hands its root to bind. bind
 * finds the three ids in order and throws on the first missing one, so a caller never receives a
 * partly filled binding.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class TrialRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final LinearLayout llSplitRule;

  /**
   * Plain View, so the viewSplitRule id may sit on any widget type.
   */
  @NonNull
  public final View viewSplitRule;

  private TrialRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRule,
      @NonNull LinearLayout llSplitRule, @NonNull View viewSplitRule) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.llSplitRule = llSplitRule;
    this.viewSplitRule = viewSplitRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated ConstraintLayout; attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trial_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    // A break leaves missingId naming the lookup that failed, for example "llSplitRule" when that
    // id is absent, and viewSplitRule is then never searched.
    missingId: {
      missingId = "clRule";
      ConstraintLayout clRule = rootView.findViewById(R.id.clRule);
      if (clRule == null) {
        break missingId;
      }

      missingId = "llSplitRule";
      LinearLayout llSplitRule = rootView.findViewById(R.id.llSplitRule);
      if (llSplitRule == null) {
        break missingId;
      }

      missingId = "viewSplitRule";
      View viewSplitRule = rootView.findViewById(R.id.viewSplitRule);
      if (viewSplitRule == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new TrialRuleBinding((ConstraintLayout) rootView, clRule, llSplitRule, viewSplitRule);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
