/*
 * Connects five views of the product detail screen to their click handlers: customer service,
 * cart, add to cart, buy and the retry text. The constructor looks up each view by id in the given
 * root, or in the window's decor view when no root is given. It fails if any view is missing, and
 * it sets a debouncing listener on each view that forwards the click to the activity. unbind
 * clears the activity reference and every listener, and it may run only once.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MallProductDetailActivity_ViewBinding implements Unbinder {
    private MallProductDetailActivity target;

    private View customerServiceView;
    private View cartView;
    private View addCartView;
    private View buyView;
    private View refreshView;

    public MallProductDetailActivity_ViewBinding(MallProductDetailActivity target) {
        // With no root given, the views are searched across the whole window, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MallProductDetailActivity_ViewBinding(MallProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found, and the quoted text names the handler
        // in that error.
        view = Utils.findRequiredView(source, R.id.fl_product_detail_customer_service, "method 'onClickCustomService'");
        customerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through to the activity's handler.
                target.onClickCustomService(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_product_detail_cart, "method 'onClickCart'");
        cartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickCart(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_detail_add_cart, "method 'onClickAddCart'");
        addCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickAddCart(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_detail_buy, "method 'onClickBuy'");
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBuy(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClickReTry'");
        refreshView = view;
        // The retry handler takes no arguments, so the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickReTry();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its field is nulled. The anonymous listeners capture the
        // activity, so while a listener stays attached its view keeps the activity reachable.
        customerServiceView.setOnClickListener(null);

        customerServiceView = null;
        cartView.setOnClickListener(null);

        cartView = null;
        addCartView.setOnClickListener(null);

        addCartView = null;
        buyView.setOnClickListener(null);

        buyView = null;
        refreshView.setOnClickListener(null);

        refreshView = null;
    }
}
