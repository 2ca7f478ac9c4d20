/*
 * Binds the refund order screen's refresh layout and content list to layout views, and clears both
 * on unbind.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public class MineRefundOrderActivity_ViewBinding implements Unbinder {
    private MineRefundOrderActivity target;

    public MineRefundOrderActivity_ViewBinding(MineRefundOrderActivity target) {
        // Searching from the decor view requires the activity's content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public MineRefundOrderActivity_ViewBinding(MineRefundOrderActivity target, View source) {
        this.target = target;
        // Both lookups are optional, so a layout without these ids leaves the fields null instead
        // of throwing.
        target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
        target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    }

    public void unbind() {
        MineRefundOrderActivity target = this.target;
        // A null target means unbind already ran; the repeat call throws rather than clearing the
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.refreshLayout = null;
            target.rvContent = null;
        }
    }
}
