/*
 * Holds typed references to the views of one music list entry, under a RelativeLayout root: a
 * CircleImageView, an ImageView, a child RelativeLayout and three TextViews. Each entry is created
 * by inflate or wrapped by bind. bind resolves the six children by id and constructs the binding
 * only when none is missing, so code filling an entry can use the fields directly.
 */
package cn.zenratix.chongmingandroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

/**
 * 配乐列表条目
 */
public final class ItemMusicBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final CircleImageView civMusicCover;

  @NonNull public final ImageView ivPlay;

  /**
   * A child RelativeLayout with id rl_cover, separate from the root even though both share a type.
   */
  @NonNull public final RelativeLayout rlCover;

  @NonNull public final TextView tvMusicName;

  @NonNull public final TextView tvMusicTime;

  @NonNull public final TextView tvUseMusic;

  private ItemMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civMusicCover, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlCover, @NonNull TextView tvMusicName,
      @NonNull TextView tvMusicTime, @NonNull TextView tvUseMusic) {
    this.rootView = rootView;
    this.civMusicCover = civMusicCover;
    this.ivPlay = ivPlay;
    this.rlCover = rlCover;
    this.tvMusicName = tvMusicName;
    this.tvMusicTime = tvMusicTime;
    this.tvUseMusic = tvUseMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it without attaching; when
    // attachToParent is true the next line attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Lookups run in field order and stop at the first null; if tv_music_time is missing, for
    // example, the four earlier views are found and the error names tvMusicTime.
    missingId: {
      missingId = "civMusicCover";
      CircleImageView civMusicCover = rootView.findViewById(R.id.civ_music_cover);
      if (civMusicCover == null) {
        break missingId;
      }

      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      missingId = "rlCover";
      RelativeLayout rlCover = rootView.findViewById(R.id.rl_cover);
      if (rlCover == null) {
        break missingId;
      }

      missingId = "tvMusicName";
      TextView tvMusicName = rootView.findViewById(R.id.tv_music_name);
      if (tvMusicName == null) {
        break missingId;
      }

      missingId = "tvMusicTime";
      TextView tvMusicTime = rootView.findViewById(R.id.tv_music_time);
      if (tvMusicTime == null) {
        break missingId;
      }

      missingId = "tvUseMusic";
      TextView tvUseMusic = rootView.findViewById(R.id.tv_use_music);
      if (tvUseMusic == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; other types throw
      // ClassCastException.
      return new ItemMusicBinding((RelativeLayout) rootView, civMusicCover, ivPlay, rlCover,
          tvMusicName, tvMusicTime, tvUseMusic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
