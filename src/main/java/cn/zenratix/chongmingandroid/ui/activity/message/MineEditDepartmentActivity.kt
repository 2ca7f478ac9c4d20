/*
 * Shows a paged list of edit-department messages with pull-to-refresh and load-more. setupView
 * creates the presenter and adapter and wires the refresh listeners. Each listener adjusts mPageNo
 * and mPageSize, then calls loadData, which requests a 12-item page with this activity as the
 * callback. The success callback rebuilds the adapter from the shared list and chooses between the
 * blank view, the end tip and further paging. onError only shows a toast and stops the refresh
 * animations.
 */
package cn.zenratix.chongmingandroid.ui.activity.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.config.MsgCodeConfig
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MineEditDepartmentContract
import cn.zenratix.chongmingandroid.model.entity.MineEditDepartmentBean
import cn.zenratix.chongmingandroid.model.entity.MineEditDepartmentMultipleBean
import cn.zenratix.chongmingandroid.model.impl.MineEditDepartmentImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.adapter.MineEditDepartmentAdapter
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.telvelix.view.VpRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_mine_edit_department.*

class MineEditDepartmentActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MineEditDepartmentContract.OnEditDepartmentListListener {
    var presenter: MineEditDepartmentImpl? = null
    var adapter: MineEditDepartmentAdapter? = null
    // Running total of items expected after the pages loaded so far: 12 after a refresh, plus 12
    // per load-more, so after two load-mores it is 36. It is compared with totalElements to detect
    // the end, while the request itself always asks for 12.
    var mPageSize = 12
    // Accumulates items across pages and is handed to the adapter as its data on every success; it
    // is cleared only when a page-1 response arrives.
    val list: MutableList<MineEditDepartmentMultipleBean> = ArrayList()

    override fun setupContentView() {
        setContentView(R.layout.activity_mine_edit_department, "示例编辑部", "", 1)
        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
    }

    override fun setupView() {
        presenter = MineEditDepartmentImpl()
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = MineEditDepartmentAdapter(ArrayList<MineEditDepartmentMultipleBean>())
        recyclerview.adapter = adapter
        initListener()
    }

    private fun initListener() {
        // Refresh returns to page 1 and resets the running total, so the next response replaces
        // the list instead of appending to it.
        refresh.setOnRefreshListener(OnRefreshListener {
            mPageNo = 1
            mPageSize = 12
            loadData()
        })
        refresh.setOnLoadMoreListener(OnLoadMoreListener {
            mPageNo++
            mPageSize += 12
            loadData()
        })
    }

    override fun loadData() {
        val map: HashMap<String, Any> = HashMap()
        map["size"] = 12
        map["markRead"] = true
        map["indexType"] = MsgCodeConfig.editDepartmentList
        map["page"] = mPageNo
        // presenter must already be set by setupView; the response arrives in
        // getEditDepartmentListSuccess or onError.
        presenter!!.getEditDepartmentList(map, this)
    }

    /**
     * 编辑部列表
     */
    override fun getEditDepartmentListSuccess(bean: MineEditDepartmentBean) {
        // Both spinners are stopped first so neither stays active, even when the code is not "200"
        // and nothing else changes.
        refresh.finishRefresh()
        refresh.finishLoadMore()
        if ("200" == bean.code && null != bean.data) {
            tips.visibility = View.GONE
            recyclerview.visibility = View.VISIBLE
            ll_blank_view.visibility = View.GONE
            if (mPageNo == 1) {
                if (adapter != null) {
                    adapter!!.setNewData(getMultipleItemData(bean.data.content))
                }
                // On page 1, a non-zero total below 12 means everything fits in one page: a total
                // of 7 shows the end tip and disables load-more, while a total of 0 falls through
                // to the blank view.
                if (bean.data.totalElements < 12 && bean.data.totalElements != 0) {
                    tips.visibility = View.VISIBLE
                    refresh.setEnableLoadMore(false)
                } else if (bean.data.totalElements != 0) {
                    refresh.setEnableLoadMore(true)
                    tips.visibility = View.GONE
                } else {
                    tips.visibility = View.GONE
                    recyclerview.visibility = View.GONE
                    ll_blank_view.visibility = View.VISIBLE
                    RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, "还没留下记录哦", tv_blank, iv_blank)
                    refresh.setEnableLoadMore(false)
                }
            } else {
                adapter!!.setNewData(getMultipleItemData(bean.data.content))
                // After two load-mores, mPageNo is 3 and mPageSize is 36; a total of 30 is below
                // 36, so paging ends in the no-more-data state.
                if (bean.data.totalElements < mPageSize) {
                    //加载完成，显示没有更多数据
                    refresh.finishLoadMoreWithNoMoreData()
                    tips.visibility = View.VISIBLE
                } else {
                    refresh.setEnableLoadMore(true)
                }
            }
        }
    }

    // Appends each item to the shared list and returns that list. An item gets type 2 when its
    // targetModule has at least one video or image URL, and type 1 otherwise, including when
    // targetModule is null.
    private fun getMultipleItemData(content: List<MineEditDepartmentBean.DataBean.ContentBean>): MutableList<MineEditDepartmentMultipleBean> {
        //如果不清空，刷新时会将之前的數據带上
        if (list.size > 0 && mPageNo == 1) {
            list.clear()
        }
        val i: Int = content.size
        for (j in 0..i - 1) {
            if (content[j].targetModule != null) {
                if (content[j].targetModule.videoUrls != null && content[j].targetModule.videoUrls.size > 0) {
                    list.add(MineEditDepartmentMultipleBean(2, content[j]))
                } else if (content[j].targetModule.imgUrls != null && content[j].targetModule.imgUrls.size > 0) {
                    list.add(MineEditDepartmentMultipleBean(2, content[j]))
                } else {
                    list.add(MineEditDepartmentMultipleBean(1, content[j]))
                }
            } else {
                list.add(MineEditDepartmentMultipleBean(1, content[j]))
            }

        }
        return list
    }

    // Shows a fixed no-network message whatever msg says and stops the refresh and load-more
    // animations; the list and the page counters are left unchanged.
    override fun onError(msg: String) {
        ToastUtils.showToast(resources.getString(R.string.no_network))
        if (refresh != null) {
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }
}
