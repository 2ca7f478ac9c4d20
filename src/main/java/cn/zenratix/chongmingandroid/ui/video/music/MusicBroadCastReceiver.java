/*
 * Receives a broadcast and only writes a debug log line saying that music playback has ended; it
 * changes no state.
 */
package cn.zenratix.chongmingandroid.ui.video.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;

public class MusicBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d("音乐结束播放");
    }
}
