/*
 * Holds typed references to the views of the item_mine_shopping_cards layout so callers reach them
 * without their own lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or from bind on a view already inflated elsewhere. bind resolves the
 * twenty-four child views by id and calls the private constructor only after every lookup has
 * succeeded, so each public field of a returned instance refers to a view found in that tree. The
 * root is reached through getRoot and must be a LinearLayout, because bind casts it.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMineShoppingCardsBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind stores the very view it was handed here, and it is reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * RoundedImageView comes from the com.makeramen library, so the id must belong to that class in
   * the layout for the typed lookup in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final ImageView ivMinus;

  /**
   * Held as a TextView despite the iv prefix, so text methods are available on it and ImageView
   * methods are not.
   */
  @NonNull
  public final TextView ivPreferential;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llIfContent;

  @NonNull
  public final LinearLayout llMinus;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleContent;

  @NonNull
  public final TextView tvIfPrice;

  /**
   * Held as an EditText rather than a plain TextView, so its content can be typed by the user as
   * well as set from code.
   */
  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvTopStatus;

  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final View viewSpaceSkin;

  @NonNull
  public final View viewSpaceTop;

  /**
   * Private so that instances come only from bind, which has already confirmed that each argument
   * is non-null before this runs.
   */
  private ItemMineShoppingCardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RoundedImageView ivGoodsCover, @NonNull ImageView ivMinus,
      @NonNull TextView ivPreferential, @NonNull ImageView ivSelect, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llIfContent,
      @NonNull LinearLayout llMinus, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llTopContent, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleContent, @NonNull TextView tvIfPrice,
      @NonNull EditText tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvReducePrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTopDesc,
      @NonNull TextView tvTopStatus, @NonNull View viewBottomSpace, @NonNull View viewSpaceSkin,
      @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGoodsCover = ivGoodsCover;
    this.ivMinus = ivMinus;
    this.ivPreferential = ivPreferential;
    this.ivSelect = ivSelect;
    this.llAdd = llAdd;
    this.llGoods = llGoods;
    this.llIfContent = llIfContent;
    this.llMinus = llMinus;
    this.llSelect = llSelect;
    this.llTopContent = llTopContent;
    this.rlTitle = rlTitle;
    this.rlTitleContent = rlTitleContent;
    this.tvIfPrice = tvIfPrice;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvReducePrice = tvReducePrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTopDesc = tvTopDesc;
    this.tvTopStatus = tvTopStatus;
    this.viewBottomSpace = viewBottomSpace;
    this.viewSpaceSkin = viewSpaceSkin;
    this.viewSpaceTop = viewSpaceTop;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineShoppingCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no container to turn its layout
    // attributes into layout parameters until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineShoppingCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is given as false even when attachToParent is true; with a non-null parent the
    // inflater still builds layout parameters from it, and the addView below does the attaching,
    // so this call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_mine_shopping_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a lookup fails the root has already been added to parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemMineShoppingCardsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // The label shares the variable's name; break missingId leaves the block, skips the
    // constructor call and falls through to the throw with missingId still naming the view that
    // came back null.
    missingId: {
      // Assigned before each lookup so its value at the throw is the id that failed; for example,
      // if ivAdd and ivGoodsCover are found but ivMinus is not, the message ends in ivMinus.
      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.ivAdd);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ivGoodsCover";
      // findViewById is generic, so its result is assigned straight to RoundedImageView; a view of
      // another class under this id throws ClassCastException here, not the NullPointerException
      // at the end.
      RoundedImageView ivGoodsCover = rootView.findViewById(R.id.ivGoodsCover);
      if (ivGoodsCover == null) {
        break missingId;
      }

      missingId = "ivMinus";
      ImageView ivMinus = rootView.findViewById(R.id.ivMinus);
      if (ivMinus == null) {
        break missingId;
      }

      missingId = "ivPreferential";
      TextView ivPreferential = rootView.findViewById(R.id.ivPreferential);
      if (ivPreferential == null) {
        break missingId;
      }

      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.ivSelect);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "llAdd";
      LinearLayout llAdd = rootView.findViewById(R.id.llAdd);
      if (llAdd == null) {
        break missingId;
      }

      missingId = "llGoods";
      LinearLayout llGoods = rootView.findViewById(R.id.llGoods);
      if (llGoods == null) {
        break missingId;
      }

      missingId = "llIfContent";
      LinearLayout llIfContent = rootView.findViewById(R.id.llIfContent);
      if (llIfContent == null) {
        break missingId;
      }

      missingId = "llMinus";
      LinearLayout llMinus = rootView.findViewById(R.id.llMinus);
      if (llMinus == null) {
        break missingId;
      }

      missingId = "llSelect";
      LinearLayout llSelect = rootView.findViewById(R.id.llSelect);
      if (llSelect == null) {
        break missingId;
      }

      missingId = "llTopContent";
      LinearLayout llTopContent = rootView.findViewById(R.id.llTopContent);
      if (llTopContent == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "rlTitleContent";
      RelativeLayout rlTitleContent = rootView.findViewById(R.id.rlTitleContent);
      if (rlTitleContent == null) {
        break missingId;
      }

      missingId = "tvIfPrice";
      TextView tvIfPrice = rootView.findViewById(R.id.tvIfPrice);
      if (tvIfPrice == null) {
        break missingId;
      }

      missingId = "tvNumber";
      // The same generic assignment applies here: the view under tvNumber must be an EditText or
      // this line throws ClassCastException.
      EditText tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvReducePrice";
      TextView tvReducePrice = rootView.findViewById(R.id.tvReducePrice);
      if (tvReducePrice == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTopDesc";
      TextView tvTopDesc = rootView.findViewById(R.id.tvTopDesc);
      if (tvTopDesc == null) {
        break missingId;
      }

      missingId = "tvTopStatus";
      TextView tvTopStatus = rootView.findViewById(R.id.tvTopStatus);
      if (tvTopStatus == null) {
        break missingId;
      }

      missingId = "viewBottomSpace";
      View viewBottomSpace = rootView.findViewById(R.id.viewBottomSpace);
      if (viewBottomSpace == null) {
        break missingId;
      }

      missingId = "viewSpaceSkin";
      View viewSpaceSkin = rootView.findViewById(R.id.viewSpaceSkin);
      if (viewSpaceSkin == null) {
        break missingId;
      }

      missingId = "viewSpaceTop";
      View viewSpaceTop = rootView.findViewById(R.id.viewSpaceTop);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast also requires the
      // root itself to be a LinearLayout.
      return new ItemMineShoppingCardsBinding((LinearLayout) rootView, ivAdd, ivGoodsCover, ivMinus,
          ivPreferential, ivSelect, llAdd, llGoods, llIfContent, llMinus, llSelect, llTopContent,
          rlTitle, rlTitleContent, tvIfPrice, tvNumber, tvPrice, tvReducePrice, tvStatus, tvTitle,
          tvTopDesc, tvTopStatus, viewBottomSpace, viewSpaceSkin, viewSpaceTop);
    }
    // The message carries the field name set last, e.g. a missing tvTitle gives "Missing required
    // view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
