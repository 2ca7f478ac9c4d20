/*
 * Shows a paged list of like and collect messages on a pull-to-refresh screen. Setup creates the
 * model and an empty adapter. Refresh and load-more set the page counters and call loadData, which
 * asks the model for the current page and passes this screen in for the reply. The success
 * callback rebuilds the adapter from an accumulated list, switches between the list, the end tip
 * and the blank view, and turns load-more on or off. The shared list field keeps items across
 * pages and is cleared only when a page-one reply arrives.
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
import cn.zenratix.chongmingandroid.contract.MineMessageLikeAndCollectContract
import cn.zenratix.chongmingandroid.model.entity.MineMessageLikeCollectBean
import cn.zenratix.chongmingandroid.model.entity.MineMessageLikeCollectMultipleBean
import cn.zenratix.chongmingandroid.model.impl.MineMessageLikeCollectModelImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.adapter.MineLikeCollectAdapter
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.telvelix.view.VpRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.ArrayList
import java.util.HashMap

class MineLikeAndCollectActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MineMessageLikeAndCollectContract.OnMineMessageLikeListListener {
    var adapter: MineLikeCollectAdapter?=null
    var presenter: MineMessageLikeCollectModelImpl? = null
    /**
     * Not sent with the request; it grows by 12 on each load-more and is compared with
     * totalElements to decide whether more pages exist, e.g. 36 after two load-mores.
     */
    var mPageSize: Int = 12
    /**
     * Holds every item loaded since the last page-one reply and is handed to the adapter whole on
     * each success.
     */
    val list: MutableList<MineMessageLikeCollectMultipleBean> = ArrayList()

    override fun setupContentView() {
        setContentView(R.layout.activity_mine_like_and_collect, "点赞和收藏","", 1)
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableOverScrollBounce(true)
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableOverScrollDrag(true)
    }

    override fun setupView() {
        presenter = MineMessageLikeCollectModelImpl()
        findViewById<VpRecyclerView>(R.id.recyclerview).setHasFixedSize(true)
        findViewById<VpRecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(mContext)
        adapter = MineLikeCollectAdapter(arrayListOf())
        findViewById<VpRecyclerView>(R.id.recyclerview).adapter = adapter
        initListener()
    }

    private fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener{
            // Resetting both counters makes the next reply replace the list instead of appending
            // to it.
            mPageNo = 1
            mPageSize = 12
            loadData()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener{
            // Page and threshold advance together, so the threshold equals the number of items
            // asked for so far: page 2 gives 24.
            mPageNo++
            mPageSize = mPageSize + 12
            loadData()
        }
    }

    override fun loadData() {
        val map = HashMap<String, Any>().apply {
            // The requested page size is fixed at 12, matching the steps used for mPageSize.
            put("size", 12)
            put("markRead", true)
            put("indexType", MsgCodeConfig.likeAndCollectList)
            put("page", mPageNo)
        }
        presenter!!.getLikeCollectList(map, this)
    }


    override fun getLikeCollectListSuccess(bean: MineMessageLikeCollectBean) {
        // Both indicators are stopped on every reply, whichever gesture started the request.
        findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        if ("200" == bean.code) {
            // A 200 reply without data returns here with the indicators stopped and the visible
            // views left as they were.
            if (bean.data == null) return
            findViewById<TextView>(R.id.tips).visibility = View.GONE
            findViewById<VpRecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_blank_view).visibility = View.GONE
            if (mPageNo == 1) {
                adapter?.setNewData(getMultipleItemData(bean.data.content))
                // Fewer than 12 results fit on the first page, so load-more is turned off; zero
                // shows the blank view, otherwise the end tip is shown.
                if (bean.data.totalElements < 12) {
                    if (bean.data.totalElements == 0) {
                        findViewById<TextView>(R.id.tips).visibility = View.GONE
                        findViewById<VpRecyclerView>(R.id.recyclerview).visibility = View.GONE
                        findViewById<View>(R.id.ll_blank_view).visibility = View.VISIBLE
                        RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, "还没留下记录哦", findViewById<TextView>(R.id.tv_blank), findViewById<ImageView>(R.id.iv_blank))
                    } else {
                        findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                    }
                    findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                    findViewById<TextView>(R.id.tips).visibility = View.GONE
                }
            } else {
                // The list already holds the earlier pages, so setNewData shows every loaded item
                // and not only this page.
                adapter!!.setNewData(getMultipleItemData(bean.data.content))
                // With 30 results: on page 2 the threshold is 24 and 30 is not below it, so
                // load-more stays on; on page 3 the threshold is 36, so no more data is signalled.
                if (bean.data.totalElements < mPageSize) {
                    findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
                    findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                }
            }
        }
    }

    private fun getMultipleItemData(content: List<MineMessageLikeCollectBean.DataBean.ContentBean>): List<MineMessageLikeCollectMultipleBean> {
        // Clearing only on page one lets later pages append to the earlier ones.
        if (list.size>0 && mPageNo == 1){
            list.clear()
        }
            for (i in content.indices) {
                // Branch order decides the view type: type 212 gets 3 before any media check, then
                // videos or images give 2, and anything else gives 1.
                when {
                    content[i].messageTypeIndex==212->{
                        list.add(MineMessageLikeCollectMultipleBean(3, content[i]))
                    }
                    content[i].targetModule.videoUrls != null && content[i].targetModule.videoUrls.size>0 ->{
                        list.add(MineMessageLikeCollectMultipleBean(2, content[i]))
                    }
                    content[i].targetModule.imgUrls != null && content[i].targetModule.imgUrls.size>0 ->{
                        list.add(MineMessageLikeCollectMultipleBean(2, content[i]))
                    }
                    else-> {
                        list.add(MineMessageLikeCollectMultipleBean(1, content[i]))
                    }
                }
            }

        return list
    }
    override fun onError(msg: String) {
        // The msg argument is not used; the no-network text is always shown, and both indicators
        // are stopped so the list does not stay stuck loading.
        ToastUtils.showToast(resources.getString(R.string.no_network))
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore()
    }
}
