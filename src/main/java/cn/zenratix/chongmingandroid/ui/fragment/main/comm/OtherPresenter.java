/*
 * Loads the data for one discover plate and pushes each result to the view. Loading runs as a
 * chain: getHotTopic shows the hot topics and then calls getComponent, whose success shows the
 * components and then, depending on the status passed down, fetches page one of the post list.
 * refresh and loadMore reuse the stored recommended flag and classify id. getPageList also
 * overwrites the stored classify id, so the last request decides what the next refresh asks for.
 * setTab must come before any page request, and destroyPresenter cancels requests still in flight
 * through the protocol.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.contract.OtherContract;
import cn.zenratix.chongmingandroid.model.entity.AppTab;
import cn.zenratix.chongmingandroid.model.entity.ComponentBean;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionAnswersBean;
import cn.zenratix.chongmingandroid.mvp.protocol.OtherProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OtherPresenter extends OtherContract.Presenter {

    private final OtherProtocol otherProtocol;
    private final OtherContract.IView iView;
    /**
     * Plate whose id is sent as plateId by every page-list request; it is read there without a
     * null check.
     */
    private AppTab tab;
    /**
     * Defaults to false, so refresh and loadMore ask for classify results until
     * setRecommended(true) is called.
     */
    private boolean isRecommended;
    private int plateClassifyId;


    public OtherPresenter(OtherContract.IView iView) {
        super(iView);
        otherProtocol = new OtherProtocol();
        this.iView = iView;
    }

    public void setTab(AppTab tab) {
        this.tab = tab;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    @Override
    public void getHotTopic(final String plateId,final int status) {
        Map<String, String> params = new HashMap<>();
        if (ObjectUtils.isNotEmpty(plateId)) {
            params.put("plateId", plateId);
        }
        // A failed hot-topic request reports error code 1 and ends the chain, so components and
        // posts are not requested.
        otherProtocol.getHotTopic(params, new HttpResultHandler<ArrayList<HotTopicBean.DataBean>>() {
            @Override
            public void success(ArrayList<HotTopicBean.DataBean> dataBeans) {
                iView.showHotTopic(dataBeans);
                // status is passed on unchanged; getComponent decides what each value loads.
                getComponent(plateId,status);
            }

            @Override
            public void fail(String errCode, String msg) {
                iView.showNetError(1, msg);
            }
        });

    }

    public void refresh() {
        getPageList(1, isRecommended,plateClassifyId);
    }

    public void loadMore(int page) {
        getPageList(page, isRecommended,plateClassifyId);
    }

    public void setPlateClassifyId(int plateClassifyId) {
        this.plateClassifyId = plateClassifyId;
    }

    @Override
    public void getPageList(final int page, boolean isRecommended,int plateClassifyId) {
        this.plateClassifyId = plateClassifyId;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("searchType", isRecommended ? "RECOMMENDED" : "CLASSIFY");
        params.put("plateId", String.valueOf(tab.getId()));
        // Recommended requests send a channel read from stored preferences instead of a classify
        // id. Example: getPageList(2, false, 7) sends page=2, searchType=CLASSIFY and
        // plateClassifyId=7. getPageList(2, true, 7) sends searchType=RECOMMENDED and the channel
        // (default CAT), yet still stores 7.
        if (!isRecommended) {
            params.put("plateClassifyId", String.valueOf(plateClassifyId));
        }
        if (isRecommended) {
            params.put("channel", (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT"));
        }
        params.put("yangHu", String.valueOf(0));
        otherProtocol.getDiscoverPageList(params, new HttpResultHandler<ArrayList<HomePageBean.DataBean>>() {
            @Override
            public void success(ArrayList<HomePageBean.DataBean> dataBeans) {
                // Only a successful first page calls recordTime; load-more pages leave the view's
                // recorded time alone.
                if (page == 1) {
                    iView.recordTime();
                }
                iView.showPageList(dataBeans, page);
                // A null or empty page is still handed to showPageList before the view is told
                // that the list has ended.
                if (dataBeans == null || dataBeans.size() == 0) {
                    iView.showBottomLine();
                }
            }

            @Override
            public void fail(String errCode, String msg) {
                // Page-list failures report error code 2, which separates them from hot-topic
                // failures (code 1).
                iView.showNetError(2, msg);
            }
        });
    }

    @Override
    public void getComponent(String plateId,final int status) {
        Map<String, String> params = new HashMap<>();
        if (ObjectUtils.isNotEmpty(plateId)) {
            params.put("plateId", plateId);
        }
        otherProtocol.getComponentData(params, new HttpResultHandler<ArrayList<ComponentBean.DataBean>>() {
            @Override
            public void success(ArrayList<ComponentBean.DataBean> dataBeans) {
                iView.showComponentView(dataBeans);
                // Status 0 loads recommended page one with classify id 0, which also stores 0 for
                // later refreshes. Status 1 reloads with the stored flag and classify id. Any
                // other value loads no posts.
                switch (status) {
                    case 0:
                        getPageList(1, true,0);
                        break;
                    case 1:
                        refresh();
                        break;
                        default:
                }
            }

            @Override
            public void fail(String errCode, String msg) {
                // On failure the view gets null and no post list is requested, whatever the status
                // was.
                iView.showComponentView(null);
            }
        });
    }

    @Override
    public void getQuestionAnswers(int page, int size, String plateId) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        if (ObjectUtils.isNotEmpty(plateId)) {
            // The plateId argument goes out under the plateClassifyId key here, unlike in the
            // other requests.
            params.put("plateClassifyId", plateId);
        }
        otherProtocol.getQuestionAnswersData(params, new HttpResultHandler<QuestionAnswersBean.DataBean>() {
            @Override
            public void success(QuestionAnswersBean.DataBean dataBean) {
                // An empty response body becomes null, so the view sees no data and failure the
                // same way.
                iView.showQuestionAnswersView(ObjectUtils.isEmpty(dataBean) ? null : dataBean.getContent());
            }

            @Override
            public void fail(String errCode, String msg) {
                iView.showQuestionAnswersView(null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        if (otherProtocol != null) {
            otherProtocol.cancelNet();
        }
    }
}
