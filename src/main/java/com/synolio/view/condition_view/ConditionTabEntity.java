/*
 * Holds one filter tab's data: its kind, title and, for sort tabs, whether the order is ascending
 * and whether the tab is still in its default state. The condition views read and change these
 * fields directly as tabs are clicked.
 */
package com.synolio.view.condition_view;

/**
 * desc:   筛选条件数据类
 */

public class ConditionTabEntity {


    /**
     * 类型
     */
    private int type = TAB_TYPE_COMMON;

    public static int TAB_TYPE_COMMON = 1;
    public static int TAB_TYPE_SORT = 2;


    public ConditionTabEntity(int type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Sets the starting direction; sortDefault still starts true.
     */
    public ConditionTabEntity(int type, String title, boolean up) {
        this.type = type;
        this.title = title;
        this.up = up;
    }

    /**
     * 标题
     */
    private String title;

    /**
     * 是否升序(只适用与排序)
     */
    private boolean up = true;

    /**
     * 是否默认
     */
    private boolean sortDefault = true;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Never returns null: a null title reads as empty, and the views compare this value to pick
     * the current tab.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public boolean isUp() {
        return up;
    }

    /**
     * Flips the direction and returns the new value.
     */
    public boolean convertUp() {
        up = !up;
        return up;
    }

    public boolean isSortDefault() {
        return sortDefault;
    }

    public void setSortDefault(boolean sortDefault) {
        this.sortDefault = sortDefault;
    }

    public void setUp(boolean up) {
        this.up = up;
    }
}
