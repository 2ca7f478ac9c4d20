/*
 * Binds the activity's content list to its layout view and clears the field on unbind, with a
 * guard against repeated unbinding.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MallPreferentialActivity_ViewBinding implements Unbinder {

    private MallPreferentialActivity target;

    public MallPreferentialActivity_ViewBinding(MallPreferentialActivity mallPreferentialActivity) {
        // Delegates to the two-argument form with the decor view, which holds the content the
        // activity has set.
        this(mallPreferentialActivity, mallPreferentialActivity.getWindow().getDecorView());
    }

    public MallPreferentialActivity_ViewBinding(MallPreferentialActivity target, View view) {
        this.target = target;
        // This lookup is optional: without an rvContent id in the layout the field stays null, and
        // the activity must cope with that.
        target.rvContent = Utils.findOptionalViewAsType(view, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    }

    public void unbind() {
        MallPreferentialActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a repeat unbind hit the exception above.
            this.target = null;
            target.rvContent = null;
        }
    }
}
