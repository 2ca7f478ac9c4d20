/*
 * Binds the five views ChosenFragment uses to their layout ids when its view is created, and
 * clears them on unbind. Each lookup is optional, so a missing id leaves its field null rather
 * than failing, which is why the fragment checks these fields before use.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.chosen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChosenFragment_ViewBinding implements Unbinder {
    private ChosenFragment target;

    public ChosenFragment_ViewBinding(ChosenFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mChosenRecycler = Utils.findOptionalViewAsType(source, R.id.recycler_chosen, "field 'mChosenRecycler'", RecyclerView.class);
        target.mClassicsHeader = Utils.findOptionalViewAsType(source, R.id.classics_header, "field 'mClassicsHeader'", ClassicsHeader.class);
        target.layoutBlank = Utils.findOptionalViewAsType(source, R.id.layout_blank, "field 'layoutBlank'", RelativeLayout.class);
        target.tvRefresh = Utils.findOptionalViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    }

    @Override
    public void unbind() {
        ChosenFragment target = this.target;
        // A second unbind is an error, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets later fragment callbacks detect a destroyed view by checking
        // for null.
        target.mRefreshLayout = null;
        target.mChosenRecycler = null;
        target.mClassicsHeader = null;
        target.layoutBlank = null;
        target.tvRefresh = null;
    }
}
