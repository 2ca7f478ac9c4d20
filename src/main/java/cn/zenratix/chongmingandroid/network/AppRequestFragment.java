/*
 * Forwards the fragment's start, pause, stop and destroy to one RequestManager that lives as long
 * as the fragment; getRequestManager hands out that manager.
 */
package cn.zenratix.chongmingandroid.network;

import android.app.Fragment;

/**
 * Headless fragment that ties a RequestManager to its host's lifecycle (platform hosts): the
 * host's running requests are cancelled when it finishes.
 */
public class AppRequestFragment extends Fragment {

    private final RequestManager mRequestManager = new RequestManager();

    public RequestManager getRequestManager() {
        return mRequestManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        mRequestManager.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is true when the pause is for good, meaning the fragment is being removed or
        // its activity is finishing. It is false for a pause the host may come back from.
        mRequestManager.onPause(isRemoving() || getActivity().isFinishing());
    }

    @Override
    public void onStop() {
        super.onStop();
        mRequestManager.onStop(isRemoving() || getActivity().isFinishing());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRequestManager.onPause(true);
        mRequestManager.onDestroy();
    }
}
