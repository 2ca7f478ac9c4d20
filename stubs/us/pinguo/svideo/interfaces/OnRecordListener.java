// Stand-in for PinGuo SVideo OnRecordListener: what happens to a recording.
package us.pinguo.svideo.interfaces;

import us.pinguo.svideo.bean.VideoInfo;

public interface OnRecordListener {

    void onRecordStart();

    void onRecordPause();

    void onRecordResume();

    void onRecordStop();

    void onRecordFail(Throwable t);

    void onRecordSuccess(VideoInfo videoInfo);
}
