/*
 * Shows question search results for a label, with three filter tabs (default, cat, dog), a header
 * filled from banner or normal top data, and a floating tip that opens question creation. The
 * label comes from the "lable" argument or from the host activity's callback. Each label change or
 * tab click runs two requests: loadData sends a paged search map through MineSearchAllModelImpl,
 * answered in getSearchAnswerListSuccess, and reqHeadData asks CMSearchPresenter for banner data.
 * Banner results arrive in showCMSearchBannerTop, which falls back to a normal-top request when
 * empty, answered in showCMSearchNormalTop. Filter state lives in selectNmu, mChannel and the
 * paging pair mPageNo/from, and results accumulate in contentBeanList, the same list the adapter
 * renders.
 */
package cn.zenratix.chongmingandroid.cmSearch

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.cmSearch.adapter.CMSearchIndicatorAdapter
import cn.zenratix.chongmingandroid.cmSearch.adapter.CMSearchQuestionAdapter
import cn.zenratix.chongmingandroid.contract.CMSearchContract
import cn.zenratix.chongmingandroid.contract.MineSearchAllContract
import cn.zenratix.chongmingandroid.helper.CMSearchHelper
import cn.zenratix.chongmingandroid.helper.MainHelper
import cn.zenratix.chongmingandroid.model.entity.CMSearchIndicatorBean
import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.IssuesBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean
import cn.zenratix.chongmingandroid.model.entity.SearchHotBean
import cn.zenratix.chongmingandroid.model.entity.SearchMapBean.SearchCriteriaBean
import cn.zenratix.chongmingandroid.model.entity.SearchMapBean.SearchCriteriaBean.KeywordsBean
import cn.zenratix.chongmingandroid.model.entity.SearchMapBean.SearchCriteriaBean.MustNotKeywordsBean
import cn.zenratix.chongmingandroid.model.entity.SearchTopBannerBean
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MineSearchAllModelImpl
import cn.zenratix.chongmingandroid.presenter.impl.CMSearchPresenter
import cn.zenratix.chongmingandroid.ui.activity.question.CreateQuestionActivity

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import cn.zenratix.chongmingandroid.util.SPUtils
import com.growingio.android.sdk.collection.GrowingIO
import com.uber.autodispose.AutoDisposeConverter

import kotlinx.android.synthetic.main.fragment_mine_search_answer.*

import org.json.JSONException
import org.json.JSONObject

class CMSearchQuestionFragment : Fragment(), MineSearchAllContract.OnMineSearchAllListener, CMSearchActivity.CallBackAnswerValue, CMSearchContract.iView {

    /**
     * Sends the list search and reports back through the listener methods on this fragment;
     * created in onViewCreated.
     */
    var presenter: MineSearchAllModelImpl? = null
    private var questionSearchAdapter: CMSearchQuestionAdapter? = null
    /**
     * Paging pair: mPageNo counts pages from 1, and from is the item offset sent to the server,
     * raised by mPageSize per page, so page 3 starts at from = 30.
     */
    var mPageNo = 1
    var mPageSize = 15
    var from = 0
    /**
     * Current search label, read by loadData and reqHeadData.
     */
    var lable1 = ""
    /**
     * Selected filter tab: 1 default, 2 cat, 3 dog. It drives both the tab styling in selectData
     * and the extra channel keyword in loadData.
     */
    var selectNmu = 1
    /**
     * Channel keyword for tabs 2 and 3; it keeps its last value when tab 1 is chosen, where
     * loadData does not add it.
     */
    var type = ""
    /**
     * Criteria lists are fields reused by each loadData call, which empties and refills them
     * before building the request.
     */
    var keywords: ArrayList<KeywordsBean>? = arrayListOf()
    var mustNotKeywords: ArrayList<MustNotKeywordsBean>? = arrayListOf()
    var types: ArrayList<String>? = arrayListOf()
    /**
     * Backing list handed to CMSearchQuestionAdapter in initIssues; results are appended here and
     * the adapter is notified, so it has to stay the same list object.
     */
    var contentBeanList: MutableList<IssuesBean.DataBean.ContentBean>? = ArrayList()
    var isSlidingToLast = false
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var mContext: Context
    private var indicatorAdapter: CMSearchIndicatorAdapter? = null
    /**
     * Requests the header data; its answers arrive in showCMSearchBannerTop and
     * showCMSearchNormalTop.
     */
    private var searchPresenter: CMSearchPresenter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mine_search_answer, container, false)
    }

    /**
     * Called by CMSearchActivity when the label changes (registered in initListener); refreshes
     * both the question list and the header for the new label.
     */
    override fun sendAnswerLableValue(lable: String) {
        lable1 = lable
        loadData(lable)
        reqHeadData()
    }

    /**
     * The context is stored for the views, intents and colour lookups made later in this fragment.
     */
    override fun onAttach(context: Context) {
        this.mContext = context
        super.onAttach(context)
    }

    /**
     * Channel sent with header requests: empty for the default tab, "CAT" or "DOG" otherwise, set
     * by selectData.
     */
    private var mChannel = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes the text "null" through the string template rather than
        // failing here.
        lable1 = "${arguments!!.getString("lable")}"
        presenter = MineSearchAllModelImpl()
        searchPresenter = CMSearchPresenter(this)
        // Load-more handler: moves to the next page and requests it with the current label.
        questionSearchAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    // With a page size of 15, the second request uses from = 15.
                    mPageNo += 1
                    from += mPageSize
                    loadData(lable1)
                }
            }, recyclerview)
        initListener()
        initTopView()
        // Styles the initially selected tab and sets mChannel to match it.
        selectData(selectNmu)
    }

    private fun initListener() {
        // Each tab click resets paging to the first page, so getSearchAnswerListSuccess replaces
        // the list instead of appending; selectData runs before reqHeadData so the request reads
        // the new mChannel.
        tv_default.setOnClickListener {
            selectNmu = 1
            mPageNo = 1
            from = 0
            selectData(selectNmu)
            loadData(lable1)
            reqHeadData()
        }
        tv_cat.setOnClickListener {
            mPageNo = 1
            selectNmu = 2
            from = 0
            selectData(selectNmu)
            loadData(lable1)
            reqHeadData()
        }
        tv_dog.setOnClickListener {
            mPageNo = 1
            selectNmu = 3
            from = 0
            selectData(selectNmu)
            loadData(lable1)
            reqHeadData()
        }
        tv_publish.setOnClickListener {
            var intent = Intent(mContext, CreateQuestionActivity::class.java)
            intent.putExtra("isDraftBox", false)
            startActivity(intent)
        }
        // Toggles ll_tips near the end of the results while scrolling.
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isSlidingToLast = dy > 0

                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                var lastVisibleItem: Int = linearLayoutManager.findLastVisibleItemPosition()
                val totalItemCount: Int = linearLayoutManager.itemCount
                // With 10 or more items the tip is visible while the last visible position is 9 or
                // higher and hidden otherwise; for example, with 12 results it appears once
                // position 9 is on screen.
                if (!contentBeanList!!.isEmpty()) {
                    if (contentBeanList!!.size >= 10) {
                        if (lastVisibleItem >= 9) {
                            ll_tips.visibility = View.VISIBLE
                        } else {
                            ll_tips.visibility = View.GONE
                        }
                        return
                    }
                }
                // With fewer than 10 items the tip appears once the last adapter item is visible
                // (for 4 results, position 3) and is not hidden again here; with no items it is
                // hidden.
                if (!contentBeanList!!.isEmpty()) {
                    if (contentBeanList!!.size < 10) {
                        if (contentBeanList!!.size > 0) {
                            if (lastVisibleItem == (totalItemCount - 1)) {
                                ll_tips.visibility = View.VISIBLE
                            }
                            return
                        }
                    }
                } else
                    ll_tips.visibility = View.GONE
            }
        })

        ll_tips.setOnClickListener {
            var intent = Intent(mContext, CreateQuestionActivity::class.java)
            startActivity(intent)
        }

        // Registers for label changes, then runs the first search only when a label was given.
        CMSearchActivity.setOnAnswerClickListener(this)
        if (lable1!!.isNotEmpty()) {
            loadData(lable1)
        }
        initIssues()

        // Reports the page view when the view is set up.
        viewSearchPage()
    }

    private fun initIssues() {
        recyclerview.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(mContext)
        recyclerview.layoutManager = layoutManager
        // The adapter shares contentBeanList, so the success callback only changes that list and
        // notifies.
        questionSearchAdapter = CMSearchQuestionAdapter(mContext, contentBeanList)
        recyclerview.adapter = questionSearchAdapter
        questionSearchAdapter!!.setEnableLoadMore(false)
    }

    private var keyWordsFields = arrayListOf<String>()
    private var notKeyWordsFields = arrayListOf<String>()
    private var keyWordsTypeFields = arrayListOf<String>()


    /**
     * Builds and sends the question search. For label "x" on the cat tab: keywords [("x", title
     * and content), ("CAT", channel)], must-not ("CLOSED", status), types [QUESTION], plus from,
     * size 15 and optimize true.
     */
    private fun loadData(lable: String) {
        val map = LinkedHashMap<String, Any>()
        if (types!!.isNotEmpty()) {
            types?.clear()
        }
        // Limits results to questions and excludes those whose status is CLOSED.
        types!!.add("QUESTION")
        if (notKeyWordsFields.isNotEmpty()) {
            notKeyWordsFields.clear()
        }
        notKeyWordsFields.add("status")
        if (mustNotKeywords!!.isNotEmpty()) {
            mustNotKeywords?.clear()
        }
        mustNotKeywords?.add(MustNotKeywordsBean("CLOSED", notKeyWordsFields))
        if (keyWordsFields.isNotEmpty()) {
            keyWordsFields.clear()
        }
        keyWordsFields.add("title")
        keyWordsFields.add("content")
        if (keywords!!.isNotEmpty()) {
            keywords!!.clear()
        }
        keywords?.add(KeywordsBean(lable, keyWordsFields))
        // Tab 1 leaves type as it was; the channel keyword below is only added for tabs 2 and 3.
        when (selectNmu) {
            1 -> {
            }
            2 -> {
                type = "CAT"
            }
            3 -> {
                type = "DOG"
            }

        }
        if (selectNmu != 1) {
            if (keyWordsTypeFields.isNotEmpty()) {
                keyWordsTypeFields.clear()
            }
            keyWordsTypeFields.add("channel")
            keywords?.add(KeywordsBean(type, keyWordsTypeFields))
        }
        val bean = SearchCriteriaBean(keywords, mustNotKeywords, types)
        map["from"] = from
        map["size"] = mPageSize
        map["searchCriteria"] = bean
        map["optimize"] = true
        presenter?.getSearchAnswerList(map, this)
    }

    override fun getSearchAnswerListSuccess(bean: IssuesBean) {
        // On the first page old results are cleared before new ones are appended; on later pages
        // new items extend the list.
        if (!contentBeanList!!.isEmpty()) {
            if (mPageNo == 1) {
                contentBeanList!!.clear()
                questionSearchAdapter?.notifyDataSetChanged()
            }
        }
        // Nothing is added or redrawn unless code is "200" and both data and content are present.
        if (bean.code == "200") {
            if (bean.data != null) {
                if (bean.data.content != null) {
                    if (ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(
                            bean.data
                        ) && ObjectUtils.isNotEmpty(bean.data.content)
                    ) {
                        bean.data.content.let {
                            for (i in 0 until it.size) {
                                // Items with a null type, or any type other than "QUESTION", are
                                // skipped, so a page of 15 may add fewer rows.
                                if (bean.data.content[i].type != null) {
                                    if (bean.data.content[i].type == "QUESTION") {
                                        contentBeanList!!.add(it[i])
                                    }
                                }
                            }
                        }
                    }

                    // Sets the view shown when the list has no rows, then redraws and ends the
                    // load-more state.
                    questionSearchAdapter?.setCMEmptyView(
                        "没有搜到你找的信息哦",
                        MainHelper.empRes(), "试试别的关键字或发布问答"
                    )
                    questionSearchAdapter?.notifyDataSetChanged()
                    questionSearchAdapter?.loadMoreComplete()
                }
            }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(msg: String) {
    }

    override fun showCMSearchHot(dataList: List<SearchHotBean.DataBean.ContentBean>?) {

    }

    private fun initTopView() {
        // The indicator starts without data; the header callbacks fill it with one dot per item.
        indicatorAdapter = CMSearchIndicatorAdapter(mContext, null)
        rvBannerIndicator.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvBannerIndicator.adapter = indicatorAdapter
    }

    private fun reqHeadData() {
        // Uses mChannel, so selectData has to have run for the current tab first.
        searchPresenter!!.getTopBannerData(lable1,mChannel)
    }

    override fun showCMSearchBannerTop(dataList: List<SearchTopBannerBean.DataBean>?) {
        // Hides every header part first so an earlier result does not stay visible.
        clBannerContent.visibility = View.GONE
        cvBannerHeaderSearch.visibility = View.GONE
        cvNormalHeaderSearch.visibility = View.GONE
        rvBannerIndicator.visibility = View.GONE
        if (ObjectUtils.isEmpty(dataList)) {
            // No banners: falls back to the normal header, answered in showCMSearchNormalTop.
            searchPresenter!!.getTopNormalData(lable1,mChannel)
        } else {
            clBannerContent.visibility = View.VISIBLE
            cvBannerHeaderSearch.visibility = View.VISIBLE
            cvNormalHeaderSearch.visibility = View.GONE
            // A single banner needs no indicator. For three banners the indicator gets labels "0",
            // "1", "2" with only the first marked as chosen.
            if (dataList!!.size == 1) {
                rvBannerIndicator.visibility = View.GONE
            } else {
                rvBannerIndicator.visibility = View.VISIBLE
                val bean = CMSearchIndicatorBean()
                val list = mutableListOf<CMSearchIndicatorBean.DataBean>()
                for (i in dataList.indices) {
                    val bean = CMSearchIndicatorBean.DataBean()
                    bean.setLabel("$i")
                    bean.setChose(i == 0)
                    list.add(bean)
                }
                bean.setDataBeanList(list)
                indicatorAdapter!!.setNewData(bean.getDataBeanList())
            }
            // Binds the banners into the header view and ties them to the indicator.
            CMSearchHelper.setSearchBannerData(dataList, bannerHeaderSearch, indicatorAdapter!!)
        }
    }

    override fun showCMSearchNormalTop(dataList: List<SearchTopNormalBean.DataBean>?) {
        // Empty data leaves the header hidden, as set by showCMSearchBannerTop.
        if (ObjectUtils.isNotEmpty(dataList)) {
            clBannerContent.visibility = View.VISIBLE
            cvNormalHeaderSearch.visibility = View.VISIBLE
            cvBannerHeaderSearch.visibility = View.GONE
            if (dataList!!.size == 1) {
                rvBannerIndicator.visibility = View.GONE
            } else {
                // If any of several items has type "DISEASE", the method returns here, before the
                // indicator is shown and before the header content is set.
                for (i in dataList.indices) {
                    if (dataList[i].type == "DISEASE") {
                        return
                    }
                }
                rvBannerIndicator.visibility = View.VISIBLE
                val bean = CMSearchIndicatorBean()
                val list = mutableListOf<CMSearchIndicatorBean.DataBean>()
                for (i in dataList.indices) {
                    val bean = CMSearchIndicatorBean.DataBean()
                    bean.setLabel("$i")
                    bean.setChose(i == 0)
                    list.add(bean)
                }
                bean.setDataBeanList(list)
                indicatorAdapter!!.setNewData(bean.getDataBeanList())
            }
            // Fills the normal header and ties it to the indicator.
            CMSearchHelper.setSearchNormalData(dataList, normalHeaderSearch, indicatorAdapter!!)
        }
    }

    /**
     * The chosen tab gets the darker colour and the medium sans-serif face, the others plain sans
     * serif and the lighter colour; also sets mChannel for header requests.
     */
    private fun selectData(selectNmu: Int) {
        when (selectNmu) {
            1 -> {
                tv_default.setTextColor(mContext.resources.getColor(R.color.color_353535, null))
                tv_default.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                tv_cat.setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                tv_cat.typeface = Typeface.SANS_SERIF
                tv_dog.setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                tv_dog.typeface = Typeface.SANS_SERIF
                mChannel = ""
            }
            2 -> {
                tv_default.setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                tv_default.typeface = Typeface.SANS_SERIF
                tv_cat.setTextColor(mContext.resources.getColor(R.color.color_353535, null))
                tv_cat.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                tv_dog.setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                tv_dog.typeface = Typeface.SANS_SERIF
                mChannel = "CAT"
            }
            3 -> {
                tv_default.setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                tv_default.typeface = Typeface.SANS_SERIF
                tv_cat.setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                tv_cat.typeface = Typeface.SANS_SERIF
                tv_dog.setTextColor(mContext.resources.getColor(R.color.color_353535, null))
                tv_dog.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                mChannel = "DOG"
            }
        }
    }

    override fun <T> bindAutoDispose(): AutoDisposeConverter<T> {
        TODO("Not yet implemented")
    }

    override fun showCMSearchDiscover(isRefresh: Boolean, dataList: List<MineSearchDiscoverBean.DataBean.ContentBean>?) {
        TODO("Not yet implemented")
    }

    override fun showCMSearchQuestion(isRefresh: Boolean, dataList: List<IssuesBean.DataBean.ContentBean>?) {
        TODO("Not yet implemented")
    }

    override fun showCMSearchUser(isRefresh: Boolean, dataList: List<MineSearchUserBean.DataBean.ContentBean>?) {
        TODO("Not yet implemented")
    }

    override fun getSearchDiscoverListSuccess(bean: MineSearchDiscoverBean) {
    }

    override fun setVoteSuccess(bean: SimpleBean) {

    }

    override fun getFollowSuccess(bean: FollowInfo) {

    }

    /**
     * 页面看到内容时上报一次
     */
    private fun viewSearchPage() {
        // Sends a page-view event with the stored channel ("CAT" when none is stored) and fixed
        // page and content-type labels; a JSON error only prints its trace and the event is still
        // sent.
        GrowingIO.getInstance().run {
            val extraData = JSONObject().apply {
                try {
                    put("Channel", SPUtils.get(mContext, "switch_channel", "CAT"))
                    put("Page", "搜索问答")
                    put("ContentType", "搜索")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            track("View_Search_Page", extraData)
        }
    }

    override fun getSearchUserListSuccess(bean: MineSearchUserBean) {
    }

    /**
     * Builds a new fragment carrying the label under "lable", which onViewCreated reads; as an
     * instance method it needs an existing fragment to call it on.
     */
    fun newInstance(lable: String): CMSearchQuestionFragment {
        val fragment = CMSearchQuestionFragment()
        val bundle = Bundle()
        bundle.putString("lable", lable)
        fragment.arguments = bundle
        return fragment
    }

}
