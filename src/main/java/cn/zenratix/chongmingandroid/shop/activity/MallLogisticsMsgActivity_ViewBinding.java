/*
 * Binds the logistics message screen's single list field to its layout view and clears it on
 * unbind.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MallLogisticsMsgActivity_ViewBinding implements Unbinder {
    private MallLogisticsMsgActivity target;

    public MallLogisticsMsgActivity_ViewBinding(MallLogisticsMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MallLogisticsMsgActivity_ViewBinding(MallLogisticsMsgActivity target, View source) {
        this.target = target;
        // Matching goes by the id recy_logictics_message. The quoted field description only
        // appears in lookup error messages, so renaming the field alone does not change which view
        // is found.
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recy_logictics_message, "field 'recyclerView'", RecyclerView.class);
    }

    public void unbind() {
        MallLogisticsMsgActivity target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
        }
    }
}
