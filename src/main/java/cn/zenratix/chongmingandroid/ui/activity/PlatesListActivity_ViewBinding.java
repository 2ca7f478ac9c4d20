/*
 * Connects PlatesListActivity's annotated fields to views found by id, and routes clicks on the
 * back view to the activity's onClick. The one-argument constructor searches the window's decor
 * view; the two-argument form takes any root view. Every lookup is required, so a missing id or a
 * view of the wrong type throws as soon as binding starts. unbind nulls every bound field, removes
 * the back click listener and can run only once.
 */
package cn.zenratix.chongmingandroid.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.tablayout.TabLayout;

public class PlatesListActivity_ViewBinding implements Unbinder {

    private PlatesListActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed on the back view.
     */
    private View backView;

    @UiThread
    public PlatesListActivity_ViewBinding(PlatesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlatesListActivity_ViewBinding(final PlatesListActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up and cast in two separate steps because it serves both the back
        // field and the onClick method; the description names both in any error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        // DebouncingOnClickListener ignores a tap that arrives right after one it has already
        // handled, so finish is not triggered twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Each required lookup throws IllegalStateException, naming the field in the message, when
        // the id is missing or the view has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        target.ivPlateImg = Utils.findRequiredViewAsType(source, R.id.iv_plate_img, "field 'ivPlateImg'", ImageView.class);
        target.tvPlateName = Utils.findRequiredViewAsType(source, R.id.tv_plate_name, "field 'tvPlateName'", TextView.class);
        target.llPlate = Utils.findRequiredViewAsType(source, R.id.ll_plate, "field 'llPlate'", LinearLayout.class);
        target.tvPlateContent = Utils.findRequiredViewAsType(source, R.id.tv_plate_content, "field 'tvPlateContent'", TextView.class);
        target.ivPlate = Utils.findRequiredViewAsType(source, R.id.iv_plate, "field 'ivPlate'", ImageView.class);
        target.tvPlateTitle = Utils.findRequiredViewAsType(source, R.id.tv_plate_title, "field 'tvPlateTitle'", TextView.class);
        target.tvPlateIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_plate_introduction, "field 'tvPlateIntroduction'", TextView.class);
        target.llPlateRc = Utils.findRequiredViewAsType(source, R.id.ll_plate_rc, "field 'llPlateRc'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_plate, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.rcRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rc_plate, "field 'rcRelativeLayout'", RCRelativeLayout.class);
        target.recyclerUser = Utils.findRequiredViewAsType(source, R.id.recycler_user, "field 'recyclerUser'", RecyclerView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_plate, "field 'radioGroup'", RadioGroup.class);
        target.rbDefault = Utils.findRequiredViewAsType(source, R.id.rb_plate_default, "field 'rbDefault'", RadioButton.class);
        target.rbLately = Utils.findRequiredViewAsType(source, R.id.rb_plate_lately, "field 'rbLately'", RadioButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PlatesListActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All bound fields are nulled, so the activity holds no view references after unbind.
        target.back = null;
        target.tvTitle = null;
        target.ivPlateImg = null;
        target.tvPlateName = null;
        target.llPlate = null;
        target.tvPlateContent = null;
        target.ivPlate = null;
        target.tvPlateTitle = null;
        target.tvPlateIntroduction = null;
        target.llPlateRc = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.rcRelativeLayout = null;
        target.recyclerUser = null;
        target.radioGroup = null;
        target.rbDefault = null;
        target.rbLately = null;

        // Removing the listener breaks its reference to the activity before the back view itself
        // is released.
        backView.setOnClickListener(null);
        backView = null;
    }
}
