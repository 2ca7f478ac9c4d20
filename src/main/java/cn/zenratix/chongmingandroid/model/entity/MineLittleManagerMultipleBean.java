/*
 * Pairs one record from the manager screens with an integer view type. A multi-type list adapter
 * reads the type through getItemType to choose among five layouts, and reads the record through
 * getContentBean. Header and status rows go through the same wrapper as content rows.
 */
package cn.zenratix.chongmingandroid.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineLittleManagerMultipleBean implements MultiItemEntity {
    /**
     * 表示 需要审核
     * imgtext 图文列表
     * imgBigText 大图列表
     * pet_header 显示title 宠物
     * commit 提交，查看资料审核状态
     */

    public static final int IMG_TEXT = 1;//图文列表
    public static final int IMG_BIG_TEXT = 2;//大图列表
    public static final int IMG_PET_HEADER = 3;//标题
    public static final int IMG_GOODS_DETAIL = 4;//商品详情
    public static final int TRIAL_GOODS_COMMIT = 5;//审核状态
    /**
     * Holds the value given to the constructor or to setItemType, and nothing here limits it to
     * the five codes above.
     */
    private int itemType;
    private MineLittleManagerBean.DataBean.ContentBean contentBean;

    /**
     * Callers can build header or status rows this way too; whether contentBean may then be null
     * depends on the adapter that renders them.
     */
    public MineLittleManagerMultipleBean(int itemType, MineLittleManagerBean.DataBean.ContentBean contentBean) {
        this.itemType = itemType;
        this.contentBean = contentBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MineLittleManagerBean.DataBean.ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(MineLittleManagerBean.DataBean.ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
