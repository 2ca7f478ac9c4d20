/*
 * Binds the item_recommend_music layout: a LinearLayout root with a FrameLayout, a MusicImageView
 * and a TextView as non-null fields. Both inflate overloads delegate to bind. bind looks up the
 * three children in order and throws NullPointerException naming the first one it cannot find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.video.music.view.MusicImageView;

public final class ItemRecommendMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final MusicImageView mivMusic;

  @NonNull
  public final TextView tvMusicName;

  private ItemRecommendMusicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelect, @NonNull MusicImageView mivMusic,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.mivMusic = mivMusic;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only. The root is added to it below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMusicBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Because missingId is set before each lookup, a break leaves the name of the view that
    // failed. For example, a missing miv_music gives "Missing required view with ID: mivMusic".
    missingId: {
      id = R.id.fl_select;
      missingId = "flSelect";
      FrameLayout flSelect = rootView.findViewById(id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.miv_music;
      missingId = "mivMusic";
      // A view under this ID that is not a MusicImageView makes the generic lookup throw
      // ClassCastException.
      MusicImageView mivMusic = rootView.findViewById(id);
      if (mivMusic == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      missingId = "tvMusicName";
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemRecommendMusicBinding((LinearLayout) rootView, flSelect, mivMusic,
          tvMusicName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
