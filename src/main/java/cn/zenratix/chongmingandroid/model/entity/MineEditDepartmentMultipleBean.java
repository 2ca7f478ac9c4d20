/*
 * Pairs one department record from the edit screen with an integer view type. A multi-type list
 * adapter reads the type through getItemType to choose a row layout, and reads the record through
 * getContentBean.
 */
package cn.zenratix.chongmingandroid.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineEditDepartmentMultipleBean implements MultiItemEntity {
    /**
     * 我的-编辑科室
     */
    public static final int IMG_BIG_TEXT = 1;
    public static final int IMG_TEXT = 2;
    private int itemType;
    private MineEditDepartmentBean.DataBean.ContentBean contentBean;

    /**
     * Any int is stored as given, so callers must pass IMG_BIG_TEXT or IMG_TEXT for the adapter to
     * match one of the two layouts.
     */
    public MineEditDepartmentMultipleBean(int itemType, MineEditDepartmentBean.DataBean.ContentBean contentBean) {
        this.itemType = itemType;
        this.contentBean = contentBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MineEditDepartmentBean.DataBean.ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(MineEditDepartmentBean.DataBean.ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
