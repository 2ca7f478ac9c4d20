/*
 * Supplies province rows to the cascading address picker. Each row shows the province name, and
 * its root view is registered as a child-click target, so taps are delivered through the base
 * adapter's child-click listener.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.text.TextUtils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.ProvinceInfo;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mycascodepickerlibrary.adapter.XCascadeBaseAdapter;

public class ProvinceAdapter extends XCascadeBaseAdapter<ProvinceInfo> {

    private ProvinceInfo selectInfo;
    /**
     * Stores the province passed in, replacing any earlier value; null is accepted.
     */
    public void setSelectInfo(ProvinceInfo selectInfo) {
        this.selectInfo = selectInfo;
    }

    public ProvinceAdapter() {
        super(R.layout.view_item_address_cascade);

        // The converter set here runs for every bound row, so all binding for this adapter lives
        // in this lambda.
        setAdapterConvert((holder, item) -> {
            if (selectPosition != holder.getAdapterPosition()) {
                if (selectInfo != null) {
                    if (TextUtils.equals(selectInfo.getProvinceId(), item.getProvinceId())) {
                    }
                }
            }

            // The row text is the province name only.
            holder.setText(R.id.tv_view_item_cascade, item.getName());

            // Registers the whole row root as the child-click target that the picker's child-click
            // handling receives.
            holder.addOnClickListener(R.id.root_item_cascade);
        });
    }


}
