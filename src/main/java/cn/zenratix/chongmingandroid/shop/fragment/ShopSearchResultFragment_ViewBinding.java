/*
 * Wires a ShopSearchResultFragment to its inflated layout. The constructor looks up each required
 * child view in source, casts it and stores it on the fragment. It then attaches debounced click
 * listeners to five views, and all of them forward to the fragment's single onViewClicked handler.
 * Those five views are also kept in this object's own fields so that unbind can later detach their
 * listeners. Construction comes first; unbind then clears the fragment's fields and listeners, and
 * it may run only once.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.view.FoldViewLayout;

import com.synolio.view.condition_view.CMSearchConditionView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopSearchResultFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can null the fragment's view fields. Unbind sets it to null, which marks this
     * binding as cleared.
     */
    private ShopSearchResultFragment target;

    /**
     * Clicked views are kept only so unbind can remove their listeners. llSort and viewClick have
     * no matching fragment field, so these are the only references to them.
     */
    private View view2131296462;
    private View view2131296464;
    private View view2131296466;
    private View view2131297098;
    private View view2131298388;

    public ShopSearchResultFragment_ViewBinding(final ShopSearchResultFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is missing from source or the view is not of
        // the given class. The quoted string names the field in that error.
        target.resultConditionProduct = Utils.findRequiredViewAsType(source, R.id.result_condition_product, "field 'resultConditionProduct'", CMSearchConditionView.class);
        target.resultRecycler = Utils.findRequiredViewAsType(source, R.id.search_result_recycler, "field 'resultRecycler'", RecyclerView.class);
        target.searchResultLayout = Utils.findRequiredViewAsType(source, R.id.search_result_layout, "field 'searchResultLayout'", SmartRefreshLayout.class);
        target.foldView = Utils.findRequiredViewAsType(source, R.id.foldViewChannel, "field 'foldView'", FoldViewLayout.class);
        // Each clickable container is looked up once, cast into its fragment field, saved here and
        // given a listener. The description names both the field and the method, so an error for a
        // missing view reports both.
        view = Utils.findRequiredView(source, R.id.ctAll, "field 'ctAll' and method 'onViewClicked'");
        target.ctAll = Utils.castView(view, R.id.ctAll, "field 'ctAll'", ConstraintLayout.class);
        view2131296462 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
        // onViewClicked receives the clicked view, so the fragment has to tell the five sources
        // apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
        target.ivAll = Utils.findRequiredViewAsType(source, R.id.ivAll, "field 'ivAll'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ctCat, "field 'ctCat' and method 'onViewClicked'");
        target.ctCat = Utils.castView(view, R.id.ctCat, "field 'ctCat'", ConstraintLayout.class);
        view2131296464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCat = Utils.findRequiredViewAsType(source, R.id.tvCat, "field 'tvCat'", TextView.class);
        target.ivCat = Utils.findRequiredViewAsType(source, R.id.ivCat, "field 'ivCat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ctDog, "field 'ctDog' and method 'onViewClicked'");
        target.ctDog = Utils.castView(view, R.id.ctDog, "field 'ctDog'", ConstraintLayout.class);
        view2131296466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDog = Utils.findRequiredViewAsType(source, R.id.tvDog, "field 'tvDog'", TextView.class);
        target.ivDog = Utils.findRequiredViewAsType(source, R.id.ivDog, "field 'ivDog'", ImageView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);

        // llSort is bound only for its click, and the fragment holds no field for it.
        view = Utils.findRequiredView(source, R.id.llSort, "method 'onViewClicked'");
        view2131297098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // viewClick likewise gets only a click binding.
        view = Utils.findRequiredView(source, R.id.viewClick, "method 'onViewClicked'");
        view2131298388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShopSearchResultFragment target = this.target;
        // A second call throws rather than quietly doing nothing, because the first call already
        // set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment keeps no reference to its views, so reading any of
        // these fields after unbind yields null.
        target.resultConditionProduct = null;
        target.resultRecycler = null;
        target.searchResultLayout = null;
        target.foldView = null;
        target.ctAll = null;
        target.tvAll = null;
        target.ivAll = null;
        target.ctCat = null;
        target.tvCat = null;
        target.ivCat = null;
        target.ctDog = null;
        target.tvDog = null;
        target.ivDog = null;
        target.tvSort = null;

        // Each listener is removed first so the view can no longer call back into the fragment,
        // and then the saved reference is dropped.
        view2131296462.setOnClickListener(null);
        view2131296462 = null;
        view2131296464.setOnClickListener(null);
        view2131296464 = null;
        view2131296466.setOnClickListener(null);
        view2131296466 = null;
        view2131297098.setOnClickListener(null);
        view2131297098 = null;
        view2131298388.setOnClickListener(null);
        view2131298388 = null;
    }
}
