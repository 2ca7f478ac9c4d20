/*
 * Loads the details of a discover post by a long id and forwards the response to a listener on the
 * main thread. Unlike the comment and vote controls, every emitted response is passed on whatever
 * its code, so the listener must inspect the code itself and must be registered before the
 * response arrives.
 */
package cn.zenratix.chongmingandroid.ui.control;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.DiscoverDetailBean;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DiscoverDatailControl {
    /**
     * Read only when onNext runs on the main thread, so whichever listener is set at that moment
     * receives the response.
     */
    private OnDiscoverDetailListentr listentr;


    public void getDiscoverDetail(long id){
        ApiFactory.getInstance().getApi(Api.class)
                .getDiscoverDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscoverDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DiscoverDetailBean bean) {
                        listentr.onDiscoverDetail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setDiscoverDetailListener(OnDiscoverDetailListentr listentr){
        this.listentr = listentr;
    }

    public interface OnDiscoverDetailListentr{
        void onDiscoverDetail(DiscoverDetailBean bean);
    }
}
