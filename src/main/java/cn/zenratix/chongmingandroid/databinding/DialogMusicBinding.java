/*
 * Holds typed references to the music dialog's six views, under a RelativeLayout root: two
 * ImageViews, a RecyclerView, two SeekBars and a TextView. Both inflate methods route through
 * bind, which resolves each child by id in declaration order and only then constructs the binding,
 * so callers can use every field without null checks.
 */
package cn.zenratix.chongmingandroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;

/**
 * 音乐弹框
 */
public final class DialogMusicBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  /**
   * The ids iv_close and iv_confirm are also bound by ActivityVideoCoverBinding; findViewById
   * searches only beneath the root it is called on, so the two layouts do not interfere.
   */
  @NonNull public final ImageView ivClose;

  @NonNull public final ImageView ivConfirm;

  @NonNull public final RecyclerView recyclerMusic;

  @NonNull public final SeekBar seekbarMusic;

  @NonNull public final SeekBar seekbarSound;

  @NonNull public final TextView tvMusic;

  private DialogMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull RecyclerView recyclerMusic,
      @NonNull SeekBar seekbarMusic, @NonNull SeekBar seekbarSound, @NonNull TextView tvMusic) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.recyclerMusic = recyclerMusic;
    this.seekbarMusic = seekbarMusic;
    this.seekbarSound = seekbarSound;
    this.tvMusic = tvMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to base layout params on,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_music, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException
      // on the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivConfirm";
      ImageView ivConfirm = rootView.findViewById(R.id.iv_confirm);
      if (ivConfirm == null) {
        break missingId;
      }

      missingId = "recyclerMusic";
      RecyclerView recyclerMusic = rootView.findViewById(R.id.recycler_music);
      if (recyclerMusic == null) {
        break missingId;
      }

      missingId = "seekbarMusic";
      SeekBar seekbarMusic = rootView.findViewById(R.id.seekbar_music);
      if (seekbarMusic == null) {
        break missingId;
      }

      missingId = "seekbarSound";
      SeekBar seekbarSound = rootView.findViewById(R.id.seekbar_sound);
      if (seekbarSound == null) {
        break missingId;
      }

      missingId = "tvMusic";
      TextView tvMusic = rootView.findViewById(R.id.tv_music);
      if (tvMusic == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast demands a RelativeLayout root, so
      // binding a tree with another root type throws ClassCastException.
      return new DialogMusicBinding((RelativeLayout) rootView, ivClose, ivConfirm, recyclerMusic,
          seekbarMusic, seekbarSound, tvMusic);
    }
    // missingId holds the name set just before the failing lookup, for instance recyclerMusic when
    // recycler_music is absent but both image views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
