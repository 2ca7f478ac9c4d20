/*
 * Shows system messages page by page with pull-to-refresh and load-more. The refresh callbacks set
 * mPageNo and mPageSize and then call loadData, and the presenter answers through
 * getSystemInformationListSuccess or onError. Each page's items are appended to the shared list
 * field and tagged by whether they carry an image, and the whole list goes to the adapter.
 * totalElements decides whether more pages can load and whether the blank view or the tips view
 * shows.
 */
package cn.zenratix.chongmingandroid.ui.activity.message

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.config.MsgCodeConfig
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MineSystemInformationContract
import cn.zenratix.chongmingandroid.model.entity.MineSystemInformationBean
import cn.zenratix.chongmingandroid.model.entity.MineSystemInformationMultipleBean
import cn.zenratix.chongmingandroid.model.impl.MineSystemInformationImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.adapter.MineSystemInformationAdapter
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import kotlinx.android.synthetic.main.activity_mine_system_information.*

class MineSystemInformationActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MineSystemInformationContract.OnSystemInformationListListener {
    var adapter: MineSystemInformationAdapter? = null
    override fun setupContentView() {
        setContentView(R.layout.activity_mine_system_information, "系统消息", "", 1)
        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
    }

    var presenter: MineSystemInformationImpl? = null
    // Number of items expected once pages 1 to mPageNo are loaded, at 12 per page, so two
    // load-mores make it 36. It is only compared with totalElements and is never sent in the
    // request.
    var mPageSize = 12
    override fun setupView() {
        presenter = MineSystemInformationImpl()
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = MineSystemInformationAdapter(ArrayList(), this)
        recyclerview.adapter = adapter
        initListener()
    }

    private fun initListener() {
        refresh.setOnRefreshListener {
            // Page 1 also makes getMultipleItemData clear the accumulated list, so a refresh
            // replaces the items instead of appending to them.
            mPageNo = 1
            mPageSize = 12
            loadData()
        }
        refresh.setOnLoadMoreListener {
            mPageNo++
            mPageSize += 12
            loadData()
        }
    }

    override fun loadData() {
        val map = HashMap<String, Any>()
        // The size sent stays 12 on every page, the same step by which mPageSize grows.
        map["size"] = 12
        map["markRead"] = true;
        map["indexType"] = MsgCodeConfig.systemMessageList;
        map["page"] = mPageNo
        presenter!!.getSystemInformationList(map, this)

    }

    override fun getSystemInformationListSuccess(bean: MineSystemInformationBean) {
        // Both spinners are stopped first, so the loading state ends even when code is not 200 or
        // data is null; in those cases nothing else changes.
        refresh.finishRefresh()
        refresh.finishLoadMore()
        bean.let {
            if (it.code == "200") {
                if (it.data != null) {
                    tips.visibility = View.GONE
                    recyclerview.visibility = View.VISIBLE
                    ll_blank_view.visibility = View.GONE
                    if (mPageNo == 1) {
                        adapter?.setNewData(getMultipleItemData(it.data.content))
                        // Fewer than 12 in total means page 1 holds everything, so load-more is
                        // turned off. Zero hides the list and shows the blank picture and text;
                        // otherwise the tips view marks the end.
                        if (it.data.totalElements < 12) {
                            if (it.data.totalElements == 0) {
                                tips.visibility = View.GONE
                                recyclerview.visibility = View.GONE
                                ll_blank_view.visibility = View.VISIBLE
                                RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, "还没留下记录哦", tv_blank, iv_blank)
                            } else {
                                tips.visibility = View.VISIBLE
                            }
                            refresh.setEnableLoadMore(false)
                        } else {
                            refresh.setEnableLoadMore(true)
                            tips.visibility = View.GONE
                        }
                    } else {
                        adapter!!.setNewData(getMultipleItemData(it.data.content))
                        // With totalElements 30 on page 3, mPageSize is 36, so 30 < 36 ends paging
                        // and shows the tips; with 40, load-more stays on.
                        if (it.data.totalElements < mPageSize) {
                            refresh.finishLoadMoreWithNoMoreData()
                            tips.visibility = View.VISIBLE
                        } else {
                            refresh.setEnableLoadMore(true)
                        }
                    }

                }
            }
        }
    }

    // Shared across pages. getMultipleItemData returns this same list, so the adapter gets every
    // item loaded since the last refresh.
    val list: MutableList<MineSystemInformationMultipleBean> = ArrayList()

    private fun getMultipleItemData(content: List<MineSystemInformationBean.DataBean.ContentBean>): List<MineSystemInformationMultipleBean> {
        if (list.size > 0 && mPageNo == 1) {
            list.clear()
        }
        for (index in 0 until content.size) {
            // A non-empty imgUrl gives item type 2; anything else gives type 1.
            if (!content[index].imgUrl.isNullOrEmpty()) {////有图片
                list.add(MineSystemInformationMultipleBean(2, content[index]))
            } else {
                list.add(MineSystemInformationMultipleBean(1, content[index]))
            }
        }
        return list;
    }

    override fun onError(msg: String) {
        ToastUtils.showToast(resources.getString(R.string.no_network))
        if (refresh != null) {
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }
}
