/*
 * Attaches the group detail screen's refresh layout and content list fields to its layout views,
 * and nulls them on unbind.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public class MallGroupDetailActivity_ViewBinding implements Unbinder {
    private MallGroupDetailActivity target;

    public MallGroupDetailActivity_ViewBinding(MallGroupDetailActivity target) {
        // This convenience form searches the whole window, so it must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public MallGroupDetailActivity_ViewBinding(MallGroupDetailActivity target, View source) {
        this.target = target;
        // Both lookups are optional: a layout without these ids leaves the fields null rather than
        // throwing.
        target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
        target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    }

    public void unbind() {
        MallGroupDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.refreshLayout = null;
            target.rvContent = null;
        }
    }
}
