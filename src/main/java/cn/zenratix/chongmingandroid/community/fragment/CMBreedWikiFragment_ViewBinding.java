/*
 * Looks up the fragment's refresh layout and content list under a supplied root view, and nulls
 * those fields on unbind so the fragment keeps no views after teardown.
 */
package cn.zenratix.chongmingandroid.community.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public class CMBreedWikiFragment_ViewBinding implements Unbinder {
    private CMBreedWikiFragment target;

    /**
     * Only a view-taking constructor exists, so the caller must pass the fragment's inflated root.
     * Any id missing from that root leaves the matching field null.
     */
    public CMBreedWikiFragment_ViewBinding(CMBreedWikiFragment target, View source) {
        this.target = target;
        target.refresh = Utils.findOptionalViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
        target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    }

    public void unbind() {
        CMBreedWikiFragment target = this.target;
        // Calling unbind twice throws IllegalStateException, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.refresh = null;
            target.rvContent = null;
        }
    }
}
