/*
 * Connects ShareQuestionDialog's annotated fields to views in its layout and routes taps on the
 * cancel view to onViewClicked. unbind clears every reference and the click listener it set.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ShareQuestionDialog_ViewBinding implements Unbinder {

    private ShareQuestionDialog target;
    private View cancelClickView;

    /**
     * The two lists are optional lookups and may be left null; the cancel view is required, and
     * the lookup throws when it is missing.
     */
    public ShareQuestionDialog_ViewBinding(ShareQuestionDialog target, View view) {
        this.target = target;
        target.recyclerShare = Utils.findOptionalViewAsType(view,R.id.recycler_share,"field 'recyclerShare'", RecyclerView.class);
        target.recyclerOther = Utils.findOptionalViewAsType(view,R.id.recycler_other,"field 'recyclerOther'", RecyclerView.class);
        View view2 = Utils.findRequiredView(view,R.id.tv_cancel,"method 'onViewClicked'");
        target.tvCancel = Utils.castView(view2, R.id.tv_cancel,"field 'tvCancel'", TextView.class);
        cancelClickView = view2;
        // The debouncing listener drops taps that arrive in quick succession, so onViewClicked
        // runs once per burst of taps.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShareQuestionDialog target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerShare = null;
        target.recyclerOther = null;
        target.tvCancel = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
    }

}
