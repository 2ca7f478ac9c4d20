/*
 * Binds the activity_create_question layout: inflating it, or taking an existing root, yields one
 * object with 24 typed, final references to its child views. Both inflate overloads end in bind,
 * which runs one findViewById per field in a fixed sequence. When all lookups succeed, bind passes
 * the views to the private constructor, so every field of an instance is non-null and lies inside
 * the tree returned by getRoot. The first lookup that fails stops the sequence and raises
 * NullPointerException naming that field. Fields, constructor parameters, assignments and lookups
 * share one order, sorted by field name.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ActivityCreateQuestionBinding implements ViewBinding {
  /**
   * The top-level view. It is not looked up by id but obtained by casting the view handed to bind,
   * so a root that is not a LinearLayout throws ClassCastException once all lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPetAvatar;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtQuestionTitle;

  @NonNull
  public final ImageView ivAddAddress;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivAddPet;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final ImageView ivClearPet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llChooseChannel;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RCRelativeLayout rlAddAddress;

  @NonNull
  public final RCRelativeLayout rlAddPet;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Called only from bind. Nine ImageView and seven TextView parameters sit side by side, so
   * swapping two arguments of the same type still compiles but wires each field to the other's
   * view. A new view needs a field, a parameter, an assignment, a lookup and an argument, all at
   * the same position.
   */
  private ActivityCreateQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPetAvatar, @NonNull EditText edtContent,
      @NonNull EditText edtQuestionTitle, @NonNull ImageView ivAddAddress,
      @NonNull ImageView ivAddImage, @NonNull ImageView ivAddPet, @NonNull ImageView ivAddress,
      @NonNull ImageView ivChannel, @NonNull ImageView ivClearAddress,
      @NonNull ImageView ivClearPet, @NonNull ImageView ivClose, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llChooseChannel, @NonNull RecyclerView recyclerImage,
      @NonNull RCRelativeLayout rlAddAddress, @NonNull RCRelativeLayout rlAddPet,
      @NonNull RelativeLayout rlBottomBar, @NonNull TextView tvAddressName,
      @NonNull TextView tvChannel, @NonNull TextView tvContentCount, @NonNull TextView tvPetBreed,
      @NonNull TextView tvPublish, @NonNull TextView tvSave, @NonNull TextView tvTitleCount) {
    this.rootView = rootView;
    this.civPetAvatar = civPetAvatar;
    this.edtContent = edtContent;
    this.edtQuestionTitle = edtQuestionTitle;
    this.ivAddAddress = ivAddAddress;
    this.ivAddImage = ivAddImage;
    this.ivAddPet = ivAddPet;
    this.ivAddress = ivAddress;
    this.ivChannel = ivChannel;
    this.ivClearAddress = ivClearAddress;
    this.ivClearPet = ivClearPet;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.llChooseChannel = llChooseChannel;
    this.recyclerImage = recyclerImage;
    this.rlAddAddress = rlAddAddress;
    this.rlAddPet = rlAddPet;
    this.rlBottomBar = rlBottomBar;
    this.tvAddressName = tvAddressName;
    this.tvChannel = tvChannel;
    this.tvContentCount = tvContentCount;
    this.tvPetBreed = tvPetBreed;
    this.tvPublish = tvPublish;
    this.tvSave = tvSave;
    this.tvTitleCount = tvTitleCount;
  }

  /**
   * Narrows the View result of ViewBinding to LinearLayout, which matches the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and without layout parameters from
   * any container.
   */
  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater's hands. A non-null parent only supplies layout
    // parameters, and the manual addView keeps root equal to the inflated view, which is what bind
    // needs. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_create_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateQuestionBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    // Every failed lookup assigns a name and breaks out of this labeled block. The block otherwise
    // ends in a return, so the throw after it always has missingId set.
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest is
      // reported. For example, with both iv_add_pet and tv_save missing, the error names ivAddPet,
      // the sixth of 24 checks, and tv_save is never searched for.
      CircleImageView civPetAvatar = rootView.findViewById(R.id.civ_pet_avatar);
      if (civPetAvatar == null) {
        missingId = "civPetAvatar";
        break missingId;
      }

      EditText edtContent = rootView.findViewById(R.id.edt_content);
      if (edtContent == null) {
        missingId = "edtContent";
        break missingId;
      }

      EditText edtQuestionTitle = rootView.findViewById(R.id.edt_question_title);
      if (edtQuestionTitle == null) {
        missingId = "edtQuestionTitle";
        break missingId;
      }

      ImageView ivAddAddress = rootView.findViewById(R.id.iv_add_address);
      if (ivAddAddress == null) {
        missingId = "ivAddAddress";
        break missingId;
      }

      ImageView ivAddImage = rootView.findViewById(R.id.iv_add_image);
      if (ivAddImage == null) {
        missingId = "ivAddImage";
        break missingId;
      }

      ImageView ivAddPet = rootView.findViewById(R.id.iv_add_pet);
      if (ivAddPet == null) {
        missingId = "ivAddPet";
        break missingId;
      }

      ImageView ivAddress = rootView.findViewById(R.id.iv_address);
      if (ivAddress == null) {
        missingId = "ivAddress";
        break missingId;
      }

      ImageView ivChannel = rootView.findViewById(R.id.iv_channel);
      if (ivChannel == null) {
        missingId = "ivChannel";
        break missingId;
      }

      ImageView ivClearAddress = rootView.findViewById(R.id.iv_clear_address);
      if (ivClearAddress == null) {
        missingId = "ivClearAddress";
        break missingId;
      }

      ImageView ivClearPet = rootView.findViewById(R.id.iv_clear_pet);
      if (ivClearPet == null) {
        missingId = "ivClearPet";
        break missingId;
      }

      // This id and R.id.tvPublish are written in camelCase while the other ids here use
      // underscores. Each must match the id in the layout exactly, whatever the field is called.
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        missingId = "ivEdit";
        break missingId;
      }

      LinearLayout llChooseChannel = rootView.findViewById(R.id.ll_choose_channel);
      if (llChooseChannel == null) {
        missingId = "llChooseChannel";
        break missingId;
      }

      RecyclerView recyclerImage = rootView.findViewById(R.id.recycler_image);
      if (recyclerImage == null) {
        missingId = "recyclerImage";
        break missingId;
      }

      RCRelativeLayout rlAddAddress = rootView.findViewById(R.id.rl_add_address);
      if (rlAddAddress == null) {
        missingId = "rlAddAddress";
        break missingId;
      }

      RCRelativeLayout rlAddPet = rootView.findViewById(R.id.rl_add_pet);
      if (rlAddPet == null) {
        missingId = "rlAddPet";
        break missingId;
      }

      RelativeLayout rlBottomBar = rootView.findViewById(R.id.rl_bottom_bar);
      if (rlBottomBar == null) {
        missingId = "rlBottomBar";
        break missingId;
      }

      TextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        missingId = "tvAddressName";
        break missingId;
      }

      TextView tvChannel = rootView.findViewById(R.id.tv_channel);
      if (tvChannel == null) {
        missingId = "tvChannel";
        break missingId;
      }

      TextView tvContentCount = rootView.findViewById(R.id.tv_content_count);
      if (tvContentCount == null) {
        missingId = "tvContentCount";
        break missingId;
      }

      TextView tvPetBreed = rootView.findViewById(R.id.tv_pet_breed);
      if (tvPetBreed == null) {
        missingId = "tvPetBreed";
        break missingId;
      }

      TextView tvPublish = rootView.findViewById(R.id.tvPublish);
      if (tvPublish == null) {
        missingId = "tvPublish";
        break missingId;
      }

      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        missingId = "tvSave";
        break missingId;
      }

      TextView tvTitleCount = rootView.findViewById(R.id.tv_title_count);
      if (tvTitleCount == null) {
        missingId = "tvTitleCount";
        break missingId;
      }

      // Reached only after all 24 lookups returned views. The arguments must stay in the
      // constructor's parameter order, as the compiler cannot catch a swap between views of the
      // same type.
      return new ActivityCreateQuestionBinding((LinearLayout) rootView, civPetAvatar, edtContent,
          edtQuestionTitle, ivAddAddress, ivAddImage, ivAddPet, ivAddress, ivChannel, ivClearAddress, ivClearPet, ivClose, ivEdit, llChooseChannel,
          recyclerImage, rlAddAddress, rlAddPet, rlBottomBar, tvAddressName, tvChannel, tvContentCount, tvPetBreed, tvPublish, tvSave, tvTitleCount);
    }
    // For example, a layout lacking tv_title_count, the last check, gives the message ending in
    // tvTitleCount. The field name is reported, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
