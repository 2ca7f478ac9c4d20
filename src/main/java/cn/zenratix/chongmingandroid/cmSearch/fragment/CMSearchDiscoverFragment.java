/*
 * Runs a discover-type search for a keyword and receives the results through the search
 * presenter's view callbacks. The first keyword arrives in the argument bundle written by
 * newInstance, which initEnv reads while creating the presenter. Later keywords arrive through
 * searchData from SearchCallBack. Each search resets paging and calls reqData, which builds a
 * CMSearchPostBean, serializes it to JSON and hands it to the presenter. The keyword, page and
 * selected channel are fields shared between these steps.
 */
package cn.zenratix.chongmingandroid.cmSearch.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.cmSearch.callBack.SearchCallBack;
import cn.zenratix.chongmingandroid.contract.CMSearchContract;
import cn.zenratix.chongmingandroid.model.entity.CMSearchPostBean;
import cn.zenratix.chongmingandroid.model.entity.IssuesBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean;
import cn.zenratix.chongmingandroid.model.entity.SearchHotBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopBannerBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean;
import cn.zenratix.chongmingandroid.presenter.impl.CMSearchPresenter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索发现
 */
public class CMSearchDiscoverFragment extends BaseFragment implements CMSearchContract.iView, SearchCallBack {

    private CMSearchPresenter searchPresenter;
    private String mKeyWord;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_cat)
    TextView tvCat;
    @BindView(R.id.tv_dog)
    TextView tvDog;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;

    //选中的标签
    private String selectChannel = "";

    /**
     * Page number sent as the request's from value; searchData sets it back to 1 so each new
     * keyword starts from the first page.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_search_discover;
    }

    @Override
    public void init() {

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Reads the key written by newInstance, so the fragment should be created through that
        // factory; without arguments getArguments() returns null and this line throws.
        mKeyWord = getArguments().getString("mKeyWord");
        // The presenter gets this fragment as its view, so its results come back through the show
        // methods below.
        searchPresenter = new CMSearchPresenter(this);
    }

    public static CMSearchDiscoverFragment newInstance(String keyWord) {
        CMSearchDiscoverFragment fragment = new CMSearchDiscoverFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mKeyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showCMSearchQuestion(boolean isRefresh, List<IssuesBean.DataBean.ContentBean> content) {

    }

    @Override
    public void showCMSearchDiscover(boolean isRefresh, List<MineSearchDiscoverBean.DataBean.ContentBean> content) {
        // Discover results are only written to the log under the dev_log tag.
        Log.i("dev_log", "showCMSearchDiscover: " + content);
    }

    @Override
    public void showCMSearchHot(List<SearchHotBean.DataBean.ContentBean> content) {

    }

    @Override
    public void showCMSearchUser(boolean isRefresh, List<MineSearchUserBean.DataBean.ContentBean> content) {

    }

    @Override
    public void showCMSearchBannerTop(List<SearchTopBannerBean.DataBean> content) {

    }

    @Override
    public void showCMSearchNormalTop(List<SearchTopNormalBean.DataBean> content) {

    }

    /**
     * Storing the keyword and resetting page before reqData(true) means a search for "cat"
     * requests from 1 with size 15 as a refresh.
     */
    @Override
    public void searchData(String keyWord) {
        mKeyWord = keyWord;
        page = 1;
        reqData(true);
    }

    // 按关键字（标题、内容）和可选的标签组装发现搜索请求
    private void reqData(boolean isRefresh) {
        CMSearchPostBean cmSearchPostBean = new CMSearchPostBean();
        CMSearchPostBean.SearchCriteriaBean searchCriteriaBean = new CMSearchPostBean.SearchCriteriaBean();
        List<CMSearchPostBean.SearchCriteriaBean.KeywordsBean> keywords = new ArrayList<>();
        CMSearchPostBean.SearchCriteriaBean.KeywordsBean keywordsBean = new CMSearchPostBean.SearchCriteriaBean.KeywordsBean();
        keywordsBean.setKeyword(mKeyWord);
        List<String> fieldsList = new ArrayList<>();
        fieldsList.add("title");
        fieldsList.add("content");
        keywordsBean.setFields(fieldsList);
        keywords.add(keywordsBean);
        // The channel criterion is added only when selectChannel is non-empty. With its initial
        // empty value the request carries a single keyword entry, such as {keyword: "cat", fields:
        // [title, content]}.
        if (ObjectUtils.isNotEmpty(selectChannel)) {
            CMSearchPostBean.SearchCriteriaBean.KeywordsBean keywordsBean1 = new CMSearchPostBean.SearchCriteriaBean.KeywordsBean();
            keywordsBean1.setKeyword(selectChannel);
            List<String> fieldsList1 = new ArrayList<>();
            fieldsList1.add("channel");
            keywordsBean1.setFields(fieldsList1);
            keywords.add(keywordsBean1);
        }
        searchCriteriaBean.setKeywords(keywords);
        List<String> types = new ArrayList<>();
        // Limits results to the DISCOVER type, which matches the presenter call
        // getCMSearchDiscover.
        types.add("DISCOVER");
        searchCriteriaBean.setTypes(types);
        cmSearchPostBean.setSearchCriteria(searchCriteriaBean);
        cmSearchPostBean.setFrom(page);
        // Each request asks for 15 items, starting from the current page number.
        cmSearchPostBean.setSize(15);
        cmSearchPostBean.setOptimize(true);
        // Gson serializes the whole bean, so the field names of CMSearchPostBean become the keys
        // of the request body.
        String s = GsonUtils.toJson(cmSearchPostBean);
        searchPresenter.getCMSearchDiscover(isRefresh, s);

    }


}
