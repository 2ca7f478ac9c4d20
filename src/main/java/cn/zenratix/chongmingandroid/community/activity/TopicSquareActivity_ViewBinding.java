/*
 * Connects TopicSquareActivity's tab strip and pager fields to views in its layout with
 * ButterKnife lookup helpers, and clears them again on unbind.
 */
package cn.zenratix.chongmingandroid.community.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.CustomViewPager;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

public class TopicSquareActivity_ViewBinding implements Unbinder {
    private TopicSquareActivity target;

    public TopicSquareActivity_ViewBinding(TopicSquareActivity target) {
        // Binds against the window's decor view, so the content view must already be set or both
        // fields stay null.
        this(target, target.getWindow().getDecorView());
    }

    public TopicSquareActivity_ViewBinding(TopicSquareActivity target, View source) {
        this.target = target;
        target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    public void unbind() {
        TopicSquareActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the target reference first is what makes any later unbind fail the check
            // above.
            this.target = null;
            target.tabLayout = null;
            target.viewPager = null;
        }
    }
}
