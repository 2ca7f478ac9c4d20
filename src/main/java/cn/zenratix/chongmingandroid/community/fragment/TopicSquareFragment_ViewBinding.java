/*
 * Wires the fragment's two lists and its refresh layout to views found under a given root view,
 * and releases all three references on unbind.
 */
package cn.zenratix.chongmingandroid.community.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public class TopicSquareFragment_ViewBinding implements Unbinder {
    private TopicSquareFragment target;

    /**
     * The source must be the inflated fragment layout. Each lookup is optional, so a missing id
     * yields null instead of an error.
     */
    public TopicSquareFragment_ViewBinding(TopicSquareFragment target, View source) {
        this.target = target;
        target.rvLeft = Utils.findOptionalViewAsType(source, R.id.rvLeft, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = Utils.findOptionalViewAsType(source, R.id.rvRight, "field 'rvRight'", RecyclerView.class);
        target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
    }

    public void unbind() {
        TopicSquareFragment target = this.target;
        // Guards against a double unbind: the first call clears target, so a repeat call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvLeft = null;
            target.rvRight = null;
            target.refreshLayout = null;
        }
    }
}
