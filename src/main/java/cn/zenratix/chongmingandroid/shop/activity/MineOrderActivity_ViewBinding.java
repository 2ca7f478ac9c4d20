/*
 * Binds the order screen's tab strip and content pager to layout views, and clears them on unbind.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

public class MineOrderActivity_ViewBinding implements Unbinder {
    private MineOrderActivity target;

    public MineOrderActivity_ViewBinding(MineOrderActivity target) {
        // Uses the decor view, so it must run after the activity's content view exists.
        this(target, target.getWindow().getDecorView());
    }

    public MineOrderActivity_ViewBinding(MineOrderActivity target, View source) {
        this.target = target;
        // Both lookups are optional: missing ids leave the fields null rather than failing.
        target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        target.viewPagerContent = Utils.findOptionalViewAsType(source, R.id.viewPagerContent, "field 'viewPagerContent'", ViewPager.class);
    }

    public void unbind() {
        MineOrderActivity target = this.target;
        // The first unbind nulls target, so a second one throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tabLayout = null;
            target.viewPagerContent = null;
        }
    }
}
