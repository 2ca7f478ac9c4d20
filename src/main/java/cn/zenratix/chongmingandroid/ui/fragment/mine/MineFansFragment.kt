/*
 * Shows a user's fans in a paged list below a short list of recommended users, inside one
 * pull-to-refresh layout, and lets the viewer follow or unfollow people in either list. The first
 * lazy load and each pull-to-refresh start at page 1, which requests both the recommended users
 * and the first fans page; load-more requests only later fans pages. Results come back through the
 * contract's listener methods. These fill the two adapters, switch the section headers and the
 * blank view, and stop the refresh indicators. A follow click remembers the row position and sends
 * a request, and the matching success callback writes the returned status back into that row.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.MineAttentionContract
import cn.zenratix.chongmingandroid.helper.MainHelper
import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.MineAttentionBean
import cn.zenratix.chongmingandroid.model.entity.MineRecommendAttentionBean
import cn.zenratix.chongmingandroid.model.impl.MineAttentionModelImpl
import cn.zenratix.chongmingandroid.ui.adapter.MineFansSelfAdapter
import cn.zenratix.chongmingandroid.ui.adapter.MineRecommendFansAdapter
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.blankj.utilcode.util.ObjectUtils
import cn.zenratix.chongmingandroid.util.SPUtils
import com.telvelix.view.VpRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The fragment is its own callback target: every presenter call passes this, so both list loads
 * and follow actions end in the result methods below.
 */
class MineFansFragment : LazyLoadFragment(), MineAttentionContract.OnMineMessageFansListListener {

    /**
     * Signed-in user's id, read from SPUtils under "userId" with default 0. It is compared with
     * userId to pick the header text and is passed to the fans adapter.
     */
    var owenId: Int = 0
    var presenter: MineAttentionModelImpl? = null
    var adapter1: MineRecommendFansAdapter? = null
    var adapter2: MineFansSelfAdapter? = null
    var recomendBean: MineRecommendAttentionBean? = null
    /**
     * Id whose fans are listed, read from the arguments; a value of zero or less skips every fans
     * request.
     */
    var userId = 0
    /**
     * Row clicked last in the recommended list, -1 until the first click; a second click before
     * the first result arrives replaces it.
     */
    private var mPosition1 = -1
    private var mPosition2 = -1
    /**
     * Page size for fans requests and the last-page threshold: a page shorter than 10 rows ends
     * paging.
     */
    var mPageSize = 10
    // true while a load-more request for fans is outstanding
    private var mLoadingMore = false
    /**
     * Cleared only in getRecommendAttentionSuccess, so fetchData keeps starting the first load on
     * later visits until a recommended-users response arrives.
     */
    var isFirst = true
    // true while the recommended section has nothing to show
    var isFirstSatus: Boolean = true
    // true while the fans section has nothing to show
    var isSecondSatus: Boolean = true

    override fun getLayoutId(): Int   = R.layout.fragment_mine_fans

    /**
     * Needs a created view and a "userId" argument, as newInstance sets it; both are dereferenced
     * with !! and throw when absent. The adapters are created empty here before initListener
     * attaches click listeners to them.
     */
    override fun init() {
        owenId = SPUtils.get(mContext,"userId",0) as Int
        userId = arguments!!.getInt("userId")
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setEnableOverScrollBounce(true)
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setEnableOverScrollDrag(true)
        presenter = MineAttentionModelImpl()
        view!!.findViewById<VpRecyclerView>(R.id.recyclerview_recommend).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter1 = MineRecommendFansAdapter(ArrayList())
            adapter = adapter1
        }
        view!!.findViewById<VpRecyclerView>(R.id.recyclerview_fans).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter2 = MineFansSelfAdapter(ArrayList(),owenId,mContext)
            adapter = adapter2
        }
        initListener()
        // The header reads as the viewer's own fans when the listed id matches the signed-in id,
        // otherwise as another user's fans.
        if(userId == owenId){
            view!!.findViewById<TextView>(R.id.tv_fans).text = "我的粉丝"
        }else{
            view!!.findViewById<TextView>(R.id.tv_fans).text = "ta的粉丝"
        }
    }

    /**
     * Page 1 requests the recommended users with the fixed arguments 1 and 3 plus the first fans
     * page; any other page requests only fans. With userId 0, a refresh sends only the recommended
     * request.
     */
    private fun loadData() {
        if (mPageNo == 1) {
            presenter!!.getRecommendAttentionList(1,3,this)
            if (userId > 0) presenter!!.getFansList(userId,mPageNo,mPageSize, this)
        } else {
            if (userId > 0) presenter!!.getFansList(userId,mPageNo,mPageSize, this)
        }
    }

    private fun initListener() {
        // A refresh restarts at page 1 and clears the load-more flag, so a failure during the
        // refresh does not roll the page number back.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener{
            mPageNo = 1
            mLoadingMore = false
            loadData()
        }
        // The page is advanced before the request, and the flag lets onError undo that if the
        // request fails.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            mPageNo += 1
            mLoadingMore = true
            loadData()
        }
        adapter1!!.setOnAttentionFollowClickListener(object : MineRecommendFansAdapter.OnAttentionFollowClickListener{
            // Saves the clicked position for getFollowRecommendAttentionSuccess before any request
            // goes out.
            override fun setAttentionFollowStatus(followStatus: Int,userId: Int,position: Int) {
                mPosition1 = position
                when(followStatus){
                    // Status 0 follows at once; the row changes only when the success callback
                    // returns the new status.
                    0 ->{
                        val map = HashMap<String, String>()
                        map["followStatus"] = "true"
                        presenter!!.setFollowRecommendAttention(userId,map, this@MineFansFragment)
                    }
                    // Statuses 1 and 2 ask for confirmation first, and only the dialog result
                    // "first" counts as confirming the unfollow.
                    1, 2 -> {
                        GenderDialog
                            .newInstance("确定不再关注 ", "确定","")
                            .setGenderListener{
                                if (ObjectUtils.isNotEmpty(it) && it == "first"){
                                    val map = HashMap<String, String>()
                                    map["followStatus"] = "false"
                                    presenter!!.setFollowRecommendAttention(userId,map, this@MineFansFragment)
                                    // The row is set to 0 locally before the server answers.
                                    // Scanning by index leaves every row unchanged when the
                                    // position is out of range, instead of throwing.
                                    if (recomendBean?.data?.recommendedUsers != null) {
                                        for ((i, _) in recomendBean!!.data!!.recommendedUsers!!.withIndex()) {
                                            if (i == position) {
                                                recomendBean!!.data!!.recommendedUsers!![i].followStatus = 0
                                            }
                                        }
                                        adapter1?.notifyDataSetChanged()
                                    }
                                }
                            }
                            .setFirstColor(R.color.color_0075FF)
                            .setCancelColor(R.color.color_0075FF)
                            .setShowBottom(true)//设置是否显示底部
                            .setOutCancel(true)//设置是否点击返回
                            .show(fragmentManager)
                    }
                }

            }

        })
        adapter2?.setOnMineAttentionFollowClickListener(object : MineFansSelfAdapter.OnMineAttentionFollowClickListener{
            override fun setMineAttentionFollowStatus(followStatus: Int,userId: Int,position: Int) {
                mPosition2 = position
                when(followStatus){
                    // Following from the fans list also sends "recommended" = "true", which the
                    // recommended-list follow does not.
                    0 ->{
                        val map = HashMap<String, String>()
                        map["followStatus"] = "true"
                        map["recommended"] = "true"
                        presenter!!.setFollowAttention(userId,map, this@MineFansFragment)
                    }
                    1, 2 -> {
                        GenderDialog
                            .newInstance("确定不再关注 ", "确定","")
                            .setGenderListener{
                                if (ObjectUtils.isNotEmpty(it) && it == "first"){
                                    val map = HashMap<String, String>()
                                    map["followStatus"] = "false"
                                    presenter!!.setFollowAttention(userId,map, this@MineFansFragment)
                                    // The status is written into list, which mirrors the fans
                                    // adapter's rows because both are filled from the same pages
                                    // in the same order.
                                    for ((i, _) in list.withIndex()) {
                                        if (i == position) {
                                            list[i].followStatus = 0
                                        }
                                    }
                                    adapter2?.notifyDataSetChanged()
                                }
                            }
                            .setFirstColor(R.color.color_0075FF)
                            .setCancelColor(R.color.color_0075FF)
                            .setShowBottom(true)//设置是否显示底部
                            .setOutCancel(true)//设置是否点击返回
                            .show(fragmentManager)
                    }
                }
            }

        })
    }

    /**
     * Called by the lazy-load base. It starts the indicator's refresh animation and loads
     * directly.
     */
    override fun fetchData() {
        if (isFirst){
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(400,300,1f,true)
            loadData()
        }
    }

    override fun getAttentionListSuccess(bean: MineAttentionBean) {
    }

    /**
     * Load-more is marked finished first, so a later error does not roll the page back for a
     * request that already succeeded.
     */
    override fun getFansListSuccess(bean: MineAttentionBean) {
        mLoadingMore = false
        if (ObjectUtils.isNotEmpty(view!!.findViewById<SmartRefreshLayout>(R.id.refresh))) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
        if (bean.code == "200") {
            if (bean.data != null) {
                if(bean.data.size > 0){
                    isSecondSatus = false
                    view!!.findViewById<TextView>(R.id.tv_fans).visibility = View.VISIBLE
                    view!!.findViewById<VpRecyclerView>(R.id.recyclerview_fans).visibility = View.VISIBLE
                    // On page 1 the rows replace the old ones. For example, 7 rows with a page
                    // size of 10 disable load-more, while 10 rows keep it enabled.
                    if (mPageNo == 1) {
                        adapter2!!.setNewData(bean.data)
                        getSumItemData(bean.data)
                        if (bean.data.size < mPageSize ) {
                            if (bean.data.size == 0){
                                view!!.findViewById<VpRecyclerView>(R.id.recyclerview_fans).visibility = View.GONE
                            }
                            if (ObjectUtils.isNotEmpty(view!!.findViewById<SmartRefreshLayout>(R.id.refresh)))
                                view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
                        } else {
                            if (ObjectUtils.isNotEmpty(view!!.findViewById<SmartRefreshLayout>(R.id.refresh)))
                                view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                        }
                    } else {
                        // Later pages are appended. If page 1 returned 10 rows and page 2 returns
                        // 4, the list ends at 14 rows and the footer shows no more data.
                        adapter2!!.addData(bean.data)
                        getSumItemData(bean.data)
                        if (bean.data.size < mPageSize ) {
                            if (ObjectUtils.isNotEmpty(view!!.findViewById<SmartRefreshLayout>(R.id.refresh)))
                                view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
                        } else {
                            if (ObjectUtils.isNotEmpty(view!!.findViewById<SmartRefreshLayout>(R.id.refresh)))
                                view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                        }
                    }
                }else if (mPageNo > 1){
                    if (ObjectUtils.isNotEmpty(view!!.findViewById<SmartRefreshLayout>(R.id.refresh)))
                        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
                }else{
                    // An empty first page marks the fans section empty and shows the adapter's empty
                    // view as well.
                    view!!.findViewById<TextView>(R.id.tv_fans).visibility = View.GONE
                    adapter2!!.setCMEmptyView("还没有关注你的人呃\n多发优质内容就能快速涨粉哦",MainHelper.empRes())
                    isSecondSatus = true
                }

            }else{
                // Null data, like a non-200 code, hides the fans header and marks the section
                // empty but leaves the adapter's rows as they were.
                view!!.findViewById<TextView>(R.id.tv_fans).visibility = View.GONE
                isSecondSatus = true
            }


        }else{
            view!!.findViewById<TextView>(R.id.tv_fans).visibility = View.GONE
            isSecondSatus = true
        }
        showBlanck()
    }

    val list: MutableList<MineAttentionBean.DataBean> = ArrayList()

    /**
     * Keeps list in step with the fans adapter: page 1 clears it and every page appends its rows.
     * Fans follow results are looked up there by position.
     */
    private fun getSumItemData(content: List<MineAttentionBean.DataBean>): List<MineAttentionBean.DataBean> {
        if (mPageNo == 1 && list.size > 0) list.clear()
        for (item in content) {
            list.add(item)
        }
        return list
    }

    private fun showBlanck(){
        // (a && b) || b is true exactly when isSecondSatus is true, so only the fans section
        // decides whether the blank view shows.
        if((isFirstSatus && isSecondSatus) || isSecondSatus){
            view!!.findViewById<View>(R.id.ll_blank_view).visibility = View.VISIBLE
            RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext,"还没有关注你的人呃","多发优质内容就能快速涨粉哦",view!!.findViewById<TextView>(R.id.tv_title),view!!.findViewById<TextView>(R.id.tv_content),
                view!!.findViewById<ImageView>(
                    R.id.iv_blank))
        }else{
            view!!.findViewById<View>(R.id.ll_blank_view).visibility = View.GONE
        }
    }

    /**
     * The response is kept when its users are shown, so follow results update the shown row by
     * position later.
     */
    override fun getRecommendAttentionSuccess(bean: MineRecommendAttentionBean) {
        // Page 1 sends this request alongside the fans request, so it also stops the indicators.
        // It does not call showBlanck, so the blank view is updated only by the fans callback.
        if (ObjectUtils.isNotEmpty(view!!.findViewById<SmartRefreshLayout>(R.id.refresh))) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
        // Cleared for any response, including a non-200 code, so fetchData then stops starting
        // loads on its own.
        isFirst = false
        if (bean.code == "200") {
           if(bean.data.recommendedUsers != null && ObjectUtils.isNotEmpty(view!!.findViewById<TextView>(R.id.tv_recommend))){
               if (bean.data.recommendedUsers.size>0){
                   view!!.findViewById<TextView>(R.id.tv_recommend).visibility = View.VISIBLE
                   isFirstSatus = false
                   view!!.findViewById<VpRecyclerView>(R.id.recyclerview_recommend).visibility = View.VISIBLE
                   recomendBean = bean
                   adapter1!!.setNewData(bean.data.recommendedUsers!!)
               }else{
                   view!!.findViewById<TextView>(R.id.tv_recommend).visibility = View.GONE
                   isFirstSatus = true
                   view!!.findViewById<VpRecyclerView>(R.id.recyclerview_recommend).visibility = View.GONE
               }
           }else{
               if (ObjectUtils.isNotEmpty(view!!.findViewById<TextView>(R.id.tv_recommend))){
                   view!!.findViewById<TextView>(R.id.tv_recommend).visibility = View.GONE
                   isFirstSatus = true
               }
           }
        }else{
            if (ObjectUtils.isNotEmpty(view!!.findViewById<TextView>(R.id.tv_recommend))){
                view!!.findViewById<TextView>(R.id.tv_recommend).visibility = View.GONE
                isFirstSatus = true
            }
        }
    }

    /**
     * Writes the server's returned status into the row remembered in mPosition1. Status 0 from the
     * confirm path arrives here as well, after the local reset.
     */
    override fun getFollowRecommendAttentionSuccess(bean: FollowInfo) {
        if (bean.code == "200") {
            if (recomendBean?.data?.recommendedUsers != null && mPosition1 != -1){
                for ((i, _) in recomendBean!!.data!!.recommendedUsers!!.withIndex()) {
                    if(i == mPosition1){
                        recomendBean!!.data!!.recommendedUsers!![i].followStatus = bean.data
                    }
                }
                adapter1?.notifyDataSetChanged()
            }

            // Only statuses 0, 1 and 2 show a toast; any other value updates the row silently.
            when(bean.data) {
                1,2 ->ToastUtils.showToast(mContext,"关注成功")
                0 ->ToastUtils.showToast(mContext,"取消关注成功")
            }
        }
    }

    /**
     * Does the same for the fans list, reading the row from list at mPosition2. It does not check
     * whether list has any rows first.
     */
    override fun getFollowAttentionSuccess(bean: FollowInfo) {
        if (bean.code == "200") {
            if (mPosition2 != -1){
                for ((i, _) in list.withIndex()) {
                    if(i == mPosition2){
                       list[i].followStatus = bean.data
                    }
                }
                adapter2?.notifyDataSetChanged()
            }
            when(bean.data) {
                1,2 ->ToastUtils.showToast(mContext,"关注成功")
                0 ->ToastUtils.showToast(mContext,"取消关注成功")
            }
        }
    }

    /**
     * Shared by every request. For example, if page 3 fails while loading more, mPageNo returns to
     * 2 and the next load-more asks for page 3 again. A failed follow request only stops the
     * indicators.
     */
    override fun onError(msg: String) {
        if (mLoadingMore) {
            mLoadingMore = false
            mPageNo -= 1
        }
        if (ObjectUtils.isNotEmpty(view!!.findViewById<SmartRefreshLayout>(R.id.refresh))) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
    }

    /**
     * Declared on an instance, so a caller needs an existing fragment to create the new one. The
     * id is stored under the key that init reads.
     */
    fun newInstance(userId: Int): MineFansFragment{
        val  fragment =  MineFansFragment()
        val bundle = Bundle()
        bundle.putInt("userId",userId)
        fragment.arguments = bundle
        return  fragment
    }

    /**
     * Called as the fragment's visibility changes, possibly before its view exists, hence the
     * null-safe lookup. Hiding the fragment stops any running refresh or load-more animation.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser && view?.findViewById<SmartRefreshLayout>(R.id.refresh) != null){
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
    }

}
