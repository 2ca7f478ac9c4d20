/*
 * Pairs one answer-or-comment record with an integer view type, so a multi-type list adapter can
 * choose a row layout for each item. The adapter reads the type through getItemType and the record
 * through getContentBean.
 */
package cn.zenratix.chongmingandroid.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineAnswerCommentMultipleBean implements MultiItemEntity {

    /**
     * These two view-type codes are the values callers pass as itemType. Nothing in this class
     * checks that the stored value is one of them.
     */
    public static final int IMG_TEXT = 1;
    public static final int IMG_TEXT_TEXT = 2;
    private int itemType;
    private MineAnswerAndCommentBean.DataBean.ContentBean contentBean;

    public MineAnswerCommentMultipleBean(int itemType, MineAnswerAndCommentBean.DataBean.ContentBean contentBean) {
        this.itemType = itemType;
        this.contentBean = contentBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MineAnswerAndCommentBean.DataBean.ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(MineAnswerAndCommentBean.DataBean.ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
