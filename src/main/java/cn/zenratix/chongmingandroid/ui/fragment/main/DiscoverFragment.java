/*
 * Passes only hide events to one listener kept in a static field shared by all instances. Showing
 * the tab calls nothing.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main;

import androidx.fragment.app.Fragment;

/**
 * The old discover tab's host as its pages know it: a page registers to hear when the tab is
 * hidden (VlogFragment stops its inline video then).
 */
public class DiscoverFragment extends Fragment {

    public interface OnHiddenChangedListener {
        void onHidden();
    }

    /**
     * Each call to setOnHiddenChangedListener replaces the previous listener, and passing null
     * turns the callback off.
     */
    private static OnHiddenChangedListener hiddenChangedListener;

    public static void setOnHiddenChangedListener(OnHiddenChangedListener listener) {
        hiddenChangedListener = listener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && hiddenChangedListener != null) {
            hiddenChangedListener.onHidden();
        }
    }
}
