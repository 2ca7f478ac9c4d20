/*
 * Connects ImagePickerActivity's @BindView fields to views by id, and clears them again. Lookups
 * are optional, so a missing id leaves its field null rather than failing. unbind can succeed
 * once; it clears the stored target first and throws on any later call.
 */
package cn.zenratix.chongmingandroid.ui.widget.image;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ImagePickerActivity_ViewBinding implements Unbinder {
  private ImagePickerActivity target;

  public ImagePickerActivity_ViewBinding(ImagePickerActivity target) {
    // Searches the whole window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePickerActivity_ViewBinding(ImagePickerActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findOptionalViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.rbAlbum = Utils.findOptionalViewAsType(source, R.id.rb_album, "field 'rbAlbum'", RadioButton.class);
    target.rbTakePhoto = Utils.findOptionalViewAsType(source, R.id.rb_take_photo, "field 'rbTakePhoto'", RadioButton.class);
    target.rbShootVideo = Utils.findOptionalViewAsType(source, R.id.rb_shoot_video, "field 'rbShootVideo'", RadioButton.class);
    target.radioGroup = Utils.findOptionalViewAsType(source, R.id.rg_tab, "field 'radioGroup'", RadioGroup.class);
    target.rlNavigationBar = Utils.findOptionalViewAsType(source, R.id.rl_navigation_bar, "field 'rlNavigationBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ImagePickerActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.rbAlbum = null;
    target.rbTakePhoto = null;
    target.rbShootVideo = null;
    target.radioGroup = null;
    target.rlNavigationBar = null;
  }
}
