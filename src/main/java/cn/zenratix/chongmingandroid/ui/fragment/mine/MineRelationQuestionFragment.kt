/*
 * Shows a paged list of question items for userId inside a host activity and reports which rows
 * the user has checked. Setup reads the arguments, registers on EventBus, then requests the first
 * page through MineRelationDiscoverModelImpl, which answers through this fragment's
 * OnMineRelationListener callbacks. A successful response appends QUESTION-type items to
 * contentBeanList, which also backs the adapter, and switches between the blank view and the
 * RecyclerView. Load-more, RefreshRelationEvent and follow clicks all drive mPageNo,
 * contentBeanList and the host's MineQuestionListener.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MineRelationDiscoverContract
import cn.zenratix.chongmingandroid.event.RefreshRelationEvent
import cn.zenratix.chongmingandroid.model.entity.MineRelationDiscoverBean
import cn.zenratix.chongmingandroid.model.entity.MineRelationQuestionBean
import cn.zenratix.chongmingandroid.model.entity.MineRelationTotalBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MineRelationDiscoverModelImpl
import cn.zenratix.chongmingandroid.ui.adapter.RelationQuestionAdapter
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import kotlinx.android.synthetic.main.fragment_mine_relation_question.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineRelationQuestionFragment : BaseFragment<BasePresenter<BaseView>>(),
    MineRelationDiscoverContract.OnMineRelationListener {
    var userId = 0
    private var imgUrl: String? = ""
    /**
     * Items requested per page; the success handler compares the raw response size against it to
     * decide whether more pages exist.
     */
    var mPageSize = 15
    var adapter: RelationQuestionAdapter? = null
    var from = 0
    var myListener: MineQuestionListener? = null
    var type = ""
    /**
     * Accumulates QUESTION items across pages and is cleared when a page-1 response arrives; its
     * indices are the positions the adapter reports on follow clicks.
     */
    var contentBeanList: MutableList<MineRelationQuestionBean.DataBean.ContentBean>? = ArrayList()
    var presenter: MineRelationDiscoverModelImpl? = null
    /**
     * Reused by getCheckIds, so the list sent to the host is this same object and is rebuilt on
     * the next click.
     */
    var listIds: MutableList<Int> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MineQuestionListener, otherwise this cast throws
        // ClassCastException.
        myListener = activity as MineQuestionListener
    }

    override fun initEnv() {
        super.initEnv()
        // Requires an arguments Bundle holding userId, as newInstance builds it; without one the
        // !! throws.
        userId = arguments!!.getInt("userId")
        imgUrl = arguments!!.getString("imgUrl")
        // EventBus throws if the same subscriber registers twice, so the check makes repeated
        // initEnv calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun init() {
        // The model must exist before loadData runs; the adapter is created afterwards in
        // initIssues, and the success handler uses adapter with !! in its short-page branch.
        presenter = MineRelationDiscoverModelImpl()
        loadData()
        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
        refresh.setEnableLoadMore(true) //启用加载
        initIssues()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_relation_question
    }

    private fun initListener() {
        refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Advance the page before requesting, so the success handler appends instead of
                // clearing because mPageNo is no longer 1.
                mPageNo++
                loadData()
            }
        })

        adapter!!.setOnFollowClickListener(object : RelationQuestionAdapter.OnFollowClickListener {
            override fun setFollowStatus(position: Int, id: Int) {

                //判断contentBeanList是否有数据
                if (contentBeanList == null) {
                    return
                }

                //判断此时点击关注按钮，列表是否是关注状态
                if (contentBeanList!![position].isCheck) {
                    contentBeanList!![position].isCheck = false
                    adapter?.notifyItemChanged(position, "issues")
                } else {
                    contentBeanList!![position].isCheck = true
                    adapter?.notifyItemChanged(position, "issues")
                }

                // After every toggle the host gets the ids of all checked rows, e.g. checking ids
                // 5 then 9 sends [5] and then [5, 9].
                myListener!!.sendQuestionIds(getCheckIds(contentBeanList!!))
            }
        })
    }

    private fun initIssues() {
        if (contentBeanList == null) {
            return
        }
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)

        // The adapter is built from contentBeanList; this class then mutates that list and calls
        // notify methods instead of passing a new list.
        adapter = RelationQuestionAdapter(mContext, contentBeanList)
        recyclerview.adapter = adapter

        initListener()
    }

    //收集已选中问题的id
    private fun getCheckIds(list: MutableList<MineRelationQuestionBean.DataBean.ContentBean>): List<Int> {
        if (listIds.size > 0) {
            listIds.clear()
        }
        for (bean in list.filter { it.isCheck }) {
            listIds.add(bean.id)
        }
        return listIds
    }

    //获取关注问题列表
    private fun loadData() {
        presenter!!.getRelationQuestionList(userId, mPageNo, mPageSize, 1, this)
    }

    override fun getRelationDiscoverListSuccess(bean: MineRelationDiscoverBean) {}

    override fun getRelationQuestionListSuccess(bean: MineRelationQuestionBean) {
        // A response that arrives after the view is gone is dropped, because the synthetic view
        // references below need the layout.
        if (view == null) return
        // Page 1 (first load or a RefreshRelationEvent) replaces the old rows; later pages append.
        if (contentBeanList!!.isNotEmpty() && mPageNo == 1) {
            contentBeanList!!.clear()
        }
        refresh.finishLoadMore()
        if (bean.code == "200") {
            if (bean.data != null && bean.data!!.content != null) {
                for (i in bean.data!!.content!!.indices) {
                    // Other types are skipped, so a page can add fewer rows than it returned: 15
                    // items with 10 QUESTION adds 10.
                    if (bean.data!!.content!![i].type == "QUESTION") {
                        contentBeanList!!.add(bean.data!!.content!![i])
                    }
                }

                if (contentBeanList!!.size == 0) {
                    ll_blank.visibility = View.VISIBLE
                    recyclerview.visibility = View.GONE
                    RecyclerVeiwBlankChangePicUtils.setBlankPic(
                        mContext,
                        "还没留下更多记录哦",
                        tv_blank,
                        iv_blank
                    )
                } else {
                    ll_blank.visibility = View.GONE
                    recyclerview.visibility = View.VISIBLE
                }

                //返回条数不足一页，说明已无更多数据
                if (bean.data!!.content!!.size < mPageSize) {
                    adapter!!.notifyDataSetChanged()
                    // Reaching this branch already means the response was shorter than a page, so
                    // this condition is always true and END_SHOW is always chosen here.
                    if (contentBeanList!!.size > 0 || bean.data!!.content!!.size < mPageSize) {
                        adapter!!.onLoadMoreState(RelationQuestionAdapter.LOAD_MORE_STATE_END_SHOW)
                    } else {
                        adapter?.onLoadMoreState(RelationQuestionAdapter.LOAD_MORE_STATE_END_HIDE)
                    }
                    if (refresh != null) {
                        // Load-more is turned off 300 ms later, after finishLoadMore has already
                        // been called above.
                        refresh.postDelayed({
                            refresh.setEnableLoadMore(false)
                        }, 300)
                    }
                } else {
                    if (refresh != null) refresh.setEnableLoadMore(true)
                    adapter?.notifyDataSetChanged()
                }
            } else {
                // Success without data keeps the end footer if rows were shown and hides it if the
                // list was empty from the start; in both cases paging stops.
                if (contentBeanList!!.size > 0) {
                    if (refresh != null) {
                        refresh.setEnableLoadMore(true)
                    }
                    adapter?.onLoadMoreState(RelationQuestionAdapter.LOAD_MORE_STATE_END_SHOW)
                } else {//第一次返回空页面
                    adapter?.onLoadMoreState(RelationQuestionAdapter.LOAD_MORE_STATE_END_HIDE)
                }

                if (refresh != null) {
                    refresh.postDelayed({
                        refresh.setEnableLoadMore(false)
                    }, 300)
                }
            }
        } else {
            // A non-200 code is handled like an empty page: existing rows stay, the footer depends
            // on whether any exist, and load-more ends.
            if (contentBeanList!!.size > 0) {
                if (refresh != null) {
                    refresh.setEnableLoadMore(true)
                }
                adapter?.onLoadMoreState(RelationQuestionAdapter.LOAD_MORE_STATE_END_SHOW)
            } else {
                adapter?.onLoadMoreState(RelationQuestionAdapter.LOAD_MORE_STATE_END_HIDE)
            }
            if (refresh != null) {
                refresh.postDelayed({
                    refresh.setEnableLoadMore(false)
                }, 300)
            }
        }
    }

    override fun getRelationSuccess(bean: SimpleBean) {}
    override fun getRelationToatalSuccess(bean: MineRelationTotalBean) {}
    override fun onError(msg: String) {
        // Only the loading indicator is stopped; the list, footer and mPageNo are left as they
        // were.
        if (refresh != null) {
            refresh.finishLoadMore()
        }
    }

    fun newInstance(userId: Int, imgUrl: String): MineRelationQuestionFragment {
        val fragment = MineRelationQuestionFragment()
        val bundle = Bundle()
        bundle.putInt("userId", userId)
        bundle.putString("imgUrl", imgUrl)
        fragment.arguments = bundle
        return fragment
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: RefreshRelationEvent) {
        // Returning to page 1 makes the next success clear contentBeanList first, and a full first
        // page turns load-more back on.
        mPageNo = 1
        loadData()
    }

    override fun onDestroy() {
        // Matches the registration in initEnv so the destroyed fragment receives no more events.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The host activity implements this to receive the checked question ids after each follow
     * toggle.
     */
    interface MineQuestionListener {
        fun sendQuestionIds(idList: List<Int?>?)
    }
}
