/*
 * Shows test goods entries in a paged pull-to-refresh list and lets each entry be confirmed.
 * Refresh and load-more gestures adjust the page counters and then call loadData, which asks
 * MineTestGoodsImpl for one page. Results come back on the main thread through the listener
 * methods in this class. Each page is mapped into view-type items and appended to one shared list,
 * and the adapter is given that whole list. Confirming an entry reloads from page one, and a
 * failed load-more rolls the counters back.
 */
package cn.zenratix.chongmingandroid.ui.activity.message

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast
import com.scwang.smartrefresh.layout.constant.RefreshState

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MineTestGoodsContract
import cn.zenratix.chongmingandroid.model.entity.MineTestGoodsBean
import cn.zenratix.chongmingandroid.model.entity.MineTestGoodsMultipleBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MineTestGoodsImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.adapter.MineTestGoodsAdapter
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils

import kotlinx.android.synthetic.main.activity_mine_test_goods.*

class MineTestGoodsActivity: BaseSwipeBackActivity<BasePresenter<BaseView>>(),MineTestGoodsContract.OnTestGoodsListListener{
    var adapter: MineTestGoodsAdapter? = null
    // Holds the model that performs both requests; it is set in setupView, so it is non-null only
    // after that runs.
    var presenter: MineTestGoodsImpl?=null
    // Expected running total of loaded items: 12 for page one plus 12 per load-more; it is
    // compared with totalElements to decide whether more pages exist.
    var mPageSize = 12   //(首页)
    // Accumulates mapped items across pages; getMultipleItemData clears it only when page one is
    // reloaded.
    val list:MutableList<MineTestGoodsMultipleBean> = mutableListOf()

    override fun setupContentView() {
        setContentView(R.layout.activity_mine_test_goods,"宠明测评君","",1)
        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
    }

    override fun setupView() {
        presenter = MineTestGoodsImpl()
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = MineTestGoodsAdapter(arrayListOf())
        recyclerview.adapter =adapter
        initListener()
    }

    private fun initListener() {
        refresh.setOnRefreshListener {
            // A refresh resets both counters, so the response is treated as page one and replaces
            // the list.
            mPageNo = 1
            mPageSize=12

            loadData()
        }

        refresh.setOnLoadMoreListener {
            // The page and the expected total advance together, and onError undoes both if this
            // request fails; for example, page 2 with 24 rolls back to page 1 with 12.
            mPageNo += 1
            mPageSize += 12
            loadData()
        }
        adapter!!.setOnTestGoodsClickListener(object : MineTestGoodsAdapter.OnTestGoodsClickListener{
            override fun setFollowStatus(i: Int) {
                // The id from the adapter is sent as targetModuleId.
                presenter!!.confirmTestGoods(i,this@MineTestGoodsActivity)
            }
        })
    }

    override fun loadData() {
        // The request asks for these message type indices, and getMultipleItemData later maps each
        // index to a view type.
        val mIndexType = arrayOf(306, 701, 702, 703, 704, 705, 706)
        val map = HashMap<String,Any>()
        // The request size stays fixed at 12; mPageSize only grows for the end-of-list check.
        map["size"] = 12
        map["markRead"] = true
        map["indexType"] = mIndexType
        map["page"] = mPageNo
        presenter!!.getTestGoodsList(map, this)
    }

    override fun getTestGoodsListSuccess(bean: MineTestGoodsBean) {
        refresh.finishRefresh()
        refresh.finishLoadMore()
        // A non-200 code or null data leaves the list and views unchanged; only the spinners above
        // are stopped.
        if ("200" == bean.code) {
            if (null != bean.data) {
                tips.visibility = View.GONE
                recyclerview.visibility = View.VISIBLE
                ll_blank_view.visibility = View.GONE
                if (mPageNo == 1) {
                    adapter?.setNewData(getMultipleItemData(bean.data.content))
                    // Fewer than 12 in total means everything fit on page one. With 5, the footer
                    // shows and load-more is turned off; with 0, the blank view replaces the list.
                    if (bean.data.totalElements < 12 || bean.data.totalElements == 0) {
                        if (bean.data.totalElements == 0) {
                            tips.visibility = View.GONE
                            recyclerview.visibility = View.GONE
                            view_footer.visibility = View.GONE
                            ll_blank_view.visibility = View.VISIBLE
                            RecyclerVeiwBlankChangePicUtils.setBlankPic(
                                mContext,
                                "还没留下记录哦",
                                tv_blank,
                                iv_blank
                            )
                        } else {
                            view_footer.visibility = View.VISIBLE
                        }

                        refresh.setEnableLoadMore(false)
                    } else {
                        refresh.setEnableLoadMore(true)
                        tips.visibility = View.GONE
                        view_footer.visibility = View.GONE
                    }
                } else {
                    // This also calls setNewData, but the list passed already holds the earlier
                    // pages plus the new items.
                    adapter!!.setNewData(getMultipleItemData(bean.data.content))
                    // For example, on page 3 mPageSize is 36, so a totalElements of 30 ends paging
                    // and shows the tips view.
                    if (bean.data.totalElements < mPageSize) {
                        refresh.finishLoadMoreWithNoMoreData()
                        tips.visibility = View.VISIBLE
                    } else {
                        refresh.setEnableLoadMore(true)
                    }
                }
            }
        }
    }

    private fun getMultipleItemData(content: List<MineTestGoodsBean.DataBean.ContentBean>?):MutableList<MineTestGoodsMultipleBean>{
            // Clearing only on page one lets later pages append to the items already shown.
            if (list.size > 0 && mPageNo == 1) {
                list.clear()
            }
        if (content!= null && content.isNotEmpty()){
            for (i in content.indices){
            // This throws if an item has a null messageTypeIndex. Indices 306 and 706 become type
            // 3, 701 becomes type 1, and any other index becomes type 2.
            when(content[i].messageTypeIndex!!){
                306->{
                    list.add(MineTestGoodsMultipleBean(3,content[i]))
                }
                701->{
                    list.add(MineTestGoodsMultipleBean(1,content[i]))
                }
                706->{
                    list.add(MineTestGoodsMultipleBean(3,content[i]))
                }
                else ->{
                    list.add(MineTestGoodsMultipleBean(2,content[i]))
                }
            }
        }
        }
        return list
    }

    override fun getconfirmTestGoodsSuccess(bean: SimpleBean) {
        if ("200" == bean.code) {
            // Reloads from the first page so the list is rebuilt rather than appended to.
            mPageNo = 1
            mPageSize = 12
            loadData()
        }
    }

    override fun onError(msg: String) {
        // Only a failed load-more, seen as the Loading state, rolls back the counters, so the next
        // load-more asks for the same page again.
        if (refresh.state == RefreshState.Loading) {
            mPageNo -= 1
            mPageSize -= 12
        }
        // Both finishes are called because the active gesture is not tracked; false marks the
        // operation as failed.
        refresh.finishRefresh(false)
        refresh.finishLoadMore(false)
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }
}
