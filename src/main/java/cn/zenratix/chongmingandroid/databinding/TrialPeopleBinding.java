/*
 * Gives typed access to six views of the trial_people layout, whose root is a RelativeLayout:
 * llSplitPeople, rlPeople, rlSplitPeopleMore, the RecyclerView rvPeople, the TextView tvPeopleEmp
 * and viewSplitPeople. Both inflate overloads pass the inflated root to bind, which can also take
 * an existing root directly. bind resolves the six ids in that order and constructs the binding
 * only after all are found; the first missing one raises a NullPointerException carrying its field
 * name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class TrialPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSplitPeople;

  @NonNull
  public final RelativeLayout rlPeople;

  @NonNull
  public final RelativeLayout rlSplitPeopleMore;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvPeopleEmp;

  /**
   * Typed as plain View, so no particular widget class is required for the viewSplitPeople id.
   */
  @NonNull
  public final View viewSplitPeople;

  /**
   * The private constructor only stores references; all validation happens in bind before it is
   * called.
   */
  private TrialPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSplitPeople, @NonNull RelativeLayout rlPeople,
      @NonNull RelativeLayout rlSplitPeopleMore, @NonNull RecyclerView rvPeople,
      @NonNull TextView tvPeopleEmp, @NonNull View viewSplitPeople) {
    this.rootView = rootView;
    this.llSplitPeople = llSplitPeople;
    this.rlPeople = rlPeople;
    this.rlSplitPeopleMore = rlSplitPeopleMore;
    this.rvPeople = rvPeople;
    this.tvPeopleEmp = tvPeopleEmp;
    this.viewSplitPeople = viewSplitPeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the layout root that depend on a parent's
   * LayoutParams are ignored, and the view stays detached.
   */
  @NonNull
  public static TrialPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root for bind; attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.trial_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    // Each failed check breaks straight to the throw. For example, if tvPeopleEmp is absent, four
    // lookups have succeeded, the message ends in "tvPeopleEmp", and viewSplitPeople is never
    // looked up.
    missingId: {
      missingId = "llSplitPeople";
      LinearLayout llSplitPeople = rootView.findViewById(R.id.llSplitPeople);
      if (llSplitPeople == null) {
        break missingId;
      }

      missingId = "rlPeople";
      RelativeLayout rlPeople = rootView.findViewById(R.id.rlPeople);
      if (rlPeople == null) {
        break missingId;
      }

      missingId = "rlSplitPeopleMore";
      RelativeLayout rlSplitPeopleMore = rootView.findViewById(R.id.rlSplitPeopleMore);
      if (rlSplitPeopleMore == null) {
        break missingId;
      }

      missingId = "rvPeople";
      RecyclerView rvPeople = rootView.findViewById(R.id.rvPeople);
      if (rvPeople == null) {
        break missingId;
      }

      missingId = "tvPeopleEmp";
      TextView tvPeopleEmp = rootView.findViewById(R.id.tvPeopleEmp);
      if (tvPeopleEmp == null) {
        break missingId;
      }

      missingId = "viewSplitPeople";
      View viewSplitPeople = rootView.findViewById(R.id.viewSplitPeople);
      if (viewSplitPeople == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new TrialPeopleBinding((RelativeLayout) rootView, llSplitPeople, rlPeople,
          rlSplitPeopleMore, rvPeople, tvPeopleEmp, viewSplitPeople);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
