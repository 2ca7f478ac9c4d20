/*
 * Binds the item_mall_cmfriends layout. inflate creates the view tree and bind looks up eight
 * child views by ID. The view under footerMore is wrapped in its own FooterCmfriendsMallBinding,
 * so its children are reached through that nested object. If any lookup returns null, bind throws
 * a NullPointerException naming that view; otherwise the private constructor stores the references
 * once.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMallCmfriendsBinding implements ViewBinding {
  /**
   * rootView is the view given to bind, cast to ConstraintLayout. clMain is a separate
   * ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * This field holds a nested binding rather than a view. It is built by
   * FooterCmfriendsMallBinding.bind from the view found under R.id.footerMore.
   */
  @NonNull
  public final FooterCmfriendsMallBinding footerMore;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemMallCmfriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull FooterCmfriendsMallBinding footerMore,
      @NonNull RoundedImageView ivCover, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout rlCover, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.footerMore = footerMore;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivVideo = ivVideo;
    this.rlCover = rlCover;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCmfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCmfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned, and parent is used only for layout
    // parameters. Attaching happens next if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_cmfriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCmfriendsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        missingId = "clMain";
        break missingId;
      }

      id = R.id.footerMore;
      // The footer is found as a plain View, so any view type passes this step. The null check
      // runs before FooterCmfriendsMallBinding.bind is called on it.
      View footerMore = rootView.findViewById(id);
      if (footerMore == null) {
        missingId = "footerMore";
        break missingId;
      }
      // This nested bind runs before ivCover and the later views are checked. Anything it throws
      // is therefore raised ahead of a missing-view error for those views.
      FooterCmfriendsMallBinding binding_footerMore = FooterCmfriendsMallBinding.bind(footerMore);

      id = R.id.ivCover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        missingId = "ivVideo";
        break missingId;
      }

      id = R.id.rlCover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        missingId = "rlCover";
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // The cast of rootView needs the root of the layout to be a ConstraintLayout. The arguments
      // must follow the constructor's parameter order.
      return new ItemMallCmfriendsBinding((ConstraintLayout) rootView, clMain, binding_footerMore,
          ivCover, ivHead, ivVideo, rlCover, tvContent, tvName);
    }
    // Reached only through a break, with missingId holding the failed field's name, for example
    // footerMore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
