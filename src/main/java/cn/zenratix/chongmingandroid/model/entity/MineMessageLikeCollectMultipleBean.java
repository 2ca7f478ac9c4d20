/*
 * Pairs one like-or-collect message record with an integer view type, so a multi-type list adapter
 * can lay out plain-text, image-with-text and header rows from a single list type.
 */
package cn.zenratix.chongmingandroid.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineMessageLikeCollectMultipleBean implements MultiItemEntity {
    /**
     * 我的，我的消息，赞和评论
     */
    public static final int TEXT = 1;

    /**
     * IMG_HEADER is a third code next to the two content layouts, and callers pick one of these
     * for each item.
     */
    public static final int IMG_TEXT = 2;
    public static final int IMG_HEADER = 3;

    private int itemType;
    private MineMessageLikeCollectBean.DataBean.ContentBean contentBean;

    /**
     * Stores both values as given and checks neither of them.
     */
    public MineMessageLikeCollectMultipleBean(int itemType, MineMessageLikeCollectBean.DataBean.ContentBean contentBean) {
        this.itemType = itemType;
        this.contentBean = contentBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MineMessageLikeCollectBean.DataBean.ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(MineMessageLikeCollectBean.DataBean.ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
