/*
 * Presenter for the main screen that forwards each request to a MainProtocol it owns and relays
 * the result to the MainView through an HttpResultHandler callback. Each view method has its own
 * outcome: user info reports errors through onError, the unread count ignores failures, the mall
 * tips and the user-info update report failure as null or false, and device-token registration
 * only logs. destroyPresenter cancels the protocol's pending requests.
 */
package cn.zenratix.chongmingandroid.ui.activity;

import android.util.Log;

import cn.zenratix.chongmingandroid.contract.MainContract;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.mvp.protocol.MainProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.HomeMallTipsBean;

public class MainPresenter extends MainContract.Presenter {

    private final MainContract.MainView mainView;
    /**
     * Created once in the constructor and shared by every request, so cancelNet in
     * destroyPresenter reaches all calls made through this presenter.
     */
    private final MainProtocol mainProtocol;

    public MainPresenter(MainContract.MainView view) {
        super(view);
        this.mainView = view;
        mainProtocol = new MainProtocol();
    }

    @Override
    public void getUserInfo(int user_id) {
        mainProtocol.getUserInfo(user_id, new HttpResultHandler<UserInfo.DataBean>() {
            @Override
            public void success(UserInfo.DataBean dataBean) {
                mainView.onGetUserInfo(dataBean);
            }

            @Override
            public void fail(String code, String errMsg) {
                // Only the message reaches the view; the error code is dropped.
                mainView.onError(errMsg);
            }
        });
    }

    @Override
    public void setDeviceToken(int user_id, String device_token) {
        // Neither outcome reaches the view; both branches only write to the log.
        mainProtocol.setDeviceToken(user_id,device_token, new HttpResultHandler<Object>() {
            @Override
            public void success(Object t) {
                Log.i("lvsl", "success: 友盟注册成功");
            }

            @Override
            public void fail(String code, String errMsg) {
                Log.e("lvsl", "errMsg: "+errMsg);
            }
        });
    }

    @Override
    public void getMessageUnread() {
        mainProtocol.getMessageUnread(new HttpResultHandler<UnreadBean.DataBean>() {
            @Override
            public void success(UnreadBean.DataBean dataBean) {
                mainView.onGetMessageUnread(dataBean);
            }

            // On failure the view is not called, so it keeps whatever unread count it last showed.
            @Override
            public void fail(String code,String errMsg) {

            }
        });
    }

    @Override
    public void getHomeMallData(String openid) {
        mainProtocol.getHomeMallTips(openid, new HttpResultHandler<HomeMallTipsBean.DataBean>() {
            @Override
            public void success(HomeMallTipsBean.DataBean dataBean) {
                mainView.showHomeMallView(dataBean);
            }

            @Override
            public void fail(String code, String errMsg) {
                // Failure is passed on as null, so showHomeMallView must treat null as having no
                // tips to show.
                mainView.showHomeMallView(null);
            }
        });
    }

    @Override
    public void updateUserInfo(int user_id,String device_id) {
        mainProtocol.updateUserInfo(user_id, device_id, new HttpResultHandler<Object>() {
            @Override
            public void success(Object object) {
                // The view gets a plain flag, true on success and false on failure, with no
                // response data.
                mainView.updateUserInfo(true);
            }

            @Override
            public void fail(String code, String errMsg) {
                mainView.updateUserInfo(false);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // Stops in-flight requests so no callback reaches a view that is being torn down.
        if (mainProtocol != null) {
            mainProtocol.cancelNet();
        }
    }
}
