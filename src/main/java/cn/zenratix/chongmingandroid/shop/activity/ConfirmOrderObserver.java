package cn.zenratix.chongmingandroid.shop.activity;

import android.util.Log;

import cn.zenratix.chongmingandroid.shop.model.ConfirmOrderBean;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the confirm-receipt reply: when the server reports success it shows a toast and reloads
 * the detail so the new status and buttons appear. Errors are ignored without any message.
 */
class ConfirmOrderObserver implements Observer<ConfirmOrderBean> {

    final MallOrderDetailActivity activity;

    ConfirmOrderObserver(MallOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.i("onSubscribe", "onSubscribe: ");
    }

    @Override
    public void onNext(ConfirmOrderBean confirmOrderBean) {
        if (!confirmOrderBean.getData().isIsSuccess()) {
            return;
        }
        ToastUtils.showToast("订单确认成功");
        activity.loadData();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
