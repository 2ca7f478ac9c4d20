/*
 * Gives typed access to the views of the activity_exchange_gift layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and passes its root to bind, which
 * finds each view by id in a fixed order and hands the results to the private constructor. Two
 * entries, includeTopTitle and itemTrial, are included layouts: bind wraps each found root in its
 * own binding class, so those fields expose a nested binding rather than a View. Every field is
 * final and set only through bind, which either returns a complete instance or throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.example.myutilslibrary.view.XStatusBarHolderView;

public final class ActivityExchangeGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  /**
   * Binding over the includeTopTitle subtree, built by CustomToolbarNoShadowBinding.bind; its
   * views are reached through this object, not through fields here.
   */
  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  /**
   * Binding over the itemTrial subtree, built by LayoutItemTrialExchangeBinding.bind from the view
   * found under that id.
   */
  @NonNull
  public final LayoutItemTrialExchangeBinding itemTrial;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllIntegral;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Plain View fields: bind checks only that a view with the id exists, so any View subtype fits.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Arguments arrive in the order bind passes them; several share a type, so swapping two
   * ImageView or TextView arguments here or in bind would compile and silently put a view in the
   * wrong field.
   */
  private ActivityExchangeGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNumber, @NonNull CustomToolbarNoShadowBinding includeTopTitle,
      @NonNull LayoutItemTrialExchangeBinding itemTrial, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEdit, @NonNull ImageView ivIcon, @NonNull ImageView ivMinus,
      @NonNull LinearLayout llAddAddress, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llName, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvAllIntegral, @NonNull TextView tvCommit, @NonNull TextView tvIntegral,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull View viewSpace,
      @NonNull View viewSpace2, @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.includeTopTitle = includeTopTitle;
    this.itemTrial = itemTrial;
    this.ivAdd = ivAdd;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivMinus = ivMinus;
    this.llAddAddress = llAddAddress;
    this.llAll = llAll;
    this.llIntegral = llIntegral;
    this.llName = llName;
    this.llNum = llNum;
    this.llTop = llTop;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvAllIntegral = tvAllIntegral;
    this.tvCommit = tvCommit;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewSpace = viewSpace;
    this.viewSpace2 = viewSpace2;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: the root gets no parent layout params
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params while leaving attachment
    // to the explicit addView; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_exchange_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeGiftBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    // Lookups run top to bottom and the first null breaks out, so one missing view hides any
    // others missing after it.
    missingId: {
      id = R.id.etNumber;
      // findViewById returns the type the variable expects, so a view with this id of another
      // class fails with ClassCastException here, not with the message below.
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        missingId = "etNumber";
        break missingId;
      }

      id = R.id.includeTopTitle;
      // Looked up as a plain View because only its root is needed to build the nested binding
      // below.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups; if
      // a later view is missing, this binding is dropped and the exception below is thrown.
      // Anything thrown by the nested bind is not caught here.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.itemTrial;
      View itemTrial = rootView.findViewById(id);
      if (itemTrial == null) {
        missingId = "itemTrial";
        break missingId;
      }
      // Built the same way as the toolbar binding; both nested bindings are kept only if every
      // later lookup also succeeds.
      LayoutItemTrialExchangeBinding binding_itemTrial = LayoutItemTrialExchangeBinding.bind(itemTrial);

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        missingId = "ivAdd";
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        missingId = "ivEdit";
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        missingId = "ivMinus";
        break missingId;
      }

      id = R.id.llAddAddress;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        missingId = "llAddAddress";
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        missingId = "llAll";
        break missingId;
      }

      id = R.id.llIntegral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        missingId = "llIntegral";
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        missingId = "llName";
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        missingId = "llNum";
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        missingId = "rlAddress";
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        missingId = "tvAddress";
        break missingId;
      }

      id = R.id.tvAllIntegral;
      TextView tvAllIntegral = rootView.findViewById(id);
      if (tvAllIntegral == null) {
        missingId = "tvAllIntegral";
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        missingId = "tvCommit";
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        missingId = "tvIntegral";
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        missingId = "viewSpace";
        break missingId;
      }

      id = R.id.viewSpace2;
      View viewSpace2 = rootView.findViewById(id);
      if (viewSpace2 == null) {
        missingId = "viewSpace2";
        break missingId;
      }

      // The resource id is view_status_bar_holder, but the field and the missing-view message use
      // viewStatusBarHolder.
      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // Every lookup succeeded; the root is cast to ConstraintLayout, so binding a tree whose root
      // is another type throws ClassCastException.
      return new ActivityExchangeGiftBinding((ConstraintLayout) rootView, etNumber,
          binding_includeTopTitle, binding_itemTrial, ivAdd, ivEdit, ivIcon, ivMinus, llAddAddress,
          llAll, llIntegral, llName, llNum, llTop, rlAddress, tvAddress, tvAllIntegral, tvCommit,
          tvIntegral, tvName, tvPhone, viewSpace, viewSpace2, viewStatusBarHolder);
    }
    // Reached only through a break; for example a layout without R.id.tvPhone fails with "Missing
    // required view with ID: tvPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
