/*
 * Works like AppRequestFragment for androidx hosts: the fragment's lifecycle calls go to one
 * RequestManager that the fragment owns.
 */
package cn.zenratix.chongmingandroid.network;

import androidx.fragment.app.Fragment;

/**
 * Headless fragment that ties a RequestManager to its host's lifecycle (androidx hosts): the
 * host's running requests are cancelled when it finishes.
 */
public class SupportRequestFragment extends Fragment {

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
        // requireActivity throws if the fragment is not attached. The flag is true when the
        // fragment is being removed or its activity is finishing.
        mRequestManager.onPause(isRemoving() || requireActivity().isFinishing());
    }

    @Override
    public void onStop() {
        super.onStop();
        mRequestManager.onStop(isRemoving() || requireActivity().isFinishing());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling onPause(true) before onDestroy gives the manager the final flag even when no
        // earlier pause carried it.
        mRequestManager.onPause(true);
        mRequestManager.onDestroy();
    }
}
