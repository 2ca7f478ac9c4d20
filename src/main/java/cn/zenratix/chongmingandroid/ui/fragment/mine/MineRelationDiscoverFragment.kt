/*
 * Shows a user's discover items in a two-column staggered grid, loaded page by page, and lets the
 * user tick items. The host activity learns about ticks through MineDiscoverListener. Each page is
 * requested through MineRelationDiscoverModelImpl, which reports back to the
 * OnMineRelationListener callbacks. getRelationDiscoverListSuccess fills both the adapter and the
 * local list, and a tap on an item toggles its flag and sends the ids of all ticked items to the
 * host. A RefreshRelationEvent on the EventBus restarts loading from page 1.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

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
import cn.zenratix.chongmingandroid.ui.adapter.MineRelationDiscoverAdapter
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineRelationDiscoverFragment : BaseFragment<BasePresenter<BaseView>>(), MineRelationDiscoverContract.OnMineRelationListener {

    private var myListener: MineDiscoverListener? = null
    var userId: Int = 0
    var imgUrl: String = ""
    var width: Int = 0
    var height: Int = 0
    var adapter: MineRelationDiscoverAdapter? = null
    var mPageSize: Int = 20
    private lateinit var layoutManager: StaggeredGridLayoutManager
    var type: String = ""
    private var screenWidth: Int = 0
    var viewFooter: View? = null
    /**
     * Holds the loaded items in the adapter's row order, as the same objects. The position from a
     * follow click therefore indexes into it, and toggling isCheck here changes the item the
     * adapter draws.
     */
    val list = mutableListOf<MineRelationDiscoverBean.DataBean.ContentBean>()
    var mPhone: String = ""
    var str: String = ""


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity does not implement MineDiscoverListener.
        myListener =activity as MineDiscoverListener
    }
    override fun initEnv() {
        super.initEnv()
        // Arguments are expected to be set, as newInstance does; without them this throws.
        arguments!!.apply {
            userId = getInt("userId")
            imgUrl = getString("imgUrl").toString()
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    var presenter: MineRelationDiscoverModelImpl? = null
    override fun init() {
        screenWidth = context!!.resources.displayMetrics.widthPixels
        // Half the screen width, one column of the two-span grid, handed to the adapter.
        width = screenWidth / 2
        presenter = MineRelationDiscoverModelImpl()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableOverScrollBounce(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableOverScrollDrag(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
        loadData()
        initListener()
        initRecyclerview()
    }

    private fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            // mPageNo is advanced before the request, so the next response is treated as an
            // appended page.
            mPageNo++
            loadData()
        }
    }

    var listIds= mutableListOf<Int>()
    /**
     * Rebuilds listIds from the ticked items in list order and returns that same list instance, so
     * a list handed out earlier is cleared and refilled on the next call.
     */
    private fun getCheckIds(list:MutableList<MineRelationDiscoverBean.DataBean.ContentBean>):MutableList<Int>{
        if (listIds.isNotEmpty()){
            listIds.clear()
        }
      for (i in list.filter { it.isCheck }){
          listIds.add(i.id)
      }
        return listIds
    }

    private fun initRecyclerview() {

        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(SpaceItemDecoration(10, 2))

        // Starts empty; rows arrive through setNewData and addData in the success callback.
        adapter = MineRelationDiscoverAdapter(arrayListOf(), userId, width, imgUrl)
        (requireView().findViewById<RecyclerView>(R.id.recyclerview).getItemAnimator() as DefaultItemAnimator).supportsChangeAnimations = false
        (requireView().findViewById<RecyclerView>(R.id.recyclerview).getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Inflated once and reused; it is added as a footer only when the last page has been
        // reached.
        viewFooter = layoutInflater.inflate(R.layout.layout_search_discover_footer, requireView().findViewById<RecyclerView>(R.id.recyclerview), false)

        adapter!!.setOnFollowClickListener(object : MineRelationDiscoverAdapter.OnFollowClickListener {
            override fun setFollowStatus(position: Int, id: Int) {
                // Flips the flag and redraws just that row, then sends the host the complete set
                // of ticked ids, not only the toggled one.
                if (list[position].isCheck){
                    list[position].isCheck=false
                    adapter?.notifyItemChanged(position,null)
                }else{
                    list[position].isCheck=true
                    adapter?.notifyItemChanged(position,null)
                }
                myListener!!.sendDiscoverIds(getCheckIds(list))
            }
        })
    }

    private fun loadData() {
        presenter!!.getRelationDiscoverList(userId, mPageNo, mPageSize, 1, this)
    }

    override fun getRelationDiscoverListSuccess(bean: MineRelationDiscoverBean) {
        // A response that arrives after the fragment's view is gone is dropped.
        if (view == null) return
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refresh) != null) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
        // The footer is removed first so it comes back only if this response turns out to be the
        // last page.
        adapter?.removeFooterView(viewFooter!!)
        // Any other code, or null content, only stops the load-more spinner and leaves the rows as
        // they were.
        if (bean.code == "200") {
            if (bean.data.content != null) {
                requireView().findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.ll_blank_view).visibility = View.GONE
                // Page 1 replaces the rows. With mPageSize 20, a page of 20 keeps load-more on. A
                // page of 7 adds the footer and turns load-more off. A page of 0 hides the grid
                // and shows the blank view instead.
                if (mPageNo == 1) {
                    adapter!!.setNewData(bean.data.content)
                    getSumItemData(bean.data.content)
                    if (bean.data.content.size < mPageSize) {
                        if (bean.data.content.size == 0) {
                            requireView().findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
                            requireView().findViewById<View>(R.id.ll_blank_view).visibility = View.VISIBLE
                            adapter?.removeFooterView(viewFooter)
                            RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, "还没留下更多记录哦", requireView().findViewById<TextView>(R.id.tv_blank), requireView().findViewById(R.id.iv_blank))
                        } else adapter?.addFooterView(viewFooter)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
                    } else requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                } else {
                    // Later pages append. For example, if page 2 returns 7 items, that is fewer
                    // than 20, so paging stops and the footer marks the end.
                    adapter!!.addData(bean.data.content)
                    getSumItemData(bean.data.content)
                    if (bean.data.content.size < mPageSize) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
                        adapter?.addFooterView(viewFooter)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                    }
                }
            }
        }
    }

    private fun getSumItemData(content: MutableList<MineRelationDiscoverBean.DataBean.ContentBean>):MutableList<MineRelationDiscoverBean.DataBean.ContentBean> {
        // On page 1 the list is cleared before copying, which keeps it aligned with the adapter's
        // replaced data. Later pages are appended to it.
        if (list.isNotEmpty() && mPageNo == 1) {
            list.clear()
        }
        for (i in 0 until content.size) {
            list.add(content.get(i))
        }
        return list
    }
    /**
     * Failure only ends the load-more animation. mPageNo keeps its advanced value, so the next
     * load-more asks for the page after it.
     */
    override fun onError(msg: String) {
        if (view == null) return
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refresh) != null) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_relation_discover
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: RefreshRelationEvent) {
        mPageNo = 1
        loadData()
    }

    /**
     * Defined on the instance rather than a companion, so it is called on an existing fragment and
     * returns a new one carrying userId and imgUrl in its arguments.
     */
    fun newInstance(userId: Int, imgUrl: String): MineRelationDiscoverFragment {
        var args = Bundle()
        args.putInt("userId", userId)
        args.putString("imgUrl", imgUrl)
        val fragment = MineRelationDiscoverFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onDestroy() {
        // Unregisters in onDestroy, matching the registration in initEnv, so events stop once the
        // fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
    /**
     * The contract's other callbacks are not used by this screen and do nothing.
     */
    override fun getRelationSuccess(bean: SimpleBean) {
    }

    override fun getRelationToatalSuccess(bean: MineRelationTotalBean) {
    }

    override fun getRelationQuestionListSuccess(bean: MineRelationQuestionBean) {
    }
    /**
     * Implemented by the host activity, which receives the current ticked ids after every toggle.
     */
    interface MineDiscoverListener{
        fun sendDiscoverIds(idList:MutableList<Int>)
    }

}
