/*
 * Binds the coupon screen's tab strip and pager, and forwards taps on tv_coupon_center to
 * onClickView. Unbind clears both fields and detaches the click listener.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

public class MineCouponActivity_ViewBinding implements Unbinder {
    private MineCouponActivity target;

    public MineCouponActivity_ViewBinding(MineCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineCouponActivity_ViewBinding(final MineCouponActivity target, View source) {
        this.target = target;
        target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        // The tab strip and pager are optional lookups and may be null if the layout lacks their
        // ids.
        target.viewPagerContent = Utils.findOptionalViewAsType(source, R.id.viewPagerContent, "field 'viewPagerContent'", ViewPager.class);

        // Unlike the fields above, the click target is required, so a layout without
        // tv_coupon_center makes binding fail.
        clickView = Utils.findRequiredView(source, R.id.tv_coupon_center, "method 'onClickView'");
        // The debouncing listener ignores repeat taps in quick succession, so onClickView is not
        // called twice by a double tap.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickView();
            }
        });
    }

    /**
     * Holds the tapped view so unbind can remove its listener. It is declared after the
     * constructor, but as an instance field with no initializer it is still set by the
     * constructor.
     */
    private View clickView;

    public void unbind() {
        MineCouponActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tabLayout = null;
            target.viewPagerContent = null;
            // Removing the listener releases the anonymous class's reference to the activity.
            clickView.setOnClickListener(null);
            clickView = null;
        }
    }
}
