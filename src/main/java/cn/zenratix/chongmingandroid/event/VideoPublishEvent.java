/*
 * Immutable event bundling what is needed to publish one video: the video path, an uncut source
 * path, a cover, a topic id and name, and a pet entry. Every field is final and assigned once in
 * the constructor, so the getters return exactly what the sender passed in.
 */
package cn.zenratix.chongmingandroid.event;

import cn.zenratix.chongmingandroid.model.entity.PetsListBean;

public class VideoPublishEvent {

    private final String mVideoPath;
    private final String oldVideoPath; //未裁剪的视频
    private final String mVideoCover;
    private final int mTopicId;
    private final String mTopicName;
    /**
     * Held by reference, so later changes to this bean are visible through getPetBean.
     */
    private final PetsListBean.DataBean petBean;

    /**
     * Arguments are stored without null or range checks.
     */
    public VideoPublishEvent(String mVideoPath, String oldVideoPath, String mVideoCover, int mTopicId, String mTopicName, PetsListBean.DataBean petBean) {
        this.mVideoPath = mVideoPath;
        this.oldVideoPath = oldVideoPath;
        this.mVideoCover = mVideoCover;
        this.mTopicId = mTopicId;
        this.mTopicName = mTopicName;
        this.petBean = petBean;
    }

    public String getmVideoPath() {
        return mVideoPath;
    }

    public String getOldVideoPath() {
        return oldVideoPath;
    }

    public String getmVideoCover() {
        return mVideoCover;
    }

    public int getmTopicId() {
        return mTopicId;
    }

    public String getmTopicName() {
        return mTopicName;
    }

    public PetsListBean.DataBean getPetBean() {
        return petBean;
    }
}
