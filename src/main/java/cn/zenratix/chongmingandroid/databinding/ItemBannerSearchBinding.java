/*
 * Binds the search banner item layout: a rounded image and two text views for a title and content.
 * Inflation turns the layout resource into a view tree and passes it to bind. Bind finds the
 * image, the content text and the title in that order, throws on the first one absent, then wraps
 * them with the ConstraintLayout root.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBannerSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemBannerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the resource are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent makes addView below throw.
    View root = inflater.inflate(R.layout.item_banner_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSearchBinding bind(@NonNull View rootView) {
    RoundedImageView ivImg = rootView.findViewById(R.id.ivImg);
    if (ivImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivImg"));
    }

    // This is checked before tvTitle, so a layout missing both reports tvContent.
    TextView tvContent = rootView.findViewById(R.id.tvContent);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvContent"));
    }

    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
    }

    // Requires a ConstraintLayout root, or ClassCastException is thrown.
    return new ItemBannerSearchBinding((ConstraintLayout) rootView, ivImg, tvContent, tvTitle);
  }
}
