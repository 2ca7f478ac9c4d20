/*
 * Binds the refreshLayout and rvContent fields of MineTrailFragment to views found by id under the
 * source view, and sets both back to null on unbind. Both lookups are optional, so a missing id
 * leaves its field null. unbind works once; a second call throws IllegalStateException because the
 * target is already cleared.
 */
package cn.zenratix.chongmingandroid.trial.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public class MineTrailFragment_ViewBinding implements Unbinder {
	private MineTrailFragment target;

	public MineTrailFragment_ViewBinding(MineTrailFragment target, View source) {
		this.target = target;

		target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
		target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MineTrailFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.refreshLayout = null;
		target.rvContent = null;
	}
}
