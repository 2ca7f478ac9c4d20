/*
 * Assigns MusicLibActivity's tab layout and view pager fields from its view tree, and sets them
 * back to null on unbind.
 */
package cn.zenratix.chongmingandroid.ui.video.music.view;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MusicLibActivity_ViewBinding implements Unbinder {
  private MusicLibActivity target;

  public MusicLibActivity_ViewBinding(MusicLibActivity target) {
    // With no source view given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MusicLibActivity_ViewBinding(MusicLibActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.tabStyleName = Utils.findRequiredViewAsType(source, R.id.tab_style_name, "field 'tabStyleName'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_music, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MusicLibActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabStyleName = null;
    target.viewPager = null;
  }
}
