/*
 * Loads the special-topic tab list and paged topic content through a SpecialTopicProtocol and
 * hands each result to the view passed in at construction. Each request gets an HttpConsumer
 * callback: on success it passes the data to the view, and on failure it passes null.
 * destroyPresenter cancels the protocol's network work through cancelNet.
 */
package cn.zenratix.chongmingandroid.shop.presenter;

import cn.zenratix.chongmingandroid.mvp.protocol.SpecialTopicProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.shop.constract.SpecialTopicContract;
import cn.zenratix.chongmingandroid.shop.model.SpecialPageListBean;
import cn.zenratix.chongmingandroid.shop.model.SpecialTabBean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class SpecialTopicPresenter extends SpecialTopicContract.Presenter {

    /**
     * Kept in its own field as well as being passed to super, so the callbacks below can call the
     * view directly.
     */
    private final SpecialTopicContract.IView iBaseView;
    /**
     * One protocol per presenter; destroyPresenter cancels its network work.
     */
    private final SpecialTopicProtocol protocol;

    public SpecialTopicPresenter(SpecialTopicContract.IView iBaseView) {
        super(iBaseView);
        this.iBaseView = iBaseView;
        this.protocol = new SpecialTopicProtocol();
    }

    //专题 tab 数据
    @Override
    public void getTabData() {
        protocol.getSpecialTab(new HttpConsumer<List<SpecialTabBean.DataBean>>() {
            @Override
            public void onSuccess(List<SpecialTabBean.DataBean> dataBeans) {
                // A null or empty tab list returns without calling the view, so an empty success
                // leaves the view unchanged. A failure, by contrast, reaches the view as null.
                if (ObjectUtils.isEmpty(dataBeans)) {
                    return;
                }
                iBaseView.showTabView(dataBeans);
            }

            @Override
            public void onFail(String code, String msg) {
                super.onFail(code, msg);
                // Runs after the base failure handling, so the view still hears about a failed tab
                // request.
                iBaseView.showTabView(null);
            }
        });
    }

    //专题 数据
    @Override
    public void getPageListData(boolean isRefresh, int page, int size, int specialTopicId) {
        // A failed page request reaches the view as a null list, so it can end refresh or
        // load-more and report the failure.
        protocol.getSpecialPageList(page, size, specialTopicId, new HttpConsumer<SpecialPageListBean.DataBean>() {
            @Override
            public void onSuccess(SpecialPageListBean.DataBean listBean) {
                // isRefresh is passed back unchanged, so the view can tell which kind of request
                // this page answers.
                iBaseView.showPageListView(isRefresh, listBean.getContent());
            }

            @Override
            public void onFail(String code, String msg) {
                super.onFail(code, msg);
                iBaseView.showPageListView(isRefresh, null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // cancelNet is only reached when the protocol field is non-empty.
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.cancelNet();
        }
    }
}
