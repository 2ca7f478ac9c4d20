/*
 * Shows user search results for a keyword in a paged list. initEnv reads the keyword stored by
 * newInstance and creates the presenter and an empty adapter, and init then wires the list and
 * requests page 1. Each request passes the keyword and page to the presenter and also sends a
 * page-view event to GrowingIO. The presenter answers through showCMSearchUser, which replaces or
 * appends the adapter data and decides whether more pages can load; the other view callbacks are
 * empty.
 */
package cn.zenratix.chongmingandroid.cmSearch.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.cmSearch.adapter.CMSearchUserAdapter;
import cn.zenratix.chongmingandroid.cmSearch.callBack.SearchCallBack;
import cn.zenratix.chongmingandroid.contract.CMSearchContract;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.IssuesBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean;
import cn.zenratix.chongmingandroid.model.entity.SearchHotBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopBannerBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean;
import cn.zenratix.chongmingandroid.presenter.impl.CMSearchPresenter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.growingio.android.sdk.collection.GrowingIO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CMSearchUserFragment extends BaseFragment implements CMSearchContract.iView,SearchCallBack {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Page number passed to the presenter; searchData resets it to 1 and each load-more adds one.
     */
    private int page = 1;
    private CMSearchUserAdapter userAdapter;
    private CMSearchPresenter searchPresenter;

    private String mKeyWord;


    public static CMSearchUserFragment newInstance(String keyWord){
        CMSearchUserFragment fragment = new CMSearchUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mKeyWord",keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mKeyWord = getArguments().getString("mKeyWord");
        searchPresenter = new CMSearchPresenter(this);
        // Starting at 1 here keeps the first request on the first page.
        page = 1;
        userAdapter = new CMSearchUserAdapter(mContext,null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_search_user;
    }

    @Override
    public void init() {
        initView();
        reqData(true);
    }

    @Override
    public void searchData(String mKeyWord) {
        this.mKeyWord = mKeyWord;
        // A new keyword restarts paging from the first page.
        page = 1;
        reqData(true);
    }


    private void initView() {

        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(userAdapter);
        // page is incremented before the request, so the first load-more asks for page 2 as a
        // non-refresh.
        userAdapter.setOnLoadMoreListener(() -> {
            page++;
            reqData(false);
        },rvContent);
    }

    /**
     * Every request, including each load-more, sends the tracking event, so a search followed by
     * two load-mores sends three events.
     */
    private void reqData(boolean isRefresh) {
        searchPresenter.getCMSearchUser(isRefresh, mKeyWord,page);

        viewSearchPage();

    }

    @Override
    public void showCMSearchBannerTop(List<SearchTopBannerBean.DataBean> topBannerBeans) {

    }

    @Override
    public void showCMSearchNormalTop(List<SearchTopNormalBean.DataBean> topNormalBeans) {

    }

    @Override
    public void showCMSearchDiscover(boolean isRefresh, List<MineSearchDiscoverBean.DataBean.ContentBean> discoverBeans) {

    }

    @Override
    public void showCMSearchHot(List<SearchHotBean.DataBean.ContentBean> hotBeans) {

    }

    @Override
    public void showCMSearchQuestion(boolean isRefresh, List<IssuesBean.DataBean.ContentBean> questionBeans) {

    }

    @Override
    public void showCMSearchUser(boolean isRefresh, List<MineSearchUserBean.DataBean.ContentBean> userBeans) {

        // A null or empty result on refresh clears the list and shows the empty view with its
        // message. On load-more it ends further loading.
        if (ObjectUtils.isEmpty(userBeans) || userBeans.size() == 0) {
            if (isRefresh) {
                userAdapter.setNewData(null);
                userAdapter.setCMEmptyView("暂无内容", MainHelper.empRes());
            } else {
                userAdapter.loadMoreEnd();
            }
        } else {
            // A refresh replaces the shown list, while a load-more appends to it.
            if (isRefresh) {
                userAdapter.setNewData(userBeans);
            } else {
                userAdapter.addData(userBeans);
            }
            // A full page of 15 or more lets another page load; for example, 15 users calls
            // loadMoreComplete, but 9 users means the last page and calls loadMoreEnd.
            if (userBeans.size() < 15) {
                userAdapter.loadMoreEnd();
            } else {
                userAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * The event's Channel comes from the stored "switch_channel" preference and defaults to "CAT";
     * Page and ContentType are fixed strings.
     */
    private void viewSearchPage() {
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject object = new JSONObject();
        try {
            object.put("Channel", SPUtils.get(mContext, "switch_channel", "CAT"));
            object.put("Page", "搜索用户");
            object.put("ContentType", "搜索");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.track("View_Search_Page", object);
    }
}
