/*
 * Pairs an item type chosen by the caller with one MineTestGoodsBean content entry. Both are set
 * once in the constructor and have no setters, so a wrapper never changes type after creation.
 */
package cn.zenratix.chongmingandroid.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Wraps one trial-goods message with the row type the multi-type adapter uses to pick a layout.
 */
public class MineTestGoodsMultipleBean implements MultiItemEntity {

    private int itemType;
    private MineTestGoodsBean.DataBean.ContentBean contentBean;

    public MineTestGoodsMultipleBean(int itemType, MineTestGoodsBean.DataBean.ContentBean contentBean) {
        this.itemType = itemType;
        this.contentBean = contentBean;
    }

    public MineTestGoodsBean.DataBean.ContentBean getContentBean() {
        return contentBean;
    }

    @Override
    public int getItemType() {
        // Returns the value given at construction unchanged. The multi-type adapter needs a layout
        // registered for this same value.
        return itemType;
    }
}
