/*
 * Extends MallHomeActivityProductBean, changing only its item type, to 3.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class CMShopMoreGoodsTipBean extends MallHomeActivityProductBean{
    @Override
    public int getItemType() {
        return 3;
    }
}
