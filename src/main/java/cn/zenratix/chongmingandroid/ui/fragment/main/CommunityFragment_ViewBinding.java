/*
 * Connects CommunityFragment to its layout. The constructor finds the pager, the tab layout and
 * both image views in the source view, failing if any required id is missing, and sends clicks on
 * the two images to onViewClicked through debounced listeners. unbind reverses this by nulling the
 * fragment's fields and removing the listeners.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class CommunityFragment_ViewBinding implements Unbinder {
	private CommunityFragment target;

	/**
	 * Kept here so that unbind can remove the click listeners after the target's fields have been
	 * nulled.
	 */
	private View channelView;
	private View publishView;

	@UiThread
	public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
		this.target = target;

		target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_comm, "field 'viewPager'", ViewPager.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_comm, "field 'tabLayout'", TabLayout.class);
		View channelViews = Utils.findRequiredView(source, R.id.iv_channel, "field 'ivChannel' and method 'onViewClicked'");
		target.ivChannel = Utils.castView(channelViews, R.id.iv_channel, "field 'ivChannel'", ImageView.class);
		channelView = channelViews;
		channelViews.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		View publishViews = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onViewClicked'");
		target.ivPublish = Utils.castView(publishViews, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
		publishView = publishViews;
		publishViews.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CommunityFragment target = this.target;
		// A second call to unbind throws, since target is null after the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewPager = null;
		target.tabLayout = null;
		target.ivChannel = null;
		target.ivPublish = null;

		channelView.setOnClickListener(null);
		channelView = null;
		publishView.setOnClickListener(null);
		publishView = null;
	}
}
