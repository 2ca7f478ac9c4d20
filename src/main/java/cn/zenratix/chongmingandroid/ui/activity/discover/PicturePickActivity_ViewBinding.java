/*
 * Connects PicturePickActivity's five view fields to views found by id under a root view, and
 * clears them again in unbind(). The one-argument form searches the activity's whole decor view.
 * unbind() must be called at most once, since it nulls target and throws if it finds target
 * already null.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class PicturePickActivity_ViewBinding implements Unbinder {
  private PicturePickActivity target;

  public PicturePickActivity_ViewBinding(PicturePickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicturePickActivity_ViewBinding(PicturePickActivity target, View source) {
    this.target = target;

    // These are optional lookups: a missing id gives a null field instead of an exception, but a
    // view of the wrong class still fails the cast.
    target.flContent = Utils.findOptionalViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rbAlbum = Utils.findOptionalViewAsType(source, R.id.rb_album, "field 'rbAlbum'", RadioButton.class);
    target.rbTakePhoto = Utils.findOptionalViewAsType(source, R.id.rb_take_photo, "field 'rbTakePhoto'", RadioButton.class);
    target.rbShootVideo = Utils.findOptionalViewAsType(source, R.id.rb_shoot_video, "field 'rbShootVideo'", RadioButton.class);
    target.radioGroup = Utils.findOptionalViewAsType(source, R.id.rg_picture, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    PicturePickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.rbAlbum = null;
    target.rbTakePhoto = null;
    target.rbShootVideo = null;
    target.radioGroup = null;
  }
}
