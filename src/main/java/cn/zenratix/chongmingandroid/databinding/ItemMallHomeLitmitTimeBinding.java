/*
 * Binds the item_mall_home_litmit_time layout to public fields: a LinearLayout root with fourteen
 * child views, among them two RecyclerViews and a MallHomeTimeCountDownView along with the
 * RelativeLayouts, ImageViews and TextViews around them. inflate builds the tree and passes it to
 * bind. bind resolves every child in declaration order and creates the binding only when all are
 * present; bind sets no adapter, text or listener. The first absent child stops the lookups and is
 * reported by field name in a NullPointerException.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallHomeTimeCountDownView;

/**
 * Instances are fixed holders: every field is final and set once by the private constructor.
 */
public final class ItemMallHomeLitmitTimeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivGroupCover;

  public final ImageView ivTimeCover;

  public final LinearLayout llTimeGroup;

  public final RecyclerView recyMallHomeLimitGroup;

  public final RecyclerView recyMallHomeLimitTime;

  public final RelativeLayout rlLitmitGroup;

  public final RelativeLayout rlLitmitTime;

  public final RelativeLayout rlMallHomeLimitGroupBar;

  public final RelativeLayout rlMallHomeLimitTimeBar;

  public final TextView tvMallHomeLimitGroupLabel;

  public final TextView tvMallHomeLimitTimeLabel;

  public final TextView tvMallHomeLimitTimeMore;

  /**
   * Typed as MallHomeTimeCountDownView, so the view at view_mall_home_limit_time_count_down must
   * be that class or a subclass. The assignment in bind relies on findViewById's generic return
   * and throws ClassCastException otherwise.
   */
  public final MallHomeTimeCountDownView viewMallHomeLimitTimeCountDown;

  /**
   * Declared as plain View, so bind accepts any view class under the viewSpace id.
   */
  public final View viewSpace;

  private ItemMallHomeLitmitTimeBinding(LinearLayout rootView,
      ImageView ivGroupCover, ImageView ivTimeCover,
      LinearLayout llTimeGroup, RecyclerView recyMallHomeLimitGroup,
      RecyclerView recyMallHomeLimitTime, RelativeLayout rlLitmitGroup,
      RelativeLayout rlLitmitTime, RelativeLayout rlMallHomeLimitGroupBar,
      RelativeLayout rlMallHomeLimitTimeBar, TextView tvMallHomeLimitGroupLabel,
      TextView tvMallHomeLimitTimeLabel, TextView tvMallHomeLimitTimeMore,
      MallHomeTimeCountDownView viewMallHomeLimitTimeCountDown, View viewSpace) {
    this.rootView = rootView;
    this.ivGroupCover = ivGroupCover;
    this.ivTimeCover = ivTimeCover;
    this.llTimeGroup = llTimeGroup;
    this.recyMallHomeLimitGroup = recyMallHomeLimitGroup;
    this.recyMallHomeLimitTime = recyMallHomeLimitTime;
    this.rlLitmitGroup = rlLitmitGroup;
    this.rlLitmitTime = rlLitmitTime;
    this.rlMallHomeLimitGroupBar = rlMallHomeLimitGroupBar;
    this.rlMallHomeLimitTimeBar = rlMallHomeLimitTimeBar;
    this.tvMallHomeLimitGroupLabel = tvMallHomeLimitGroupLabel;
    this.tvMallHomeLimitTimeLabel = tvMallHomeLimitTimeLabel;
    this.tvMallHomeLimitTimeMore = tvMallHomeLimitTimeMore;
    this.viewMallHomeLimitTimeCountDown = viewMallHomeLimitTimeCountDown;
    this.viewSpace = viewSpace;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, so the binding's root is the same object the caller
    // inflated or passed in.
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in XML have no container to
   * resolve against and are dropped.
   */
  public static ItemMallHomeLitmitTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallHomeLitmitTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build fitting layout params. attachToRoot stays
    // false here, and attaching happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_mall_home_litmit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run in declaration order; if both rlLitmitTime and viewSpace are missing,
   * only rlLitmitTime is reported, because the break skips every later lookup.
   */
  public static ItemMallHomeLitmitTimeBinding bind(View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "ivGroupCover";
      ImageView ivGroupCover = rootView.findViewById(R.id.ivGroupCover);
      if (ivGroupCover == null) {
        break missingId;
      }

      missingId = "ivTimeCover";
      ImageView ivTimeCover = rootView.findViewById(R.id.ivTimeCover);
      if (ivTimeCover == null) {
        break missingId;
      }

      missingId = "llTimeGroup";
      LinearLayout llTimeGroup = rootView.findViewById(R.id.llTimeGroup);
      if (llTimeGroup == null) {
        break missingId;
      }

      // The reported name is the field name, not the resource id: a missing
      // recy_mall_home_limit_group is reported as recyMallHomeLimitGroup.
      missingId = "recyMallHomeLimitGroup";
      RecyclerView recyMallHomeLimitGroup =
          rootView.findViewById(R.id.recy_mall_home_limit_group);
      if (recyMallHomeLimitGroup == null) {
        break missingId;
      }

      missingId = "recyMallHomeLimitTime";
      RecyclerView recyMallHomeLimitTime = rootView.findViewById(R.id.recy_mall_home_limit_time);
      if (recyMallHomeLimitTime == null) {
        break missingId;
      }

      missingId = "rlLitmitGroup";
      RelativeLayout rlLitmitGroup = rootView.findViewById(R.id.rlLitmitGroup);
      if (rlLitmitGroup == null) {
        break missingId;
      }

      missingId = "rlLitmitTime";
      RelativeLayout rlLitmitTime = rootView.findViewById(R.id.rlLitmitTime);
      if (rlLitmitTime == null) {
        break missingId;
      }

      missingId = "rlMallHomeLimitGroupBar";
      RelativeLayout rlMallHomeLimitGroupBar =
          rootView.findViewById(R.id.rl_mall_home_limit_group_bar);
      if (rlMallHomeLimitGroupBar == null) {
        break missingId;
      }

      missingId = "rlMallHomeLimitTimeBar";
      RelativeLayout rlMallHomeLimitTimeBar =
          rootView.findViewById(R.id.rl_mall_home_limit_time_bar);
      if (rlMallHomeLimitTimeBar == null) {
        break missingId;
      }

      missingId = "tvMallHomeLimitGroupLabel";
      TextView tvMallHomeLimitGroupLabel =
          rootView.findViewById(R.id.tv_mall_home_limit_group_label);
      if (tvMallHomeLimitGroupLabel == null) {
        break missingId;
      }

      missingId = "tvMallHomeLimitTimeLabel";
      TextView tvMallHomeLimitTimeLabel =
          rootView.findViewById(R.id.tv_mall_home_limit_time_label);
      if (tvMallHomeLimitTimeLabel == null) {
        break missingId;
      }

      missingId = "tvMallHomeLimitTimeMore";
      TextView tvMallHomeLimitTimeMore = rootView.findViewById(R.id.tv_mall_home_limit_time_more);
      if (tvMallHomeLimitTimeMore == null) {
        break missingId;
      }

      missingId = "viewMallHomeLimitTimeCountDown";
      MallHomeTimeCountDownView viewMallHomeLimitTimeCountDown =
          rootView.findViewById(R.id.view_mall_home_limit_time_count_down);
      if (viewMallHomeLimitTimeCountDown == null) {
        break missingId;
      }

      missingId = "viewSpace";
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view; the cast to LinearLayout throws
      // ClassCastException if rootView is another type.
      return new ItemMallHomeLitmitTimeBinding((LinearLayout) rootView, ivGroupCover, ivTimeCover,
          llTimeGroup, recyMallHomeLimitGroup, recyMallHomeLimitTime, rlLitmitGroup, rlLitmitTime,
          rlMallHomeLimitGroupBar, rlMallHomeLimitTimeBar, tvMallHomeLimitGroupLabel,
          tvMallHomeLimitTimeLabel, tvMallHomeLimitTimeMore, viewMallHomeLimitTimeCountDown,
          viewSpace);
    }
    // Thrown for the first missing child only; missingId always holds a name here, because each
    // break follows an assignment to it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
