/*
 * Requests one page of breed-wiki entries for a category and channel through a protocol object and
 * hands the result to the view. isRefresh is passed through so the view can replace or append. A
 * failure reaches the same view method with null data, so the view handles both outcomes in one
 * place.
 */
package cn.zenratix.chongmingandroid.community.presenter;

import cn.zenratix.chongmingandroid.community.contract.CMBreedWikiContract;
import cn.zenratix.chongmingandroid.community.model.CMBreadWikiBean;
import cn.zenratix.chongmingandroid.community.protocol.CMBreedWikiProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

public class CMBreedWikiPresenter extends CMBreedWikiContract.Presenter {
    private final CMBreedWikiProtocol protocol;
    private final CMBreedWikiContract.IView iView;

    public CMBreedWikiPresenter(CMBreedWikiContract.IView iView) {
        super(iView);
        this.iView = iView;
        this.protocol = new CMBreedWikiProtocol();
    }

    @Override
    public void getCMBreedWikiData(boolean isRefresh,String classifyId, int pageNum,String pinDao) {
        // The protocol takes the channel before the page number, the reverse of this method's own
        // parameter order.
        protocol.getBreedWikiData(isRefresh,classifyId, pinDao, pageNum, new HttpResultHandler<CMBreadWikiBean.DataBean>() {
            @Override
            public void success(CMBreadWikiBean.DataBean dataBean) {
                iView.showCMBreedWikiView(isRefresh,dataBean);
            }

            @Override
            public void fail(String code, String errorMessage) {
                iView.showCMBreedWikiView(isRefresh,null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // Cancels network calls started through this presenter's protocol instance.
        if (ObjectUtils.isNotEmpty(protocol)) protocol.cancelNet();
    }
}
