/*
 * Gives typed access to thirteen views under a RelativeLayout root, among them an EditText, an
 * IndexableLayout, a RecyclerView and several image and text views. inflate creates
 * R.layout.activity_city and hands its root to bind, and bind is also used directly on an existing
 * view tree. bind looks up each view in declaration order and throws on the first absent one, so
 * every field of a returned instance is non-null.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityCityBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  private final RelativeLayout rootView;

  public final EditText edtInputAddress;

  public final FrameLayout flSearch;

  public final IndexableLayout indexCity;

  public final ImageView ivBlank;

  public final ImageView ivClear;

  public final ImageView ivClose;

  public final ImageView ivSearch;

  public final LinearLayout llLocation;

  public final LinearLayout llSearch;

  public final RecyclerView recyclerSearchCity;

  public final RelativeLayout rlBlank;

  public final TextView tvContent;

  public final TextView tvLocation;

  /**
   * Private, so instances come only from bind, which checks each argument before calling it.
   */
  private ActivityCityBinding(RelativeLayout rootView, EditText edtInputAddress,
      FrameLayout flSearch, IndexableLayout indexCity, ImageView ivBlank, ImageView ivClear,
      ImageView ivClose, ImageView ivSearch, LinearLayout llLocation, LinearLayout llSearch,
      RecyclerView recyclerSearchCity, RelativeLayout rlBlank, TextView tvContent,
      TextView tvLocation) {
    this.rootView = rootView;
    this.edtInputAddress = edtInputAddress;
    this.flSearch = flSearch;
    this.indexCity = indexCity;
    this.ivBlank = ivBlank;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.recyclerSearchCity = recyclerSearchCity;
    this.rlBlank = rlBlank;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
  }

  /**
   * The covariant return type lets callers use the root as a RelativeLayout without casting.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCityBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; addView below does so only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first miss, so one call reports at most one absent view.
   */
  public static ActivityCityBinding bind(View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "edtInputAddress";
      EditText edtInputAddress = rootView.findViewById(R.id.edt_input_address);
      if (edtInputAddress == null) {
        break missingId;
      }

      missingId = "flSearch";
      FrameLayout flSearch = rootView.findViewById(R.id.fl_search);
      if (flSearch == null) {
        break missingId;
      }

      missingId = "indexCity";
      // findViewById's generic return means a view of a different class under index_city fails
      // with ClassCastException at this assignment.
      IndexableLayout indexCity = rootView.findViewById(R.id.index_city);
      if (indexCity == null) {
        break missingId;
      }

      missingId = "ivBlank";
      ImageView ivBlank = rootView.findViewById(R.id.ivBlank);
      if (ivBlank == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "llLocation";
      LinearLayout llLocation = rootView.findViewById(R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "recyclerSearchCity";
      RecyclerView recyclerSearchCity = rootView.findViewById(R.id.recycler_search_city);
      if (recyclerSearchCity == null) {
        break missingId;
      }

      missingId = "rlBlank";
      RelativeLayout rlBlank = rootView.findViewById(R.id.rl_blank);
      if (rlBlank == null) {
        break missingId;
      }

      missingId = "tvContent";
      // This id is taken from com.ypx.imagepicker.R instead of the app's own R class, so the check
      // passes only if a view in this layout carries that id; a miss is still reported as
      // "tvContent".
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached when all thirteen views were found; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCityBinding((RelativeLayout) rootView, edtInputAddress, flSearch,
          indexCity, ivBlank, ivClear, ivClose, ivSearch, llLocation, llSearch, recyclerSearchCity,
          rlBlank, tvContent, tvLocation);
    }
    // For example, a layout without rl_blank produces "Missing required view with ID: rlBlank".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
