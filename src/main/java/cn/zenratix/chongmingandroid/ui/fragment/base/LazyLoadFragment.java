/*
 * Two flags decide when fetchData runs. Both onViewCreated and setUserVisibleHint call
 * prepareFetchData, so whichever of view creation and visibility comes last triggers the load.
 */
package cn.zenratix.chongmingandroid.ui.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A fragment (usually a page of a ViewPager) whose data is fetched once, the first time it is
 * visible to the user with its view built.
 */
public abstract class LazyLoadFragment extends BaseFragment {

    /**
     * Set once in onViewCreated and never cleared.
     */
    private boolean isViewInitiated;
    private boolean isDataInitiated;

    /**
     * Loads the page's data; runs once, on the first visibility.
     */
    public abstract void fetchData();

    /**
     * Runs after init(), before the first fetchData().
     */
    protected void initDataLoadHelper() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDataLoadHelper();
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        prepareFetchData();
    }

    private void prepareFetchData() {
        // A hint that arrives before the view exists is kept by the Fragment and read here once
        // the view exists. After isDataInitiated is set, later showings never fetch again, even on
        // a recreated view.
        if (getUserVisibleHint() && isViewInitiated && !isDataInitiated) {
            isDataInitiated = true;
            fetchData();
        }
    }
}
