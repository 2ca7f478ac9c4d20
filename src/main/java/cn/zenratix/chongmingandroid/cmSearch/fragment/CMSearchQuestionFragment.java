/*
 * Builds a question-only search request for a keyword, serializes it to JSON and hands it to the
 * presenter, paging with a counter that restarts on each new search and advances on each
 * load-more. initEnv reads the keyword stored by newInstance and creates the presenter and an
 * empty adapter. init then wires the list and sends the first, refreshing request. searchData lets
 * a host push a new keyword. Results return through the contract's view callbacks, and only the
 * question callback does anything here: it logs the list.
 */
package cn.zenratix.chongmingandroid.cmSearch.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.cmSearch.adapter.CMSearchQuestionAdapter;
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

public class CMSearchQuestionFragment extends BaseFragment implements CMSearchContract.iView,SearchCallBack {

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
    /**
     * Page number sent as the request's "from" value; it starts at 1, searchData resets it to 1
     * and each load-more adds one before requesting.
     */
    private int page = 1;
    private CMSearchPresenter searchPresenter;
    private String mKeyWord;
    /**
     * Optional channel filter; while it is empty, reqData adds no channel criterion.
     */
    private String selectChannel = "";
    private CMSearchQuestionAdapter questionAdapter;

    /**
     * The keyword is stored under "mKeyWord", the key initEnv reads back, so the fragment expects
     * to be created through this method.
     */
    public static CMSearchQuestionFragment newInstance(String keyWord){
        CMSearchQuestionFragment fragment = new CMSearchQuestionFragment();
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
        // The adapter starts with no data; it must exist before initView attaches it to the list.
        questionAdapter = new CMSearchQuestionAdapter(mContext,null);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_search_answer;
    }

    @Override
    public void init() {

        initView();
        // The first request is a refresh at page 1.
        reqData(true);
    }

    @Override
    public void searchData(String mKeyWord) {
        this.mKeyWord = mKeyWord;
        // Resetting the page makes a new keyword start from the first page, not from the page the
        // previous keyword had reached.
        page = 1;
        reqData(true);
    }



    private void initView() {
        llTips.setVisibility(View.GONE);
        rvContent.setHasFixedSize(true);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(questionAdapter);
        // page is incremented before the request, so the first load-more asks for page 2 with
        // isRefresh false.
        questionAdapter.setOnLoadMoreListener(() -> {
            page++;
            reqData(false);
        },rvContent);

    }

    /**
     * With keyword "cat" and no channel, the body holds one keyword entry matching "title" and
     * "content", types ["QUESTION"], from = page, size 15 and optimize true.
     */
    private void reqData(boolean isRefresh) {

            CMSearchPostBean postBean = new CMSearchPostBean();
            CMSearchPostBean.SearchCriteriaBean criteria = new CMSearchPostBean.SearchCriteriaBean();

            List<CMSearchPostBean.SearchCriteriaBean.KeywordsBean> keywords = new ArrayList<>();
            CMSearchPostBean.SearchCriteriaBean.KeywordsBean keywordBean = new CMSearchPostBean.SearchCriteriaBean.KeywordsBean();
            keywordBean.setKeyword(mKeyWord);
            List<String> keywordFields = new ArrayList<>();
            keywordFields.add("title");
            keywordFields.add("content");
            keywordBean.setFields(keywordFields);
            keywords.add(keywordBean);

            // Restrict to the selected channel when one is set
            if (ObjectUtils.isNotEmpty(selectChannel)) {
                // The channel is a second keyword entry that matches only the "channel" field.
                CMSearchPostBean.SearchCriteriaBean.KeywordsBean keywordsBean = new CMSearchPostBean.SearchCriteriaBean.KeywordsBean();
                keywordsBean.setKeyword(selectChannel);

                List<String> fields = new ArrayList<>();
                fields.add("channel");
                keywordsBean.setFields(fields);
                keywords.add(keywordsBean);
            }

            criteria.setKeywords(keywords);

            List<String> types = new ArrayList<>();
            types.add("QUESTION");
            criteria.setTypes(types);

            postBean.setSearchCriteria(criteria);
            postBean.setFrom(page);
            postBean.setSize(15);
            postBean.setOptimize(true);

            // The presenter receives the request as a JSON string, not as the bean.
            String json = GsonUtils.toJson(postBean);

            searchPresenter.getCMSearchQuestion(isRefresh, json);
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

        // The list is written to the log using its string form, under the tag "lvsl".
        Log.i("lvsl", "showCMSearchQuestion: " + questionBeans);
    }

    @Override
    public void showCMSearchUser(boolean isRefresh, List<MineSearchUserBean.DataBean.ContentBean> userBeans) {

    }
}
