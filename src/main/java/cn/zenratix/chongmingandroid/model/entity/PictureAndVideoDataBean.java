/*
 * Groups the picture and video entries that share one time value, so a list can show a heading per
 * group with its entries beneath it.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class PictureAndVideoDataBean {
    private long noteTime;
    /**
     * The list reference is kept as given by the constructor or setter, so later changes the
     * caller makes to that list show up here.
     */
    private List<PictureAndVideoBean> content;

    public PictureAndVideoDataBean(long noteTime, List<PictureAndVideoBean> content) {
        this.noteTime = noteTime;
        this.content = content;
    }

    public long getNoteTime() {
        return noteTime;
    }

    public void setNoteTime(long noteTime) {
        this.noteTime = noteTime;
    }

    public List<PictureAndVideoBean> getContent() {
        return content;
    }

    public void setContent(List<PictureAndVideoBean> content) {
        this.content = content;
    }
}
