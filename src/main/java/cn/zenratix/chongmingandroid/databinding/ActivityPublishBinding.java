/*
 * Holds a direct reference to each view of the publish screen layout, so callers read them as
 * fields instead of looking views up again. Callers get an instance from inflate, which expands
 * R.layout.activity_publish and can add it to a parent, or from bind, which takes an already
 * inflated tree. Both paths end in bind, which looks up every required id in a fixed order and
 * calls the private constructor only after all lookups succeed. All fields are final and set once,
 * so an instance never changes. If any view is absent, bind throws NullPointerException naming the
 * first missing field rather than returning a partly filled binding.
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

/**
 * Implementing ViewBinding lets code that only knows the interface reach the top view of the
 * layout through getRoot.
 */
public final class ActivityPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is LinearLayout because bind casts
   * whatever root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CircleImageView, so the civ_pet_avatar element in the layout must be
   * that class or a subclass. Otherwise the assignment from findViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView civPetAvatar;

  /**
   * The only editable text field in this binding; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivAddAddress;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivAddPet;

  @NonNull
  public final ImageView ivAddSecret;

  @NonNull
  public final ImageView ivAddTopic;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final ImageView ivClearPet;

  @NonNull
  public final ImageView ivClearTopic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGoodContent;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final LinearLayout layoutPublish;

  @NonNull
  public final LinearLayout llChooseChannel;

  @NonNull
  public final LinearLayout llPlateName;

  /**
   * Only the reference is held here. The caller must still set an adapter and a layout manager
   * before the RecyclerView shows any items.
   */
  @NonNull
  public final RecyclerView recyclerImage;

  /**
   * This field and the two after it are RCRelativeLayout. The same rule as for civPetAvatar
   * applies: the matching layout elements must be of that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RCRelativeLayout rlAddAddress;

  @NonNull
  public final RCRelativeLayout rlAddPet;

  @NonNull
  public final RCRelativeLayout rlAddTopic;

  @NonNull
  public final RelativeLayout rlPlates;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAdvise;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCute;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPlateName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTrialName;

  /**
   * Private, so the only way to build an instance is through bind, which passes a non-null value
   * for every parameter. Many parameters share a type (sixteen ImageViews, thirteen TextViews), so
   * swapping two of them here or in the call in bind would still compile but would wire fields to
   * the wrong views.
   */
  private ActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civPetAvatar,
      @NonNull EditText edtContent, @NonNull ImageView ivAddAddress, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivAddPet, @NonNull ImageView ivAddSecret, @NonNull ImageView ivAddTopic,
      @NonNull ImageView ivAddress, @NonNull ImageView ivChannel, @NonNull ImageView ivClearAddress,
      @NonNull ImageView ivClearPet, @NonNull ImageView ivClearTopic, @NonNull ImageView ivClose,
      @NonNull ImageView ivEdit, @NonNull ImageView ivGoodContent, @NonNull ImageView ivSubmit,
      @NonNull ImageView ivTopic, @NonNull LinearLayout layoutPublish,
      @NonNull LinearLayout llChooseChannel, @NonNull LinearLayout llPlateName,
      @NonNull RecyclerView recyclerImage, @NonNull RCRelativeLayout rlAddAddress,
      @NonNull RCRelativeLayout rlAddPet, @NonNull RCRelativeLayout rlAddTopic,
      @NonNull RelativeLayout rlPlates, @NonNull TextView tvAddressName, @NonNull TextView tvAdvise,
      @NonNull TextView tvChannel, @NonNull TextView tvCount, @NonNull TextView tvCute,
      @NonNull TextView tvPetBreed, @NonNull TextView tvPlateName, @NonNull TextView tvPublish,
      @NonNull TextView tvSave, @NonNull TextView tvSubmit, @NonNull TextView tvTopicName,
      @NonNull TextView tvTrialName) {
    this.rootView = rootView;
    this.civPetAvatar = civPetAvatar;
    this.edtContent = edtContent;
    this.ivAddAddress = ivAddAddress;
    this.ivAddImage = ivAddImage;
    this.ivAddPet = ivAddPet;
    this.ivAddSecret = ivAddSecret;
    this.ivAddTopic = ivAddTopic;
    this.ivAddress = ivAddress;
    this.ivChannel = ivChannel;
    this.ivClearAddress = ivClearAddress;
    this.ivClearPet = ivClearPet;
    this.ivClearTopic = ivClearTopic;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivGoodContent = ivGoodContent;
    this.ivSubmit = ivSubmit;
    this.ivTopic = ivTopic;
    this.layoutPublish = layoutPublish;
    this.llChooseChannel = llChooseChannel;
    this.llPlateName = llPlateName;
    this.recyclerImage = recyclerImage;
    this.rlAddAddress = rlAddAddress;
    this.rlAddPet = rlAddPet;
    this.rlAddTopic = rlAddTopic;
    this.rlPlates = rlPlates;
    this.tvAddressName = tvAddressName;
    this.tvAdvise = tvAdvise;
    this.tvChannel = tvChannel;
    this.tvCount = tvCount;
    this.tvCute = tvCute;
    this.tvPetBreed = tvPetBreed;
    this.tvPlateName = tvPlateName;
    this.tvPublish = tvPublish;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTopicName = tvTopicName;
    this.tvTrialName = tvTrialName;
  }

  /**
   * Returns the same LinearLayout object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build LayoutParams from. The layout_
   * attributes on the root element of the XML are therefore not applied until some container adds
   * the view.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. With true, LayoutInflater
    // would return the parent instead of the layout's own root, and bind needs the layout's root
    // to cast and search. Passing the parent still lets the inflater create matching LayoutParams,
    // and the view is then added by hand below.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // A caller that passes true must also supply a parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree of rootView, including rootView itself, for every required id. The ids
   * are checked in field order, so the error names the earliest missing one. For example, if both
   * tv_save and tv_submit are absent, the message names tvSave. rootView must be a LinearLayout,
   * but that cast is only reached after all lookups succeed.
   */
  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so the first missing view is reported.
    String missingId;
    // A labeled block: each failed lookup breaks out to the throw below it. Falling out of the end
    // of the block normally cannot happen, because the block ends in a return.
    missingId: {
      missingId = "civPetAvatar";
      CircleImageView civPetAvatar = rootView.findViewById(R.id.civ_pet_avatar);
      if (civPetAvatar == null) {
        break missingId;
      }
      missingId = "edtContent";
      EditText edtContent = rootView.findViewById(R.id.edt_content);
      if (edtContent == null) {
        break missingId;
      }
      missingId = "ivAddAddress";
      ImageView ivAddAddress = rootView.findViewById(R.id.iv_add_address);
      if (ivAddAddress == null) {
        break missingId;
      }
      missingId = "ivAddImage";
      ImageView ivAddImage = rootView.findViewById(R.id.iv_add_image);
      if (ivAddImage == null) {
        break missingId;
      }
      missingId = "ivAddPet";
      ImageView ivAddPet = rootView.findViewById(R.id.iv_add_pet);
      if (ivAddPet == null) {
        break missingId;
      }
      missingId = "ivAddSecret";
      // This id, like tvAdvise, tvCute and tvTrialName, is written in camelCase while the others
      // use snake_case. The R.id name has to match the XML id exactly as written, so renaming
      // either side breaks this lookup.
      ImageView ivAddSecret = rootView.findViewById(R.id.ivAddSecret);
      if (ivAddSecret == null) {
        break missingId;
      }
      missingId = "ivAddTopic";
      ImageView ivAddTopic = rootView.findViewById(R.id.iv_add_topic);
      if (ivAddTopic == null) {
        break missingId;
      }
      missingId = "ivAddress";
      ImageView ivAddress = rootView.findViewById(R.id.iv_address);
      if (ivAddress == null) {
        break missingId;
      }
      missingId = "ivChannel";
      ImageView ivChannel = rootView.findViewById(R.id.iv_channel);
      if (ivChannel == null) {
        break missingId;
      }
      missingId = "ivClearAddress";
      ImageView ivClearAddress = rootView.findViewById(R.id.iv_clear_address);
      if (ivClearAddress == null) {
        break missingId;
      }
      missingId = "ivClearPet";
      ImageView ivClearPet = rootView.findViewById(R.id.iv_clear_pet);
      if (ivClearPet == null) {
        break missingId;
      }
      missingId = "ivClearTopic";
      ImageView ivClearTopic = rootView.findViewById(R.id.iv_clear_topic);
      if (ivClearTopic == null) {
        break missingId;
      }
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }
      missingId = "ivEdit";
      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }
      missingId = "ivGoodContent";
      ImageView ivGoodContent = rootView.findViewById(R.id.iv_good_content);
      if (ivGoodContent == null) {
        break missingId;
      }
      missingId = "ivSubmit";
      ImageView ivSubmit = rootView.findViewById(R.id.iv_submit);
      if (ivSubmit == null) {
        break missingId;
      }
      missingId = "ivTopic";
      ImageView ivTopic = rootView.findViewById(R.id.iv_topic);
      if (ivTopic == null) {
        break missingId;
      }
      missingId = "layoutPublish";
      LinearLayout layoutPublish = rootView.findViewById(R.id.layout_publish);
      if (layoutPublish == null) {
        break missingId;
      }
      missingId = "llChooseChannel";
      LinearLayout llChooseChannel = rootView.findViewById(R.id.ll_choose_channel);
      if (llChooseChannel == null) {
        break missingId;
      }
      missingId = "llPlateName";
      LinearLayout llPlateName = rootView.findViewById(R.id.ll_plate_name);
      if (llPlateName == null) {
        break missingId;
      }
      missingId = "recyclerImage";
      RecyclerView recyclerImage = rootView.findViewById(R.id.recycler_image);
      if (recyclerImage == null) {
        break missingId;
      }
      missingId = "rlAddAddress";
      RCRelativeLayout rlAddAddress = rootView.findViewById(R.id.rl_add_address);
      if (rlAddAddress == null) {
        break missingId;
      }
      missingId = "rlAddPet";
      RCRelativeLayout rlAddPet = rootView.findViewById(R.id.rl_add_pet);
      if (rlAddPet == null) {
        break missingId;
      }
      missingId = "rlAddTopic";
      RCRelativeLayout rlAddTopic = rootView.findViewById(R.id.rl_add_topic);
      if (rlAddTopic == null) {
        break missingId;
      }
      missingId = "rlPlates";
      RelativeLayout rlPlates = rootView.findViewById(R.id.rl_plates);
      if (rlPlates == null) {
        break missingId;
      }
      missingId = "tvAddressName";
      TextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }
      missingId = "tvAdvise";
      TextView tvAdvise = rootView.findViewById(R.id.tvAdvise);
      if (tvAdvise == null) {
        break missingId;
      }
      missingId = "tvChannel";
      TextView tvChannel = rootView.findViewById(R.id.tv_channel);
      if (tvChannel == null) {
        break missingId;
      }
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }
      missingId = "tvCute";
      TextView tvCute = rootView.findViewById(R.id.tvCute);
      if (tvCute == null) {
        break missingId;
      }
      missingId = "tvPetBreed";
      TextView tvPetBreed = rootView.findViewById(R.id.tv_pet_breed);
      if (tvPetBreed == null) {
        break missingId;
      }
      missingId = "tvPlateName";
      TextView tvPlateName = rootView.findViewById(R.id.tv_plate_name);
      if (tvPlateName == null) {
        break missingId;
      }
      missingId = "tvPublish";
      TextView tvPublish = rootView.findViewById(R.id.tv_publish);
      if (tvPublish == null) {
        break missingId;
      }
      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }
      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }
      missingId = "tvTopicName";
      TextView tvTopicName = rootView.findViewById(R.id.tv_topic_name);
      if (tvTopicName == null) {
        break missingId;
      }
      missingId = "tvTrialName";
      TextView tvTrialName = rootView.findViewById(R.id.tvTrialName);
      if (tvTrialName == null) {
        break missingId;
      }
      // The argument order here must follow the constructor's parameter order exactly. The cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPublishBinding((LinearLayout) rootView, civPetAvatar, edtContent,
          ivAddAddress, ivAddImage, ivAddPet, ivAddSecret, ivAddTopic, ivAddress, ivChannel,
          ivClearAddress, ivClearPet, ivClearTopic, ivClose, ivEdit, ivGoodContent, ivSubmit, ivTopic,
          layoutPublish, llChooseChannel, llPlateName, recyclerImage, rlAddAddress, rlAddPet,
          rlAddTopic, rlPlates, tvAddressName, tvAdvise, tvChannel, tvCount, tvCute, tvPetBreed,
          tvPlateName, tvPublish, tvSave, tvSubmit, tvTopicName, tvTrialName);
    }
    // Reached only through a break. missingId holds the Java field name, not the resource id, so a
    // missing civ_pet_avatar gives "Missing required view with ID: civPetAvatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
