/*
 * Wraps the pet health item layout in typed references. Its SwipeMenuLayout root holds a title
 * container with a type icon, date, time, title and content texts, a container of three
 * RoundedImageViews, a delete TextView and two plain Views used as space and divider. The inflate
 * overloads build the tree and pass it to bind. bind resolves fourteen children in field order,
 * then either constructs the binding or throws a NullPointerException naming the first missing
 * child. The binding keeps no other state; each public final field points at a view inside the
 * root that getRoot returns.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 宠物健康列表条目布局
 */
public final class ItemMinePetHealthyBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout so that getRoot hands callers that type without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * 图片1
   */
  @NonNull
  public final RoundedImageView ivIcon1;

  /**
   * 图片2
   */
  @NonNull
  public final RoundedImageView ivIcon2;

  /**
   * 图片3
   */
  @NonNull
  public final RoundedImageView ivIcon3;

  /**
   * 类型图标
   */
  @NonNull
  public final ImageView ivType;

  /**
   * 图片的父容器
   */
  @NonNull
  public final LinearLayout llImg;

  /**
   * 标题的父容器
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * A second SwipeMenuLayout reference, found by id from rootView; findViewById also tests
   * rootView itself, so if the root carries the slContent id, this field and rootView are the same
   * object.
   */
  @NonNull
  public final SwipeMenuLayout slContent;

  /**
   * 内容
   */
  @NonNull
  public final TextView tvContent;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvDate;

  /**
   * 删除按钮
   */
  @NonNull
  public final TextView tvDelete;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvTime;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View bound from id viewSpace; only the View type is required, so any widget carrying
   * that id passes the lookup.
   */
  @NonNull
  public final View viewSpace;

  /**
   * 分割线
   */
  @NonNull
  public final View viewSplit;

  private ItemMinePetHealthyBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RoundedImageView ivIcon1, @NonNull RoundedImageView ivIcon2,
      @NonNull RoundedImageView ivIcon3, @NonNull ImageView ivType, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llTitle, @NonNull SwipeMenuLayout slContent,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewSpace,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivType = ivType;
    this.llImg = llImg;
    this.llTitle = llTitle;
    this.slContent = slContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePetHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // the item is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePetHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because attaching is always false here; when
    // attachToParent is true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mine_pet_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePetHealthyBinding bind(@NonNull View rootView) {
    // missingId is set to each field name before its lookup, so a break leaves the name of the
    // first view not found, which the throw below reports.
    String missingId;
    missingId: {
      missingId = "ivIcon1";
      RoundedImageView ivIcon1 = rootView.findViewById(R.id.ivIcon1);
      if (ivIcon1 == null) {
        break missingId;
      }

      missingId = "ivIcon2";
      RoundedImageView ivIcon2 = rootView.findViewById(R.id.ivIcon2);
      if (ivIcon2 == null) {
        break missingId;
      }

      missingId = "ivIcon3";
      RoundedImageView ivIcon3 = rootView.findViewById(R.id.ivIcon3);
      if (ivIcon3 == null) {
        break missingId;
      }

      missingId = "ivType";
      ImageView ivType = rootView.findViewById(R.id.ivType);
      if (ivType == null) {
        break missingId;
      }

      missingId = "llImg";
      LinearLayout llImg = rootView.findViewById(R.id.llImg);
      if (llImg == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "slContent";
      // slContent is resolved like every other child, so a layout without that id fails here even
      // though the root is itself a SwipeMenuLayout.
      SwipeMenuLayout slContent = rootView.findViewById(R.id.slContent);
      if (slContent == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewSpace";
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      missingId = "viewSplit";
      View viewSplit = rootView.findViewById(R.id.viewSplit);
      if (viewSplit == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout or the cast throws ClassCastException; the arguments
      // follow the constructor's parameter order, which matches the field order.
      return new ItemMinePetHealthyBinding((SwipeMenuLayout) rootView, ivIcon1, ivIcon2, ivIcon3,
          ivType, llImg, llTitle, slContent, tvContent, tvDate, tvDelete, tvTime, tvTitle,
          viewSpace, viewSplit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
