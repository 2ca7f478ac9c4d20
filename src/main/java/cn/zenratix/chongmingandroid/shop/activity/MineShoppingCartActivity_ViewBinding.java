/*
 * Connects eleven views of MineShoppingCartActivity's layout to its onViewClicked handler and
 * detaches them again in unbind. The constructor looks up each view by id under the given root and
 * stores it in a field. It then attaches a DebouncingOnClickListener that forwards the clicked
 * view, so onViewClicked must tell the sources apart by that view. unbind may run only once: it
 * drops the target first, then clears each listener and field.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MineShoppingCartActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; a null value means the bindings are gone, and a second
     * unbind then throws.
     */
    private MineShoppingCartActivity target;

    /**
     * Each view is kept only so unbind can remove its listener; the numbering follows the order of
     * lookup, not any id.
     */
    private View clickView1;
    private View clickView2;
    private View clickView3;
    private View clickView4;
    private View clickView5;
    private View clickView6;
    private View clickView7;
    private View clickView8;
    private View clickView9;
    private View clickView10;
    private View clickView11;

    public MineShoppingCartActivity_ViewBinding(MineShoppingCartActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window and the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MineShoppingCartActivity_ViewBinding(final MineShoppingCartActivity target, View source) {
        this.target = target;

        // findRequiredView throws, naming the id and the description "method 'onViewClicked'",
        // when the view is absent, so every id here must exist in the layout.
        clickView1 = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click on any bound
        // view is still pending, and otherwise calls doClick.
        clickView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures target, so the activity stays reachable from the
                // view until unbind clears the listener.
                target.onViewClicked(p0);
            }
        });
        // The remaining ten views are bound the same way, each to the same onViewClicked method.
        clickView2 = Utils.findRequiredView(source, R.id.rlAllSelect, "method 'onViewClicked'");
        clickView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        clickView3 = Utils.findRequiredView(source, R.id.ivAllSelect, "method 'onViewClicked'");
        clickView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        clickView4 = Utils.findRequiredView(source, R.id.tvAllSelect, "method 'onViewClicked'");
        clickView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        clickView5 = Utils.findRequiredView(source, R.id.tvGoPay, "method 'onViewClicked'");
        clickView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        clickView6 = Utils.findRequiredView(source, R.id.tvAllDelete, "method 'onViewClicked'");
        clickView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        clickView7 = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
        clickView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        clickView8 = Utils.findRequiredView(source, R.id.tvCouponGo, "method 'onViewClicked'");
        clickView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        clickView9 = Utils.findRequiredView(source, R.id.viewEmpClick, "method 'onViewClicked'");
        clickView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        clickView10 = Utils.findRequiredView(source, R.id.clMallDialogDiscount, "method 'onViewClicked'");
        clickView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        clickView11 = Utils.findRequiredView(source, R.id.clMallDialogBook, "method 'onViewClicked'");
        clickView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineShoppingCartActivity target = this.target;
        // Throws on a second call, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners releases the references they hold to the activity; nulling the
        // fields lets this object release the views too.
        clickView1.setOnClickListener(null);
        clickView1 = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
        clickView3.setOnClickListener(null);
        clickView3 = null;
        clickView4.setOnClickListener(null);
        clickView4 = null;
        clickView5.setOnClickListener(null);
        clickView5 = null;
        clickView6.setOnClickListener(null);
        clickView6 = null;
        clickView7.setOnClickListener(null);
        clickView7 = null;
        clickView8.setOnClickListener(null);
        clickView8 = null;
        clickView9.setOnClickListener(null);
        clickView9 = null;
        clickView10.setOnClickListener(null);
        clickView10 = null;
        clickView11.setOnClickListener(null);
        clickView11 = null;
    }
}
