/*
 * Shows the user's fans as a paged list with pull-to-refresh, load-more and follow/unfollow
 * buttons. loadData sends the current mPageNo to MineMessageFansModelImpl, which reports back
 * through getFansListSuccess, getFollowSuccess or onError on this activity. The field list mirrors
 * the rows shown so that follow status can be changed by position. mPageSize grows with each page
 * and is compared with the server's totalElements to decide whether more pages exist. A follow
 * click records its row in mPosition before the request, so that the success callback can update
 * that row.
 */
package cn.zenratix.chongmingandroid.ui.activity.message

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.config.MsgCodeConfig
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MineMessageFansContract
import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.MineMessageFansBean
import cn.zenratix.chongmingandroid.model.impl.MineMessageFansModelImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.adapter.MineFansAdapter
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.blankj.utilcode.util.ObjectUtils

import kotlinx.android.synthetic.main.activity_mine_fans.*

class MineFansActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MineMessageFansContract.OnMineMessageFansListListener {

    var adapter: MineFansAdapter? = null
    var presenter: MineMessageFansModelImpl? = null
    // Row of the last follow click; -1 means no click yet, and getFollowSuccess then updates no
    // row.
    private var mPosition = -1
    // Number of items expected after the current page: 15 per page, so page 3 gives 45.
    var mPageSize = 15
    // Built by getSumItemData; its items are edited in place when the follow status changes.
    val list: MutableList<MineMessageFansBean.DataBean.ContentBean> = ArrayList()

    override fun setupContentView() {
        setContentView(R.layout.activity_mine_fans, "粉丝", "", 1)
        refresh.setEnableOverScrollBounce(true)//是否启用越界回弹
        refresh.setEnableOverScrollDrag(true)//是否启用越界拖动
    }


    override fun setupView() {
        presenter = MineMessageFansModelImpl()
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = MineFansAdapter(ArrayList())
        recyclerview.adapter = adapter
        initListener()
    }

    override fun loadData() {
        val params = HashMap<String, Any>()
        // Page size stays at 15, matching the step by which mPageSize grows.
        params["size"] = 15
        params["markRead"] = "true"
        val fansList = MsgCodeConfig.fansList
        params["indexType"] = fansList
        params["page"] = mPageNo
        presenter!!.getFansList(params, this)
    }

    private fun initListener() {
        refresh.setOnRefreshListener {
            // Going back to page 1 and 15 makes getFansListSuccess replace the rows instead of
            // appending to them.
            mPageNo = 1
            mPageSize = 15
            loadData()
        }
        refresh.setOnLoadMoreListener {
            // For example, the first load-more asks for page 2, with mPageSize at 30.
            mPageNo++
            mPageSize += 15
            loadData()
        }

        adapter!!.setOnFollowClickListener(object : MineFansAdapter.OnFollowClickListener {
            override fun setFollowStatus(position: Int, id: Int, userId: Int) {
                // Stored before any request, because getFollowSuccess reads it to find the row to
                // update.
                mPosition = position
                // id is compared with the values getFollowSuccess treats as follow states: 0
                // follows at once, 1 or 2 asks for confirmation before unfollowing, and any other
                // value does nothing.
                if (id == 0) {
                    val params = HashMap<String, String>()
                    params["followStatus"] = "true"
                    presenter!!.setFollow(userId, params, this@MineFansActivity)
                } else if (id == 1 || id == 2) {
                    GenderDialog.newInstance("确定不再关注 ", "确定", "")
                            .setGenderListener { gender ->
                                if (ObjectUtils.isNotEmpty(gender)) {
                                    // Only the "first" button confirms; any other result leaves
                                    // the follow unchanged.
                                    if (gender == "first") {
                                        val params = HashMap<String, String>()
                                        params["followStatus"] = "false"
                                        presenter!!.setFollow(userId, params, this@MineFansActivity)
                                        // Marks the row as unfollowed locally without waiting for
                                        // the reply; getFollowSuccess later writes the server's
                                        // value over it.
                                        for ((i, data) in list.withIndex()) {
                                            if (i == position) {
                                                data.module.followStatus = 0
                                            }
                                        }
                                        adapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                            .setFirstColor(R.color.color_0075FF)
                            .setCancelColor(R.color.color_0075FF)
                            .setShowBottom(true)
                            .setOutCancel(true)
                            .show(supportFragmentManager)
                }

            }
        })
    }

    /**
     * [MineMessageFansContract.OnMineMessageFansListListener]
     */
    override fun getFansListSuccess(bean: MineMessageFansBean) {
        // Both spinners stop before the checks, so they also stop when the code is not "200" or
        // the content is null.
        refresh.finishRefresh()
        refresh.finishLoadMore()
        if (bean.code != "200") return
        if (bean.data.content == null) {
            return
        }
        tips.visibility = View.GONE
        recyclerview.visibility = View.VISIBLE
        ll_blank_view.visibility = View.GONE
        if (mPageNo == 1) {
            adapter!!.setNewData(bean.data.content!!)
            getSumItemData(bean.data.content)
            when {
                // With totalElements 12 and mPageSize 15 there is no next page, so load-more is
                // turned off and the end tip appears; with 0 the blank view is shown instead.
                bean.data.totalElements < mPageSize -> {
                    if (bean.data.totalElements == 0) {
                        tips.visibility = View.GONE
                        recyclerview.visibility = View.GONE
                        ll_blank_view.visibility = View.VISIBLE
                        val criminalStr = "还没留下记录哦"
                        RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, criminalStr, tv_blank, iv_blank)
                    } else {
                        tips.visibility = View.VISIBLE
                    }
                    refresh.setEnableLoadMore(false)
                }
                else -> {
                    refresh.setEnableLoadMore(true)
                    tips.visibility = View.GONE
                }
            }
        } else {
            // Later pages append, e.g. page 2 with mPageSize 30 and totalElements 28 turns
            // load-more off.
            adapter!!.addData(bean.data.content!!)
            getSumItemData(bean.data.content)
            if (bean.data.totalElements < mPageSize) {
                refresh.setEnableLoadMore(false)
                tips.visibility = View.VISIBLE
            } else {
                refresh.setEnableLoadMore(true)
            }
        }
    }

    // Clears list only on page 1 when it already holds items, then appends content; callers ignore
    // the returned list.
    private fun getSumItemData(content: List<MineMessageFansBean.DataBean.ContentBean>): List<MineMessageFansBean.DataBean.ContentBean> =
            list.run {
                if (list.size > 0 && mPageNo == 1) {
                    list.clear()
                }
                content.forEach {
                    list.add(it)
                }
                list
            }


    override fun getFollowSuccess(bean: FollowInfo) {
        if (bean.code == "200") {
            // Skips the row update if no row was clicked yet or the adapter is not set.
            if (mPosition != -1 && adapter != null) {
                for ((i, data) in list.withIndex()) {
                    if (i == mPosition) {
                        data.module.followStatus = bean.data
                    }
                }
                adapter?.notifyDataSetChanged()
            }
            // The toast is chosen by the new status from the server: 0 means unfollowed, 1 or 2
            // means followed.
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

    // msg is ignored; a fixed no-network string is shown, and both spinners are stopped so the
    // list does not stay stuck loading.
    override fun onError(msg: String) {
        val errorStr = resources.getString(R.string.no_network)
        ToastUtils.showToast(errorStr)
        if (refresh != null) {
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }
}
