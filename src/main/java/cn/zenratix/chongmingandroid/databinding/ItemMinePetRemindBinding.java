/*
 * Wraps the pet reminder item layout in typed references. Its SwipeMenuLayout root contains a
 * ConstraintLayout top block, check, icon and mute ImageViews, three RoundedImageViews inside an
 * image container, and cancel, delete, title, content, time and expiry TextViews. The inflate
 * overloads produce the tree and pass it to bind. bind resolves fourteen children in field order
 * and builds the binding only when all are present; otherwise it throws a NullPointerException
 * with the first missing field name. The fields are final and set once, so a binding stays tied to
 * the one view tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 宠物提醒列表条目布局
 */
public final class ItemMinePetRemindBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Bound from id clTop; the assignment is typed, so a view with that id but of another class
   * would fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * 选择图标
   */
  @NonNull
  public final ImageView ivCheck;

  /**
   * 图标
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * 多张图片图标1
   */
  @NonNull
  public final RoundedImageView ivIcon1;

  /**
   * 多张图片图标2
   */
  @NonNull
  public final RoundedImageView ivIcon2;

  /**
   * 多张图片图标3
   */
  @NonNull
  public final RoundedImageView ivIcon3;

  /**
   * 静音图标
   */
  @NonNull
  public final ImageView ivNoSound;

  /**
   * 包含多张图片
   */
  @NonNull
  public final LinearLayout llImg;

  /**
   * TextView bound from id tvCancel; bind throws if it is absent, just as for every other field.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * 内容
   */
  @NonNull
  public final TextView tvContent;

  /**
   * 过期时间
   */
  @NonNull
  public final TextView tvDateExpire;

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
   * Private; only bind calls it, passing the root and fourteen children in the same order as the
   * fields.
   */
  private ItemMinePetRemindBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivCheck, @NonNull ImageView ivIcon,
      @NonNull RoundedImageView ivIcon1, @NonNull RoundedImageView ivIcon2,
      @NonNull RoundedImageView ivIcon3, @NonNull ImageView ivNoSound, @NonNull LinearLayout llImg,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvDateExpire,
      @NonNull TextView tvDelete, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivNoSound = ivNoSound;
    this.llImg = llImg;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDateExpire = tvDateExpire;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePetRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // the item is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePetRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because attaching is always false here; when
    // attachToParent is true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mine_pet_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePetRemindBinding bind(@NonNull View rootView) {
    // missingId is assigned before each lookup, so breaking out of the labeled block leaves it
    // holding the name of the view that was just found missing.
    String missingId;
    missingId: {
      // clTop is checked first, so a layout lacking it reports clTop regardless of any other
      // missing views.
      missingId = "clTop";
      ConstraintLayout clTop = rootView.findViewById(R.id.clTop);
      if (clTop == null) {
        break missingId;
      }

      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.ivCheck);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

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

      missingId = "ivNoSound";
      ImageView ivNoSound = rootView.findViewById(R.id.ivNoSound);
      if (ivNoSound == null) {
        break missingId;
      }

      missingId = "llImg";
      LinearLayout llImg = rootView.findViewById(R.id.llImg);
      if (llImg == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDateExpire";
      TextView tvDateExpire = rootView.findViewById(R.id.tvDateExpire);
      if (tvDateExpire == null) {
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

      // The root must be a SwipeMenuLayout or this cast throws ClassCastException; the arguments
      // follow the constructor's parameter order.
      return new ItemMinePetRemindBinding((SwipeMenuLayout) rootView, clTop, ivCheck, ivIcon,
          ivIcon1, ivIcon2, ivIcon3, ivNoSound, llImg, tvCancel, tvContent, tvDateExpire, tvDelete,
          tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
