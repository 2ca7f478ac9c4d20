/*
 * Connects MusicDialog to its layout. The constructor fills the recycler and both seek bar fields,
 * and routes cancel and confirm clicks to onViewClicked through debouncing listeners; unbind
 * undoes all of this.
 */
package cn.zenratix.chongmingandroid.ui.video.music.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MusicDialog_ViewBinding implements Unbinder {
  private MusicDialog target;

  /**
   * Cancel view, kept so that unbind can remove its click listener.
   */
  private View view2131296861;

  /**
   * Confirm view, kept for the same reason.
   */
  private View view2131296866;

  @UiThread
  public MusicDialog_ViewBinding(MusicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.recyclerMusic = Utils.findRequiredViewAsType(source, R.id.recycler_music, "field 'recyclerMusic'", RecyclerView.class);
    target.mSeekBarSound = Utils.findRequiredViewAsType(source, R.id.seekbar_sound, "field 'mSeekBarSound'", SeekBar.class);
    target.mSeekBarMusic = Utils.findRequiredViewAsType(source, R.id.seekbar_music, "field 'mSeekBarMusic'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'onViewClicked'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicDialog target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields and the click listeners drops the references to the views.
    target.recyclerMusic = null;
    target.mSeekBarSound = null;
    target.mSeekBarMusic = null;

    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
  }
}
