/*
 * Shows a paged list of users that match a search term and lets the user follow or unfollow each
 * one from the list. The term comes from the fragment arguments at init, or later from the search
 * activity through sendUserLableValue. Either way loadData asks MineSearchAllModelImpl for page
 * mPageNo of mPageSize rows and sends a page-view event to GrowingIO. Results come back in
 * getSearchUserListSuccess, which replaces the adapter data on page 1 and appends on later pages,
 * while list collects the same rows for the follow handlers to change. The pull-up listener moves
 * mPageNo forward and sets loadingMore, which onError reads to move the page back.
 */
package cn.zenratix.chongmingandroid.cmSearch

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MineSearchAllContract
import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.IssuesBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MineSearchAllModelImpl
import cn.zenratix.chongmingandroid.ui.adapter.MineSearchUserAdapter
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.blankj.utilcode.util.ObjectUtils
import cn.zenratix.chongmingandroid.util.SPUtils
import com.telvelix.view.VpRecyclerView
import com.growingio.android.sdk.collection.GrowingIO
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.json.JSONException
import org.json.JSONObject

class CMSearchUserFragment : BaseFragment<BasePresenter<BaseView>>(), MineSearchAllContract.OnMineSearchAllListener, CMSearchActivity.CallBackUserValue {
    /**
     * Created in init and stays null before that, so callers use safe calls or !! only after init
     * has run.
     */
    var adapter: MineSearchUserAdapter?=null
    var presenter: MineSearchAllModelImpl? = null
    /**
     * Current search term, sent again with every load-more request so later pages match the first.
     */
    var lable1: String = ""
    /**
     * Rows asked for per request; a response with fewer rows than this is taken as the last page.
     */
    var mPageSize=15
    /**
     * True only while a pull-up request is pending; success, error and a new term all clear it.
     */
    private var loadingMore = false

    /**
     * The search page pushes a new term here. mPageNo is reset to 1, so the new term starts from
     * its first page.
     */
    override fun sendUserLableValue(lable: String) {
        lable1 = lable
        mPageNo = 1
        // Clearing the flag keeps a failed request for the new term from stepping mPageNo back
        // below 1.
        loadingMore = false
        loadData(lable)
    }

    override fun init() {
        lable1 = arguments?.getString("lable") ?: "" // 局部搜索词
        this.presenter = MineSearchAllModelImpl()
        // requireView throws IllegalStateException if no view exists, so init must run after the
        // view is created.
        val recyclerView = requireView().findViewById<VpRecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(
                mContext)
        // Starts empty; the first page of results replaces this data.
        adapter =MineSearchUserAdapter(arrayListOf())
        requireView().findViewById<VpRecyclerView>(R.id.recyclerview).adapter = adapter

        // Listeners are attached before the first request so a fast reply finds the adapter set
        // up.
        initListener()
        loadData(lable1)
    }

    private fun initListener() {
        //上拉加载
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener { refreshLayout ->
            mPageNo++
            loadingMore = true
            // The page is moved forward before the request; onError moves it back if the request
            // fails.
            loadData(lable1)
        }

        //接收搜索页传来的搜索词
        CMSearchActivity.setOnPetTimeActivityDialogClickListener(this)

        // Status 0 means not followed and follows at once; 1 and 2 both count as followed and ask
        // for confirmation first; any other value does nothing.
        adapter?.setOnMineAttentionFollowClickListener(object : MineSearchUserAdapter.OnMineAttentionFollowClickListener{
            override fun setMineAttentionFollowStatus(followStatus: Int, userId: Int, position: Int) {
                when (followStatus) {
                    0 -> {
                        //关注
                        val map = HashMap<String, String>()
                        map["followStatus"] = "true"
                        presenter!!.setFollow(userId, map,this@CMSearchUserFragment)
                        // Only index position is changed, e.g. with 15 rows and position 3 only
                        // list[3] is set; an out-of-range position changes nothing. The row is
                        // updated before the server replies.
                        val size = list.size
                        for (i in 0 until size) {
                            if (i == position) {
                                list[i].followStatus = 1
                            }
                        }
                        // Redraws the whole list rather than just the changed row.
                        adapter?.notifyDataSetChanged()
                    }
                    1, 2 -> {

                        val genderDialog = GenderDialog
                                .newInstance("确定不再关注 ", "确定", "")
                                .setGenderListener(object : GenderDialog.OnGenderClickListener {
                                    override fun onGenderClick(text: String?) {
                                        // Only the text "first" unfollows; null, empty or any
                                        // other text leaves the row as it was.
                                        if (ObjectUtils.isNotEmpty(text)) {
                                            if (text == "first") {
                                                //确定取关
                                                val map = HashMap<String, String>()
                                                map["followStatus"] = "false"
                                                presenter!!.setFollow(userId, map,this@CMSearchUserFragment)
                                                val size = list.size
                                                for (i in 0 until size) {
                                                    if (i == position) {
                                                        list[i].followStatus = 0
                                                    }
                                                }
                                                adapter?.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                })
                                .setFirstColor(R.color.color_0075FF).setCancelColor(R.color.color_0075FF)
                                .setShowBottom(true)
                        // Tapping outside the dialog closes it, which leaves the follow in place.
                        genderDialog.setOutCancel(true)
                        genderDialog.show(fragmentManager)
                    }
                }
            }
        })
    }

    /**
     * Every call, load-more included, also logs one page-view event.
     */
    private fun loadData(lable: String) {
        presenter?.getSearchUserList(lable,mPageNo, mPageSize,this)
        viewSearchPage()
    }

    /**
     * Ends the load-more spinner. If a load-more request failed, mPageNo is stepped back so the
     * same page is asked for again on the next pull.
     */
    override fun onError(msg: String) {
        // Example: a pull for page 3 fails, mPageNo goes back to 2, and the next pull asks for
        // page 3 again.
        if (loadingMore) {
            loadingMore = false
            mPageNo--
        }
        // Failures only stop the spinner; on a first-page failure the views keep whatever they
        // showed before.
        if (ObjectUtils.isNotEmpty(requireView().findViewById<SmartRefreshLayout>(R.id.refresh))) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore()
        }
    }

    override fun getFollowSuccess(bean: FollowInfo) {
        // data 0 means the user is now unfollowed, 1 or 2 followed; other codes and values show no
        // toast.
        if (bean.code == "200") {
            when (bean.data) {
                0 -> {
                    ToastUtils.showToast(mContext, "取消关注成功")
                }
                1, 2 -> {
                    ToastUtils.showToast(mContext, "关注成功")
                }
            }
        }
    }

    /**
     * Rows of the current term across all loaded pages; emptied when page 1 arrives.
     */
    val list: MutableList<MineSearchUserBean.DataBean.ContentBean> = ArrayList()

    /**
     * 累加每页加载到的数据
     *
     */
    private fun getSumItemData(content: List<MineSearchUserBean.DataBean.ContentBean>): List<MineSearchUserBean.DataBean.ContentBean> {
        // Clearing only on page 1 makes a new term or first load replace the rows instead of
        // adding to the old ones.
        if (list.size > 0 && mPageNo == 1) { //第一页时清空已有数据
            list.clear()
        }
        val size = content.size
        for (i in 0 until size) {
            list.add(content[i])
        }
        return list
    }

    /**
     * @param userSearchBean 搜索到的用户信息
     */
    override fun getSearchUserListSuccess(userSearchBean: MineSearchUserBean) {
        // Cleared before the code check, so a non-200 reply does not leave the flag set.
        loadingMore = false
        if (ObjectUtils.isNotEmpty(requireView().findViewById<SmartRefreshLayout>(R.id.refresh))) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
        // A reply without code "200" or with null data changes nothing beyond ending the spinner.
        if (userSearchBean.code == "200") {
            if (userSearchBean.data != null) {

                requireView().findViewById<TextView>(R.id.tips).visibility = View.GONE
                requireView().findViewById<VpRecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.ll_blank_view).visibility = View.GONE

                if (mPageNo == 1) {
                    adapter!!.setNewData(userSearchBean.data.content)
                    getSumItemData(userSearchBean.data.content)
                    // With mPageSize 15, a first page of 9 rows turns pull-up off; 0 rows also
                    // swaps the list for the blank view and its hint.
                    if (userSearchBean.data.content.size < mPageSize) {
                        if (userSearchBean.data.content.size == 0) {
                            requireView().findViewById<TextView>(R.id.tips).visibility = View.GONE
                            requireView().findViewById<VpRecyclerView>(R.id.recyclerview).visibility = View.GONE
                            requireView().findViewById<View>(R.id.ll_blank_view).visibility = View.VISIBLE
                            RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, "暂时没有你要找的内容，换个搜索词试试", requireView().findViewById(R.id.tv_blank), requireView().findViewById(R.id.iv_blank))
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
                    } else {
                        // Exactly 15 rows turns pull-up on even if no more exist; the next page
                        // may then come back empty.
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                        requireView().findViewById<TextView>(R.id.tips).visibility = View.GONE
                    }
                } else {
                    adapter!!.addData(userSearchBean.data.content)
                    getSumItemData(userSearchBean.data.content)
                    // A short later page, 0 rows included, ends loading with the no-more-data
                    // state and shows the tips line.
                    if (userSearchBean.data.content.size < mPageSize) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
                        requireView().findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                    }
                }
            }
        }
    }

    /**
     * Results for the other search tabs arrive here too; this fragment ignores them.
     */
    override fun getSearchAnswerListSuccess(answerSearchBean: IssuesBean) {

    }

    override fun getSearchDiscoverListSuccess(answerSearchBean: MineSearchDiscoverBean) {
    }

    override fun setVoteSuccess(simpleBean: SimpleBean) {
    }


    /**
     * An instance method, so it needs an existing fragment to call it; the term is stored under
     * "lable", which init reads back.
     */
    fun newInstance(lable: String): CMSearchUserFragment {
        val args = Bundle()
        args.putString("lable", lable)
        val fragment = CMSearchUserFragment()
        fragment.arguments = args
        return fragment
    }

    private fun viewSearchPage() {
        val growingIO = GrowingIO.getInstance()
        val viewSearchPage = JSONObject()
        try {
            // Channel is read from SPUtils under "switch_channel" and falls back to "CAT".
            viewSearchPage.put("Channel", SPUtils.get(mContext, "switch_channel", "CAT")) //页面所属频道
            viewSearchPage.put("Page", "搜索用户") //页面标题
            viewSearchPage.put("ContentType", "搜索")
        } catch (e: JSONException) {
            // On a JSONException the event is still sent with whatever keys were already added.
            e.printStackTrace()
        }
        growingIO.track("View_Search_Page", viewSearchPage)
    }

    override fun getLayoutId(): Int {
        // Layout must contain refresh, recyclerview, tips, ll_blank_view, tv_blank and iv_blank,
        // since all are looked up by id.
        return R.layout.fragment_mine_search_user
    }
}
