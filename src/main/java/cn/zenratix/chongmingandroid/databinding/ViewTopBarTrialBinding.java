/*
 * Holds typed references to the thirteen child views of the view_top_bar_trial layout, whose root
 * is a LinearLayout, so callers avoid repeated findViewById calls. Both inflate overloads build
 * the layout and pass its root to bind. bind resolves every child id once, checks that each one is
 * present and hands them all to the private constructor. bind can also be called directly on a
 * view that is already inflated. After construction every reference is final, and getRoot returns
 * the same root for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.example.myutilslibrary.view.XStatusBarHolderView;

public final class ViewTopBarTrialBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBarBack;

  @NonNull
  public final ImageView ivTopBarMenu;

  @NonNull
  public final RelativeLayout rlTopBarBack;

  @NonNull
  public final RelativeLayout rlTopBarRight;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvTopBarRightMenu;

  @NonNull
  public final TextView tvTopBarTitle;

  /**
   * The four viewBtn fields are plain View references with no narrower type, so callers get only
   * View methods such as click listeners and visibility.
   */
  @NonNull
  public final View viewBtn1;

  @NonNull
  public final View viewBtn2;

  @NonNull
  public final View viewBtn3;

  @NonNull
  public final View viewBtn4;

  @NonNull
  public final ViewPager viewContent;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Private, so instances come only from bind, which has already confirmed that no argument is
   * null.
   */
  private ViewTopBarTrialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBarBack,
      @NonNull ImageView ivTopBarMenu, @NonNull RelativeLayout rlTopBarBack,
      @NonNull RelativeLayout rlTopBarRight, @NonNull XTabLayout tabLayout,
      @NonNull TextView tvTopBarRightMenu, @NonNull TextView tvTopBarTitle, @NonNull View viewBtn1,
      @NonNull View viewBtn2, @NonNull View viewBtn3, @NonNull View viewBtn4,
      @NonNull ViewPager viewContent, @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.ivTopBarBack = ivTopBarBack;
    this.ivTopBarMenu = ivTopBarMenu;
    this.rlTopBarBack = rlTopBarBack;
    this.rlTopBarRight = rlTopBarRight;
    this.tabLayout = tabLayout;
    this.tvTopBarRightMenu = tvTopBarRightMenu;
    this.tvTopBarTitle = tvTopBarTitle;
    this.viewBtn1 = viewBtn1;
    this.viewBtn2 = viewBtn2;
    this.viewBtn3 = viewBtn3;
    this.viewBtn4 = viewBtn4;
    this.viewContent = viewContent;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBarTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBarTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still use it to build the
    // root's layout params. Attaching happens separately below, so bind receives the inflated root
    // rather than the parent. A non-null parent is required whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_top_bar_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBarTrialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // A null lookup records the field name and breaks out to the throw, so the first absent view
    // in this order is the one reported. If every lookup succeeds, the return inside the block
    // skips the throw.
    missingId: {
      // findViewById searches rootView and its descendants, and the result is cast to the local
      // variable's type. A view that has this id but is a different class therefore fails with
      // ClassCastException instead of null.
      ImageView ivTopBarBack = rootView.findViewById(R.id.iv_top_bar_back);
      if (ivTopBarBack == null) {
        missingId = "ivTopBarBack";
        break missingId;
      }
      ImageView ivTopBarMenu = rootView.findViewById(R.id.iv_top_bar_menu);
      if (ivTopBarMenu == null) {
        missingId = "ivTopBarMenu";
        break missingId;
      }
      RelativeLayout rlTopBarBack = rootView.findViewById(R.id.rl_top_bar_back);
      if (rlTopBarBack == null) {
        missingId = "rlTopBarBack";
        break missingId;
      }
      RelativeLayout rlTopBarRight = rootView.findViewById(R.id.rl_top_bar_right);
      if (rlTopBarRight == null) {
        missingId = "rlTopBarRight";
        break missingId;
      }
      XTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }
      TextView tvTopBarRightMenu = rootView.findViewById(R.id.tv_top_bar_right_menu);
      if (tvTopBarRightMenu == null) {
        missingId = "tvTopBarRightMenu";
        break missingId;
      }
      TextView tvTopBarTitle = rootView.findViewById(R.id.tv_top_bar_title);
      if (tvTopBarTitle == null) {
        missingId = "tvTopBarTitle";
        break missingId;
      }
      View viewBtn1 = rootView.findViewById(R.id.viewBtn1);
      if (viewBtn1 == null) {
        missingId = "viewBtn1";
        break missingId;
      }
      View viewBtn2 = rootView.findViewById(R.id.viewBtn2);
      if (viewBtn2 == null) {
        missingId = "viewBtn2";
        break missingId;
      }
      View viewBtn3 = rootView.findViewById(R.id.viewBtn3);
      if (viewBtn3 == null) {
        missingId = "viewBtn3";
        break missingId;
      }
      View viewBtn4 = rootView.findViewById(R.id.viewBtn4);
      if (viewBtn4 == null) {
        missingId = "viewBtn4";
        break missingId;
      }
      ViewPager viewContent = rootView.findViewById(R.id.viewContent);
      if (viewContent == null) {
        missingId = "viewContent";
        break missingId;
      }
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(R.id.view_status_bar_holder);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }
      // The root must be a LinearLayout; binding a view of another class throws ClassCastException
      // here, even after every child was found.
      return new ViewTopBarTrialBinding((LinearLayout) rootView, ivTopBarBack, ivTopBarMenu,
          rlTopBarBack, rlTopBarRight, tabLayout, tvTopBarRightMenu, tvTopBarTitle, viewBtn1,
          viewBtn2, viewBtn3, viewBtn4, viewContent, viewStatusBarHolder);
    }
    // Reached only through a break, so missingId is always set. The message names the Java field,
    // not the resource: a missing iv_top_bar_back gives "Missing required view with ID:
    // ivTopBarBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
