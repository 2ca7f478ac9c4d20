/*
 * Wraps the music list layout, a ConstraintLayout holding one RecyclerView, with a typed reference
 * to that list. inflate creates the tree and forwards it to bind, which throws a
 * NullPointerException naming recyclerMusic if the list is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * 音乐列表
 */
public final class FragmentMusicBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerMusic;

  private FragmentMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerMusic) {
    this.rootView = rootView;
    this.recyclerMusic = recyclerMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching stays under the attachToParent flag below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "recyclerMusic";
      RecyclerView recyclerMusic = rootView.findViewById(R.id.recycler_music);
      if (recyclerMusic == null) {
        break missingId;
      }

      // The only success path; the cast requires the root passed to bind to be a ConstraintLayout.
      return new FragmentMusicBinding((ConstraintLayout) rootView, recyclerMusic);
    }
    // With a single lookup, missingId can only be recyclerMusic here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
