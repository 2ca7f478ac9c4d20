/*
 * Wraps the header_other layout under a LinearLayout root and exposes twenty-eight child views as
 * final public fields. Both inflate overloads create the tree and pass it to bind. bind looks up
 * each child in the same alphabetical order in which the fields and constructor parameters are
 * declared. It builds the binding only if every lookup succeeds; otherwise it throws
 * NullPointerException for the first missing one. A view added to or removed from the layout
 * therefore needs matching changes in the field list, the constructor, the lookup sequence and the
 * final constructor call, all kept in that shared order.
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

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.view.RunTextViewVertical;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.CMRecyclerView;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class HeaderOtherBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other head and header bindings here, this root is a
   * LinearLayout, so getRoot and bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve ImageView fields run from here to ivTrialTitle. If a view at any of their IDs is
   * not an ImageView, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivEatListIcon;

  @NonNull
  public final ImageView ivPetWikiIcon;

  @NonNull
  public final ImageView ivQuestionBG;

  @NonNull
  public final ImageView ivQuestionIcon;

  @NonNull
  public final ImageView ivTimeBuyBG;

  @NonNull
  public final ImageView ivTimeBuyContent;

  @NonNull
  public final ImageView ivTimeBuyTitle;

  @NonNull
  public final ImageView ivTodayStarContent;

  @NonNull
  public final ImageView ivTopicListIcon;

  @NonNull
  public final ImageView ivTrialBG;

  @NonNull
  public final ImageView ivTrialContent;

  @NonNull
  public final ImageView ivTrialTitle;

  @NonNull
  public final LinearLayout llSpecial;

  /**
   * The CMRecyclerView, RCRelativeLayout and RunTextViewVertical fields need those exact classes
   * or subclasses at their IDs, for the same cast reason.
   */
  @NonNull
  public final CMRecyclerView otherChildTab;

  @NonNull
  public final CMRecyclerView otherHotTopic;

  @NonNull
  public final TextView otherHotTopicTitle;

  @NonNull
  public final RCRelativeLayout rlEatList;

  @NonNull
  public final RCRelativeLayout rlPetWiki;

  @NonNull
  public final RCRelativeLayout rlQuestion;

  /**
   * rlQuestionTitle and rlTodayStarTitle are plain RelativeLayout, whereas the other rl* fields
   * are RCRelativeLayout. A type change in the layout must be mirrored here, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlQuestionTitle;

  @NonNull
  public final RCRelativeLayout rlTimeBuy;

  @NonNull
  public final RCRelativeLayout rlTodayStar;

  @NonNull
  public final RelativeLayout rlTodayStarTitle;

  @NonNull
  public final RCRelativeLayout rlTopicList;

  @NonNull
  public final RCRelativeLayout rlTrial;

  @NonNull
  public final TextView tvPetWikiIcon;

  @NonNull
  public final RunTextViewVertical tvQuestionTitle;

  /**
   * Typed as plain View, so any view class at the viewSpace ID is accepted.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Twenty-nine parameters, many of the same type, are filled positionally by bind. Swapping two
   * ImageView or RCRelativeLayout arguments would still compile but would bind those fields to the
   * wrong views, so keep this order identical to the lookup order.
   */
  private HeaderOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEatListIcon,
      @NonNull ImageView ivPetWikiIcon, @NonNull ImageView ivQuestionBG,
      @NonNull ImageView ivQuestionIcon, @NonNull ImageView ivTimeBuyBG,
      @NonNull ImageView ivTimeBuyContent, @NonNull ImageView ivTimeBuyTitle,
      @NonNull ImageView ivTodayStarContent, @NonNull ImageView ivTopicListIcon,
      @NonNull ImageView ivTrialBG, @NonNull ImageView ivTrialContent,
      @NonNull ImageView ivTrialTitle, @NonNull LinearLayout llSpecial,
      @NonNull CMRecyclerView otherChildTab, @NonNull CMRecyclerView otherHotTopic,
      @NonNull TextView otherHotTopicTitle, @NonNull RCRelativeLayout rlEatList,
      @NonNull RCRelativeLayout rlPetWiki, @NonNull RCRelativeLayout rlQuestion,
      @NonNull RelativeLayout rlQuestionTitle, @NonNull RCRelativeLayout rlTimeBuy,
      @NonNull RCRelativeLayout rlTodayStar, @NonNull RelativeLayout rlTodayStarTitle,
      @NonNull RCRelativeLayout rlTopicList, @NonNull RCRelativeLayout rlTrial,
      @NonNull TextView tvPetWikiIcon, @NonNull RunTextViewVertical tvQuestionTitle,
      @NonNull View viewSpace) {
    // Each field is assigned once here and is final, so a binding always refers to the views of
    // the one tree it was built from.
    this.rootView = rootView;
    this.ivEatListIcon = ivEatListIcon;
    this.ivPetWikiIcon = ivPetWikiIcon;
    this.ivQuestionBG = ivQuestionBG;
    this.ivQuestionIcon = ivQuestionIcon;
    this.ivTimeBuyBG = ivTimeBuyBG;
    this.ivTimeBuyContent = ivTimeBuyContent;
    this.ivTimeBuyTitle = ivTimeBuyTitle;
    this.ivTodayStarContent = ivTodayStarContent;
    this.ivTopicListIcon = ivTopicListIcon;
    this.ivTrialBG = ivTrialBG;
    this.ivTrialContent = ivTrialContent;
    this.ivTrialTitle = ivTrialTitle;
    this.llSpecial = llSpecial;
    this.otherChildTab = otherChildTab;
    this.otherHotTopic = otherHotTopic;
    this.otherHotTopicTitle = otherHotTopicTitle;
    this.rlEatList = rlEatList;
    this.rlPetWiki = rlPetWiki;
    this.rlQuestion = rlQuestion;
    this.rlQuestionTitle = rlQuestionTitle;
    this.rlTimeBuy = rlTimeBuy;
    this.rlTodayStar = rlTodayStar;
    this.rlTodayStarTitle = rlTodayStarTitle;
    this.rlTopicList = rlTopicList;
    this.rlTrial = rlTrial;
    this.tvPetWikiIcon = tvPetWikiIcon;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root gets no LayoutParams from a container and
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent is used only for LayoutParams, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.header_other, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOtherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    // Lookups run in alphabetical field order, so a tree missing several views reports the first
    // of them in that order. Example: a tree missing both rlTrial and ivTrialBG reports ivTrialBG.
    missingId: {
      ImageView ivEatListIcon = rootView.findViewById(R.id.ivEatListIcon);
      if (ivEatListIcon == null) {
        missingId = "ivEatListIcon";
        break missingId;
      }
      ImageView ivPetWikiIcon = rootView.findViewById(R.id.ivPetWikiIcon);
      if (ivPetWikiIcon == null) {
        missingId = "ivPetWikiIcon";
        break missingId;
      }
      ImageView ivQuestionBG = rootView.findViewById(R.id.ivQuestionBG);
      if (ivQuestionBG == null) {
        missingId = "ivQuestionBG";
        break missingId;
      }
      ImageView ivQuestionIcon = rootView.findViewById(R.id.ivQuestionIcon);
      if (ivQuestionIcon == null) {
        missingId = "ivQuestionIcon";
        break missingId;
      }
      ImageView ivTimeBuyBG = rootView.findViewById(R.id.ivTimeBuyBG);
      if (ivTimeBuyBG == null) {
        missingId = "ivTimeBuyBG";
        break missingId;
      }
      ImageView ivTimeBuyContent = rootView.findViewById(R.id.ivTimeBuyContent);
      if (ivTimeBuyContent == null) {
        missingId = "ivTimeBuyContent";
        break missingId;
      }
      ImageView ivTimeBuyTitle = rootView.findViewById(R.id.ivTimeBuyTitle);
      if (ivTimeBuyTitle == null) {
        missingId = "ivTimeBuyTitle";
        break missingId;
      }
      ImageView ivTodayStarContent = rootView.findViewById(R.id.ivTodayStarContent);
      if (ivTodayStarContent == null) {
        missingId = "ivTodayStarContent";
        break missingId;
      }
      ImageView ivTopicListIcon = rootView.findViewById(R.id.ivTopicListIcon);
      if (ivTopicListIcon == null) {
        missingId = "ivTopicListIcon";
        break missingId;
      }
      ImageView ivTrialBG = rootView.findViewById(R.id.ivTrialBG);
      if (ivTrialBG == null) {
        missingId = "ivTrialBG";
        break missingId;
      }
      ImageView ivTrialContent = rootView.findViewById(R.id.ivTrialContent);
      if (ivTrialContent == null) {
        missingId = "ivTrialContent";
        break missingId;
      }
      ImageView ivTrialTitle = rootView.findViewById(R.id.ivTrialTitle);
      if (ivTrialTitle == null) {
        missingId = "ivTrialTitle";
        break missingId;
      }
      LinearLayout llSpecial = rootView.findViewById(R.id.llSpecial);
      if (llSpecial == null) {
        missingId = "llSpecial";
        break missingId;
      }
      // The resource ID is other_child_tab, but the error message names the field, otherChildTab;
      // the next two lookups do the same. When tracing a failure back to the layout, search for
      // the snake_case ID rather than the name in the message.
      CMRecyclerView otherChildTab = rootView.findViewById(R.id.other_child_tab);
      if (otherChildTab == null) {
        missingId = "otherChildTab";
        break missingId;
      }
      CMRecyclerView otherHotTopic = rootView.findViewById(R.id.other_hot_topic);
      if (otherHotTopic == null) {
        missingId = "otherHotTopic";
        break missingId;
      }
      TextView otherHotTopicTitle = rootView.findViewById(R.id.other_hot_topic_title);
      if (otherHotTopicTitle == null) {
        missingId = "otherHotTopicTitle";
        break missingId;
      }
      RCRelativeLayout rlEatList = rootView.findViewById(R.id.rlEatList);
      if (rlEatList == null) {
        missingId = "rlEatList";
        break missingId;
      }
      RCRelativeLayout rlPetWiki = rootView.findViewById(R.id.rlPetWiki);
      if (rlPetWiki == null) {
        missingId = "rlPetWiki";
        break missingId;
      }
      RCRelativeLayout rlQuestion = rootView.findViewById(R.id.rlQuestion);
      if (rlQuestion == null) {
        missingId = "rlQuestion";
        break missingId;
      }
      RelativeLayout rlQuestionTitle = rootView.findViewById(R.id.rlQuestionTitle);
      if (rlQuestionTitle == null) {
        missingId = "rlQuestionTitle";
        break missingId;
      }
      RCRelativeLayout rlTimeBuy = rootView.findViewById(R.id.rlTimeBuy);
      if (rlTimeBuy == null) {
        missingId = "rlTimeBuy";
        break missingId;
      }
      RCRelativeLayout rlTodayStar = rootView.findViewById(R.id.rlTodayStar);
      if (rlTodayStar == null) {
        missingId = "rlTodayStar";
        break missingId;
      }
      RelativeLayout rlTodayStarTitle = rootView.findViewById(R.id.rlTodayStarTitle);
      if (rlTodayStarTitle == null) {
        missingId = "rlTodayStarTitle";
        break missingId;
      }
      RCRelativeLayout rlTopicList = rootView.findViewById(R.id.rlTopicList);
      if (rlTopicList == null) {
        missingId = "rlTopicList";
        break missingId;
      }
      RCRelativeLayout rlTrial = rootView.findViewById(R.id.rlTrial);
      if (rlTrial == null) {
        missingId = "rlTrial";
        break missingId;
      }
      TextView tvPetWikiIcon = rootView.findViewById(R.id.tvPetWikiIcon);
      if (tvPetWikiIcon == null) {
        missingId = "tvPetWikiIcon";
        break missingId;
      }
      RunTextViewVertical tvQuestionTitle = rootView.findViewById(R.id.tvQuestionTitle);
      if (tvQuestionTitle == null) {
        missingId = "tvQuestionTitle";
        break missingId;
      }
      // This is the last lookup, so passing it means all twenty-eight children were found.
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        missingId = "viewSpace";
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after every lookup has already succeeded.
      return new HeaderOtherBinding((LinearLayout) rootView, ivEatListIcon, ivPetWikiIcon,
          ivQuestionBG, ivQuestionIcon, ivTimeBuyBG, ivTimeBuyContent, ivTimeBuyTitle,
          ivTodayStarContent, ivTopicListIcon, ivTrialBG, ivTrialContent, ivTrialTitle, llSpecial,
          otherChildTab, otherHotTopic, otherHotTopicTitle, rlEatList, rlPetWiki, rlQuestion,
          rlQuestionTitle, rlTimeBuy, rlTodayStar, rlTodayStarTitle, rlTopicList, rlTrial,
          tvPetWikiIcon, tvQuestionTitle, viewSpace);
    }
    // Reached only through a break. Example: a tree with no other_hot_topic view, but with every
    // view before it, throws "Missing required view with ID: otherHotTopic".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
