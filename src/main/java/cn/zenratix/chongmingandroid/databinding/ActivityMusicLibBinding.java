/*
 * Holds typed references to the close button, tab strip and view pager of the music library
 * layout, under a LinearLayout root. Both inflate methods end in bind, which looks each child up
 * by id and builds the instance only when all three are found, so a finished binding holds no null
 * view.
 */
package cn.zenratix.chongmingandroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.zenratix.chongmingandroid.R;

/**
 * 音乐曲库
 */
public final class ActivityMusicLibBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageButton ibClose;

  @NonNull public final TabLayout tabStyleName;

  @NonNull public final ViewPager viewPagerMusic;

  private ActivityMusicLibBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibClose,
      @NonNull TabLayout tabStyleName, @NonNull ViewPager viewPagerMusic) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.tabStyleName = tabStyleName;
    this.viewPagerMusic = viewPagerMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view; when attachToParent is true the next line adds it, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_music_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicLibBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "ibClose";
      ImageButton ibClose = rootView.findViewById(R.id.ib_close);
      if (ibClose == null) {
        break missingId;
      }

      missingId = "tabStyleName";
      TabLayout tabStyleName = rootView.findViewById(R.id.tab_style_name);
      if (tabStyleName == null) {
        break missingId;
      }

      missingId = "viewPagerMusic";
      ViewPager viewPagerMusic = rootView.findViewById(R.id.view_pager_music);
      if (viewPagerMusic == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityMusicLibBinding((LinearLayout) rootView, ibClose, tabStyleName,
          viewPagerMusic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
