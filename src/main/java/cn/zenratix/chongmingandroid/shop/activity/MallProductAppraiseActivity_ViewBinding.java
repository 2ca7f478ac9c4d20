/*
 * Binds the product appraisal screen's two lists, its refresh layout and a no-network container to
 * layout views, then nulls all four on unbind. Each lookup is optional, so a layout that lacks
 * some ids still binds the rest.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public class MallProductAppraiseActivity_ViewBinding implements Unbinder {
    private MallProductAppraiseActivity target;

    public MallProductAppraiseActivity_ViewBinding(MallProductAppraiseActivity target) {
        // Searches the whole window, so the activity must set its content view before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MallProductAppraiseActivity_ViewBinding(MallProductAppraiseActivity target, View source) {
        this.target = target;
        target.rvMallContent = Utils.findOptionalViewAsType(source, R.id.rvMallContent, "field 'rvMallContent'", RecyclerView.class);
        target.rvOrderContent = Utils.findOptionalViewAsType(source, R.id.rvOrderContent, "field 'rvOrderContent'", RecyclerView.class);
        // Views are fetched by id and checked by type. A view with a matching id but a different
        // class fails at bind time instead of producing a null field.
        target.refreshMallAppraise = Utils.findOptionalViewAsType(source, R.id.refreshMallAppraise, "field 'refreshMallAppraise'", XRefreshLayout.class);
        target.llNoNet = Utils.findOptionalViewAsType(source, R.id.llNoNet, "field 'llNoNet'", LinearLayout.class);
    }

    public void unbind() {
        MallProductAppraiseActivity target = this.target;
        // A null target means the bindings were already cleared, so the repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is detached before the fields, so this object keeps no reference to the
            // activity afterwards.
            this.target = null;
            target.rvMallContent = null;
            target.rvOrderContent = null;
            target.refreshMallAppraise = null;
            target.llNoNet = null;
        }
    }
}
