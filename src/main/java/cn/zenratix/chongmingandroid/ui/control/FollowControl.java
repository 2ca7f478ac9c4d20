/*
 * Follows or unfollows a user by id and reports the outcome to an optional listener. The request
 * runs on an io thread and its result is handled on the main thread. A "200" response yields
 * onFollowSuccess with the server's follow status, while any other code or a request error yields
 * onFollowFail with the same fixed Chinese message. Every callback is skipped when no listener is
 * set.
 */
package cn.zenratix.chongmingandroid.ui.control;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FollowControl {

    private OnFollowUserListener mListener;

    public void followUser(int userId, final boolean follow) {
        Map<String, String> map = new HashMap<>();
        // The flag is sent as the text "true" or "false" under "followStatus", e.g. follow=true
        // sends followStatus=true.
        map.put("followStatus",follow+"");
        ApiFactory.getInstance().getApi(Api.class).follow(userId,map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FollowInfo info) {
                        if (info.code.equals("200")) {
                            if (mListener != null) {
                                // info.data is the int status returned by the server, not the
                                // requested boolean, so the listener learns the state the server
                                // actually recorded.
                                mListener.onFollowSuccess(info.data);
                            }
                        } else {
                            if (mListener != null) {
                                mListener.onFollowFail("关注失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mListener != null) {
                            mListener.onFollowFail("关注失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setFollowUserListener(OnFollowUserListener listener) {
        this.mListener = listener;
    }

    public interface OnFollowUserListener {
        void onFollowSuccess(int followStatus);
        void onFollowFail(String msg);
    }
}
