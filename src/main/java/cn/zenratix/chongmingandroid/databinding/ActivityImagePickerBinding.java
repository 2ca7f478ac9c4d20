/*
 * Binds the image picker screen: a relative-layout root with a fragment container, a radio group
 * holding three radio buttons, and a frame layout kept in a field named rlNavigationBar. Either
 * inflate overload builds the tree and passes it to bind, which looks up all six children by id in
 * a fixed order. It returns a binding whose final fields hold those views, or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton rbAlbum;

  @NonNull
  public final RadioButton rbShootVideo;

  @NonNull
  public final RadioButton rbTakePhoto;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Despite the rl prefix this is a FrameLayout, matching the type bind looks it up as.
   */
  @NonNull
  public final FrameLayout rlNavigationBar;

  private ActivityImagePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RadioButton rbAlbum,
      @NonNull RadioButton rbShootVideo, @NonNull RadioButton rbTakePhoto,
      @NonNull RadioGroup rgTab, @NonNull FrameLayout rlNavigationBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rbAlbum = rbAlbum;
    this.rbShootVideo = rbShootVideo;
    this.rbTakePhoto = rbTakePhoto;
    this.rgTab = rgTab;
    this.rlNavigationBar = rlNavigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root comes back detached and with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False prevents the inflater from attaching; the parent only informs layout params, and
    // addView below does the attaching and throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its name in missingId.
    String missingId;
    // Checks run fragmentContainer, rbAlbum, rbShootVideo, rbTakePhoto, rgTab, rlNavigationBar;
    // the radio buttons are found from the root, not through rgTab, and a layout lacking
    // rbTakePhoto and rgTab reports rbTakePhoto.
    missingId: {
      missingId = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }
      missingId = "rbAlbum";
      RadioButton rbAlbum = rootView.findViewById(R.id.rb_album);
      if (rbAlbum == null) {
        break missingId;
      }
      missingId = "rbShootVideo";
      RadioButton rbShootVideo = rootView.findViewById(R.id.rb_shoot_video);
      if (rbShootVideo == null) {
        break missingId;
      }
      missingId = "rbTakePhoto";
      RadioButton rbTakePhoto = rootView.findViewById(R.id.rb_take_photo);
      if (rbTakePhoto == null) {
        break missingId;
      }
      missingId = "rgTab";
      RadioGroup rgTab = rootView.findViewById(R.id.rg_tab);
      if (rgTab == null) {
        break missingId;
      }
      missingId = "rlNavigationBar";
      FrameLayout rlNavigationBar = rootView.findViewById(R.id.rl_navigation_bar);
      if (rlNavigationBar == null) {
        break missingId;
      }
      // Only reached when all six views exist; a root that is not a RelativeLayout makes this cast
      // throw ClassCastException.
      return new ActivityImagePickerBinding((RelativeLayout) rootView, fragmentContainer, rbAlbum,
          rbShootVideo, rbTakePhoto, rgTab, rlNavigationBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
