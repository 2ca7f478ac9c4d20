/*
 * Gives typed access to the nine child views of the item_mine_recommend_attention layout, whose
 * root is a RelativeLayout. The inflate overloads inflate the layout without attaching, add it to
 * a parent by hand if asked, and pass it to bind. bind checks each id in turn and either returns a
 * fully populated instance or throws NullPointerException naming the first field it could not
 * find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMineRecommendAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final CircleImageView icHeader;

  @NonNull
  public final RoundedImageView ivStatus;

  @NonNull
  public final TextView like;

  /**
   * Declared as plain View, so callers get only View methods here unless they cast it themselves.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final LinearLayout llPetDetail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView typeName;

  private ItemMineRecommendAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attention, @NonNull CircleImageView header, @NonNull CircleImageView icHeader,
      @NonNull RoundedImageView ivStatus, @NonNull TextView like, @NonNull View llLine,
      @NonNull LinearLayout llPetDetail, @NonNull TextView name, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.attention = attention;
    this.header = header;
    this.icHeader = icHeader;
    this.ivStatus = ivStatus;
    this.like = like;
    this.llLine = llLine;
    this.llPetDetail = llPetDetail;
    this.name = name;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root, and attaching happens
    // just below, only when requested.
    View root = inflater.inflate(R.layout.item_mine_recommend_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in field order, searching the whole subtree of rootView, including rootView
   * itself.
   */
  @NonNull
  public static ItemMineRecommendAttentionBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView attention = rootView.findViewById(R.id.attention);
      if (attention == null) {
        missingId = "attention";
        break missingId;
      }
      CircleImageView header = rootView.findViewById(R.id.header);
      if (header == null) {
        missingId = "header";
        break missingId;
      }
      CircleImageView icHeader = rootView.findViewById(R.id.icHeader);
      if (icHeader == null) {
        missingId = "icHeader";
        break missingId;
      }
      RoundedImageView ivStatus = rootView.findViewById(R.id.ivStatus);
      if (ivStatus == null) {
        missingId = "ivStatus";
        break missingId;
      }
      TextView like = rootView.findViewById(R.id.like);
      if (like == null) {
        missingId = "like";
        break missingId;
      }
      // The error text uses the field name, not the resource name, so a missing ll_line is
      // reported as llLine.
      View llLine = rootView.findViewById(R.id.ll_line);
      if (llLine == null) {
        missingId = "llLine";
        break missingId;
      }
      LinearLayout llPetDetail = rootView.findViewById(R.id.ll_pet_detail);
      if (llPetDetail == null) {
        missingId = "llPetDetail";
        break missingId;
      }
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        missingId = "name";
        break missingId;
      }
      TextView typeName = rootView.findViewById(R.id.type_name);
      if (typeName == null) {
        missingId = "typeName";
        break missingId;
      }
      // All nine views were found. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ItemMineRecommendAttentionBinding((RelativeLayout) rootView, attention, header,
          icHeader, ivStatus, like, llLine, llPetDetail, name, typeName);
    }
    // missingId is always set before any break, so the message names exactly one field: the first
    // absent in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
