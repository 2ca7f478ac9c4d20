/*
 * Shows the discover-type results of a search in a two-column staggered list, with default/cat/dog
 * tabs above it and a header banner. Result pages go through MineSearchAllModelImpl: loadData
 * builds a query from the current label, tab and offset, and the model answers in
 * getSearchDiscoverListSuccess, which replaces or appends adapter data depending on mPageNo.
 * Header data goes through CMSearchPresenter: reqHeadData asks for a banner header, and when that
 * comes back empty showCMSearchBannerTop asks for the normal header instead. Tab clicks, load-more
 * and the activity's label callback share mPageNo, from, selectNmu and mChannel, which each must
 * set before the next request is built.
 */
package cn.zenratix.chongmingandroid.cmSearch

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.cmSearch.adapter.CMSearchIndicatorAdapter
import cn.zenratix.chongmingandroid.contract.CMSearchContract
import cn.zenratix.chongmingandroid.contract.MineSearchAllContract
import cn.zenratix.chongmingandroid.helper.CMGrowingHelper
import cn.zenratix.chongmingandroid.helper.CMSearchHelper
import cn.zenratix.chongmingandroid.model.entity.CMSearchIndicatorBean
import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.IssuesBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean
import cn.zenratix.chongmingandroid.model.entity.SearchHotBean
import cn.zenratix.chongmingandroid.model.entity.SearchMapBean
import cn.zenratix.chongmingandroid.model.entity.SearchTopBannerBean
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MineSearchAllModelImpl
import cn.zenratix.chongmingandroid.presenter.impl.CMSearchPresenter
import cn.zenratix.chongmingandroid.ui.adapter.MineSearchDiscoverAdapter
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.bigkoo.convenientbanner.ConvenientBanner
import com.blankj.utilcode.util.ObjectUtils
import cn.zenratix.chongmingandroid.util.SPUtils
import com.growingio.android.sdk.collection.GrowingIO
import com.uber.autodispose.AutoDisposeConverter

import java.util.Random

import org.json.JSONException
import org.json.JSONObject

/**
 * Receives search-list and vote results as the model's listener, label changes from
 * CMSearchActivity, and header data as the view of CMSearchPresenter.
 */
class CMSearchDiscoverFragment : Fragment(), MineSearchAllContract.OnMineSearchAllListener
    , CMSearchActivity.CallBackDiscoverValue
    , CMSearchContract.iView {

    lateinit var mContext: Context
    // Set in onViewCreated to half the screen width, the width handed to the adapter for each of
    // the two columns.
    var width: Int = 0
    var height: Int = 0
    private var screenWidth = 0
    var mPageSize = 20
    var adapter: MineSearchDiscoverAdapter? = null
    // Reset to 0 on every tab click; no other code in this class reads or writes it.
    var scrollHeight: Long = 0
    private lateinit var layoutManager: StaggeredGridLayoutManager
    // Result offset sent as "from"; starts at 0, grows by 20 per load-more and goes back to 0 on a
    // tab click or a new label.
    var from = 0
    var type = ""
    // These request lists are kept as fields and cleared and refilled by every loadData call, so
    // repeated requests do not pile up entries.
    var keywords: ArrayList<SearchMapBean.SearchCriteriaBean.KeywordsBean>? = ArrayList()
    var mustNotKeywords: ArrayList<SearchMapBean.SearchCriteriaBean.MustNotKeywordsBean>? = ArrayList()
    var types: ArrayList<String>? = ArrayList()
    // Selected tab: 1 is default (no channel filter), 2 is cat, 3 is dog.
    var selectNmu = 1
    var presenter: MineSearchAllModelImpl? = null
    var userId = 0
    var lable1: String = ""
    // Holds every item loaded so far, built by getSumItemData from the same item objects handed to
    // the adapter; the follow handler flips votes on these entries.
    val list: MutableList<MineSearchDiscoverBean.DataBean.ContentBean> = ArrayList()
    var keyWordsFields: ArrayList<String>? = ArrayList()
    var notKeyWordsFields: ArrayList<String>? = ArrayList()
    // Field list for the channel keyword, filled only when a cat or dog tab is selected.
    var keyWordsTypeFields: ArrayList<String>? = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mine_search_discover, container, false)
    }

    // Keeps the context before anything else runs, since init reads preferences and string
    // resources through mContext.
    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    // Screen size is read first so width exists before initRecyclerview builds the adapter; for a
    // 1080-pixel screen each column gets 540.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenWidth = context!!.resources.displayMetrics.widthPixels
        height = context!!.resources.displayMetrics.heightPixels
        width = screenWidth / 2
        lable1 = arguments?.getString("lable")?: ""
        // Created before init so that reqHeadData, which a tab click or label callback can
        // trigger, always finds a presenter.
        searchPresenter = CMSearchPresenter(this)
        init()
        CMGrowingHelper.changeToMall("MallOrderThroughPage", "搜索结果页-发现")
    }

    var mPhone: String? = ""
    fun init() {
        // Falls back to 0 and an empty phone string when nothing is stored under these keys.
        userId = SPUtils.get(mContext, "userId", 0) as Int
        mPhone = SPUtils.get(mContext, "cellphone", "") as String

        // Pool of messages that setVoteSuccess picks from at random after a successful vote.
        listToast.add("我会继续努力哒！")
        listToast.add("谢谢你的喜欢")
        listToast.add("比心" + mContext.resources.getString(R.string.emoji_2))

        presenter = MineSearchAllModelImpl()

        // Runs initRecyclerview, so the adapter exists by the time the load-more listener below is
        // attached to it.
        initListener()

        // Each load-more asks for the next page: from grows by 20 to match mPageSize, so the third
        // page is requested with from 40 and size 20.
        adapter?.setOnLoadMoreListener({
            mPageNo++
            from += 20
            loadData(lable1)
        }, requireView().findViewById(R.id.recyclerview) as RecyclerView)

        initTopView()
        // Highlights the default tab and sets mChannel to an empty string for the first header
        // request.
        selectData(selectNmu)
    }

    private fun initListener() {
        // Each tab click resets paging to the first page, then restyles the tabs before
        // requesting; selectData must run before reqHeadData because it sets the mChannel that
        // request sends, and selectNmu must be set before loadData reads it.
        requireView().findViewById<TextView>(R.id.tv_default).setOnClickListener {
            selectNmu = 1
            mPageNo = 1
            from = 0
            scrollHeight = 0
            selectData(selectNmu)

            loadData(lable1)
            reqHeadData()
        }
        requireView().findViewById<TextView>(R.id.tv_cat).setOnClickListener {
            mPageNo = 1
            selectNmu = 2
            from = 0
            scrollHeight = 0
            selectData(selectNmu)

            loadData(lable1)
            reqHeadData()
        }
        requireView().findViewById<TextView>(R.id.tv_dog).setOnClickListener {
            mPageNo = 1
            selectNmu = 3
            from = 0
            scrollHeight = 0
            selectData(selectNmu)

            loadData(lable1)
            reqHeadData()
        }
        // Registers this fragment with the activity so later label changes arrive through
        // sendDiscoverLableValue.
        CMSearchActivity.setOnDisCovierClickListener(this)
        // Requests the first page right away; the response is handled in
        // getSearchDiscoverListSuccess, which uses the adapter built on the next line.
        loadData(lable1)
        initRecyclerview()
        viewSearchPage()
    }

    private fun initRecyclerview() {
        // Two columns laid out vertically, with items of differing height packed into whichever
        // column is shorter.
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(SpaceItemDecoration(10, 2))
        // Starts with no items; the first successful response fills it through setNewData.
        adapter = MineSearchDiscoverAdapter(ArrayList(), userId, width)
        (requireView().findViewById<RecyclerView>(R.id.recyclerview).itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (requireView().findViewById<RecyclerView>(R.id.recyclerview).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // On a follow tap, sends the vote, flips isVoteFor on the matching entry of list and moves
        // its votes by one, then redraws only that card; for example votes 5 with isVote true
        // becomes 6, with false becomes 4.
        adapter!!.setOnFollowClickListener(object : MineSearchDiscoverAdapter.OnFollowClickListener {
            override fun setFollowStatus(position: Int, userId: Int, isVote: Boolean) {
                setVote(userId, isVote)

                for (i in 0 until list.size) {
                    if (i == position) {
                        list[i].isVoteFor = !list[i].isVoteFor
                        if (isVote) {
                            list[i].votes = list[i].votes + 1
                        } else {
                            list[i].votes = list[i].votes - 1
                        }
                    }
                }
                adapter?.notifyItemChanged(position, null)
            }
        })

    }

    var mPageNo = 1
    // Rebuilds the whole query on every call: results must match the label in title or content,
    // must not have status CLOSED, and must be of type DISCOVER.
    private fun loadData(lable: String) {
        val map = LinkedHashMap<String, Any>()
        if (types!!.isNotEmpty()) types?.clear()
        types!!.add("DISCOVER")

        if (notKeyWordsFields!!.isNotEmpty()) notKeyWordsFields?.clear()
        notKeyWordsFields?.add("status")
        if (mustNotKeywords!!.isNotEmpty()) mustNotKeywords?.clear()
        mustNotKeywords?.add(SearchMapBean.SearchCriteriaBean.MustNotKeywordsBean("CLOSED", notKeyWordsFields))

        if (keyWordsFields!!.isNotEmpty()) keyWordsFields?.clear()
        keyWordsFields?.add("title")
        keyWordsFields?.add("content")
        if (keywords!!.isNotEmpty()) keywords!!.clear()
        keywords?.add(SearchMapBean.SearchCriteriaBean.KeywordsBean(lable, keyWordsFields))

        // Only tabs 2 and 3 set type; for tab 1 type keeps its last value but is not added to the
        // query.
        when (selectNmu) {
            2 -> {
                type = "CAT"
            }
            3 -> {
                type = "DOG"
            }
            else -> {
            }
        }
        // For cat or dog a second keyword restricts the channel field; with tab 3 and label "x"
        // keywords become (x on title and content) and (DOG on channel).
        if (selectNmu != 1) {
            if (keyWordsTypeFields!!.isNotEmpty()) keyWordsTypeFields!!.clear()
            keyWordsTypeFields!!.add("channel")
            keywords?.add(SearchMapBean.SearchCriteriaBean.KeywordsBean(type, keyWordsTypeFields))
        }

        val searchCriteriaBean = SearchMapBean.SearchCriteriaBean(keywords, mustNotKeywords, types)
        // The map keeps insertion order, so the body carries from, size, searchCriteria and
        // optimize in that order; size is always mPageSize, 20.
        map["from"] = from
        map["size"] = mPageSize
        map["searchCriteria"] = searchCriteriaBean
        map["optimize"] = true
        presenter?.getSearchDiscoverList(map, this)
    }

    // Called by the activity when the search label changes. It stores the label for later pages
    // and header requests, restarts from the first page, then reloads both the results and the
    // header.
    override fun sendDiscoverLableValue(lable: String) {
        // Stored in lable1 so that load-more pages and header requests keep using the new label.
        lable1 = lable
        mPageNo = 1
        from = 0

        loadData(lable)
        reqHeadData()
    }

    override fun getSearchDiscoverListSuccess(bean: MineSearchDiscoverBean) {
        // A response can arrive after the view is destroyed; returning here keeps requireView from
        // throwing.
        if (view == null) return
        // The tips row is set only for a successful first page: 1 to 5 results show it, while 0
        // results or 6 and more hide it; for example 3 results show it and 8 hide it.
        if (bean.code == "200" && mPageNo == 1 && requireView().findViewById<LinearLayout>(R.id.ll_tips) != null) {
            if (bean.data.content != null && bean.data.content.size >= 10) {
                requireView().findViewById<LinearLayout>(R.id.ll_tips).visibility = View.GONE
            } else {
                if (bean.data.content != null && bean.data.content.size > 0) {
                    if (bean.data.content.size < 6) {
                        requireView().findViewById<LinearLayout>(R.id.ll_tips).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_tips).visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_tips).visibility = View.GONE
                }
            }
        }

        // A first page replaces the adapter data and list; later pages append to both.
        if (bean.code == "200" && bean.data.content != null && requireView().findViewById<RecyclerView>(R.id.recyclerview) != null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE

            if (mPageNo == 1) {
                adapter!!.setNewData(bean.data.content)
                getSumItemData(bean.data.content)
            } else {
                adapter!!.addData(bean.data.content)
                getSumItemData(bean.data.content)
            }
            // A page shorter than mPageSize ends load-more; a full page of 20 leaves it open, so
            // an exact multiple of 20 results costs one more request that comes back short.
            if (bean.data.content.size < mPageSize) {
                adapter!!.loadMoreEnd()
            } else {
                adapter!!.loadMoreComplete()
            }
        }

    }

    // Clears list only when the first page arrives, then appends the page, so list always matches
    // what has been loaded since the last reset.
    private fun getSumItemData(content: List<MineSearchDiscoverBean.DataBean.ContentBean>): List<MineSearchDiscoverBean.DataBean.ContentBean> {
        if (list.isNotEmpty() && mPageNo == 1) list.clear()
        for (i in content.indices) {
            list.add(content[i])
        }
        return list
    }


    // str holds the last message chosen by setVoteSuccess.
    var listToast: MutableList<String> = ArrayList()
    var str: String = ""
    // Sends the new vote state as the string "true" or "false" under "state", together with the
    // item's user id.
    private fun setVote(id: Int, b: Boolean) {
        val map = HashMap<String, String>()
        map["state"] = b.toString()
        presenter!!.setVote(b, id, map, this)

    }

    // Shows a toast only when the response code is "200"; with one message it skips Random, and
    // with an empty pool it shows nothing.
    override fun setVoteSuccess(bean: SimpleBean) {
        if (bean.code == "200") {
            if (listToast.isEmpty()) return
            else if (listToast.size > 1) str = listToast[Random().nextInt(listToast.size)]
            else str = listToast[0]
            ToastUtils.showToast(mContext, str)
        }

    }

    // header
    private var indicatorAdapter: CMSearchIndicatorAdapter? = null
    // Indicator dots run horizontally; the adapter starts with no data and is filled when a header
    // with more than one page arrives.
    private fun initTopView() {
        indicatorAdapter = CMSearchIndicatorAdapter(mContext, null)
        requireView().findViewById<RecyclerView>(R.id.rvBannerIndicator).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvBannerIndicator).adapter = indicatorAdapter
    }

    private var searchPresenter: CMSearchPresenter? = null
    private var mChannel: String = ""
    // Sends the current label and the tab's channel; the answer comes back through
    // showCMSearchBannerTop.
    private fun reqHeadData() {
        searchPresenter!!.getTopBannerData(lable1, mChannel)
    }

    override fun showCMSearchBannerTop(dataList: MutableList<SearchTopBannerBean.DataBean>?) {
        // Every header part is hidden first, so an empty answer from both header requests leaves
        // no header showing.
        requireView().findViewById<ConstraintLayout>(R.id.clBannerContent).visibility = View.GONE
        requireView().findViewById<CardView>(R.id.cvBannerHeaderSearch).visibility = View.GONE
        requireView().findViewById<CardView>(R.id.cvNormalHeaderSearch).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvBannerIndicator).visibility = View.GONE

        // With no banner data, falls back to the normal header request, whose answer arrives in
        // showCMSearchNormalTop.
        if (ObjectUtils.isEmpty(dataList)) {
            searchPresenter!!.getTopNormalData(lable1, mChannel)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clBannerContent).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.cvBannerHeaderSearch).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.cvNormalHeaderSearch).visibility = View.GONE

            // One banner needs no indicator; with several, one entry per banner is labeled by its
            // index and the first is marked chosen, so 3 banners give labels "0", "1", "2".
            if (dataList!!.size == 1) {
                requireView().findViewById<RecyclerView>(R.id.rvBannerIndicator).visibility = View.GONE
            } else {
                requireView().findViewById<RecyclerView>(R.id.rvBannerIndicator).visibility = View.VISIBLE
                val indicatorBean = CMSearchIndicatorBean()
                val indicatorList: MutableList<CMSearchIndicatorBean.DataBean> = ArrayList()
                for (i in dataList.indices) {
                    val dataBean = CMSearchIndicatorBean.DataBean()
                    dataBean.label = i.toString()
                    dataBean.isChose = i == 0
                    indicatorList.add(dataBean)
                }
                indicatorBean.dataBeanList = indicatorList
                indicatorAdapter!!.setNewData(indicatorBean.dataBeanList)
            }
            // Hands the indicator adapter to the helper together with the banner view, so both are
            // driven from the same data.
            CMSearchHelper.setSearchBannerData(dataList, requireView().findViewById<ConvenientBanner<*>>(R.id.bannerHeaderSearch), indicatorAdapter!!)
        }
    }

    override fun showCMSearchNormalTop(dataList: MutableList<SearchTopNormalBean.DataBean>?) {
        // With no normal data nothing is changed here, so the header stays hidden as
        // showCMSearchBannerTop left it.
        if (ObjectUtils.isNotEmpty(dataList) && dataList!!.size > 0) {

            requireView().findViewById<ConstraintLayout>(R.id.clBannerContent).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.cvNormalHeaderSearch).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.cvBannerHeaderSearch).visibility = View.GONE

            if (dataList.size == 1) {
                requireView().findViewById<RecyclerView>(R.id.rvBannerIndicator).visibility = View.GONE
            } else {
                // When there are several items and any has type DISEASE, the method returns here,
                // before the indicator is built and before setSearchNormalData runs.
                for (i in dataList.indices) {
                    if (dataList[i].type == "DISEASE") return
                }

                requireView().findViewById<RecyclerView>(R.id.rvBannerIndicator).visibility = View.VISIBLE
                val indicatorBean = CMSearchIndicatorBean()
                val indicatorList: MutableList<CMSearchIndicatorBean.DataBean> = ArrayList()
                for (i in dataList.indices) {
                    val dataBean = CMSearchIndicatorBean.DataBean()
                    dataBean.label = i.toString()
                    dataBean.isChose = i == 0
                    indicatorList.add(dataBean)
                }
                indicatorBean.dataBeanList = indicatorList
                indicatorAdapter!!.setNewData(indicatorBean.dataBeanList)
            }
            CMSearchHelper.setSearchNormalData(dataList, requireView().findViewById<ConvenientBanner<*>>(R.id.normalHeaderSearch), indicatorAdapter!!)
        }
    }

    // 默认/猫/狗
    private fun selectData(selectNmu: Int) {
        // The chosen tab gets the darker color and a medium typeface, the other two get the
        // lighter color and plain sans-serif; values other than 1 to 3 change nothing, including
        // mChannel.
        when (selectNmu) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_default).setTextColor(mContext.resources.getColor(R.color.color_353535, null))
                requireView().findViewById<TextView>(R.id.tv_default).typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

                requireView().findViewById<TextView>(R.id.tv_cat).setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                requireView().findViewById<TextView>(R.id.tv_cat).typeface = Typeface.SANS_SERIF
                requireView().findViewById<TextView>(R.id.tv_dog).setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                requireView().findViewById<TextView>(R.id.tv_dog).typeface = Typeface.SANS_SERIF
                mChannel = ""
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tv_default).setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                requireView().findViewById<TextView>(R.id.tv_default).typeface = Typeface.SANS_SERIF

                requireView().findViewById<TextView>(R.id.tv_cat).setTextColor(mContext.resources.getColor(R.color.color_353535, null))
                requireView().findViewById<TextView>(R.id.tv_cat).typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

                requireView().findViewById<TextView>(R.id.tv_dog).setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                requireView().findViewById<TextView>(R.id.tv_dog).typeface = Typeface.SANS_SERIF
                mChannel = "CAT"

            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tv_default).setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                requireView().findViewById<TextView>(R.id.tv_default).typeface = Typeface.SANS_SERIF

                requireView().findViewById<TextView>(R.id.tv_cat).setTextColor(mContext.resources.getColor(R.color.color_6D6D6D, null))
                requireView().findViewById<TextView>(R.id.tv_cat).typeface = Typeface.SANS_SERIF
                requireView().findViewById<TextView>(R.id.tv_dog).setTextColor(mContext.resources.getColor(R.color.color_353535, null))
                requireView().findViewById<TextView>(R.id.tv_dog).typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                mChannel = "DOG"
            }
        }
    }

    // Builds a new fragment whose "lable" argument is read back into lable1 in onViewCreated.
    fun newInstance(lable: String): CMSearchDiscoverFragment {
        val fragment = CMSearchDiscoverFragment()
        val bundle = Bundle()
        bundle.putString("lable", lable)
        fragment.arguments = bundle
        return fragment
    }

    // 搜索信息浏览事件
    private fun viewSearchPage() {
        val growingIO = GrowingIO.getInstance()
        val `object` = JSONObject()
        try {
            `object`.put("Channel", SPUtils.get(mContext, "switch_channel", "CAT"))
            `object`.put("Page", "搜索发现")
            `object`.put("ContentType", "搜索")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        growingIO.track("View_Search_Page", `object`)
    }

    override fun getFollowSuccess(bean: FollowInfo) {
    }

    override fun <T : Any?> bindAutoDispose(): AutoDisposeConverter<T> {
        TODO("Not yet implemented")
    }

    override fun getSearchAnswerListSuccess(bean: IssuesBean) {
    }

    override fun getSearchUserListSuccess(bean: MineSearchUserBean) {
    }

    // Errors from the model and the presenter end here and change nothing on screen, so the list
    // keeps its previous contents.
    override fun onError(msg: String) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showCMSearchHot(dataList: MutableList<SearchHotBean.DataBean.ContentBean>?) {
    }

    override fun showCMSearchDiscover(isRefresh: Boolean, dataList: MutableList<MineSearchDiscoverBean.DataBean.ContentBean>?) {
        TODO("Not yet implemented")
    }

    override fun showCMSearchQuestion(isRefresh: Boolean, dataList: MutableList<IssuesBean.DataBean.ContentBean>?) {
        TODO("Not yet implemented")
    }

    override fun showCMSearchUser(isRefresh: Boolean, dataList: MutableList<MineSearchUserBean.DataBean.ContentBean>?) {
        TODO("Not yet implemented")
    }
}
