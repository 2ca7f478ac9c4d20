/*
 * Shows a paged search of questions for one label, with tabs that narrow the results to all, cat
 * or dog channels. loadData builds the query from the label, the selected tab and the offset in
 * from, then sends it through MineSearchAllModelImpl with this fragment as the listener.
 * getSearchAnswerListSuccess appends the matches to contentBeanList, the same list the adapter
 * displays, and then sets the blank view and the load-more state. Any new label or tab click
 * resets the paging to the first page so the next response replaces the list, and load-more moves
 * the offset forward by one page.
 */
package cn.zenratix.chongmingandroid.ui.activity.search

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.MineSearchAllContract
import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.IssuesBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean
import cn.zenratix.chongmingandroid.model.entity.SearchMapBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MineSearchAllModelImpl
import cn.zenratix.chongmingandroid.ui.activity.question.CreateQuestionActivity
import cn.zenratix.chongmingandroid.ui.adapter.IssuesRecommendAdapter
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.SPUtils

import com.blankj.utilcode.util.ObjectUtils
import com.growingio.android.sdk.collection.GrowingIO

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_mine_search_answer.*

import org.json.JSONException
import org.json.JSONObject

/**
 * Also registers with SearchLabelActivity as its answer callback, so a label typed there reaches
 * this list without recreating the fragment.
 */
class MineSearchAnswerFragment : Fragment(), MineSearchAllContract.OnMineSearchAllListener
    ,SearchLabelActivity.CallBackAnswerValue
{

    // Keeps the current tab in selectNmu but resets the paging, so the success handler clears the
    // old results before adding the new ones.
    override fun sendAnswerLableValue(lable: String) {
        lable1 = lable
        mPageNo = 1
        from = 0
        loadData(lable)
    }

    var mContext: Context? = null
    var presenter: MineSearchAllModelImpl? = null
    // Only ever compared with 1, to decide whether a response replaces the list; the offset
    // actually sent is from.
    var mPageNo:Int = 1
    var mPageSize:Int = 15
    var adapter: IssuesRecommendAdapter? = null
    var isSlidingToLast: Boolean = false
    var lable1: String = ""// 获取搜索关键字
    // 1 is the default tab, 2 filters by CAT and 3 by DOG, matching the when in loadData and the
    // styles in selectData.
    var selectNmu:Int = 1
    // Keeps its last value when the default tab is chosen, but loadData reads it only when
    // selectNmu is not 1.
    var type: String =""
    // The criteria lists are cleared and refilled on every loadData call, so each request carries
    // only the current label and tab.
    var keywords: ArrayList<SearchMapBean.SearchCriteriaBean.KeywordsBean>? = arrayListOf()
    var mustNotKeywords: ArrayList<SearchMapBean.SearchCriteriaBean.MustNotKeywordsBean>? = arrayListOf()
    var types: ArrayList<String>? = arrayListOf()
    // Handed to the adapter in initIssues, so adding to or clearing this list followed by
    // notifyDataSetChanged is how the screen updates.
    var contentBeanList: MutableList<IssuesBean.DataBean.ContentBean>? = mutableListOf()
    private var keyWordsFields = arrayListOf<String>()
    private var notKeyWordsFields = arrayListOf<String>()
    private var keyWordsTypeFields = arrayListOf<String>()
    // Offset into the result set; after two load-more pulls with page size 15 it is 30 and mPageNo
    // is 3.
    var from: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_mine_search_answer, container, false)
    }

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = arguments
        // Requires the arguments bundle set by newInstance; the !! throws if the fragment was
        // created without one.
        lable1 = intent!!.getString("lable").toString()

        presenter = MineSearchAllModelImpl()

        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
        refresh.setEnableLoadMore(true)
        // Styles the default tab before any request, using the context saved in onAttach.
        selectData(selectNmu)
        initListener()

    }

    private fun initListener() {
        refresh.setOnLoadMoreListener {
            // Advances by one page, e.g. from 15 to 30, before asking for the same label again.
            mPageNo++
            from += mPageSize
            loadData(lable1)
        }

        tv_default.setOnClickListener {
            // Each tab click repeats the same reset, restyles the tabs and reloads, so the new
            // channel filter replaces the current results rather than adding to them.
            selectNmu = 1
            mPageNo = 1
            from = 0
            selectData(selectNmu)
            loadData(lable1)

        }
        tv_cat.setOnClickListener {
            mPageNo = 1
            selectNmu = 2
            from = 0
            selectData(selectNmu)
            loadData(lable1)
        }
        tv_dog.setOnClickListener {
            mPageNo = 1
            selectNmu = 3
            from = 0
            selectData(selectNmu)
            loadData(lable1)
        }
        //跳到发布问大
        tv_publish.setOnClickListener {
            val intent = Intent(mContext, CreateQuestionActivity::class.java)
            intent.putExtra("isDraftBox", false)
            startActivity(intent)
        }
        recyclerview.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Recorded on every scroll event: true while scrolling toward the end of the list.
                isSlidingToLast = dy > 0

                val manager = recyclerView.layoutManager as LinearLayoutManager
                //获取最后一个可见view的位置
                val lastItemPosition = manager.findLastVisibleItemPosition()
                //得到总个数
                val itemCount = manager.itemCount

                //根据已加载条数和可见位置决定是否展示底部提示
                if(contentBeanList!!.isNotEmpty() && contentBeanList!!.size >=10){
                    if(lastItemPosition >= 9){
                        ll_tips.visibility = View.VISIBLE
                    }else{
                        ll_tips.visibility = View.GONE
                    }

                }else if (contentBeanList!!.isNotEmpty() && contentBeanList!!.size < 10 && contentBeanList!!.size > 0){
                    if (lastItemPosition == (itemCount - 1)) {
                        ll_tips.visibility = View.VISIBLE
                    }
                }else{
                    ll_tips.visibility = View.GONE
                }



            }


        })
        // Opens question creation without the isDraftBox extra that tv_publish sets.
        ll_tips.setOnClickListener {
            val intent = Intent(mContext, CreateQuestionActivity::class.java)
            startActivity(intent)
        }
        // Registers for label changes from the search screen; the label from the arguments is
        // loaded immediately only if it is non-empty.
        SearchLabelActivity.setOnAnswerClickListener(this)
        if(lable1.isNotEmpty()){
            loadData(lable1)
        }
        initIssues()
        viewSearchPage()
    }
    private fun initIssues(){
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = IssuesRecommendAdapter(
            mContext, contentBeanList,true
        )
        recyclerview.adapter = adapter
    }

    // Builds the request body. For example, tab 3 and label "x" give keywords [("x", [title,
    // content]), ("DOG", [channel])], excluding status CLOSED, limited to type QUESTION, with the
    // current from and size 15.
    private fun loadData(lable: String) {
        val mapBuilder = mutableMapOf<String, Any>()

        if(types!!.isNotEmpty()) types?.clear()
        types!!.add("QUESTION")
        if (notKeyWordsFields.isNotEmpty()) notKeyWordsFields.clear()
        notKeyWordsFields.add("status")
        if (mustNotKeywords!!.isNotEmpty()) mustNotKeywords?.clear()
        mustNotKeywords?.add(
            SearchMapBean.SearchCriteriaBean.MustNotKeywordsBean(
                "CLOSED",
                notKeyWordsFields
            )
        )

        if (keyWordsFields.isNotEmpty()) keyWordsFields.clear()

        keyWordsFields.add("title") //搜索字段
        keyWordsFields.add("content") //搜索字段
        if (keywords!!.isNotEmpty()) keywords!!.clear()//清空搜索内容
        keywords?.add(
            SearchMapBean.SearchCriteriaBean.KeywordsBean(
                lable,
                keyWordsFields
            )
        )//把字段和搜索关键字
        // Has no else branch, so tab 1 leaves type as it was; the channel keyword below is skipped
        // in that case.
        when (selectNmu) {
            2 -> type = "CAT"
            3 -> type = "DOG"
        }
        if (selectNmu != 1) {
            if (keyWordsTypeFields.isNotEmpty()) keyWordsTypeFields.clear()
            keyWordsTypeFields.add("channel") //搜索字段
            keywords?.add(
                SearchMapBean.SearchCriteriaBean.KeywordsBean(
                    type,
                    keyWordsTypeFields
                )
            )//把字段和搜索关键字
        }
        val searchCriteria = SearchMapBean.SearchCriteriaBean(keywords, mustNotKeywords, types)
        mapBuilder["from"] = from
        mapBuilder["size"] = mPageSize
        mapBuilder["searchCriteria"] = searchCriteria
        mapBuilder["optimize"] = true
        presenter?.getSearchAnswerList(mapBuilder, this)

    }
    // Page one replaces the list. Later pages append only entries whose type is QUESTION. Whether
    // more pages exist is decided from the raw count returned, not from the filtered count.
    override fun getSearchAnswerListSuccess(bean: IssuesBean) {
        if (contentBeanList!!.isNotEmpty() && mPageNo == 1) {
            contentBeanList!!.clear()
        }
        // Stops the load-more spinner before any branch runs, so it ends for every 200 or non-200
        // reply.
        if (ObjectUtils.isNotEmpty(refresh)) refresh.finishLoadMore()
        if (bean.code == "200") {
            // With no data, the end footer is shown only if earlier results exist. Load-more is
            // turned off after 300 ms rather than at once.
            if(bean.data == null || bean.data.content == null){
                if(contentBeanList!!.size > 0){
                    if (refresh != null) refresh.setEnableLoadMore(true)
                    adapter?.onLoadMoreState(IssuesRecommendAdapter.LOAD_MORE_STATE_END_SHOW)
                }else{
                    adapter?.onLoadMoreState(IssuesRecommendAdapter.LOAD_MORE_STATE_END_HIDE)
                }

                if (refresh != null) refresh.postDelayed(Runnable { refresh.setEnableLoadMore(false) }, 300)

            }else{
                bean.data?.content!!.indices.forEach { i ->
                    if (ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(bean.data)
                        && ObjectUtils.isNotEmpty(bean.data.content) &&
                        bean.data?.content!![i].type != null && bean.data?.content!![i].type == "QUESTION") {
                        contentBeanList!!.add(bean.data?.content!![i])//list等于question的type
                    }
                }
                // Nothing kept after filtering switches to the blank view with the "not found"
                // message instead of an empty list.
                if(contentBeanList!!.size == 0){
                    if (ObjectUtils.isNotEmpty(ll_blank_view)) {
                        ll_blank_view.visibility = View.VISIBLE
                    }
                    recyclerview.visibility = View.GONE
                    RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, "没有搜到你找的信息哦", "试试别的关键字或发布问答",
                        tv_title, tv_content, iv_blank)
                }else{
                    if (ObjectUtils.isNotEmpty(ll_blank_view)) {
                        ll_blank_view.visibility = View.GONE
                    }
                    recyclerview.visibility = View.VISIBLE
                }

                // Fewer rows than mPageSize marks the last page; e.g. 7 of 15 shows the end footer
                // and turns off load-more. A full page keeps load-more enabled.
                if(bean.data?.content!!.size < mPageSize){//最后一页

                    adapter!!.notifyDataSetChanged()
                    if (contentBeanList!!.size <= 0 && bean.data!!.content.size >= mPageSize) {
                        adapter?.onLoadMoreState(IssuesRecommendAdapter.LOAD_MORE_STATE_END_HIDE)
                    } else {
                        adapter!!.onLoadMoreState(IssuesRecommendAdapter.LOAD_MORE_STATE_END_SHOW)
                    }
                    if (refresh != null) refresh.postDelayed(Runnable { refresh.setEnableLoadMore(false) }, 300)
                }else{
                    if (refresh != null) refresh.setEnableLoadMore(true)
                    adapter?.notifyDataSetChanged()
                }
            }
        }else{
            // A non-200 code ends paging the same way as a reply without data.
            if(contentBeanList!!.size > 0){
                if (refresh != null) refresh.setEnableLoadMore(true)
                adapter?.onLoadMoreState(IssuesRecommendAdapter.LOAD_MORE_STATE_END_SHOW)
            }else{
                adapter?.onLoadMoreState(IssuesRecommendAdapter.LOAD_MORE_STATE_END_HIDE)
            }

            if (refresh != null) refresh.postDelayed(Runnable { refresh.setEnableLoadMore(false) }, 300)
        }

    }
    // Only stops the spinner. The list stays as it is, and from and mPageNo keep any value already
    // advanced by load-more.
    override fun onError(msg: String) {
        if (refresh != null) refresh.finishLoadMore()

    }

    // Part of the shared listener contract; this screen only requests the answer search, so these
    // callbacks have no work to do.
    override fun getFollowSuccess(bean: FollowInfo) {
    }
    override fun setVoteSuccess(bean: SimpleBean) {

    }

    // Gives the selected tab the dark colour and the medium font and the other two the grey sans
    // serif; values other than 1 to 3 change nothing.
    private fun  selectData(selectNmu:Int){
        when(selectNmu){
            1 -> {
                tv_default.setTextColor(mContext!!.resources.getColor(R.color.color_353535))
                tv_default.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                tv_cat.setTextColor(mContext!!.resources.getColor(R.color.color_6D6D6D))
                tv_cat.typeface = Typeface.SANS_SERIF
                tv_dog.setTextColor(mContext!!.resources.getColor(R.color.color_6D6D6D))
                tv_dog.typeface = Typeface.SANS_SERIF
            }
            2 -> {
                tv_default.setTextColor(mContext!!.resources.getColor(R.color.color_6D6D6D))
                tv_default.typeface = Typeface.SANS_SERIF
                tv_cat.setTextColor(mContext!!.resources.getColor(R.color.color_353535))
                tv_cat.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                tv_dog.setTextColor(mContext!!.resources.getColor(R.color.color_6D6D6D))
                tv_dog.typeface = Typeface.SANS_SERIF
            }
            3 -> {
                tv_default.setTextColor(mContext!!.resources.getColor(R.color.color_6D6D6D))
                tv_default.typeface = Typeface.SANS_SERIF
                tv_cat.setTextColor(mContext!!.resources.getColor(R.color.color_6D6D6D))
                tv_cat.typeface = Typeface.SANS_SERIF
                tv_dog.setTextColor(mContext!!.resources.getColor(R.color.color_353535))
                tv_dog.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            }
        }
    }
    // This is a member function, so it needs an existing instance to call. It stores the label
    // under the "lable" key that onViewCreated reads.
    fun newInstance(lable: String): MineSearchAnswerFragment {
        val fragment = MineSearchAnswerFragment()
        val bundle = Bundle()
        bundle.putString("lable",lable)
        fragment.arguments = bundle
        return fragment
    }

    // Sends a View_Search_Page event to GrowingIO, with the channel saved under "switch_channel"
    // (default CAT). If a put throws, the event is still sent with the fields added before it.
    private fun viewSearchPage() {

        val instance = GrowingIO.getInstance()
        var obj: JSONObject? = null
        try {
            obj = JSONObject()
            obj.put("Channel", SPUtils.get(mContext, "switch_channel", "CAT"))//*打开模块名称
            obj.put("Page", "搜索问答")//*查看的页面名称
            obj.put("ContentType", "搜索")//*查看的内容模块（文章、视频、商品...）
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        instance.track("View_Search_Page", obj)
    }


    override fun getSearchDiscoverListSuccess(bean: MineSearchDiscoverBean) {

    }

    override fun getSearchUserListSuccess(bean: MineSearchUserBean) {

    }



}
