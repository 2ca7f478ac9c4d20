package cn.zenratix.chongmingandroid.shop.model;

/**
 * The declaration order matches the int constants in CMMallItemTypeListInfo, so ordinal() gives
 * the same numbers, from BANNER = 0 to ITEM_LIST = 8.
 */
public enum CMMallComponentType {
    /**
     * 1.banner
     * 2.快捷结构
     * 3.新人专享
     * 4.限时抢购 拼团
     * 5.单图
     * 6.双图
     * 7.三图
     * 8.热区
     * 9.ITEM_LIST
     */
    BANNER,
    CATEGORY,
    NEW_PERSON,
    LIMIT_TIME_DISCOUNT_GROUP,
    INDEX_ONE, INDEX_TWO, INDEX_THREE,
    HOT,
    ITEM_LIST
}
