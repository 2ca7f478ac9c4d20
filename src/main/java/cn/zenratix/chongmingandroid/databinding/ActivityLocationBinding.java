/*
 * Binds the layout R.layout.activity_location, whose root is a RelativeLayout. It holds thirteen
 * child views: an address EditText, six ImageViews, a RecyclerView inside a SmartRefreshLayout,
 * and several containers. Both inflate overloads create the view tree and pass its root to bind.
 * bind looks up each id in a fixed order. It either builds the instance through the private
 * constructor or throws for the first view that is absent. Fields are final and public, so a
 * binding keeps pointing at the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. Its type matches the cast that bind applies to the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgBlur;

  @NonNull
  public final EditText edtInputAddress;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoChoice;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAddressTitle;

  @NonNull
  public final RecyclerView recyclerAddress;

  /**
   * Typed as SmartRefreshLayout, which wraps recyclerAddress in the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshAddress;

  @NonNull
  public final RelativeLayout rlBlank;

  /**
   * RCRelativeLayout is the project's own round-layout widget. bind requires a view of that class
   * at R.id.rl_no_address.
   */
  @NonNull
  public final RCRelativeLayout rlNoAddress;

  @NonNull
  public final TextView tvContent;

  private ActivityLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgBlur,
      @NonNull EditText edtInputAddress, @NonNull ImageView ivBlank, @NonNull ImageView ivClear,
      @NonNull ImageView ivClose, @NonNull ImageView ivNoChoice, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llAddressTitle, @NonNull RecyclerView recyclerAddress,
      @NonNull SmartRefreshLayout refreshAddress, @NonNull RelativeLayout rlBlank,
      @NonNull RCRelativeLayout rlNoAddress, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bgBlur = bgBlur;
    this.edtInputAddress = edtInputAddress;
    this.ivBlank = ivBlank;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivNoChoice = ivNoChoice;
    this.ivSearch = ivSearch;
    this.llAddressTitle = llAddressTitle;
    this.recyclerAddress = recyclerAddress;
    this.refreshAddress = refreshAddress;
    this.rlBlank = rlBlank;
    this.rlNoAddress = rlNoAddress;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must place getRoot() in the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. Attaching happens below through addView,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Thirteen lookups run in the order of the fields. Each failure stores that field's name and
    // leaves the block, so later ids are not checked. The constructor call at the end is reached
    // only when none are null.
    missingId: {
      id = R.id.bg_blur;
      ImageView bgBlur = rootView.findViewById(id);
      if (bgBlur == null) {
        missingId = "bgBlur";
        break missingId;
      }

      id = R.id.edt_input_address;
      EditText edtInputAddress = rootView.findViewById(id);
      if (edtInputAddress == null) {
        missingId = "edtInputAddress";
        break missingId;
      }

      id = R.id.iv_blank;
      ImageView ivBlank = rootView.findViewById(id);
      if (ivBlank == null) {
        missingId = "ivBlank";
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        missingId = "ivClear";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_no_choice;
      ImageView ivNoChoice = rootView.findViewById(id);
      if (ivNoChoice == null) {
        missingId = "ivNoChoice";
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        missingId = "ivSearch";
        break missingId;
      }

      id = R.id.ll_address_title;
      LinearLayout llAddressTitle = rootView.findViewById(id);
      if (llAddressTitle == null) {
        missingId = "llAddressTitle";
        break missingId;
      }

      id = R.id.recycler_address;
      RecyclerView recyclerAddress = rootView.findViewById(id);
      if (recyclerAddress == null) {
        missingId = "recyclerAddress";
        break missingId;
      }

      id = R.id.refresh_address;
      // findViewById infers its return type from the variable. A view of another class at this id
      // therefore fails with ClassCastException, not with the null check below.
      SmartRefreshLayout refreshAddress = rootView.findViewById(id);
      if (refreshAddress == null) {
        missingId = "refreshAddress";
        break missingId;
      }

      id = R.id.rl_blank;
      RelativeLayout rlBlank = rootView.findViewById(id);
      if (rlBlank == null) {
        missingId = "rlBlank";
        break missingId;
      }

      id = R.id.rl_no_address;
      RCRelativeLayout rlNoAddress = rootView.findViewById(id);
      if (rlNoAddress == null) {
        missingId = "rlNoAddress";
        break missingId;
      }

      // This id comes from com.ypx.imagepicker.R, not the app's own R. The lookup matches whatever
      // view in this layout carries that id value.
      id = com.ypx.imagepicker.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      // Arguments are positional, and seven of them share the ImageView or RelativeLayout types.
      // Reordering them would still compile but would store the wrong views.
      return new ActivityLocationBinding((RelativeLayout) rootView, bgBlur, edtInputAddress,
          ivBlank, ivClear, ivClose, ivNoChoice, ivSearch, llAddressTitle, recyclerAddress,
          refreshAddress, rlBlank, rlNoAddress, tvContent);
    }
    // Reports the field name. For example, if R.id.iv_close is absent but everything before it in
    // the order is present, the message is "Missing required view with ID: ivClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
