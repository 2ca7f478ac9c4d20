/*
 * Shows the discover results of a search as a two-column staggered grid, pages through them 20 at
 * a time, and lets the user vote on items. onViewCreated reads the screen size and the "lable"
 * argument, then calls init. init sets up the presenter and refresh widget, and initListener wires
 * the filter tabs, scroll and load-more handlers. It then registers with SearchLabelActivity,
 * sends the first request and builds the recycler. loadData rebuilds the shared criteria lists and
 * passes a query map to the presenter, which calls back getSearchDiscoverListSuccess, onError or
 * setVoteSuccess on this fragment. mPageNo and from must move together: page 1 replaces the
 * adapter data, while later pages append to it and to list.
 */
package cn.zenratix.chongmingandroid.ui.activity.search

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.MineSearchAllContract
import cn.zenratix.chongmingandroid.helper.CMGrowingHelper
import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.IssuesBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean
import cn.zenratix.chongmingandroid.model.entity.SearchMapBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MineSearchAllModelImpl
import cn.zenratix.chongmingandroid.ui.activity.question.CreateQuestionActivity
import cn.zenratix.chongmingandroid.ui.adapter.MineSearchDiscoverAdapter
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.SPUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.growingio.android.sdk.collection.GrowingIO

import java.util.Random

import kotlinx.android.synthetic.main.fragment_mine_search_discover.*

import org.json.JSONException
import org.json.JSONObject

class MineSearchDiscoverFragment : Fragment(), MineSearchAllContract.OnMineSearchAllListener, SearchLabelActivity.CallBackDiscoverValue {
    /**
     * The user, answer and follow callbacks of the shared listener are left empty; this tab only
     * reacts to discover-list and vote results.
     */
    override fun getSearchUserListSuccess(bean: MineSearchUserBean) {
    }

    override fun getSearchAnswerListSuccess(bean: IssuesBean) {
    }

    override fun getFollowSuccess(bean: FollowInfo) {
    }


    /**
     * Set in onAttach and used for resources, preferences and toasts.
     */
    var mContext: Context? = null
    var adapter: MineSearchDiscoverAdapter? = null
    var presenter: MineSearchAllModelImpl? = null
    var height:Int = 0
    /**
     * Half the screen width in pixels, handed to the adapter; a 1080-pixel-wide screen gives 540.
     */
    var width:Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mine_search_discover,container,false)
    }

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenWidth = context!!.getResources().getDisplayMetrics().widthPixels
        height = context!!.getResources().getDisplayMetrics().heightPixels
        width = screenWidth / 2
        // With no "lable" argument the search label is the empty string.
        lable1 = arguments?.getString("lable")?:""

        init()
        CMGrowingHelper.changeToMall("MallOrderThroughPage","搜索结果页-发现")

    }

    var userId:Int =0

    var scrollHeight:Long=0
    fun init() {

        // The stored user id defaults to 0 and is passed to the adapter when it is built.
        userId = SPUtils.get(mContext,"userId",0) as Int

        // Messages shown after a successful vote; setVoteSuccess picks one at random.
        listToast.add("我会继续努力哒！")
        listToast.add("谢谢你的喜欢")
        listToast.add("比心" + mContext!!.getResources().getString(R.string.emoji_2))
        presenter =  MineSearchAllModelImpl()

        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
        refresh.setEnableLoadMore(true)

        // selectNmu starts at 1, so the default tab is highlighted first.
        selectData(selectNmu)

        mPhone = SPUtils.get(activity!!,"cellphone","") as String

        initListener()
    }

    private fun initListener() {

        // Load-more advances the page number and the offset together, by 20, the default
        // mPageSize; the third page therefore has mPageNo 3 and from 40.
        refresh.setOnLoadMoreListener {
            mPageNo++
            from += 20
            loadData(lable1)
        }

        // Each filter tab resets paging to the first page, so the success handler replaces the
        // grid instead of appending to it.
        tv_default.setOnClickListener {
            selectNmu = 1
            mPageNo = 1
            from = 0
            scrollHeight = 0
            selectData(selectNmu)
            loadData(lable1)
        }

        tv_cat.setOnClickListener {
            mPageNo = 1
            selectNmu = 2
            from = 0
            scrollHeight = 0
            selectData(selectNmu)
            loadData(lable1)
        }

        tv_dog.setOnClickListener {
            mPageNo = 1
            selectNmu = 3
            from = 0
            scrollHeight = 0
            selectData(selectNmu)
            loadData(lable1)
        }

        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //用来标记是否正在向最后一个滑动，既是否向下滑动
                isSlidingToLast = dy > 0
                val manager = recyclerView.layoutManager as StaggeredGridLayoutManager
                //获取最后一个可见的ItemPosition
                val lastVisibleItemPositions = manager.
                        findLastVisibleItemPositions(IntArray(manager.spanCount))
                // A staggered grid reports one last-visible position per span, so the largest one
                // is the last item actually on screen.
                val lastVisibleItem = getMaxElem(lastVisibleItemPositions)
                val totalItemCount = manager.itemCount

                // With ten or more items, the tip shows once position 9 (the tenth item) is
                // visible and hides above it. With one to nine items, it only shows when the last
                // item is visible and is never hidden by this branch.
                if (!list.isEmpty() && list.size >= 10) {
                    if (lastVisibleItem >= 9) {
                        ll_tips.visibility = View.VISIBLE
                    } else {
                        ll_tips.visibility = View.GONE
                    }

                }else if(!list.isEmpty() && list.size <10&&list.size >0){
                    if(lastVisibleItem == totalItemCount-1){
                        ll_tips.visibility = View.VISIBLE
                    }
                }else {
                    ll_tips.visibility = View.GONE
                }

            }
        })

        // The tip opens CreateQuestionActivity as a new question, not from the draft box.
        ll_tips.setOnClickListener{
            val intent = Intent(mContext, CreateQuestionActivity::class.java)
            intent.putExtra("isDraftBox",false)
            startActivity(intent)
        }



        // Label changes made on the search screen arrive through sendDiscoverLableValue.
        SearchLabelActivity.setOnDisCovierClickListener(this)

        loadData(lable1)
        initRecyclerview()
        viewSearchPage()
    }

    /**
     * 统计搜索结果
     */
    private fun viewSearchPage() {
        // The channel attribute comes from preferences and falls back to "CAT".
        val mIOInstance = GrowingIO.getInstance()
        val attributes = JSONObject()
        try {
            attributes.put("Channel", SPUtils.get(mContext, "switch_channel", "CAT"))
            attributes.put("Page","搜索发现")
            attributes.put("ContentType","搜索")

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mIOInstance.track("View_Search_Page", attributes)
    }

    /**
     * Returns Int.MIN_VALUE for an empty array. Spans without a visible item report
     * RecyclerView.NO_POSITION (-1), which any real position outranks.
     */
    private fun getMaxElem(arr:IntArray):Int{
        val size = arr.size
        var maxVal = Int.MIN_VALUE
        for (i in 0 until size) {
            if(arr[i]>maxVal){
                maxVal = arr[i]
            }
        }
        return maxVal
    }

    private fun initRecyclerview() {
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        val itemDecoration = SpaceItemDecoration(10, 2)
        recyclerview.addItemDecoration(itemDecoration)

        // The adapter starts empty; results arrive through setNewData and addData.
        adapter = MineSearchDiscoverAdapter(ArrayList(),userId,width)

        // Both casts point at the same animator and throw if it is not a DefaultItemAnimator.
        // Turning off change animations makes the notifyItemChanged after a vote rebind the cell
        // without a crossfade.
        val itemAnimator = recyclerview.itemAnimator as DefaultItemAnimator
        val changeItemAnimator = recyclerview.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        changeItemAnimator.supportsChangeAnimations = false

        recyclerview.layoutManager = layoutManager
        recyclerview.adapter = adapter

        // The vote request is sent before the local state changes. Only the entry at postion is
        // toggled: b true adds one vote (5 becomes 6), false removes one. A position outside list
        // changes nothing there.
        adapter!!.setOnFollowClickListener(object : MineSearchDiscoverAdapter.OnFollowClickListener {
            override fun setFollowStatus(postion: Int, userid: Int, b: Boolean) {
               setVote(userid,b)
                for (i in 0 until list.size) {
                    if (i == postion) {
                        list[i].isVoteFor = !list[i].isVoteFor
                        if(b)
                             list[i].votes =  list[i].votes + 1
                        else
                            list[i].votes =  list[i].votes - 1
                    }
                }
                adapter?.notifyItemChanged(postion, null)
            }

        })
    }

    /**
     * The criteria lists are fields reused on every call, so each one is cleared before it is
     * refilled; otherwise terms would pile up across requests.
     */
    private fun loadData(lable: String) {
        val queryMap = LinkedHashMap<String,Any>()
        if(!types!!.isEmpty()){
            types?.clear()
        }
        types!!.add("DISCOVER")

        if(!notKeyWordsFields!!.isEmpty()){
            notKeyWordsFields?.clear()
        }
        notKeyWordsFields?.add("status")

        if(!mustNotKeywords!!.isEmpty()){
            mustNotKeywords?.clear()
        }
        // Items whose status field matches "CLOSED" are excluded.
        mustNotKeywords?.add(SearchMapBean.SearchCriteriaBean.MustNotKeywordsBean("CLOSED", notKeyWordsFields))

        if(!keyWordsFields!!.isEmpty()){
            keyWordsFields?.clear()
        }
        keyWordsFields?.add("title")
        keyWordsFields?.add("content")

        if(!keywords!!.isEmpty()){
            keywords!!.clear()
        }
        // The label is matched against both title and content.
        keywords?.add( SearchMapBean.SearchCriteriaBean.KeywordsBean(lable, keyWordsFields))
        // Tab 2 searches the CAT channel and tab 3 the DOG channel. Tab 1 leaves type untouched
        // but adds no channel keyword, so all channels match.
        when(selectNmu){
            2 ->{
                type = "CAT"
            }
            3 ->{
                type = "DOG"
            }
        }
        if(selectNmu != 1){

            if(!keyWordsTypeFields!!.isEmpty()){
                keyWordsTypeFields!!.clear()
            }
            keyWordsTypeFields!!.add("channel")
            keywords?.add( SearchMapBean.SearchCriteriaBean.KeywordsBean(type, keyWordsTypeFields))
        }


        var searchCriteria = SearchMapBean.SearchCriteriaBean(keywords,mustNotKeywords,types)

        // from is the offset of the first result and size the page length.
        queryMap["from"] = from
        queryMap["size"] = mPageSize
        queryMap["searchCriteria"] = searchCriteria
        queryMap["optimize"] = true

        presenter?.getSearchDiscoverList(queryMap,this)
    }


    /**
     * A new label from the search screen is stored before loading so that later load-more requests
     * reuse it. The page number and the offset are reset to the first page here.
     */
    override fun sendDiscoverLableValue(lable: String) {
        lable1 = lable
        mPageNo = 1
        from = 0
        // selectNmu is not reset, so the new label is searched inside the currently chosen cat or
        // dog tab.
        loadData(lable)
    }


    override fun getSearchDiscoverListSuccess(bean: MineSearchDiscoverBean) {
        // The synthetic view references can be null once the view is gone, so each one is checked
        // before use.
        if(null !=refresh){
            refresh.finishLoadMore()
        }

        // On the first page, 1 to 5 results show the tip. Ten or more, 6 to 9, or none hide it.
        if(bean.code== "200"&&mPageNo == 1){
            if(null != ll_tips){
                if(bean.data.content != null&& bean.data.content.size >= 10){
                    ll_tips.visibility = View.GONE
                }else if( bean.data.content != null&& bean.data.content.size > 0&&bean.data.content.size < 6){
                    ll_tips.visibility = View.VISIBLE
                }else{
                    ll_tips.visibility = View.GONE
                }
            }

        }

        if (bean.code == "200") {
            if (bean.data.content != null) {
                if (recyclerview != null) {
                    recyclerview.visibility = View.VISIBLE
                    ll_blank_view.visibility = View.GONE

                    // On page 1, both the adapter and list are replaced with the new results.
                    if(mPageNo == 1){
                        adapter!!.setNewData(bean.data.content)
                        getSumItemData(bean.data.content)

                        // A page shorter than mPageSize is the last one. For example, 12 results
                        // out of 20 show the end tips and disable load-more, while 0 results
                        // switch to the blank view with its message.
                        if(bean.data.content.size < mPageSize){
                            if(bean.data.content.size == 0){

                                recyclerview.visibility = View.GONE
                                ll_blank_view.visibility = View.VISIBLE
                                tips.visibility = View.GONE
                                RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext,"暂时没有你要找的内容，换个搜索词试试",tv_blank,iv_blank)
                            }else{
                                tips.visibility = View.VISIBLE
                            }
                            refresh.setEnableLoadMore(false)
                        }else{
                            refresh.setEnableLoadMore(true)
                        }
                    }else{
                        // Later pages append to the adapter and to list. A short page ends paging
                        // and shows the end tips.
                        adapter!!.addData(bean.data.content)

                        getSumItemData(bean.data.content)

                        if(bean.data.content.size < mPageSize){
                            refresh.setEnableLoadMore(false)
                            tips.visibility = View.VISIBLE
                        }else{
                            refresh.setEnableLoadMore(true)
                        }
                    }

                }
            }
        }
    }


    /**
     * Keeps list in step with the adapter: it is cleared only when page 1 arrives, then the new
     * items are appended. Returns that same list.
     */
    private fun getSumItemData(content: List<MineSearchDiscoverBean.DataBean.ContentBean>): List<MineSearchDiscoverBean.DataBean.ContentBean> {

        if(!list.isEmpty()&&mPageNo == 1){
            list.clear()
        }
        for (i in 0 until content.size) {
            list.add(content[i])
        }
        return list
    }

    /**
     * A failed request only stops the load-more spinner; the grid and paging state are left as
     * they are.
     */
    override fun onError(msg: String) {
        if(null !=refresh){
            refresh.finishLoadMore()
        }
    }

    /**
     * The state is sent as the string "true" or "false", matching b.
     */
    private fun setVote(id: Int, b: Boolean) {
        val hashMap = HashMap<String,String>()
        hashMap["state"] = b.toString()
        presenter!!.setVote(b,id, hashMap,this)

    }

    /**
     * With two or more messages, an index in 0 until size is drawn (three messages give
     * nextInt(3)). With exactly one, that message is shown.
     */
    override fun setVoteSuccess(bean: SimpleBean) {
        if(bean.code== "200"&&listToast.isNotEmpty()){
            str = when (listToast.size) {
                in 2..Int.MAX_VALUE -> listToast[Random().nextInt(listToast.size)]
                else -> listToast[0]
            }
            ToastUtils.showToast(mContext,str)
        }
    }

    /**
     * The chosen tab gets the dark color and medium typeface, and the other two get grey plain
     * sans-serif. A value outside 1 to 3 changes nothing.
     */
    private fun selectData(selectNmu: Int) {

        when(selectNmu){
            1 ->{
                tv_default.setTextColor(mContext!!.getResources().getColor(R.color.color_353535))
                tv_default.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

                tv_cat.setTextColor(mContext!!.getResources().getColor(R.color.color_6D6D6D))
                tv_cat.typeface = Typeface.SANS_SERIF

                tv_dog.setTextColor(mContext!!.getResources().getColor(R.color.color_6D6D6D))
                tv_dog.typeface = Typeface.SANS_SERIF
            }
            2 ->{
                tv_default.setTextColor(mContext!!.getResources().getColor(R.color.color_6D6D6D))
                tv_default.typeface = Typeface.SANS_SERIF

                tv_cat.setTextColor(mContext!!.getResources().getColor(R.color.color_353535))
                tv_cat.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

                tv_dog.setTextColor(mContext!!.getResources().getColor(R.color.color_6D6D6D))
                tv_dog.typeface = Typeface.SANS_SERIF
            }
            3 ->{
                tv_default.setTextColor(mContext!!.getResources().getColor(R.color.color_6D6D6D))
                tv_default.typeface = Typeface.SANS_SERIF

                tv_cat.setTextColor(mContext!!.getResources().getColor(R.color.color_6D6D6D))
                tv_cat.typeface = Typeface.SANS_SERIF

                tv_dog.setTextColor(mContext!!.getResources().getColor(R.color.color_353535))
                tv_dog.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            }
        }

    }



    private var screenWidth: Int = 0

    private lateinit var layoutManager: StaggeredGridLayoutManager
    /**
     * Result offset sent as "from". The load-more listener raises it by 20, and it is reset to 0
     * with mPageNo.
     */
    var from:Int =0
    var mPageSize:Int =20
    var type:String=""
    var keywords: ArrayList<SearchMapBean.SearchCriteriaBean.KeywordsBean>? = arrayListOf()
    var mustNotKeywords: ArrayList<SearchMapBean.SearchCriteriaBean.MustNotKeywordsBean>? = arrayListOf()
    var types: ArrayList<String>? = arrayListOf()
    /**
     * Selected filter tab: 1 for default, 2 for cat, 3 for dog. It is read by both selectData and
     * loadData.
     */
    var selectNmu:Int = 1
    /**
     * Current search label, reused by every load-more and filter-tab request.
     */
    var lable1: String = ""

    /**
     * Mirrors the items shown in the grid; the scroll handler reads its size and vote clicks
     * update its entries.
     */
    val list = mutableListOf<MineSearchDiscoverBean.DataBean.ContentBean>()
    var keyWordsFields: ArrayList<String>? = arrayListOf()
    var notKeyWordsFields: ArrayList<String>? = arrayListOf()
    var keyWordsTypeFields: ArrayList<String>? = arrayListOf()

    private var isSlidingToLast: Boolean = false

    var listToast = mutableListOf<String>()

    var mPhone: String? = ""

    var str:String = ""

    /**
     * 1 means the next result replaces the grid; any higher value appends to it.
     */
    var mPageNo = 1


    /**
     * This is an instance member, not a companion function, so an existing fragment is needed to
     * call it. The "lable" key it sets is the one onViewCreated reads.
     */
    fun newInstance(lable: String): MineSearchDiscoverFragment {
        val fragment = MineSearchDiscoverFragment()
        val bundle = Bundle()
        bundle.putString("lable", lable)
        fragment.arguments = bundle
        return fragment
    }

}
