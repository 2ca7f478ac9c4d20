/*
 * Data-free adapter row whose getItemType always returns the constant 6.
 */
package cn.zenratix.chongmingandroid.shop.model;

import com.telvelix.recyclerView.model.BaseAdapterInfo;

public class OrderEmpBean extends BaseAdapterInfo {
    @Override
    public int getItemType() {
        return 6;
    }
}
