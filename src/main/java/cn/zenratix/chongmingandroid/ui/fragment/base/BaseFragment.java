/*
 * Base for the app's fragments. It records the host context and activity in onAttach and releases
 * the ButterKnife binding in onDestroyView, which runs before onDestroy detaches the presenter.
 * showLoading and hideLoading do nothing unless a subclass overrides them. bindAutoDispose gives
 * presenters a converter tied to this fragment's lifecycle.
 */
package cn.zenratix.chongmingandroid.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zenratix.chongmingandroid.contract.BasePresenter;
import cn.zenratix.chongmingandroid.contract.BaseView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Base fragment: inflates getLayoutId() into rootView, binds ButterKnife, then runs initEnv and
 * init once the view exists; the presenter is detached in onDestroy.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    protected Context mContext;
    protected FragmentActivity mActivity;
    protected View rootView;
    protected T mPresenter;
    /**
     * Starts at 1, and nothing in this class changes it.
     */
    protected int mPageNo = 1;

    private Unbinder mBinder;

    public abstract int getLayoutId();

    /**
     * Builds the page; the view exists (rootView, requireView()) and ButterKnife is bound.
     */
    public abstract void init();

    /**
     * 初始化视图前需要做的工作：读取参数，创建Presenter
     */
    protected void initEnv() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        mContext = context;
        // Assumes the host is a FragmentActivity. Any other context makes this cast throw.
        mActivity = (FragmentActivity) context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        mBinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initEnv must run first, because init may use what it prepares.
        initEnv();
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binder means a repeated onDestroyView skips unbind, which throws once
        // bindings are already cleared.
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fragments that never assign mPresenter skip this step.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public FragmentActivity getMyActivity() {
        return mActivity;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Streams wrapped with this converter are disposed when the fragment reaches ON_DESTROY.
     */
    @Override
    public <R> AutoDisposeConverter<R> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
