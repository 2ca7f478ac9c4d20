/*
 * Wraps the album picture layout, a CardView root with the picture ImageView and the video-mark
 * ImageView, so callers hold typed references to both. inflate builds the tree and passes it to
 * bind. bind resolves both children by id and throws a NullPointerException naming the first one
 * it cannot find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * 用来解析宠物相册条目中的图片
 */
public final class ItemMinePetAlbumSonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * 相册图片
   */
  @NonNull
  public final ImageView iv;

  /**
   * 相册视频标志
   */
  @NonNull
  public final ImageView ivVideo;

  private ItemMinePetAlbumSonBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePetAlbumSonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // the card is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePetAlbumSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_pet_album_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePetAlbumSonBinding bind(@NonNull View rootView) {
    // missingId is assigned before each lookup, so breaking out of the labeled block leaves it
    // holding the name of the view that was just found missing.
    String missingId;
    missingId: {
      missingId = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root type gives a
      // ClassCastException instead of a binding.
      return new ItemMinePetAlbumSonBinding((CardView) rootView, iv, ivVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
