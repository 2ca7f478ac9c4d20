/*
 * Pairs one system-notice record with an integer view type, so a multi-type list adapter can
 * choose a text-only or an image-with-text row and read the record through getContentBean.
 */
package cn.zenratix.chongmingandroid.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineSystemInformationMultipleBean implements MultiItemEntity {

    /**
     * The two view-type codes callers pass to the constructor or to setItemType. The stored value
     * is not checked against them.
     */
    public static final int TEXT = 1;
    public static final int IMG_TEXT = 2;
    private int itemType;
    private MineSystemInformationBean.DataBean.ContentBean contentBean;

    public MineSystemInformationMultipleBean(int itemType, MineSystemInformationBean.DataBean.ContentBean contentBean) {
        this.itemType = itemType;
        this.contentBean = contentBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MineSystemInformationBean.DataBean.ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(MineSystemInformationBean.DataBean.ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
