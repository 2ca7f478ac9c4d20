/*
 * Adapter row with no data fields; getItemType always returns 3.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.telvelix.recyclerView.model.BaseAdapterInfo;

/**
 * Description 更多商品提示实体类
 */
public class MoreGoodsTipBean extends BaseAdapterInfo {
    @Override
    public int getItemType() {
        return 3;
    }
}
