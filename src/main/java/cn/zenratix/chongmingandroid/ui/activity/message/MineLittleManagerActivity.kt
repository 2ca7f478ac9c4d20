/*
 * Shows two lists on one screen: a paged message list filled through getLittleManagersList and a
 * health-reminder list filled through getHealthnoteRemindsList. Pull-to-refresh resets paging to
 * page 1 with size 12, and load-more raises the page and grows the requested size by 12. loadData
 * then asks the presenter again, which answers through the listener callbacks below. Each callback
 * stops the refresh spinners, drops entries whose pet is missing, and hands the shared `list` or
 * `list1` to its adapter. Confirming a reminder opens MinePetRecordActivity with request code 9009
 * and remembers the row, so that row can be updated when the result comes back.
 */
package cn.zenratix.chongmingandroid.ui.activity.message

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.config.MsgCodeConfig
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MineLittleManagerContract
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerBean
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerHealthBean
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerMultipleBean
import cn.zenratix.chongmingandroid.model.entity.PetsListBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MineLittleManagerImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePetRecordActivity
import cn.zenratix.chongmingandroid.ui.adapter.MineLittleHealthRemindAdapter
import cn.zenratix.chongmingandroid.ui.adapter.MineLittleManagerAdapter
import cn.zenratix.chongmingandroid.ui.control.PetControl
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.blankj.utilcode.util.ObjectUtils

import kotlinx.android.synthetic.main.activity_mine_little_manager.*

import org.greenrobot.eventbus.EventBus

/**
 * @描述 我的 小管家
 */
class MineLittleManagerActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MineLittleManagerContract.OnLittleManagerListListener {
    /**
     * Created in setupView, and later calls reach it through !!, so setupView must run before any
     * load or callback.
     */
    var presenter: MineLittleManagerImpl? = null
    var adapter: MineLittleManagerAdapter? = null
    var adapter1: MineLittleHealthRemindAdapter? = null
    var petDialog: BaseAwesomeDialog? = null
    /**
     * Index into list1 saved when a reminder is confirmed; onActivityResult writes to that index,
     * so it must still point at the same row on return.
     */
    var remindPosition: Int = 0
    /**
     * Passed to getLittleManagersList beside the query map and grown by 12 on each load-more: 12,
     * then 24, then 36.
     */
    var mPageSize = 12
    /**
     * Rows for the message adapter, added to across pages and cleared only when page 1 is rebuilt.
     */
    val list: MutableList<MineLittleManagerMultipleBean> = ArrayList()
    /**
     * Rows for the reminder adapter, rebuilt from scratch by handleData on every reminder
     * response.
     */
    private val list1: MutableList<MineLittleManagerHealthBean.DataBean> = ArrayList()
    override fun setupContentView() {
        setContentView(R.layout.activity_mine_little_manager, "喵汪小管家", "", 1)

        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
    }

    override fun setupView() {
        presenter = MineLittleManagerImpl()
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = MineLittleManagerAdapter(ArrayList())
        recyclerview.adapter = adapter

        recyclerview1.setHasFixedSize(true)
        recyclerview1.layoutManager = LinearLayoutManager(mContext)
        adapter1 = MineLittleHealthRemindAdapter(ArrayList())
        recyclerview1.adapter = adapter1
        initListener()
    }

    //设置监听
    private fun initListener() {
        // Refresh restarts paging, and because mPageNo is 1 again, loadData also fetches
        // reminders.
        refresh.setOnRefreshListener {
            mPageNo = 1
            mPageSize = 12
            loadData()
        }
        refresh.setOnLoadMoreListener {
            // Page and size move together: the second page sends size 24, the third sends 36.
            mPageNo++
            mPageSize += 12
            loadData()
        }
        adapter1!!.setOnLittleHealthRemindClickListener(object : MineLittleHealthRemindAdapter.OnLittleHealthRemindClickListener {
            override fun setOnConfirmListener(position: Int, petId: Int, petHealthNoteRemindId: Int, noteType: String) {
                //已接种确认已经查驱
                remindPosition = position

                val intent = Intent(mContext, MinePetRecordActivity::class.java)
                intent.putExtra("petId", petId)
                intent.putExtra("mTitle", "养护记录")
                intent.putExtra("status", "record")
                intent.putExtra("remindStatus", noteType)
                intent.putCharSequenceArrayListExtra("imgList", null)
                intent.putExtra("repellentType", "")
                intent.putExtra("remindPosition", position)
                intent.putExtra("petHealthNoteRemindId", petHealthNoteRemindId)
                // The request code 9009 is the one onActivityResult checks for.
                startActivityForResult(intent, 9009)
            }

            override fun setOnItemClickListener(petId: Int, noteType: String) {
                val petControl = PetControl()
                petControl.getPetInfo(petId)
                petControl.setPetInfoListener(object : PetControl.OnPetInfoListentr {
                    override fun onPetInfo(bean: PetsListBean.DataBean) {
                        // The builder starts only once onPetInfo supplies the pet, and it takes
                        // name, image and id from that bean rather than from the clicked row.
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_HEALTHY)
                                .put("petName", bean.name)
                                .put("petHead", bean.imgUrl)
                                .put("remindStatus", noteType)
                                .put("petId", bean.id.toString())
                                .start()
                    }
                })
            }

        })


    }

    /**
     * Reminders are requested only on page 1, so load-more fetches messages alone; the map always
     * asks for 12 per page, while mPageSize travels separately.
     */
    override fun loadData() {
        if (mPageNo == 1) {
            presenter!!.getHealthnoteRemindsList(this)
        }
        val map1 = HashMap<String, Any>()
        map1["size"] = 12
        map1["markRead"] = true
        map1["indexType"] = MsgCodeConfig.littleManagerList
        map1["page"] = mPageNo
        presenter!!.getLittleManagersList(mPageSize, map1, this)
    }

    /**
     * On code "200" the dialog closes and the reminder list is requested here and again inside
     * loadData, because paging is reset to page 1 first.
     */
    override fun addPetsHealthNotesSuccess(bean: SimpleBean) {
        if (bean.code == "200") {
            petDialog?.dismiss()
            presenter!!.getHealthnoteRemindsList(this)
            mPageNo = 1
            mPageSize = 12
            loadData()
        }
    }

    override fun getLittleManagerListSuccess(bean: MineLittleManagerBean, size: Int) {
        // Both spinners stop before any check, so they end even when code is not "200" or data is
        // null.
        refresh.finishRefresh()
        refresh.finishLoadMore()

        if (bean.code == "200" && bean.data != null) {
            tips.visibility = View.GONE
            recyclerview.visibility = View.VISIBLE
            if (mPageNo == 1) {
                // 去掉宠物已不存在的健康提醒
                try {

                    // Walking from the end lets removeAt(i) drop an entry without shifting the
                    // ones still to visit. Only PET_HEALTH_NOTE_REMIND messages that have a
                    // targetModule but an empty pet are removed. Any exception is swallowed, and
                    // whatever remains is shown.
                    for (i in bean.data.content.size - 1 downTo 0) {
                        if (ObjectUtils.isNotEmpty(bean.data.content[i].targetModule) && bean.data.content[i].messageType.equals("PET_HEALTH_NOTE_REMIND")) {
                            val pet: Any? = bean.data.content[i].targetModule.pet
                            if (ObjectUtils.isEmpty(pet)) {
                                bean.data.content.removeAt(i)
                            }
                        }
                    }
                } catch (e: Exception) {
                }

                adapter?.setNewData(getMultipleItemData(bean.data.content))
                // Fewer than 12 in total means one page holds everything: 0 shows the blank view,
                // 1 to 11 shows tips, and load-more is turned off in both cases.
                if (bean.data.totalElements < 12) {
                    if (bean.data.totalElements == 0) {
                        tips.visibility = View.GONE
                        recyclerview.visibility = View.GONE
                        var ll_blank_view = findViewById<View>(R.id.ll_blank_view)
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
                // On later pages getMultipleItemData appends to `list`, so the adapter receives
                // every page loaded so far.
                adapter!!.setNewData(getMultipleItemData(bean.data.content))
                // With size 24, a totalElements of 20 ends paging and shows tips, while 30 keeps
                // load-more on.
                if (bean.data.totalElements < size) {
                    tips.visibility = View.VISIBLE
                    refresh.finishLoadMoreWithNoMoreData()
                } else {
                    refresh.setEnableLoadMore(true)
                }
            }
        }
    }

    /**
     * Returns the shared `list` itself, cleared beforehand only on page 1, so on later pages the
     * new rows follow the old ones.
     */
    private fun getMultipleItemData(content: List<MineLittleManagerBean.DataBean.ContentBean>): List<MineLittleManagerMultipleBean> {
        if (list.size > 0 && mPageNo == 1) {
            list.clear()
        }
        for (i in content.indices) {
            // 按消息类型选择列表条目样式，未知类型跳过
            var itemType = when (content[i].messageTypeIndex) {
                102,
                233,
                307,
                -> 2

                402,
                403,
                501,
                502,
                504,
                505
                -> 2

                801
                -> 3

                802,
                803,
                804
                -> 1

                702, 911, 912
                -> 4

                704
                -> 4

                701
                -> 5

                901, 902, 903, 904
                -> 4

                else
                -> continue
            }
            list.add(MineLittleManagerMultipleBean(itemType, content[i]))
        }
        return list
    }

    override fun getHealthnoteRemindsListSuccess(bean: MineLittleManagerHealthBean) {
        refresh.finishRefresh()
        if (bean.data != null && bean.code == "200") {
            var data = bean.data
            handleData(data)
            // The filtered list1 that handleData returns becomes the reminder adapter's data.
            adapter1!!.setNewData(handleData(bean.data))
        }
    }

    /**
     * Keeps only reminders whose targetModule.pet is non-null, and returns list1 itself rather
     * than a new list.
     */
    private fun handleData(data: List<MineLittleManagerHealthBean.DataBean>): MutableList<MineLittleManagerHealthBean.DataBean> {
        if (list1.isNotEmpty()) {
            list1.clear()
        }
        for (i in data.indices) {
            if (data[i].targetModule.pet != null) {
                list1.add(data[i])
            }
        }
        return list1
    }

    override fun onError(msg: String) {
        // The toast text is always the fixed no-network string, whatever msg says.
        ToastUtils.showToast(resources.getString(R.string.no_network))
        // The null check guards the view lookup before the spinners are stopped.
        if (refresh != null) {
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            9009 -> {
                // Any return from request 9009, whatever its resultCode, sets read to false on the
                // remembered row and redraws the whole list.
                list1[remindPosition].read = false
                adapter1!!.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
