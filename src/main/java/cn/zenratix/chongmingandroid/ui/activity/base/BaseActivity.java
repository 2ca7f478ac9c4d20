/*
 * Base of the app's non-swipe activities. onCreate calls the subclass hooks in a fixed order:
 * initEnv, setupContentView, ButterKnife binding, setupView, loadData. Any subclass can stop that
 * sequence with loadBeforeOnCreate. The class also keeps one lazily made progress dialog and toast
 * helpers that do nothing once the activity is finishing or destroyed.
 */
package cn.zenratix.chongmingandroid.ui.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zenratix.chongmingandroid.util.ToastUtils;

/**
 * Base activity without swipe-back: builds the page in a fixed order (initEnv, setupContentView,
 * ButterKnife, setupView, loadData) and offers a toast and a progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so it stays null if loadBeforeOnCreate returned true.
     */
    public Context mContext;

    /**
     * Null when onCreate stopped early, which is why onDestroy checks it before unbinding.
     */
    private Unbinder mBinder;

    /**
     * Made on the first showProgressDialog and reused by every later call; hideLoading only
     * dismisses it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Runs right after super.onCreate; returning true ends onCreate there (the page finished
     * itself or needs no set-up).
     */
    protected boolean loadBeforeOnCreate() {
        return false;
    }

    /**
     * 初始化内容视图前需要做的工作：通过Intent传参，或者初始化全局变量
     */
    protected void initEnv() {
    }

    /**
     * 初始化内容视图
     */
    protected abstract void setupContentView();

    /**
     * 初始化控件
     */
    protected abstract void setupView();

    /**
     * 加载数据，在setupView后调用
     */
    protected abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (loadBeforeOnCreate()) {
            return;
        }
        mContext = this;
        initEnv();
        setupContentView();
        // Binding must come after setupContentView, so the views exist, and before setupView,
        // which uses the @BindView fields.
        mBinder = ButterKnife.bind(this);
        setupView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes, so no dialog window outlives it.
        hideLoading();
        if (mBinder != null) {
            mBinder.unbind();
        }
        super.onDestroy();
    }

    public boolean isActivityFinished() {
        return isFinishing() || isDestroyed();
    }

    public void showToast(String msg) {
        if (isActivityFinished()) {
            return;
        }
        ToastUtils.showToast(this, msg);
    }

    protected void showToast(int msgId) {
        if (isActivityFinished()) {
            return;
        }
        ToastUtils.showToast(this, msgId);
    }

    public void showLoading() {
        // No message, and the dialog cannot be cancelled by the user.
        showProgressDialog(null, false);
    }

    /**
     * Shows one progress dialog for the page; a later call only changes its message.
     */
    public void showProgressDialog(String msg, boolean cancelable) {
        if (isActivityFinished()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The RSA public key is built into the app (its callers hand it to RSAUtils), so there is
     * nothing to fetch before a password is encrypted.
     */
    protected void getPublicKey() {
    }
}
