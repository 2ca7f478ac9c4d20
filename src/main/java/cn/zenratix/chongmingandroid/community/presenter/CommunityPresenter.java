/*
 * Loads the pet channel list and the app tab list through one CommunityProtocol and forwards each
 * result to the view. The two requests do not depend on each other. On success, each one passes
 * its list straight to the view. On failure, each one sends only the error message to netError,
 * rather than calling the data method with null as the other presenters here do.
 */
package cn.zenratix.chongmingandroid.community.presenter;

import cn.zenratix.chongmingandroid.community.protocol.CommunityProtocol;
import cn.zenratix.chongmingandroid.contract.CommunityContract;
import cn.zenratix.chongmingandroid.model.entity.AppTab;
import cn.zenratix.chongmingandroid.model.entity.ChannelBean;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import java.util.ArrayList;

public class CommunityPresenter extends CommunityContract.Presenter {

    private final CommunityProtocol communityProtocol;
    private final CommunityContract.IView iView;

    public CommunityPresenter(CommunityContract.IView iView) {
        super(iView);
        this.iView = iView;
        communityProtocol = new CommunityProtocol();
    }

    @Override
    public void getPetChannel() {
        communityProtocol.getPetChannel(new HttpResultHandler<ArrayList<ChannelBean.DataBean>>() {
            @Override
            public void success(ArrayList<ChannelBean.DataBean> data) {
                iView.showPetChannelDialog(data);
            }

            @Override
            public void fail(String code, String errorMessage) {
                // The error code is dropped; only the message reaches the view.
                iView.netError(errorMessage);
            }
        });
    }

    @Override
    public void getAppTab() {
        communityProtocol.getAppTab(new HttpResultHandler<ArrayList<AppTab>>() {
            @Override
            public void success(ArrayList<AppTab> data) {
                iView.showAppTab(data);
            }

            @Override
            public void fail(String code, String errorMessage) {
                iView.netError(errorMessage);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // Cancels requests still running through the shared protocol.
        if (communityProtocol != null) communityProtocol.cancelNet();
    }
}
