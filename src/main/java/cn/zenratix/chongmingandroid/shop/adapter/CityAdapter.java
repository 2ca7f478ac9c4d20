/*
 * Second-level adapter of a cascading address picker. Each CityInfo row shows its name in
 * view_item_address_cascade, and its root is registered as a child click so that the picker's base
 * adapter receives row taps. setSelectInfo only stores the selection from the level above for use
 * in the bind step.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.text.TextUtils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.CityInfo;

import com.example.mycascodepickerlibrary.adapter.XCascadeSecondAdapter;

public class CityAdapter extends XCascadeSecondAdapter<CityInfo> {

    private CityInfo selectInfo;

    public CityAdapter() {
        super(R.layout.view_item_address_cascade);
        setAdapterConvert((holder, item) -> {
            if (selectPosition != holder.getAdapterPosition()) { // view没有被选中
                if (selectInfo != null) {
                    TextUtils.equals(selectInfo.getProvinceId(), item.getProvinceId());
                }
            }
            holder.setText(R.id.tv_view_item_cascade, item.getName());
            holder.addOnClickListener(R.id.root_item_cascade);
        });
    }

    /**
     * 设置上级选中
     * @param selectInfo 上级类型
     */
    public void setSelectInfo(CityInfo selectInfo) {
        this.selectInfo = selectInfo;
    }
}
