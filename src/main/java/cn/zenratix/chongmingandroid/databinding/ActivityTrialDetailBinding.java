/*
 * Maps the activity_trial_detail layout onto typed fields: a refresh layout, a scroll view, a
 * custom top bar, a commit text and five included sections held as their own bindings. Both
 * inflate overloads funnel into bind. bind finds each id under the root in a fixed order, wraps
 * the included sections with their binding classes, then calls the private constructor. The first
 * id not found aborts with a NullPointerException naming that field, so a constructed binding
 * never has a null field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.TrialTopBarView;

import com.synolio.view.refresh.XRefreshLayout;

/**
 * The root is a FrameLayout, so bind casts to that type and getRoot returns it.
 */
public final class ActivityTrialDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included section with id clRule; the section's children are reached through
   * this object, not through findViewById.
   */
  @NonNull
  public final TrialRuleBinding clRule;

  @NonNull
  public final HeadTrialDetailBinding clTrialHead;

  @NonNull
  public final RelativeLayout layoutProductDetailContainer;

  /**
   * Found under the resource id refresh_product_detail, not under the field name.
   */
  @NonNull
  public final XRefreshLayout refreshProductDetail;

  @NonNull
  public final TrialDescBinding rlDesc;

  @NonNull
  public final TrialPeopleBinding rlPeople;

  @NonNull
  public final TrialReportBinding rlReport;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Project widget class; bind only checks that it exists and does no setup on it.
   */
  @NonNull
  public final TrialTopBarView topBarView;

  @NonNull
  public final TextView tvCommit;

  private ActivityTrialDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TrialRuleBinding clRule, @NonNull HeadTrialDetailBinding clTrialHead,
      @NonNull RelativeLayout layoutProductDetailContainer,
      @NonNull XRefreshLayout refreshProductDetail, @NonNull TrialDescBinding rlDesc,
      @NonNull TrialPeopleBinding rlPeople, @NonNull TrialReportBinding rlReport,
      @NonNull NestedScrollView scrollView, @NonNull TrialTopBarView topBarView,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.clTrialHead = clTrialHead;
    this.layoutProductDetailContainer = layoutProductDetailContainer;
    this.refreshProductDetail = refreshProductDetail;
    this.rlDesc = rlDesc;
    this.rlPeople = rlPeople;
    this.rlReport = rlReport;
    this.scrollView = scrollView;
    this.topBarView = topBarView;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is what gets returned; addView below attaches it only
    // when requested.
    View root = inflater.inflate(R.layout.activity_trial_detail, parent, false);
    // Needs a non-null parent here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss, so a layout lacking several ids reports only the earliest one
   * in this order.
   */
  @NonNull
  public static ActivityTrialDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // The labeled block ends in a return, so the throw after it runs only when a break leaves the
    // block.
    missingId: {
      missingId = "clRule";
      id = R.id.clRule;
      View clRule = rootView.findViewById(id);
      if (clRule == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the section and may throw for that section's
      // missing id before this method continues.
      TrialRuleBinding binding_clRule = TrialRuleBinding.bind(clRule);

      missingId = "clTrialHead";
      id = R.id.clTrialHead;
      View clTrialHead = rootView.findViewById(id);
      if (clTrialHead == null) {
        break missingId;
      }
      HeadTrialDetailBinding binding_clTrialHead = HeadTrialDetailBinding.bind(clTrialHead);

      missingId = "layoutProductDetailContainer";
      // Resource ids here use underscores, while missingId keeps the field's camel-case name.
      id = R.id.layout_product_detail_container;
      RelativeLayout layoutProductDetailContainer = rootView.findViewById(id);
      if (layoutProductDetailContainer == null) {
        break missingId;
      }

      missingId = "refreshProductDetail";
      id = R.id.refresh_product_detail;
      XRefreshLayout refreshProductDetail = rootView.findViewById(id);
      if (refreshProductDetail == null) {
        break missingId;
      }

      missingId = "rlDesc";
      id = R.id.rlDesc;
      View rlDesc = rootView.findViewById(id);
      if (rlDesc == null) {
        break missingId;
      }
      TrialDescBinding binding_rlDesc = TrialDescBinding.bind(rlDesc);

      missingId = "rlPeople";
      id = R.id.rlPeople;
      View rlPeople = rootView.findViewById(id);
      if (rlPeople == null) {
        break missingId;
      }
      TrialPeopleBinding binding_rlPeople = TrialPeopleBinding.bind(rlPeople);

      missingId = "rlReport";
      id = R.id.rlReport;
      View rlReport = rootView.findViewById(id);
      if (rlReport == null) {
        break missingId;
      }
      TrialReportBinding binding_rlReport = TrialReportBinding.bind(rlReport);

      missingId = "scrollView";
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "topBarView";
      id = R.id.topBarView;
      TrialTopBarView topBarView = rootView.findViewById(id);
      if (topBarView == null) {
        break missingId;
      }

      missingId = "tvCommit";
      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout; a root of another type throws ClassCastException instead of
      // the missing-view error.
      return new ActivityTrialDetailBinding((FrameLayout) rootView, binding_clRule,
          binding_clTrialHead, layoutProductDetailContainer, refreshProductDetail, binding_rlDesc,
          binding_rlPeople, binding_rlReport, scrollView, topBarView, tvCommit);
    }
    // Example: a layout without topBarView passes the first eight lookups and fails with Missing
    // required view with ID: topBarView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
