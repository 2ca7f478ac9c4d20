/*
 * A lazy-loading fragment that inflates the same layout as the order list but wires no views and
 * fetches nothing, since init and fetchData are empty.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;

public class TrialTestFragment extends LazyLoadFragment {
    public static TrialTestFragment newInstance() {
        return new TrialTestFragment();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_order;
    }


    @Override
    public void init() {

    }

    @Override
    public void fetchData() {

    }

}
