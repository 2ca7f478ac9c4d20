/*
 * Binds the item_little_manager_goods_detail layout to ten typed child fields under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind finds each child by id and
 * either constructs the binding or throws naming the first missing one. One lookup takes its id
 * constant from another package's R class rather than the app's own.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemLittleManagerGoodsDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set only from successful lookups in bind, so none is null once the
   * binding exists.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goodsContent;

  @NonNull
  public final TextView goodsExpressCode;

  /**
   * Typed as plain View, so any widget carrying goods_express_line satisfies the lookup.
   */
  @NonNull
  public final View goodsExpressLine;

  @NonNull
  public final LinearLayout goodsExpressLy;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Private, so a binding can only come from bind, with every view already found.
   */
  private ItemLittleManagerGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView goodsContent, @NonNull TextView goodsExpressCode,
      @NonNull View goodsExpressLine, @NonNull LinearLayout goodsExpressLy,
      @NonNull ImageView goodsImg, @NonNull TextView goodsName, @NonNull LinearLayout llHeader,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.goodsContent = goodsContent;
    this.goodsExpressCode = goodsExpressCode;
    this.goodsExpressLine = goodsExpressLine;
    this.goodsExpressLy = goodsExpressLy;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.llHeader = llHeader;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: no container LayoutParams are applied and nothing is attached.
   */
  @NonNull
  public static ItemLittleManagerGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemLittleManagerGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the item's own root instead of the parent, which
    // bind requires; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_little_manager_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup, so only one missing view is named, and throws
   * ClassCastException at the end if the root is not a LinearLayout.
   */
  @NonNull
  public static ItemLittleManagerGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view is reported by that name.
    String missingView;
    missingId: {
      missingView = "content";
      // The id constant comes from com.youzan.x5web.R, not the app's R, so the layout must use
      // that same id for the view to be found.
      TextView content = rootView.findViewById(com.youzan.x5web.R.id.content);
      if (content == null) {
        break missingId;
      }

      missingView = "goodsContent";
      TextView goodsContent = rootView.findViewById(R.id.goods_content);
      if (goodsContent == null) {
        break missingId;
      }

      missingView = "goodsExpressCode";
      TextView goodsExpressCode = rootView.findViewById(R.id.goods_express_code);
      if (goodsExpressCode == null) {
        break missingId;
      }

      missingView = "goodsExpressLine";
      View goodsExpressLine = rootView.findViewById(R.id.goods_express_line);
      if (goodsExpressLine == null) {
        break missingId;
      }

      missingView = "goodsExpressLy";
      LinearLayout goodsExpressLy = rootView.findViewById(R.id.goods_express_ly);
      if (goodsExpressLy == null) {
        break missingId;
      }

      missingView = "goodsImg";
      ImageView goodsImg = rootView.findViewById(R.id.goods_img);
      if (goodsImg == null) {
        break missingId;
      }

      missingView = "goodsName";
      TextView goodsName = rootView.findViewById(R.id.goods_name);
      if (goodsName == null) {
        break missingId;
      }

      missingView = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingView = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingView = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Reached only when all ten lookups found views.
      return new ItemLittleManagerGoodsDetailBinding((LinearLayout) rootView, content, goodsContent,
          goodsExpressCode, goodsExpressLine, goodsExpressLy, goodsImg, goodsName, llHeader, name,
          time);
    }
    // Reports the label of the failed lookup; a missing R.id.goods_img gives "Missing required
    // view with ID: goodsImg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
