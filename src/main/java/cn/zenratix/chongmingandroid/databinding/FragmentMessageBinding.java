/*
 * Exposes the views of the fragment_message layout as 37 typed final fields: 13 LinearLayouts, 7
 * RelativeLayouts and 17 TextViews, plus the LinearLayout root. Both inflate overloads create the
 * tree from R.layout.fragment_message and pass it to bind. bind finds each view by id in a fixed
 * order and stops at the first one missing. Otherwise it hands all of them to the private
 * constructor in that same order. Beyond these references the object keeps no state and changes
 * none of the views.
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
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Top of the tree that bind received; bind casts it to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout fields come from snake-case ids, for example R.id.ll_collect is stored as
   * llCollect; each is non-null once the object exists, since bind refuses to build it otherwise.
   */
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llEditDepartment;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llManagement;

  @NonNull
  public final LinearLayout llMoreAnswer;

  @NonNull
  public final LinearLayout llMoreEdit;

  @NonNull
  public final LinearLayout llMoreFans;

  @NonNull
  public final LinearLayout llMoreLike;

  @NonNull
  public final LinearLayout llMoreSecretary;

  @NonNull
  public final LinearLayout llMsgMoreCustomerService;

  @NonNull
  public final LinearLayout llSystemInformation;

  @NonNull
  public final RelativeLayout rlMsgAnswer;

  @NonNull
  public final RelativeLayout rlMsgCustomerService;

  @NonNull
  public final RelativeLayout rlMsgEdit;

  @NonNull
  public final RelativeLayout rlMsgFans;

  @NonNull
  public final RelativeLayout rlMsgLike;

  /**
   * Bound from R.id.rlMsgOpenTips, a camel-case id unlike its neighbours, so id and field name
   * match exactly.
   */
  @NonNull
  public final RelativeLayout rlMsgOpenTips;

  @NonNull
  public final RelativeLayout rlMsgSecretary;

  /**
   * The TextView fields start with system, found under R.id.system; like every field here it is
   * final and set once in the constructor.
   */
  @NonNull
  public final TextView system;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvEdit;

  /**
   * Spelling follows the id R.id.tv_managerment used in bind; field and id are tied only by that
   * lookup.
   */
  @NonNull
  public final TextView tvManagerment;

  @NonNull
  public final TextView tvMsgAnswer;

  @NonNull
  public final TextView tvMsgEdit;

  @NonNull
  public final TextView tvMsgFans;

  @NonNull
  public final TextView tvMsgLike;

  @NonNull
  public final TextView tvMsgNumCustomerService;

  /**
   * Also bound from a camel-case id, R.id.tvMsgOpen.
   */
  @NonNull
  public final TextView tvMsgOpen;

  @NonNull
  public final TextView tvMsgSecretary;

  @NonNull
  public final TextView tvMsgSys;

  @NonNull
  public final TextView tvSys;

  /**
   * tvTime1 to tvTime4 come from ids tv_time_1 to tv_time_4; the id puts an underscore before the
   * digit and the field does not.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  /**
   * Only bind calls this, with arguments in declared field order; all 38 parameters are stored
   * unchanged and nothing here checks for null.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llEditDepartment, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llManagement, @NonNull LinearLayout llMoreAnswer,
      @NonNull LinearLayout llMoreEdit, @NonNull LinearLayout llMoreFans,
      @NonNull LinearLayout llMoreLike, @NonNull LinearLayout llMoreSecretary,
      @NonNull LinearLayout llMsgMoreCustomerService, @NonNull LinearLayout llSystemInformation,
      @NonNull RelativeLayout rlMsgAnswer, @NonNull RelativeLayout rlMsgCustomerService,
      @NonNull RelativeLayout rlMsgEdit, @NonNull RelativeLayout rlMsgFans,
      @NonNull RelativeLayout rlMsgLike, @NonNull RelativeLayout rlMsgOpenTips,
      @NonNull RelativeLayout rlMsgSecretary, @NonNull TextView system,
      @NonNull TextView tvCustomerService, @NonNull TextView tvEdit, @NonNull TextView tvManagerment,
      @NonNull TextView tvMsgAnswer, @NonNull TextView tvMsgEdit, @NonNull TextView tvMsgFans,
      @NonNull TextView tvMsgLike, @NonNull TextView tvMsgNumCustomerService,
      @NonNull TextView tvMsgOpen, @NonNull TextView tvMsgSecretary, @NonNull TextView tvMsgSys,
      @NonNull TextView tvSys, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvTime4) {
    this.rootView = rootView;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCustomerService = llCustomerService;
    this.llEditDepartment = llEditDepartment;
    this.llFans = llFans;
    this.llManagement = llManagement;
    this.llMoreAnswer = llMoreAnswer;
    this.llMoreEdit = llMoreEdit;
    this.llMoreFans = llMoreFans;
    this.llMoreLike = llMoreLike;
    this.llMoreSecretary = llMoreSecretary;
    this.llMsgMoreCustomerService = llMsgMoreCustomerService;
    this.llSystemInformation = llSystemInformation;
    this.rlMsgAnswer = rlMsgAnswer;
    this.rlMsgCustomerService = rlMsgCustomerService;
    this.rlMsgEdit = rlMsgEdit;
    this.rlMsgFans = rlMsgFans;
    this.rlMsgLike = rlMsgLike;
    this.rlMsgOpenTips = rlMsgOpenTips;
    this.rlMsgSecretary = rlMsgSecretary;
    this.system = system;
    this.tvCustomerService = tvCustomerService;
    this.tvEdit = tvEdit;
    this.tvManagerment = tvManagerment;
    this.tvMsgAnswer = tvMsgAnswer;
    this.tvMsgEdit = tvMsgEdit;
    this.tvMsgFans = tvMsgFans;
    this.tvMsgLike = tvMsgLike;
    this.tvMsgNumCustomerService = tvMsgNumCustomerService;
    this.tvMsgOpen = tvMsgOpen;
    this.tvMsgSecretary = tvMsgSecretary;
    this.tvMsgSys = tvMsgSys;
    this.tvSys = tvSys;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the parent only supplies layout params and the addView
    // below attaches, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw, so step order decides which view is
    // reported when several are absent; the return runs only after all 37 succeed.
    missingId: {
      id = R.id.ll_collect;
      missingId = "llCollect";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; a view of another type under this id throws ClassCastException on assignment rather
      // than the missing-view error.
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      missingId = "llComment";
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      missingId = "llCustomerService";
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_edit_department;
      missingId = "llEditDepartment";
      LinearLayout llEditDepartment = rootView.findViewById(id);
      if (llEditDepartment == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      missingId = "llFans";
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_management;
      missingId = "llManagement";
      LinearLayout llManagement = rootView.findViewById(id);
      if (llManagement == null) {
        break missingId;
      }

      id = R.id.ll_more_answer;
      missingId = "llMoreAnswer";
      LinearLayout llMoreAnswer = rootView.findViewById(id);
      if (llMoreAnswer == null) {
        break missingId;
      }

      id = R.id.ll_more_edit;
      missingId = "llMoreEdit";
      LinearLayout llMoreEdit = rootView.findViewById(id);
      if (llMoreEdit == null) {
        break missingId;
      }

      id = R.id.ll_more_fans;
      missingId = "llMoreFans";
      LinearLayout llMoreFans = rootView.findViewById(id);
      if (llMoreFans == null) {
        break missingId;
      }

      id = R.id.ll_more_like;
      missingId = "llMoreLike";
      LinearLayout llMoreLike = rootView.findViewById(id);
      if (llMoreLike == null) {
        break missingId;
      }

      id = R.id.ll_more_secretary;
      missingId = "llMoreSecretary";
      LinearLayout llMoreSecretary = rootView.findViewById(id);
      if (llMoreSecretary == null) {
        break missingId;
      }

      id = R.id.ll_msg_more_customer_service;
      missingId = "llMsgMoreCustomerService";
      LinearLayout llMsgMoreCustomerService = rootView.findViewById(id);
      if (llMsgMoreCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_system_information;
      missingId = "llSystemInformation";
      LinearLayout llSystemInformation = rootView.findViewById(id);
      if (llSystemInformation == null) {
        break missingId;
      }

      // RelativeLayout lookups follow the LinearLayout ones, so if both ll_fans and rl_msg_fans
      // were absent, only llFans would be reported.
      id = R.id.rl_msg_answer;
      missingId = "rlMsgAnswer";
      RelativeLayout rlMsgAnswer = rootView.findViewById(id);
      if (rlMsgAnswer == null) {
        break missingId;
      }

      id = R.id.rl_msg_customer_service;
      missingId = "rlMsgCustomerService";
      RelativeLayout rlMsgCustomerService = rootView.findViewById(id);
      if (rlMsgCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_msg_edit;
      missingId = "rlMsgEdit";
      RelativeLayout rlMsgEdit = rootView.findViewById(id);
      if (rlMsgEdit == null) {
        break missingId;
      }

      id = R.id.rl_msg_fans;
      missingId = "rlMsgFans";
      RelativeLayout rlMsgFans = rootView.findViewById(id);
      if (rlMsgFans == null) {
        break missingId;
      }

      id = R.id.rl_msg_like;
      missingId = "rlMsgLike";
      RelativeLayout rlMsgLike = rootView.findViewById(id);
      if (rlMsgLike == null) {
        break missingId;
      }

      // This id and tvMsgOpen's are the only camel-case ids in this method; the reported name
      // still equals the field name.
      id = R.id.rlMsgOpenTips;
      missingId = "rlMsgOpenTips";
      RelativeLayout rlMsgOpenTips = rootView.findViewById(id);
      if (rlMsgOpenTips == null) {
        break missingId;
      }

      id = R.id.rl_msg_secretary;
      missingId = "rlMsgSecretary";
      RelativeLayout rlMsgSecretary = rootView.findViewById(id);
      if (rlMsgSecretary == null) {
        break missingId;
      }

      // TextView lookups begin here and run through tvTime4 in the same order as the fields.
      id = R.id.system;
      missingId = "system";
      TextView system = rootView.findViewById(id);
      if (system == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      missingId = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_managerment;
      missingId = "tvManagerment";
      TextView tvManagerment = rootView.findViewById(id);
      if (tvManagerment == null) {
        break missingId;
      }

      id = R.id.tv_msg_answer;
      missingId = "tvMsgAnswer";
      TextView tvMsgAnswer = rootView.findViewById(id);
      if (tvMsgAnswer == null) {
        break missingId;
      }

      id = R.id.tv_msg_edit;
      missingId = "tvMsgEdit";
      TextView tvMsgEdit = rootView.findViewById(id);
      if (tvMsgEdit == null) {
        break missingId;
      }

      id = R.id.tv_msg_fans;
      missingId = "tvMsgFans";
      TextView tvMsgFans = rootView.findViewById(id);
      if (tvMsgFans == null) {
        break missingId;
      }

      id = R.id.tv_msg_like;
      missingId = "tvMsgLike";
      TextView tvMsgLike = rootView.findViewById(id);
      if (tvMsgLike == null) {
        break missingId;
      }

      id = R.id.tv_msg_num_customer_service;
      missingId = "tvMsgNumCustomerService";
      TextView tvMsgNumCustomerService = rootView.findViewById(id);
      if (tvMsgNumCustomerService == null) {
        break missingId;
      }

      id = R.id.tvMsgOpen;
      missingId = "tvMsgOpen";
      TextView tvMsgOpen = rootView.findViewById(id);
      if (tvMsgOpen == null) {
        break missingId;
      }

      id = R.id.tv_msg_secretary;
      missingId = "tvMsgSecretary";
      TextView tvMsgSecretary = rootView.findViewById(id);
      if (tvMsgSecretary == null) {
        break missingId;
      }

      id = R.id.tv_msg_sys;
      missingId = "tvMsgSys";
      TextView tvMsgSys = rootView.findViewById(id);
      if (tvMsgSys == null) {
        break missingId;
      }

      id = R.id.tv_sys;
      missingId = "tvSys";
      TextView tvSys = rootView.findViewById(id);
      if (tvSys == null) {
        break missingId;
      }

      // The time TextViews are checked last, so a layout missing only tv_time_4 still runs all 36
      // earlier lookups before the throw.
      id = R.id.tv_time_1;
      missingId = "tvTime1";
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      missingId = "tvTime2";
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      missingId = "tvTime3";
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      missingId = "tvTime4";
      TextView tvTime4 = rootView.findViewById(id);
      if (tvTime4 == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many share a type, so swapping
      // llFans with llMoreFans would still compile but bind the wrong view.
      return new FragmentMessageBinding((LinearLayout) rootView, llCollect, llComment,
          llCustomerService, llEditDepartment, llFans, llManagement, llMoreAnswer, llMoreEdit,
          llMoreFans, llMoreLike, llMoreSecretary, llMsgMoreCustomerService, llSystemInformation,
          rlMsgAnswer, rlMsgCustomerService, rlMsgEdit, rlMsgFans, rlMsgLike, rlMsgOpenTips,
          rlMsgSecretary, system, tvCustomerService, tvEdit, tvManagerment, tvMsgAnswer, tvMsgEdit,
          tvMsgFans, tvMsgLike, tvMsgNumCustomerService, tvMsgOpen, tvMsgSecretary, tvMsgSys,
          tvSys, tvTime1, tvTime2, tvTime3, tvTime4);
    }
    // The message uses the field name, for example a missing tv_time_3 reports "Missing required
    // view with ID: tvTime3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
