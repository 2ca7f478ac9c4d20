/*
 * Runs the search screen's network requests through one CMSearchProtocol and hands each result to
 * the contract's iView. Each request method starts a call with an anonymous HttpResultHandler and
 * returns nothing; the outcome reaches the view only through that handler's success or fail
 * method. For the discover, question and user lists, a failure and an empty payload both become a
 * null argument, so the view has a single "nothing to show" case. The isRefresh flag is not read
 * here and goes back to the view unchanged with the result. destroyPresenter cancels calls through
 * the same protocol instance that issued them.
 */
package cn.zenratix.chongmingandroid.presenter.impl;

import cn.zenratix.chongmingandroid.contract.CMSearchContract;
import cn.zenratix.chongmingandroid.model.entity.IssuesBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean;
import cn.zenratix.chongmingandroid.model.entity.SearchHotBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopBannerBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.protocol.CMSearchProtocol;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

public class CMSearchPresenter extends CMSearchContract.Presenter {

    /**
     * The concrete contract view used by every handler below; the same object is also given to the
     * superclass constructor.
     */
    private final CMSearchContract.iView iView;
    /**
     * Created with the presenter, so each presenter has its own protocol, and destroyPresenter
     * calls cancelNet on this same instance.
     */
    private final CMSearchProtocol protocol = new CMSearchProtocol();

    public CMSearchPresenter(CMSearchContract.iView iView) {
        super(iView);
        this.iView = iView;
    }

    /**
     * 获取发现列表
     */
    @Override
    public void getCMSearchDiscover(boolean isRefresh, String keyWords) {
        protocol.getDiscoverData(keyWords, new HttpResultHandler<MineSearchDiscoverBean.DataBean>() {
            @Override
            public void success(MineSearchDiscoverBean.DataBean infoBean) {
                // A null bean and an empty content list both count as no data: a response whose
                // content is [] reaches the view as null, not as an empty list.
                if (ObjectUtils.isNotEmpty(infoBean) && ObjectUtils.isNotEmpty(infoBean.getContent())) {
                    iView.showCMSearchDiscover(isRefresh, infoBean.getContent());
                } else iView.showCMSearchDiscover(isRefresh, null);
            }

            @Override
            public void fail(String code, String message) {
                // The error code and message are dropped, so the view gets the same null as for an
                // empty result.
                iView.showCMSearchDiscover(isRefresh, null);
            }
        });
    }

    /**
     * 获取问答列表
     */
    @Override
    public void getCMSearchQuestion(boolean isRefresh, String keyWords) {
        protocol.getQuestionData(keyWords, new HttpResultHandler<IssuesBean.DataBean>() {
            @Override
            public void success(IssuesBean.DataBean dataBean) {
                // Same rule as the discover request: a null bean or empty content becomes null for
                // the view.
                if (ObjectUtils.isNotEmpty(dataBean) && ObjectUtils.isNotEmpty(dataBean.getContent())) {
                    iView.showCMSearchQuestion(isRefresh, dataBean.getContent());
                } else iView.showCMSearchQuestion(isRefresh, null);
            }

            @Override
            public void fail(String code, String message) {
                iView.showCMSearchQuestion(isRefresh, null);
            }
        });
    }

    /**
     * 获取用户列表
     */
    @Override
    public void getCMSearchUser(boolean isRefresh, String keyWords, int page) {
        // page goes to the protocol beside keyWords; of the three list searches, only the user
        // search takes a page number from the caller.
        protocol.getUserData(keyWords, page, new HttpResultHandler<MineSearchUserBean.DataBean>() {
            @Override
            public void success(MineSearchUserBean.DataBean dataBean) {
                // Like the discover and question handlers, this one null-checks dataBean
                // before calling getContent(). The size() check adds nothing beyond isNotEmpty.
                if (ObjectUtils.isNotEmpty(dataBean) && ObjectUtils.isNotEmpty(dataBean.getContent()) && dataBean.getContent().size() > 0) {
                    iView.showCMSearchUser(isRefresh, dataBean.getContent());
                } else iView.showCMSearchUser(isRefresh, null);
            }

            @Override
            public void fail(String code, String message) {
                iView.showCMSearchUser(isRefresh, null);
            }
        });
    }

    /**
     * 获取热搜列表
     */
    @Override
    public void getCMSearchHot(String keyWords, String platformName) {
        protocol.getHotData(keyWords, platformName, new HttpResultHandler<SearchHotBean.DataBean>() {
            @Override
            public void success(SearchHotBean.DataBean dataBean) {
                // Only the bean itself is checked here, and its content is forwarded as is, so a
                // successful call can still give the view an empty or null list.
                if (ObjectUtils.isEmpty(dataBean)) {
                    iView.showCMSearchHot(null);
                } else {
                    iView.showCMSearchHot(dataBean.getContent());
                }
            }

            @Override
            public void fail(String code, String message) {
                iView.showCMSearchHot(null);
            }
        });

    }

    @Override
    public void getTopNormalData(String keyWords, String platformName) {
        // Whatever list the handler receives is forwarded with no emptiness check; only the fail
        // path sends null explicitly.
        protocol.getTopNormalData(keyWords, platformName, new HttpResultHandler<ArrayList<SearchTopNormalBean.DataBean>>() {
            @Override
            public void success(ArrayList<SearchTopNormalBean.DataBean> dataBeans) {
                iView.showCMSearchNormalTop(dataBeans);
            }

            @Override
            public void fail(String code, String message) {
                iView.showCMSearchNormalTop(null);
            }
        });
    }

    @Override
    public void getTopBannerData(String keyWords, String platformName) {
        // Same pass-through as getTopNormalData, but for the banner row and showCMSearchBannerTop.
        protocol.getTopBannerData(keyWords, platformName, new HttpResultHandler<ArrayList<SearchTopBannerBean.DataBean>>() {
            @Override
            public void success(ArrayList<SearchTopBannerBean.DataBean> dataBeans) {
                iView.showCMSearchBannerTop(dataBeans);
            }

            @Override
            public void fail(String code, String message) {
                iView.showCMSearchBannerTop(null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // Cancels network calls through the protocol that every request above used; this is the
        // presenter's only teardown step.
        if (ObjectUtils.isNotEmpty(protocol)) protocol.cancelNet();
    }
}
