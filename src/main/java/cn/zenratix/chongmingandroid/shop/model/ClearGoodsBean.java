/*
 * An adapter item that carries no data and always reports item type 5.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.telvelix.recyclerView.model.BaseAdapterInfo;

public class ClearGoodsBean extends BaseAdapterInfo {

    @Override
    public int getItemType() {
        return 5;
    }
}
