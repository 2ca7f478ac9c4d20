/*
 * Loads a page of friends data through CMFriendsProtocol and passes its content to the view. The
 * isRefresh flag travels with the request and is handed back to the view alongside the content.
 * destroyPresenter cancels the protocol's pending network work.
 */
package cn.zenratix.chongmingandroid.shop.presenter;

import cn.zenratix.chongmingandroid.mvp.protocol.CMFriendsProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.shop.constract.CMFriendsContract;
import cn.zenratix.chongmingandroid.shop.model.CMFriendsBean;

import com.blankj.utilcode.util.ObjectUtils;

public class CMFriendsPresenter extends CMFriendsContract.Presenter {

    private final CMFriendsProtocol protocol;

    private final CMFriendsContract.IView iBaseView;

    public CMFriendsPresenter(CMFriendsContract.IView baseView){
        super(baseView);
        this.iBaseView = baseView;
        this.protocol = new CMFriendsProtocol();
    }

    @Override
    public void getCMFriendsPageListData(boolean isRefresh, int pageNum, int pageSize, int sort) {
        protocol.getCMFriendsPageList(isRefresh,pageNum, pageSize, sort, new HttpConsumer<CMFriendsBean.DataBean>() {
            @Override
            public void onSuccess(CMFriendsBean.DataBean data) {
                // An empty or null payload returns without calling the view, so in that case the
                // view gets no callback at all.
                if (ObjectUtils.isEmpty(data)) return;
                iBaseView.showPageListView(isRefresh, data.getContent());
            }
        });
    }

    @Override
    public void destroyPresenter() {
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.cancelNet();
        }
    }
}
