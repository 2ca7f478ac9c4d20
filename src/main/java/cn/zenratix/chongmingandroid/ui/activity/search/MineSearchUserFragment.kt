/*
 * Shows paged user search results for a label and lets the user follow or unfollow people in the
 * list. init builds the presenter and adapter, then loadData asks the presenter for page mPageNo,
 * and getSearchUserListSuccess either replaces the rows (page 1) or appends them. Scrolling to the
 * end raises mPageNo, and a new label from SearchLabelActivity resets it to 1. The list field
 * mirrors the loaded rows so that the follow handlers can flip an entry's followStatus before the
 * server answers.
 */
package cn.zenratix.chongmingandroid.ui.activity.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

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
import cn.zenratix.chongmingandroid.util.SPUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.blankj.utilcode.util.ObjectUtils
import com.telvelix.view.VpRecyclerView
import com.growingio.android.sdk.collection.GrowingIO
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.json.JSONException
import org.json.JSONObject

class MineSearchUserFragment : BaseFragment<BasePresenter<BaseView>>(), MineSearchAllContract.OnMineSearchAllListener,
    SearchLabelActivity.CallBackUserValue {
    var adapter: MineSearchUserAdapter? = null
    var presenter: MineSearchAllModelImpl? = null
    var mPageSize = 15
    /**
     * Holds the same row objects that are handed to the adapter, rebuilt by getSumItemData; the
     * follow handlers edit entries here by adapter position.
     */
    val list: MutableList<MineSearchUserBean.DataBean.ContentBean> = arrayListOf()
    var lable1: String = ""

    /**
     * 从SearchLabelActivy获取到的值
     */
    override fun sendUserLableValue(lable: String) {
        lable1 = lable
        // Resetting to page 1 makes the success callback replace the rows instead of appending
        // them to the old label's results.
        mPageNo = 1
        loadData(lable)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_search_user
    }

    override fun init() {
        // A missing argument or bundle falls back to an empty label.
        lable1 = arguments?.getString("lable") ?: ""
        presenter = MineSearchAllModelImpl()
        // init runs while the fragment's view exists; a null view would throw here.
        view!!.findViewById<VpRecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(mContext)
        adapter = MineSearchUserAdapter(arrayListOf())
        view!!.findViewById<VpRecyclerView>(R.id.recyclerview).adapter = adapter
        initListener()
        loadData(lable1)
    }

    private fun initListener() {
        // The page number is raised before the request, so the next reply is treated as an
        // appended page.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            mPageNo++
            loadData(lable1)
        }
        // Registers this fragment through a static setter, so later label changes arrive in
        // sendUserLableValue.
        SearchLabelActivity.setOnPetTimeActivityDialogClickListener(this)
        adapter?.setOnMineAttentionFollowClickListener(object : MineSearchUserAdapter.OnMineAttentionFollowClickListener {
            override fun setMineAttentionFollowStatus(followStatus: Int, userId: Int, position: Int) {
                // Status 0 means not followed, so the follow request is sent at once; 1 and 2 are
                // both treated as followed and first ask for confirmation.
                when (followStatus) {
                    0 -> {
                        val map: HashMap<String, String> = HashMap()
                        map["followStatus"] = "true"
                        presenter!!.setFollow(userId, map, this@MineSearchUserFragment)

                        // Only the row at the tapped position changes to followed, before any
                        // reply, so the UI does not wait for getFollowSuccess.
                        for (i in 0 until list.size) {
                            if (i == position) {
                                list[i].followStatus = 1
                            }

                        }
                        adapter?.notifyDataSetChanged()
                    }
                    1, 2 -> {
                        GenderDialog.newInstance(
                            "确定不再关注 ",
                            "确定", ""
                        )
                            .setGenderListener(object : GenderDialog.OnGenderClickListener {
                                override fun onGenderClick(bottomType: String?) {
                                    if (!TextUtils.isEmpty(bottomType) && bottomType == "first") { //点击确定按钮
                                        val map: HashMap<String, String> = HashMap()
                                        map["followStatus"] = "false"
                                        presenter!!.setFollow(userId, map, this@MineSearchUserFragment)

                                        // On confirm the tapped row is set back to not followed;
                                        // closing the dialog any other way leaves the row
                                        // unchanged.
                                        for (i in 0 until list.size) {
                                            if (i == position) {
                                                list[i].followStatus = 0
                                            }

                                        }
                                        adapter?.notifyDataSetChanged()
                                    }
                                }

                            })
                            .setFirstColor(R.color.color_0075FF)
                            .setCancelColor(R.color.color_0075FF)
                            .setShowBottom(true)
                            .setOutCancel(true)
                            .show(fragmentManager!!)
                    }
                }

            }

        })
    }

    private fun loadData(lable: String) {
        // Each load, including every load-more page, also sends a search page view event.
        presenter?.getSearchUserList(lable, mPageNo, mPageSize, this)
        viewSearchPage()
    }

    override fun getSearchUserListSuccess(bean: MineSearchUserBean) {
        // The load-more footer is stopped before the code is checked, so it also stops on a
        // non-200 reply.
        if (ObjectUtils.isNotEmpty(view!!.findViewById<SmartRefreshLayout>(R.id.refresh))) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
        // A non-200 code or null data leaves the rows and visibility as they were.
        if (bean.code == "200") {
            if (bean.data != null) {
                view!!.findViewById<TextView>(R.id.tips).visibility = View.GONE
                view!!.findViewById<VpRecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
                view!!.findViewById<View>(R.id.ll_blank_view).visibility = View.GONE
                if (mPageNo == 1) {
                    adapter!!.setNewData(bean.data.content)
                    getSumItemData(bean.data.content)
                    // A short page means there is nothing more to load. With mPageSize 15, a reply
                    // of 9 rows turns load-more off, 0 rows also swaps the list for the blank
                    // view, and 15 rows keeps load-more on.
                    if (bean.data.content.size < mPageSize) {
                        if (bean.data.content.size == 0) {
                            view!!.findViewById<TextView>(R.id.tips).visibility = View.GONE
                            view!!.findViewById<VpRecyclerView>(R.id.recyclerview).visibility = View.GONE
                            view!!.findViewById<View>(R.id.ll_blank_view).visibility = View.VISIBLE
                            RecyclerVeiwBlankChangePicUtils.setBlankPic(
                                mContext,
                                "暂时没有你要找的内容，换个搜索词试试",
                                view!!.findViewById<TextView>(R.id.tv_blank),
                                view!!.findViewById<ImageView>(R.id.iv_blank)
                            )
                        }
                        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
                    } else {
                        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                        view!!.findViewById<TextView>(R.id.tips).visibility = View.GONE
                    }
                } else {
                    // Later pages append to the rows. Here a reply shorter than mPageSize ends
                    // paging and shows the tips view.
                    adapter!!.addData(bean.data.content)
                    getSumItemData(bean.data.content)
                    if (bean.data.content.size < mPageSize) {
                        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
                        view!!.findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                    } else {
                        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                    }
                }
            }
        }
    }

    override fun getFollowSuccess(bean: FollowInfo) {
        if (bean.code == "200") {
            // Data 1 and 2 both show the follow message and 0 shows the unfollow message; other
            // values show nothing.
            when (bean.data) {
                1 -> {
                    ToastUtils.showToast(mContext, "关注成功")
                }
                0 -> {
                    ToastUtils.showToast(mContext, "取消关注成功")
                }
                2 -> {
                    ToastUtils.showToast(mContext, "关注成功")
                }
            }
        }

    }

    override fun setVoteSuccess(bean: SimpleBean) {
    }

    /**
     * Failures only stop the load-more footer and leave the rows and page number as they are.
     */
    override fun onError(msg: String) {
        if (ObjectUtils.isNotEmpty(view!!.findViewById<SmartRefreshLayout>(R.id.refresh))) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore()
        }
    }

    override fun getSearchAnswerListSuccess(bean: IssuesBean) {
    }

    override fun getSearchDiscoverListSuccess(bean: MineSearchDiscoverBean) {
    }

    /**
     * Clears the mirror only on page 1 and then appends the reply, so its indexes line up with the
     * adapter's rows. Both callers ignore the returned list.
     */
    private fun getSumItemData(content: List<MineSearchUserBean.DataBean.ContentBean>): List<MineSearchUserBean.DataBean.ContentBean> {
        if (list.size > 0 && mPageNo == 1) {
            list.clear()
        }
        for (i in 0..content.size - 1) {
            list.add(content[i])
        }
        return list
    }

    /**
     * This is an instance method, so it needs an existing fragment to call it. It stores the label
     * under the key that init reads.
     */
    fun newInstance(lable: String): MineSearchUserFragment {
        val fragment = MineSearchUserFragment()
        val bundle = Bundle()
        bundle.putString("lable", lable)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * GrowingIO查看搜索页
     */
    private fun viewSearchPage() {
        // Sends a view event with the saved channel, which defaults to "CAT" when none is stored.
        // A JSONException is only printed, and the event is still tracked with whatever fields
        // were set.
        var instance = GrowingIO.getInstance()
        val growObj = JSONObject()
        try {
            growObj.put("Channel", SPUtils.get(mContext, "switch_channel", "CAT"))
            growObj.put("Page", "搜索用户")
            growObj.put("ContentType", "搜索")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        instance.track("View_Search_Page", growObj)
    }
}
