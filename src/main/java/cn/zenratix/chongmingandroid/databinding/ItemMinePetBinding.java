/*
 * Wraps the pet list item layout in typed references. The layout is a RelativeLayout holding name,
 * age, constellation, sterilized and breed-time texts, a CircleImageView avatar, an edit
 * ImageView, and two LinearLayout entries for editing and for pet details. inflate creates the
 * tree and hands it to bind. bind resolves all nine children in field order and throws a
 * NullPointerException naming the first one it cannot find, so an instance exists only when every
 * field is non-null.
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
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

/**
 * 我的宠物列表条目的视图解析器
 */
public final class ItemMinePetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 宠物多少岁
   */
  @NonNull
  public final TextView age;

  /**
   * Bound from id breed_time; like icHeader, llEdit and llPetDetail, its field name is the
   * camelCase form of a snake_case resource id.
   */
  @NonNull
  public final TextView breedTime;

  /**
   * 星座
   */
  @NonNull
  public final TextView constellation;

  /**
   * 编辑宠物按钮
   */
  @NonNull
  public final ImageView edit;

  /**
   * 头像
   */
  @NonNull
  public final CircleImageView icHeader;

  /**
   * 编辑入口
   */
  @NonNull
  public final LinearLayout llEdit;

  /**
   * 宠物详情入口
   */
  @NonNull
  public final LinearLayout llPetDetail;

  /**
   * 宠物昵称
   */
  @NonNull
  public final TextView name;

  /**
   * 宠物是否绝育了
   */
  @NonNull
  public final TextView sterilized;

  /**
   * Private, so instances come only from bind, and only after every child has passed its null
   * check.
   */
  private ItemMinePetBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView breedTime, @NonNull TextView constellation, @NonNull ImageView edit,
      @NonNull CircleImageView icHeader, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llPetDetail, @NonNull TextView name, @NonNull TextView sterilized) {
    this.rootView = rootView;
    this.age = age;
    this.breedTime = breedTime;
    this.constellation = constellation;
    this.edit = edit;
    this.icHeader = icHeader;
    this.llEdit = llEdit;
    this.llPetDetail = llPetDetail;
    this.name = name;
    this.sterilized = sterilized;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because attaching is always false here; when
    // attachToParent is true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mine_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePetBinding bind(@NonNull View rootView) {
    // Holds the field name, not the resource id: if ic_header is absent, the message reads
    // "Missing required view with ID: icHeader".
    String missingId;
    missingId: {
      // Lookups run in the listed order, so when several views are missing only the first is
      // reported; for example, a missing age is named before a missing sterilized.
      missingId = "age";
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      missingId = "breedTime";
      TextView breedTime = rootView.findViewById(R.id.breed_time);
      if (breedTime == null) {
        break missingId;
      }

      missingId = "constellation";
      TextView constellation = rootView.findViewById(R.id.constellation);
      if (constellation == null) {
        break missingId;
      }

      missingId = "edit";
      ImageView edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "icHeader";
      CircleImageView icHeader = rootView.findViewById(R.id.ic_header);
      if (icHeader == null) {
        break missingId;
      }

      missingId = "llEdit";
      LinearLayout llEdit = rootView.findViewById(R.id.ll_edit);
      if (llEdit == null) {
        break missingId;
      }

      missingId = "llPetDetail";
      LinearLayout llPetDetail = rootView.findViewById(R.id.ll_pet_detail);
      if (llPetDetail == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "sterilized";
      TextView sterilized = rootView.findViewById(R.id.sterilized);
      if (sterilized == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; the arguments
      // follow the constructor's parameter order.
      return new ItemMinePetBinding((RelativeLayout) rootView, age, breedTime, constellation, edit,
          icHeader, llEdit, llPetDetail, name, sterilized);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
