/*
 * Binds the main screen layout R.layout.activity_main, a RelativeLayout root, to eighteen typed
 * child views. These include a FrameLayout meant as a fragment container, the tab strip and
 * message-count views, and a YouzanBrowser. inflate creates the tree and passes its root to bind.
 * bind checks every id in field order before building the instance through the private
 * constructor. Each public field is final and non-null once construction succeeds.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.youzan.androidsdkx5.YouzanBrowser;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The FrameLayout at R.id.fragment_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llMainTab;

  @NonNull
  public final LinearLayout llMoreMsg;

  @NonNull
  public final LinearLayout llPopWin;

  @NonNull
  public final RelativeLayout rlMainTab;

  @NonNull
  public final RelativeLayout rlMsgTotal;

  /**
   * Separate from rlMsgTotal. It is bound from its own id, R.id.rl_msg_total1, so both views must
   * exist in the layout.
   */
  @NonNull
  public final RelativeLayout rlMsgTotal1;

  @NonNull
  public final RelativeLayout rlRedPoint;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the library class YouzanBrowser. bind casts the view at R.id.youzan_browser to it.
   */
  @NonNull
  public final YouzanBrowser youzanBrowser;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivCover,
      @NonNull ImageView ivPublish, @NonNull LinearLayout llMainTab,
      @NonNull LinearLayout llMoreMsg, @NonNull LinearLayout llPopWin,
      @NonNull RelativeLayout rlMainTab, @NonNull RelativeLayout rlMsgTotal,
      @NonNull RelativeLayout rlMsgTotal1, @NonNull RelativeLayout rlRedPoint,
      @NonNull TextView tvCommunity, @NonNull TextView tvContent, @NonNull TextView tvMall,
      @NonNull TextView tvMine, @NonNull TextView tvMsg, @NonNull TextView tvMsgTotal,
      @NonNull TextView tvTitle, @NonNull YouzanBrowser youzanBrowser) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivCover = ivCover;
    this.ivPublish = ivPublish;
    this.llMainTab = llMainTab;
    this.llMoreMsg = llMoreMsg;
    this.llPopWin = llPopWin;
    this.rlMainTab = rlMainTab;
    this.rlMsgTotal = rlMsgTotal;
    this.rlMsgTotal1 = rlMsgTotal1;
    this.rlRedPoint = rlRedPoint;
    this.tvCommunity = tvCommunity;
    this.tvContent = tvContent;
    this.tvMall = tvMall;
    this.tvMine = tvMine;
    this.tvMsg = tvMsg;
    this.tvMsgTotal = tvMsgTotal;
    this.tvTitle = tvTitle;
    this.youzanBrowser = youzanBrowser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below does it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Eighteen lookups run in field order. The first null stores that field's name and leaves the
    // labeled block, skipping the rest and the constructor call.
    missingId: {
      id = R.id.fragment_container;
      // Each findViewById call casts to the declared type. A view of the wrong class at an id
      // throws ClassCastException, not the missing-view NullPointerException.
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        missingId = "fragmentContainer";
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        missingId = "ivPublish";
        break missingId;
      }

      id = R.id.llMainTab;
      LinearLayout llMainTab = rootView.findViewById(id);
      if (llMainTab == null) {
        missingId = "llMainTab";
        break missingId;
      }

      id = R.id.ll_more_msg;
      LinearLayout llMoreMsg = rootView.findViewById(id);
      if (llMoreMsg == null) {
        missingId = "llMoreMsg";
        break missingId;
      }

      id = R.id.llPopWin;
      LinearLayout llPopWin = rootView.findViewById(id);
      if (llPopWin == null) {
        missingId = "llPopWin";
        break missingId;
      }

      id = R.id.rlMainTab;
      RelativeLayout rlMainTab = rootView.findViewById(id);
      if (rlMainTab == null) {
        missingId = "rlMainTab";
        break missingId;
      }

      id = R.id.rl_msg_total;
      RelativeLayout rlMsgTotal = rootView.findViewById(id);
      if (rlMsgTotal == null) {
        missingId = "rlMsgTotal";
        break missingId;
      }

      id = R.id.rl_msg_total1;
      RelativeLayout rlMsgTotal1 = rootView.findViewById(id);
      if (rlMsgTotal1 == null) {
        missingId = "rlMsgTotal1";
        break missingId;
      }

      id = R.id.rlRedPoint;
      RelativeLayout rlRedPoint = rootView.findViewById(id);
      if (rlRedPoint == null) {
        missingId = "rlRedPoint";
        break missingId;
      }

      id = R.id.tvCommunity;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        missingId = "tvCommunity";
        break missingId;
      }

      // Unlike some other bindings in this package, this id comes from the app's own R, as
      // R.id.tvContent.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tvMall;
      TextView tvMall = rootView.findViewById(id);
      if (tvMall == null) {
        missingId = "tvMall";
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        missingId = "tvMine";
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        missingId = "tvMsg";
        break missingId;
      }

      id = R.id.tv_msg_total;
      TextView tvMsgTotal = rootView.findViewById(id);
      if (tvMsgTotal == null) {
        missingId = "tvMsgTotal";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.youzan_browser;
      YouzanBrowser youzanBrowser = rootView.findViewById(id);
      if (youzanBrowser == null) {
        missingId = "youzanBrowser";
        break missingId;
      }

      // The RelativeLayout cast happens only after all eighteen views are found. The arguments are
      // positional, and seven TextViews and four RelativeLayouts share types, so reordering any of
      // them would compile but mismatch the fields.
      return new ActivityMainBinding((RelativeLayout) rootView, fragmentContainer, ivCover,
          ivPublish, llMainTab, llMoreMsg, llPopWin, rlMainTab, rlMsgTotal, rlMsgTotal1, rlRedPoint,
          tvCommunity, tvContent, tvMall, tvMine, tvMsg, tvMsgTotal, tvTitle, youzanBrowser);
    }
    // The message names the field, not the id. For example, if R.id.rl_msg_total1 is missing and
    // every earlier view is present, the result is "Missing required view with ID: rlMsgTotal1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
