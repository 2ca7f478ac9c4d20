/*
 * Holds typed references to the eight child views of the item_goods_detail_popup layout, which has
 * a LinearLayout root. Inflate builds the view tree and passes its root to bind. Bind looks up
 * each child by ID, stops at the first one that is absent, and constructs the binding only when
 * all are present. The fields are final and assigned once, so a binding keeps pointing at the tree
 * it was created from.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.FluidLayout;

public final class ItemGoodsDetailPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FluidLayout itemCategoryLy;

  @NonNull
  public final TextView itemCategoryTitle;

  /**
   * Typed as EditText, so the view found under item_number must be an EditText or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText itemNumber;

  @NonNull
  public final ImageView itemNumberAdd;

  /**
   * Declared as a plain View, so any view type under item_number_line satisfies the lookup.
   */
  @NonNull
  public final View itemNumberLine;

  @NonNull
  public final LinearLayout itemNumberLy;

  @NonNull
  public final ImageView itemNumberMinus;

  @NonNull
  public final TextView itemNumberTitle;

  private ItemGoodsDetailPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FluidLayout itemCategoryLy, @NonNull TextView itemCategoryTitle,
      @NonNull EditText itemNumber, @NonNull ImageView itemNumberAdd, @NonNull View itemNumberLine,
      @NonNull LinearLayout itemNumberLy, @NonNull ImageView itemNumberMinus,
      @NonNull TextView itemNumberTitle) {
    this.rootView = rootView;
    this.itemCategoryLy = itemCategoryLy;
    this.itemCategoryTitle = itemCategoryTitle;
    this.itemNumber = itemNumber;
    this.itemNumberAdd = itemNumberAdd;
    this.itemNumberLine = itemNumberLine;
    this.itemNumberLy = itemNumberLy;
    this.itemNumberMinus = itemNumberMinus;
    this.itemNumberTitle = itemNumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the root's layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.item_goods_detail_popup, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailPopupBinding bind(@NonNull View rootView) {
    // Holds the name of the missing field when the labeled block is left by break; it is read only
    // by the throw after the block.
    String missingId;
    missingId: {
      // FluidLayout is a project widget; the ID must resolve to a view of that type, otherwise the
      // implicit cast on assignment throws ClassCastException.
      FluidLayout itemCategoryLy = rootView.findViewById(R.id.item_category_ly);
      if (itemCategoryLy == null) {
        missingId = "itemCategoryLy";
        break missingId;
      }

      TextView itemCategoryTitle = rootView.findViewById(R.id.item_category_title);
      if (itemCategoryTitle == null) {
        missingId = "itemCategoryTitle";
        break missingId;
      }

      EditText itemNumber = rootView.findViewById(R.id.item_number);
      if (itemNumber == null) {
        missingId = "itemNumber";
        break missingId;
      }

      ImageView itemNumberAdd = rootView.findViewById(R.id.item_number_add);
      if (itemNumberAdd == null) {
        missingId = "itemNumberAdd";
        break missingId;
      }

      View itemNumberLine = rootView.findViewById(R.id.item_number_line);
      if (itemNumberLine == null) {
        missingId = "itemNumberLine";
        break missingId;
      }

      LinearLayout itemNumberLy = rootView.findViewById(R.id.item_number_ly);
      if (itemNumberLy == null) {
        missingId = "itemNumberLy";
        break missingId;
      }

      ImageView itemNumberMinus = rootView.findViewById(R.id.item_number_minus);
      if (itemNumberMinus == null) {
        missingId = "itemNumberMinus";
        break missingId;
      }

      TextView itemNumberTitle = rootView.findViewById(R.id.item_number_title);
      if (itemNumberTitle == null) {
        missingId = "itemNumberTitle";
        break missingId;
      }

      // Runs only when all eight lookups found a view; rootView must be a LinearLayout for the
      // cast to succeed.
      return new ItemGoodsDetailPopupBinding((LinearLayout) rootView, itemCategoryLy,
          itemCategoryTitle, itemNumber, itemNumberAdd, itemNumberLine, itemNumberLy, itemNumberMinus,
          itemNumberTitle);
    }
    // Names the first missing field, for example "Missing required view with ID: itemNumberAdd"
    // when only the add button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
