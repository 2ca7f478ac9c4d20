/*
 * Gives typed access to the views of the item_mine_attention_fans layout, with the same eight
 * fields and types as the binding for item_mine_attention but read from a separate layout
 * resource. bind finds each child view by ID under a RelativeLayout root and hands them to the
 * private constructor, so every public field is non-null. Both inflate overloads create the tree
 * and then pass through bind. A layout missing any of the eight views therefore fails when the
 * binding is made.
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

public final class ItemMineAttentionFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final CircleImageView icHeader;

  @NonNull
  public final TextView like;

  @NonNull
  public final View llLine;

  @NonNull
  public final LinearLayout llPetDetail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView typeName;

  private ItemMineAttentionFansBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attention, @NonNull CircleImageView header,
      @NonNull CircleImageView icHeader, @NonNull TextView like, @NonNull View llLine,
      @NonNull LinearLayout llPetDetail, @NonNull TextView name, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.attention = attention;
    this.header = header;
    this.icHeader = icHeader;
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
  public static ItemMineAttentionFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAttentionFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, but the parent still supplies its layout
    // parameters. attachToParent true adds the root below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_attention_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAttentionFansBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup either stores its view or breaks out with its field name. If header and name are
    // both missing, the message names header, because it is checked first.
    missingId: {
      id = R.id.attention;
      TextView attention = rootView.findViewById(id);
      if (attention == null) {
        missingId = "attention";
        break missingId;
      }

      id = R.id.header;
      CircleImageView header = rootView.findViewById(id);
      if (header == null) {
        missingId = "header";
        break missingId;
      }

      id = R.id.ic_header;
      CircleImageView icHeader = rootView.findViewById(id);
      if (icHeader == null) {
        missingId = "icHeader";
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        missingId = "like";
        break missingId;
      }

      // Only a View is required here, so any view type under R.id.ll_line is accepted.
      id = R.id.ll_line;
      View llLine = rootView.findViewById(id);
      if (llLine == null) {
        missingId = "llLine";
        break missingId;
      }

      id = R.id.ll_pet_detail;
      LinearLayout llPetDetail = rootView.findViewById(id);
      if (llPetDetail == null) {
        missingId = "llPetDetail";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        missingId = "typeName";
        break missingId;
      }

      return new ItemMineAttentionFansBinding((RelativeLayout) rootView, attention, header, icHeader,
          like, llLine, llPetDetail, name, typeName);
    }
    // Reached only after a break. For example, a missing R.id.ll_pet_detail is reported as
    // llPetDetail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
