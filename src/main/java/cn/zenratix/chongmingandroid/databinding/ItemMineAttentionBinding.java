/*
 * Gives typed access to the views of the item_mine_attention layout. bind looks up eight child
 * views by ID under a RelativeLayout root and stores them in final public fields, so each field is
 * set once and is non-null. Both inflate overloads build the tree from the layout and then go
 * through bind. A layout missing any of the eight views therefore fails when the binding is
 * created, not on later use.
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

public final class ItemMineAttentionBinding implements ViewBinding {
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

  private ItemMineAttentionBinding(@NonNull RelativeLayout rootView, @NonNull TextView attention,
      @NonNull CircleImageView header, @NonNull CircleImageView icHeader, @NonNull TextView like,
      @NonNull View llLine, @NonNull LinearLayout llPetDetail, @NonNull TextView name,
      @NonNull TextView typeName) {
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
  public static ItemMineAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the root detached while letting the parent shape its layout parameters. It is
    // attached by hand below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAttentionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order. Each one that returns null records the field name, not the
    // resource name, so R.id.type_name missing is reported as typeName.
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

      // Typed as a plain View, so any kind of view carrying this ID satisfies the lookup.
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

      return new ItemMineAttentionBinding((RelativeLayout) rootView, attention, header, icHeader,
          like, llLine, llPetDetail, name, typeName);
    }
    // Reached only through a break, so exactly one missing view is named even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
