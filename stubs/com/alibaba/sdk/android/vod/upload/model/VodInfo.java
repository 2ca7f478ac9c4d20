// Stand-in for the Aliyun VOD upload SDK VodInfo: the title and category of a video being uploaded.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {

    private String title;
    private Integer cateId;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public Integer getCateId() {
        return cateId;
    }
}
