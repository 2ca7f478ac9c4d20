/*
 * Holds typed references to the views of fragment_mine_find: a RelativeLayout root with a Button,
 * an image, a text view, a RelativeLayout container, a RecyclerView and a SmartRefreshLayout.
 * inflate creates the tree from the layout and passes it to bind. bind looks up the six children
 * in order and builds the binding only when every one is found. The first id that is not found
 * ends the lookups, and its field name goes into the NullPointerException message.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineFindBinding implements ViewBinding {
  /**
   * The root view, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoFind;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final RecyclerView recyclerMineFind;

  @NonNull
  public final SmartRefreshLayout refreshMineFind;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvContent;

  /**
   * Private so that bind, which has checked every view for null, is the only way to construct an
   * instance.
   */
  private FragmentMineFindBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoFind,
      @NonNull ImageView ivBlank, @NonNull RecyclerView recyclerMineFind,
      @NonNull SmartRefreshLayout refreshMineFind, @NonNull RelativeLayout rlBlank,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnGoFind = btnGoFind;
    this.ivBlank = ivBlank;
    this.recyclerMineFind = recyclerMineFind;
    this.refreshMineFind = refreshMineFind;
    this.rlBlank = rlBlank;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; the parent, if given, only supplies
    // layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.fragment_mine_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFindBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is not found
    String missingId;
    missingId: {
      // Checked first, so if the button is absent no other lookup runs and the message names
      // btnGoFind.
      id = R.id.btn_go_find;
      missingId = "btnGoFind";
      Button btnGoFind = rootView.findViewById(id);
      if (btnGoFind == null) {
        break missingId;
      }

      id = R.id.iv_blank;
      missingId = "ivBlank";
      ImageView ivBlank = rootView.findViewById(id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.recycler_mine_find;
      missingId = "recyclerMineFind";
      RecyclerView recyclerMineFind = rootView.findViewById(id);
      if (recyclerMineFind == null) {
        break missingId;
      }

      id = R.id.refresh_mine_find;
      missingId = "refreshMineFind";
      SmartRefreshLayout refreshMineFind = rootView.findViewById(id);
      if (refreshMineFind == null) {
        break missingId;
      }

      id = R.id.rl_blank;
      missingId = "rlBlank";
      RelativeLayout rlBlank = rootView.findViewById(id);
      if (rlBlank == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from the image picker library's R class.
      id = com.ypx.imagepicker.R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, after all six lookups have
      // succeeded.
      return new FragmentMineFindBinding((RelativeLayout) rootView, btnGoFind, ivBlank,
          recyclerMineFind, refreshMineFind, rlBlank, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
