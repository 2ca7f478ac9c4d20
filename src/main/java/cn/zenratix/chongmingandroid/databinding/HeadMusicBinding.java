/*
 * Binds the head_music layout, a LinearLayout holding an ImageView and a TextView, to final
 * fields. Both inflate overloads end in bind. bind checks the two ids in order and either returns
 * the filled binding or throws a NullPointerException naming the missing view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class HeadMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicLibs;

  @NonNull
  public final TextView tvMusicName;

  private HeadMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusicLibs,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.ivMusicLibs = ivMusicLibs;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. When attachToParent is true the root is added
    // afterwards, so a null parent then causes a NullPointerException from addView.
    View root = inflater.inflate(R.layout.head_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMusicBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivMusicLibs";
      ImageView ivMusicLibs = rootView.findViewById(R.id.iv_music_libs);
      if (ivMusicLibs == null) {
        break missingId;
      }

      missingId = "tvMusicName";
      TextView tvMusicName = rootView.findViewById(R.id.tv_music_name);
      if (tvMusicName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout lets getRoot return that type; a layout with a different
      // root type fails with ClassCastException here.
      return new HeadMusicBinding((LinearLayout) rootView, ivMusicLibs, tvMusicName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
