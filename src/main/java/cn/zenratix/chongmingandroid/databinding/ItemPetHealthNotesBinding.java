/*
 * Holds typed references to one pet health notes entry, under a LinearLayout root: a nested
 * LineItemFourteenBinding, a VpRecyclerView and a TextView. bind finds each child by id. For
 * line_four, it wraps the found view by calling LineItemFourteenBinding.bind, so that part is
 * exposed through its own binding class rather than as a plain View.
 */
package cn.zenratix.chongmingandroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;

import com.telvelix.view.VpRecyclerView;

public final class ItemPetHealthNotesBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final LineItemFourteenBinding lineFour;

  @NonNull public final VpRecyclerView rvContent;

  @NonNull public final TextView time;

  private ItemPetHealthNotesBinding(@NonNull LinearLayout rootView,
      @NonNull LineItemFourteenBinding lineFour, @NonNull VpRecyclerView rvContent,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.lineFour = lineFour;
    this.rvContent = rvContent;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetHealthNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetHealthNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_health_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetHealthNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "lineFour";
      // Looked up as a plain View because only its presence is checked here; its typed wrapping
      // happens on the next line.
      View lineFour = rootView.findViewById(R.id.line_four);
      if (lineFour == null) {
        break missingId;
      }
      // Anything LineItemFourteenBinding.bind throws is not caught and passes straight out of this
      // method.
      LineItemFourteenBinding binding_lineFour = LineItemFourteenBinding.bind(lineFour);

      missingId = "rvContent";
      VpRecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw line_four view; the cast requires
      // a LinearLayout root.
      return new ItemPetHealthNotesBinding((LinearLayout) rootView, binding_lineFour, rvContent,
          time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
