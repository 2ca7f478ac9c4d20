/*
 * Binds R.layout.fragment_recoder, a RelativeLayout root, to its one VideoRecordView. inflate
 * passes the inflated root to bind. bind finds R.id.recode_video and builds the instance, or
 * throws a NullPointerException naming "recodeVideo" if it is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.recorder.view.VideoRecordView;

public final class FragmentRecoderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoRecordView recodeVideo;

  private FragmentRecoderBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoRecordView recodeVideo) {
    this.rootView = rootView;
    this.recodeVideo = recodeVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; addView attaches it only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_recoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoderBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the labeled block still works the same way: a null result breaks to
    // the throw with missingId set to "recodeVideo".
    missingId: {
      missingId = "recodeVideo";
      VideoRecordView recodeVideo = rootView.findViewById(R.id.recode_video);
      if (recodeVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentRecoderBinding((RelativeLayout) rootView, recodeVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
