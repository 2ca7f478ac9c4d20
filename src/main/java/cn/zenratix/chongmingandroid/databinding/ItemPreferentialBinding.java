/*
 * Collects the twenty-one child views of the item_preferential layout, whose root must be a
 * ConstraintLayout, into public final fields. These are labels, several LinearLayout and
 * RelativeLayout containers, a RecyclerView and a CircleSurfaceView. The inflate overloads inflate
 * the layout and call bind, which resolves each child by ID in declaration order. Rather than
 * nesting, bind runs a flat sequence of checks that break out of a labeled block on the first
 * null. Construction therefore happens only when every lookup succeeded, and callers can rely on
 * each field being non-null once they hold an instance.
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
import cn.zenratix.chongmingandroid.ui.widget.view.CircleSurfaceView;

public final class ItemPreferentialBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, as is ivPreferential2. The generic result of findViewById is cast to this
   * type on assignment, so a layout element of an unrelated type throws ClassCastException in
   * bind.
   */
  @NonNull
  public final TextView ivPreferential;

  @NonNull
  public final TextView ivPreferential2;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNoGoods;

  @NonNull
  public final LinearLayout llPreferential;

  @NonNull
  public final LinearLayout llTerm;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * The only list in this item. bind merely finds it, so setting its adapter and layout manager is
   * left to the caller before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind requires the element with ID view to be a CircleSurfaceView or subclass, so the
   * assignment's cast succeeds.
   */
  @NonNull
  public final CircleSurfaceView view;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemPreferentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivPreferential, @NonNull TextView ivPreferential2,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llNoGoods,
      @NonNull LinearLayout llPreferential, @NonNull LinearLayout llTerm,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlPrice,
      @NonNull RecyclerView rvItem, @NonNull TextView tvActive, @NonNull TextView tvDesc,
      @NonNull TextView tvDiscount, @NonNull TextView tvMaxValue, @NonNull TextView tvMoney,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTitle,
      @NonNull CircleSurfaceView view) {
    this.rootView = rootView;
    this.ivPreferential = ivPreferential;
    this.ivPreferential2 = ivPreferential2;
    this.llItem = llItem;
    this.llNoGoods = llNoGoods;
    this.llPreferential = llPreferential;
    this.llTerm = llTerm;
    this.rlContent = rlContent;
    this.rlPrice = rlPrice;
    this.rvItem = rvItem;
    this.tvActive = tvActive;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvMaxValue = tvMaxValue;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The root then receives no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, which bind needs. When
    // attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.item_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferentialBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name it is about to look up, then breaks out of this block if the
    // lookup returns null, skipping every later lookup. For example, a layout lacking tvMoney
    // stops after thirteen successful lookups, with missingId equal to tvMoney.
    missingId: {
      missingId = "ivPreferential";
      TextView ivPreferential = rootView.findViewById(R.id.ivPreferential);
      if (ivPreferential == null) {
        break missingId;
      }

      missingId = "ivPreferential2";
      TextView ivPreferential2 = rootView.findViewById(R.id.ivPreferential2);
      if (ivPreferential2 == null) {
        break missingId;
      }

      missingId = "llItem";
      LinearLayout llItem = rootView.findViewById(R.id.llItem);
      if (llItem == null) {
        break missingId;
      }

      missingId = "llNoGoods";
      LinearLayout llNoGoods = rootView.findViewById(R.id.llNoGoods);
      if (llNoGoods == null) {
        break missingId;
      }

      missingId = "llPreferential";
      LinearLayout llPreferential = rootView.findViewById(R.id.llPreferential);
      if (llPreferential == null) {
        break missingId;
      }

      missingId = "llTerm";
      LinearLayout llTerm = rootView.findViewById(R.id.llTerm);
      if (llTerm == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "rlPrice";
      RelativeLayout rlPrice = rootView.findViewById(R.id.rlPrice);
      if (rlPrice == null) {
        break missingId;
      }

      missingId = "rvItem";
      RecyclerView rvItem = rootView.findViewById(R.id.rvItem);
      if (rvItem == null) {
        break missingId;
      }

      missingId = "tvActive";
      TextView tvActive = rootView.findViewById(R.id.tvActive);
      if (tvActive == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(R.id.tvDiscount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingId = "tvMaxValue";
      TextView tvMaxValue = rootView.findViewById(R.id.tvMaxValue);
      if (tvMaxValue == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tvMoney);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTips1";
      TextView tvTips1 = rootView.findViewById(R.id.tvTips1);
      if (tvTips1 == null) {
        break missingId;
      }

      missingId = "tvTips2";
      TextView tvTips2 = rootView.findViewById(R.id.tvTips2);
      if (tvTips2 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "view";
      CircleSurfaceView view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPreferentialBinding((ConstraintLayout) rootView, ivPreferential,
          ivPreferential2, llItem, llNoGoods, llPreferential, llTerm, rlContent, rlPrice, rvItem,
          tvActive, tvDesc, tvDiscount, tvMaxValue, tvMoney, tvNumber, tvPrice, tvTime, tvTips1,
          tvTips2, tvTitle, view);
    }
    // Every break lands here, so the message names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
