/*
 * Pager adapter for the music library that adds nothing to BaseVPAdapter; its constructor forwards
 * the fragment manager, fragments and titles.
 */
package cn.zenratix.chongmingandroid.ui.video.music.view;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;

import java.util.List;

/**
 * 音乐库：每个风格一页，标题为风格名。
 */
public class MusicFragmentAdapter extends BaseVPAdapter {

    public MusicFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
