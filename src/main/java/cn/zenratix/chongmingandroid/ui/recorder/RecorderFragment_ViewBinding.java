/*
 * Binds the view with id recode_video into the fragment's videoRecordView field and clears it on
 * unbind; the optional lookup leaves the field null when that view is absent.
 */
package cn.zenratix.chongmingandroid.ui.recorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.recorder.view.VideoRecordView;

public class RecorderFragment_ViewBinding implements Unbinder {
  private RecorderFragment target;

  public RecorderFragment_ViewBinding(RecorderFragment target, View source) {
    this.target = target;

    target.videoRecordView = Utils.findOptionalViewAsType(source, R.id.recode_video, "field 'videoRecordView'", VideoRecordView.class);
  }

  @Override
  public void unbind() {
    RecorderFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRecordView = null;
  }
}
