/*
 * Wraps the item_pet_foot_print layout, whose root must be a LinearLayout holding thirteen
 * required child views: text, image and layout views plus two plain View fields. inflate builds
 * the tree without attaching it, adds it to the parent only on request, and hands the root to
 * bind. bind looks each view up in a fixed order and stops at the first missing one, throwing with
 * that field's name, so a constructed binding has every field set.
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

public final class ItemPetFootPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthTips;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentPic;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final TextView monthTime;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView title;

  /**
   * viewMonth and viewYear are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewMonth;

  @NonNull
  public final View viewYear;

  @NonNull
  public final TextView yearTime;

  /**
   * Arguments must follow this parameter order. Several parameters share the TextView or
   * LinearLayout type, so a swap at the call in bind would compile but bind the wrong views.
   */
  private ItemPetFootPrintBinding(@NonNull LinearLayout rootView, @NonNull TextView birthTips,
      @NonNull TextView content, @NonNull ImageView ivPic, @NonNull ImageView ivVideoIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llContentPic,
      @NonNull LinearLayout llYear, @NonNull TextView monthTime, @NonNull RelativeLayout rlPic,
      @NonNull TextView title, @NonNull View viewMonth, @NonNull View viewYear,
      @NonNull TextView yearTime) {
    this.rootView = rootView;
    this.birthTips = birthTips;
    this.content = content;
    this.ivPic = ivPic;
    this.ivVideoIcon = ivVideoIcon;
    this.llContent = llContent;
    this.llContentPic = llContentPic;
    this.llYear = llYear;
    this.monthTime = monthTime;
    this.rlPic = rlPic;
    this.title = title;
    this.viewMonth = viewMonth;
    this.viewYear = viewYear;
    this.yearTime = yearTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done below,
    // so the returned root stays this layout's own view.
    View root = inflater.inflate(R.layout.item_pet_foot_print, parent, false);
    // With attachToParent true, a null parent throws here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetFootPrintBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "birthTips";
      TextView birthTips = rootView.findViewById(R.id.birth_tips);
      if (birthTips == null) {
        break missingId;
      }

      missingId = "content";
      // Unlike the other lookups, this id comes from the com.youzan.x5web R class rather than the
      // app's R, so the view in the layout must carry the id that this constant resolves to.
      TextView content = rootView.findViewById(com.youzan.x5web.R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "ivVideoIcon";
      ImageView ivVideoIcon = rootView.findViewById(R.id.iv_video_icon);
      if (ivVideoIcon == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llContentPic";
      LinearLayout llContentPic = rootView.findViewById(R.id.ll_content_pic);
      if (llContentPic == null) {
        break missingId;
      }

      missingId = "llYear";
      LinearLayout llYear = rootView.findViewById(R.id.ll_year);
      if (llYear == null) {
        break missingId;
      }

      missingId = "monthTime";
      TextView monthTime = rootView.findViewById(R.id.month_time);
      if (monthTime == null) {
        break missingId;
      }

      missingId = "rlPic";
      RelativeLayout rlPic = rootView.findViewById(R.id.rl_pic);
      if (rlPic == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "viewMonth";
      // Reported names follow the fields, so a missing view_month shows up as viewMonth in the
      // message.
      View viewMonth = rootView.findViewById(R.id.view_month);
      if (viewMonth == null) {
        break missingId;
      }

      missingId = "viewYear";
      View viewYear = rootView.findViewById(R.id.view_year);
      if (viewYear == null) {
        break missingId;
      }

      missingId = "yearTime";
      TextView yearTime = rootView.findViewById(R.id.year_time);
      if (yearTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is then cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new ItemPetFootPrintBinding((LinearLayout) rootView, birthTips, content, ivPic,
          ivVideoIcon, llContent, llContentPic, llYear, monthTime, rlPic, title, viewMonth, viewYear,
          yearTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
