/*
 * Shows a paged, pull-to-refresh list of the user's answer and comment messages. setupView creates
 * the model and the adapter and wires the refresh listeners. Each refresh or load-more updates
 * mPageNo and mPageSize and then calls loadData, which asks the model for one page and passes this
 * activity as the callback. On success, the items are converted into typed list entries in a
 * shared, growing list and given to the adapter. On failure, the page counters are rolled back.
 */
package cn.zenratix.chongmingandroid.ui.activity.message

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.config.MsgCodeConfig
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MineAnswerAndCommentContract
import cn.zenratix.chongmingandroid.model.entity.MineAnswerAndCommentBean
import cn.zenratix.chongmingandroid.model.entity.MineAnswerCommentMultipleBean
import cn.zenratix.chongmingandroid.model.impl.MineAnswerAndCommentModelImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.adapter.MineAnswerCommentAdapter
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import kotlinx.android.synthetic.main.activity_mine_answers_and_comments.*

/**
 * 我的回答和评论
 */
class MineAnswersAndCommentsActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MineAnswerAndCommentContract.OnMineAnswerAndCommentListListener {

    override fun setupContentView() {
        setContentView(R.layout.activity_mine_answers_and_comments, "\u56de\u7b54\u548c\u8bc4\u8bba", "", 1)
        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
    }

    override fun setupView() {
        // Falls back to 0 when the extra is missing; the value is also passed to the adapter.
        mUserId = intent.getIntExtra("mUserId", 0)
        presenter = MineAnswerAndCommentModelImpl()

        //初始化RecyclerView
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = MineAnswerCommentAdapter(java.util.ArrayList<MineAnswerCommentMultipleBean>(),this,mUserId)
        recyclerview.adapter = adapter
        initListener()
    }

    private fun initListener() {
        // A refresh restarts at page 1. mPageSize grows by 12 for each loaded page, so after two
        // load-mores it is 36 and mPageNo is 3.
        refresh.setOnRefreshListener { _ ->
            mPageNo = 1
            mPageSize =12
            loadData()
        }
        refresh.setOnLoadMoreListener { _  ->
            mPageNo += 1
            mPageSize+=12
            loadData()
        }

    }

    var adapter: MineAnswerCommentAdapter? = null
    var presenter: MineAnswerAndCommentModelImpl? = null
    var mPageSize: Int = 12
    var mUserId: Int = 0

    override fun loadData() {
        val map = HashMap<String, Any>()
        // The requested size is always 12, whatever mPageSize holds.
        map["size"] = 12
        map["markRead"] = true
        map["indexType"] = MsgCodeConfig.answerAndCommentList
        map["page"] = mPageNo
        presenter!!.getAnswerAndCommentList(map, this)
    }

    override fun getAnswerAndCommentListSuccess( bean: MineAnswerAndCommentBean) {
        // Both spinners are stopped before any branch runs, so they end on every success callback.
        refresh.finishRefresh()
        refresh.finishLoadMore()
        if (bean.code == "200" && bean.data != null) {
            tips.visibility = View.GONE
            recyclerview.visibility = View.VISIBLE
            ll_blank_view.visibility = View.GONE
            if (mPageNo == 1) {
                adapter?.setNewData(getMultipleItemData(bean.data!!.content))
                // On page 1, fewer than 12 results means there is no next page. Zero shows the
                // blank view, and any other count shows tips; in both cases load-more is turned
                // off.
                if (bean.data!!.totalElements < 12) {
                    if (bean.data!!.totalElements == 0) {
                        tips.visibility = View.GONE
                        recyclerview.visibility = View.GONE
                        ll_blank_view.visibility = View.VISIBLE
                        RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, "\u8fd8\u6ca1\u7559\u4e0b\u8bb0\u5f55\u54e6", tv_blank,iv_blank)
                    } else {//有数据但不满一页
                        tips.visibility = View.VISIBLE
                    }
                    refresh.setEnableLoadMore(false)
                }else{
                    refresh.setEnableLoadMore(true)
                    tips.visibility = View.GONE
                }

            } else {//后面上拉加载更多走到下面了
                adapter!!.setNewData(getMultipleItemData(bean.data!!.content))
                // Compares the server total with the running mPageSize. For example, on page 2
                // mPageSize is 24, so a total of 20 ends load-more.
                if (bean.data!!.totalElements < mPageSize) {
                    refresh.finishLoadMoreWithNoMoreData()
                    tips.visibility = View.VISIBLE
                }else{//展示加载更多
                    refresh.setEnableLoadMore(true)
                }
            }
        } else if (mPageNo > 1) {
            // A failed later page undoes the increment, so the next load-more asks for the same
            // page again.
            mPageNo -= 1
            mPageSize -= 12
        }
    }

    // Shared across pages and returned by getMultipleItemData, so the adapter always receives the
    // whole accumulated list.
    val list = ArrayList<MineAnswerCommentMultipleBean>()
    private fun getMultipleItemData(data: List<MineAnswerAndCommentBean.DataBean.ContentBean>): MutableList<MineAnswerCommentMultipleBean> {
        // The list is cleared only for page 1, so later pages append to what is already loaded.
        if(list.size > 0 && mPageNo ==1){
            list.clear()
        }
        for (i in data.indices) {
            // Indices 201 to 203 become view type 1, and 204 and 214 become view type 2. Items
            // with any other index are left out of the list.
            when(data[i].messageTypeIndex){
                201->{
                    list.add(MineAnswerCommentMultipleBean(1,data[i]))
                }
                202->{
                    list.add(MineAnswerCommentMultipleBean(1,data[i]))
                }
                203->{
                    list.add(MineAnswerCommentMultipleBean(1,data[i]))
                }
                204,214->{
                    list.add(MineAnswerCommentMultipleBean(2,data[i]))
                }
            }
        }
        return list
    }

    override fun onError(msg: String) {
        ToastUtils.showToast(resources.getString(R.string.no_network))
        // Rolls back the same counters as the failed-success branch, so a retry asks for the page
        // that failed.
        if (mPageNo > 1) {
            mPageNo -= 1
            mPageSize -= 12
        }
        if(refresh != null){
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }
}
