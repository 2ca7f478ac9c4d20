/*
 * Event telling receivers whether to start music playback, optionally with a list of recommended
 * tracks and an index into it. Only isStartPlay is final; the list and position are set only by
 * the three-argument constructor.
 */
package cn.zenratix.chongmingandroid.event;

import cn.zenratix.chongmingandroid.model.entity.RecommendMusicBean;

import java.util.List;

public class VideoMusicPlayEvent {

    private List<RecommendMusicBean.DataBean> mMusicList;
    private final boolean isStartPlay;
    private int position;

    /**
     * This form leaves the list null and position 0, so receivers must not rely on either.
     */
    public VideoMusicPlayEvent(boolean isStartPlay) {
        this.isStartPlay = isStartPlay;
    }

    public VideoMusicPlayEvent(List<RecommendMusicBean.DataBean> mMusicList, boolean isStartPlay, int position) {
        this.mMusicList = mMusicList;
        this.isStartPlay = isStartPlay;
        this.position = position;
    }

    public List<RecommendMusicBean.DataBean> getmMusicList() {
        return mMusicList;
    }

    public boolean isStartPlay() {
        return isStartPlay;
    }

    public int getPosition() {
        return position;
    }
}
