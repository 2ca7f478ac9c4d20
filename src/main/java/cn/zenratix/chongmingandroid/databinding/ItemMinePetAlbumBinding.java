/*
 * Wraps the pet album item layout, a RelativeLayout root holding a VpRecyclerView list and a time
 * TextView, in one object with typed references to both. The inflate overloads build the view tree
 * and hand it to bind. bind looks each child up by id once and, if one is absent, fails at once
 * with a NullPointerException naming it. Callers then reach the children through the public final
 * fields instead of repeating lookups.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.telvelix.view.VpRecyclerView;

/**
 * 用来解析宠物相册条目的视图
 */
public final class ItemMinePetAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 相册列表
   */
  @NonNull
  public final VpRecyclerView recyclerview1;

  /**
   * 相册条目的时间
   */
  @NonNull
  public final TextView time;

  private ItemMinePetAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull VpRecyclerView recyclerview1, @NonNull TextView time) {
    this.rootView = rootView;
    this.recyclerview1 = recyclerview1;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePetAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePetAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params come from it, but attaching is always false
    // here and is done by hand below; that means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_pet_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePetAlbumBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "recyclerview1";
      VpRecyclerView recyclerview1 = rootView.findViewById(R.id.recyclerview1);
      if (recyclerview1 == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      return new ItemMinePetAlbumBinding((RelativeLayout) rootView, recyclerview1, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
