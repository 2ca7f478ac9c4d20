/*
 * Shows one pet's health reminders and health notes (vaccine, deworming, weight) in two lists on
 * one screen, and lets the user add, edit, convert, cancel and delete them. Reads go through
 * PetHealthNotesModelImpl with the pet id and this activity as the result listener; its success
 * callbacks fill the two adapters and set isFirstData and isSecondData, which setEmptyStatus
 * combines to show or hide the shared blank view. Writes start from time-pick dialogs, the
 * class-level MinePetTimeActivityDialog listener, reminder-adapter callbacks and EventBus events,
 * and each success callback dismisses the open dialog and refetches the affected list. initEnv
 * must set petBean and presenter before setupView and loadData dereference them with !!, and
 * setupView creates the adapters before initListener attaches the reminder-row listener.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.PetHealthManagementContract
import cn.zenratix.chongmingandroid.event.MinePetNotesListenerEvent
import cn.zenratix.chongmingandroid.model.entity.PetHealthNoteBean
import cn.zenratix.chongmingandroid.model.entity.PetHealthRemindBean
import cn.zenratix.chongmingandroid.model.entity.PetsListBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.PetHealthNotesModelImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.adapter.PetsHealthNotesAdapter
import cn.zenratix.chongmingandroid.ui.adapter.PetsHealthRemindAdapter
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog
import cn.zenratix.chongmingandroid.ui.dialog.MinePetTimeActivityDialog
import cn.zenratix.chongmingandroid.ui.dialog.PetHealthRemindToNotesDialog
import cn.zenratix.chongmingandroid.ui.dialog.PetHealthTimePickDialog
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog
import cn.zenratix.chongmingandroid.ui.dialog.image.AddHealthRemindDialog
import com.telvelix.util.ClickUtils
import com.telvelix.util.DateUtils
import cn.zenratix.chongmingandroid.util.NotificationsUtils
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.SPUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.telvelix.util.ToastUtil
import com.telvelix.view.VpRecyclerView

import kotlinx.android.synthetic.main.activity_health_management.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 宠物健康管理界面
 */
class MinePetsHealthManagementActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), PetHealthManagementContract.OngetPetsListListener {
    /**
     * True when the last reminder fetch returned code "200" with at least one item; setEmptyStatus
     * reads it together with isSecondData.
     */
    var isFirstData: Boolean = false
    /**
     * Same flag for the notes list, set in getPetsHealthNotesSuccess.
     */
    var isSecondData: Boolean = false
    var adapter: PetsHealthNotesAdapter? = null
    var adapterRemind: PetsHealthRemindAdapter? = null
    /**
     * Holds the most recently opened PetHealthTimePickDialog; opening a new one overwrites it, and
     * the success callbacks dismiss whichever instance it holds.
     */
    var petDialog: BaseAwesomeDialog? = null
    var activity: MinePetTimeActivityDialog? = null
    /**
     * Every request goes through this model, and its results come back through this activity's
     * listener callbacks.
     */
    var presenter: PetHealthNotesModelImpl? = null
    /**
     * Pet passed in under the "petBean" extra; its id keys every request and its name replaces the
     * toolbar title.
     */
    var petBean: PetsListBean.DataBean? = null
    /**
     * Buffer that handleDate appends converted note entries to and returns.
     */
    var list: MutableList<PetHealthNoteBean.DataBean.ContentBean>? = null
    /**
     * Month groups handed to the notes adapter; emptied at the start of each notes response.
     */
    var bigList: MutableList<PetHealthNoteBean.DataBean>? = null
    /**
     * Flat, sorted note entries returned by handleDate; after the first response it refers to the
     * same list object as list.
     */
    var list1: MutableList<PetHealthNoteBean.DataBean.ContentBean>? = null
    /**
     * Id of the vaccine note being edited; set in onEvent case 2 and sent when the dialog listener
     * reports code 2.
     */
    var alterId = 0//变更记录的id
    /**
     * Dialog that converts a reminder into a note; alterTONotesSuccess dismisses it.
     */
    var petRemindToNotesDialog: BaseAwesomeDialog? = null
    /**
     * Row index of the reminder whose checkbox was last toggled, with -1 meaning none; dialog code
     * 4 unchecks that row.
     */
    var cancelPosition = -1//取消distoast的消失position
    /**
     * Checkbox state from the "set next reminder" prompt; setHealthRemindSuccess stores
     * "not_remind" only when this is true and the reminder is saved.
     */
    var isStatus = false//下次是否提醒状态
    /**
     * Type of the last vaccine or weight note added; it prefills the follow-up reminder dialog and
     * is reset to "" once that dialog opens.
     */
    var contentType = ""//下次是否提醒的数据记录名称
    /**
     * Word inserted into the follow-up prompt text; the deworming and weight buttons set it, and
     * the vaccine button leaves the previous value.
     */
    var remindStr = ""
    /**
     * Runs before the view is set up; if the "petBean" extra is missing, petBean stays null and
     * every later petBean!! throws.
     */
    override fun initEnv() {
        super.initEnv()
        if (intent.getSerializableExtra("petBean") != null) {
            petBean = intent.getSerializableExtra("petBean") as PetsListBean.DataBean
        }
        // Registered here and unregistered in onDestroy, so onEvent receives events only while the
        // activity is alive.
        EventBus.getDefault().register(this)
        presenter = PetHealthNotesModelImpl()
    }

    /**
     * Checks the notification setting again whenever the user comes back, for example after the
     * "open" button sent them to system settings.
     */
    override fun onRestart() {
        checkNofication()
        super.onRestart()
    }

    /**
     * The toolbar first gets the fixed "我的宠物" title, which is replaced by the pet's name when a
     * pet was passed in.
     */
    override fun setupContentView() {
        setContentView(
            R.layout.activity_health_management,
            "我的宠物", "", 1
        )
        if (petBean != null) {
            top_bar.findViewById<TextView>(R.id.tv_toolbar_title).text = petBean!!.name
        }
        checkNofication()
    }


    /**
     * Wires every button, the pull-to-refresh and the dialog and adapter callbacks; setupView
     * calls it after both adapters exist.
     */
    private fun initListener() {
        // A pull reloads both lists only when ClickUtils.isFastRefresh allows it; the fetch
        // callbacks or onError end the spinner.
        refresh.setOnRefreshListener {
            if (ClickUtils.isFastRefresh()) {
                presenter!!.getPetsHealthRemindList(petBean!!.id, this)
                presenter!!.getPetsHealthNotesList(petBean!!.id, this)
            } else {
                // A refused pull ends the spinner right away, because no fetch callback will
                // arrive to end it.
                ToastUtils.showCustomToast(this, resources.getString(R.string.click_too_fast))
                refresh.finishRefresh()
            }

        }
        open.setOnClickListener {
            NotificationsUtils.jumpSettingNotification(mContext)
        }


        // The vaccine dialog is started through startDialogActivity, so its results arrive here as
        // a map plus an int code i that selects the action.
        MinePetTimeActivityDialog.setOnPetTimeActivityDialogClickListener(object :
            MinePetTimeActivityDialog.OnPetTimeActivityDialogClickListener {
            override fun setOnItemClickListener(map: Map<String, String>?, i: Int) {
                when (i) {
                //疫苗记录
                    1 -> {
                        // An empty map means nothing was entered, so no request is sent.
                        if (!map!!.isEmpty()) {
                            //传递数据格式
                            presenter!!.addPetsHealthNotes(map, this@MinePetsHealthManagementActivity)
                            // The type is kept so the follow-up reminder prompt in
                            // addPetsHealthNotesSuccess can prefill it.
                            contentType = map["type"] ?: error("")
                        }
                    }
                //疫苗变更记录
                    2 -> {
                        if (!map!!.isEmpty()) {
                            // Edits the vaccine note whose id onEvent stored in alterId before
                            // opening the dialog.
                            presenter!!.alterHealthNotes(alterId, map, this@MinePetsHealthManagementActivity)
                        }
                    }
                //提醒的变更记录数据
                    3 -> {
                        if (!map!!.isEmpty()) {
                            // Turns a reminder into a note; alterTONotesSuccess then reloads both
                            // lists.
                            presenter!!.setAlterToNotes(map, this@MinePetsHealthManagementActivity)
                        }
                    }
                //取消Dititoast
                    4 -> {
                        // Guards against a stale index, for example when the reminder list was
                        // reloaded shorter, or when no row was toggled (-1).
                        if (cancelPosition == -1 || cancelPosition >= adapterRemind!!.data.size) {
                            return
                        }
                        // Unchecks the row only if it is still checked, which avoids a needless
                        // full redraw.
                        if (adapterRemind!!.data[cancelPosition].isCheck) {
                            adapterRemind!!.data[cancelPosition].isCheck = false
                            adapterRemind!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
        //准备 疫苗
        yi_miao.setOnClickListener {
            // Continues only when ClickUtils.isFastClick() returns true; any other tap is dropped,
            // so a double tap cannot open two dialogs.
            if (!ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            // Vaccine notes use the activity-style dialog, and its result comes back as code 1 in
            // the listener above.
            MinePetTimeActivityDialog.startDialogActivity(this, "VACCINE", petBean!!.id)
        }

        //准备 驱虫记录
        qu_chong.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            // Sets the word for the follow-up prompt, so it reads "是否设置下次驱虫提醒".
            remindStr = "驱虫"
            val dialog = PetHealthTimePickDialog()
            petDialog = dialog.newInstance(
                "驱虫记录",
                "取消",
                "REPELLENT",
                "驱虫日期",
                petBean!!.id
            )
                .setOnSelectItemOrDeleteListener(object :
                    PetHealthTimePickDialog.OnSelectHealthDataListener {
                    override fun onSelectItemListener(map: Map<String, String>) {
                        // Unlike the weight branch, this branch leaves contentType untouched, so
                        // the follow-up reminder gets whatever value it held before.
                        presenter!!.addPetsHealthNotes(map, this@MinePetsHealthManagementActivity)
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .show(this@MinePetsHealthManagementActivity.supportFragmentManager)
        }
        //体重记录
        ti_zhong.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            remindStr = "称重"
            val dialog = PetHealthTimePickDialog()
            petDialog = dialog.newInstance(
                "体重记录",
                "取消",
                "WEIGHT",
                "称重日期",
                petBean!!.id
            )
                .setOnSelectItemOrDeleteListener(object :
                    PetHealthTimePickDialog.OnSelectHealthDataListener {
                    override fun onSelectItemListener(map: Map<String, String>) {
                        presenter!!.addPetsHealthNotes(map, this@MinePetsHealthManagementActivity)
                        // Throws if the dialog's map has no "type" key.
                        contentType = map["type"]!!
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .show(this@MinePetsHealthManagementActivity.supportFragmentManager)
        }
        //设置提醒
        ti_xing.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            // A new reminder goes to setHealthRemind, whose success callback dismisses petDialog
            // and reloads the reminders.
            val dialog = PetHealthTimePickDialog()
            petDialog = dialog.newInstance(
                "设置提醒",
                "取消",
                "REMIND",
                "提醒时间",
                petBean!!.id
            )
                .setOnSelectItemOrDeleteListener(object :
                    PetHealthTimePickDialog.OnSelectHealthDataListener {
                    override fun onSelectItemListener(map: Map<String, String>) {
                        presenter!!.setHealthRemind(map, this@MinePetsHealthManagementActivity)
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .show(this@MinePetsHealthManagementActivity.supportFragmentManager)
        }

        //点击提醒界面
        if (adapterRemind != null) {
            adapterRemind!!.setOnHealthRemindToDataListener(object :
                PetsHealthRemindAdapter.OnHealthRemindListener {
                override fun setCheckListener(
                    isCheck: Boolean,
                    position: Int,
                    data: PetHealthRemindBean.DataBean
                ) {
                    // The position is stored on every toggle, so the code-4 path of the vaccine
                    // dialog knows which row to uncheck.
                    cancelPosition = position
                    // Only checking a row starts a conversion to a note; unchecking sends nothing.
                    if (isCheck) {
                        when (data.noteType) {
                        //疫苗变更记录
                            "VACCINE" -> {
                                // Vaccine reminders open the activity dialog prefilled with the
                                // reminder; this branch has no cancel handler of its own, so
                                // unchecking depends on code 4 and cancelPosition.
                                MinePetTimeActivityDialog.startDialogActivity(
                                    mContext,
                                    "VACCINE",
                                    petBean!!.id,
                                    true,
                                    data
                                )
                            }
                        //驱虫记录
                            "REPELLENT" -> {
                                val dialog = PetHealthRemindToNotesDialog()
                                petRemindToNotesDialog = dialog.newInstance(
                                    "驱虫记录",
                                    "取消",
                                    "REPELLENT",
                                    "驱虫日期",
                                    petBean!!.id,
                                    data
                                )
                                    .setOnSelectItemOrDeleteListener(object :
                                        PetHealthRemindToNotesDialog.OnSelectHealthDataListener {
                                        override fun onSelectItemListener(map: Map<String, String>?) {
                                            presenter!!.setAlterToNotes(
                                                map!!,
                                                this@MinePetsHealthManagementActivity
                                            )
                                        }

                                        override fun onCancelItemListener() {
                                            // Uses the position captured when this dialog was
                                            // opened, not cancelPosition; if the list was reloaded
                                            // shorter in the meantime, this index can be out of
                                            // range.
                                            if (adapterRemind!!.data[position].isCheck) {
                                                adapterRemind!!.data[position].isCheck = false
                                                adapterRemind!!.notifyDataSetChanged()
                                            }
                                        }
                                    })
                                    .setShowBottom(true)
                                    .setOutCancel(true)
                                    .show(this@MinePetsHealthManagementActivity.supportFragmentManager)
                            }
                        //体重变更记录
                            "WEIGHT" -> {
                                val dialog = PetHealthRemindToNotesDialog()
                                petRemindToNotesDialog = dialog.newInstance(
                                    "体重记录",
                                    "取消",
                                    "WEIGHT",
                                    "称重日期",
                                    petBean!!.id,
                                    data
                                )
                                    .setOnSelectItemOrDeleteListener(object :
                                        PetHealthRemindToNotesDialog.OnSelectHealthDataListener {
                                        override fun onSelectItemListener(map: Map<String, String>?) {
                                            //传递数据格式
                                            presenter!!.setAlterToNotes(
                                                map!!,
                                                this@MinePetsHealthManagementActivity
                                            )
                                        }

                                        override fun onCancelItemListener() {
                                            if (adapterRemind!!.data[position].isCheck) {
                                                adapterRemind!!.data[position].isCheck = false
                                                adapterRemind!!.notifyDataSetChanged()
                                            }
                                        }
                                    })
                                    .setShowBottom(true)
                                    .setOutCancel(true)
                                    .show(this@MinePetsHealthManagementActivity.supportFragmentManager)
                            }
                        }
                    }
                }

                // Tapping a reminder opens the reminder dialog in edit mode, prefilled with that
                // reminder, and saves the changes under data.id.
                override fun setOnClickListener(data: PetHealthRemindBean.DataBean) {
                    val dialog = PetHealthTimePickDialog()
                    petDialog = dialog.newInstance(
                        "设置提醒",
                        "取消",
                        "REMIND",
                        "提醒时间",
                        petBean!!.id,
                        true,
                        data
                    )
                        .setOnSelectItemOrDeleteListener(object :
                            PetHealthTimePickDialog.OnSelectHealthDataListener {
                            override fun onSelectItemListener(map: Map<String, String>) {
                                presenter!!.alterHealthRemind(
                                    data.id,
                                    map,
                                    this@MinePetsHealthManagementActivity
                                )
                            }
                        })
                        .setShowBottom(true)
                        .setOutCancel(true)
                        .show(this@MinePetsHealthManagementActivity.supportFragmentManager)
                }

                // A direct delete sends the request without confirmation; the long-press path
                // below asks first.
                override fun setOnDeleteById(id: Int) {
                    presenter!!.deleteHealthRemind(id, this@MinePetsHealthManagementActivity)
                }

                override fun setOnCancelById(id: Int) {
                    presenter!!.cancelHealthRemind(id, this@MinePetsHealthManagementActivity)
                }

                // Shows a confirm dialog whose first button is tinted red; only the "first" answer
                // deletes, and an empty or other answer does nothing.
                override fun setOnLongClickDeleteById(id: Int) {
                    GenderDialog.newInstance("",
                        "确认删除", "")
                        .setGenderListener(object:GenderDialog.OnGenderClickListener{
                            override fun onGenderClick(genderID: String?) {
                                when {
                                    TextUtils.isEmpty(genderID) -> {
                                    }
                                    genderID.equals("first") -> {
                                        presenter!!.deleteHealthRemind(id, this@MinePetsHealthManagementActivity)
                                    }
                                    else -> {
                                    }
                                }
                            }
                        })
                        .setFirstColor(R.color.color_FE3B30)
                        .setShowBottom(true)
                        .setOutCancel(true)
                        .show(supportFragmentManager)
                }

            })
        }
    }

    /**
     * Creates the buffers before any fetch callback can use them; load-more is off because each
     * fetch returns the whole list.
     */
    override fun setupView() {
        list = ArrayList()
        bigList = ArrayList()
        list1 = ArrayList()
        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
        refresh.setEnableLoadMore(false)
        recyclerview_remind.setHasFixedSize(true)
        recyclerview_remind.setLayoutManager(LinearLayoutManager(mContext))
        // Both adapters start empty and get their data through setNewData when responses arrive.
        adapterRemind = PetsHealthRemindAdapter(ArrayList())
        recyclerview_remind.setAdapter(adapterRemind)


        recyclerview_note.setHasFixedSize(true)
        recyclerview_note.setLayoutManager(LinearLayoutManager(mContext))
        adapter = PetsHealthNotesAdapter(ArrayList())
        recyclerview_note.setAdapter(adapter)
        initListener()
    }

    /**
     * The two requests are independent and may answer in either order, so each callback sets its
     * own flag and then recomputes the blank view.
     */
    override fun loadData() {
        presenter!!.getPetsHealthRemindList(petBean!!.id, this)
        presenter!!.getPetsHealthNotesList(petBean!!.id, this)
    }

    /**
     * Any code other than "200", or an empty list, is treated as "no reminders" and hides that
     * section.
     */
    override fun getPetsHealthRemindSuccess(bean: PetHealthRemindBean) {
        if (bean.code == "200" && bean.data.size > 0) {
            ll_recyclerview_remind.visibility = View.VISIBLE
            // Hidden right away, but setEmptyStatus below recomputes it from both flags.
            ll_blank_view.visibility = View.GONE
            adapterRemind!!.setNewData(bean.data!!)
            isFirstData = true
            line_four.visibility = View.VISIBLE
        } else {
            ll_recyclerview_remind.visibility = View.GONE
            isFirstData = false
            line_four.visibility = View.GONE
        }
        setEmptyStatus()
        refresh.finishRefresh()
    }

    /**
     * The blank view shows only when both lists are empty; for example, no reminders (isFirstData
     * false) and three notes (isSecondData true) keep it hidden.
     */
    private fun setEmptyStatus() {
        if (!isFirstData && !isSecondData) {
            ll_blank_view.visibility = View.VISIBLE
            RecyclerVeiwBlankChangePicUtils.setBlankPic(
                mContext,
                "这里还没留下记录哦~",
                tv_blank,
                iv_blank
            )
        } else {
            ll_blank_view.visibility = View.GONE
        }
    }

    /**
     * Converting a reminder changes both lists, so both are fetched again; if the code is not
     * "200", the dialog stays open.
     */
    override fun alterTONotesSuccess(bean: SimpleBean) {
        if (bean.code == "200") {
            if (petRemindToNotesDialog != null) {
                petRemindToNotesDialog!!.dismiss()
            }
            presenter!!.getPetsHealthRemindList(petBean!!.id, this)
            presenter!!.getPetsHealthNotesList(petBean!!.id, this)
        }
    }

    @SuppressLint("NewApi")
    override fun getPetsHealthNotesSuccess(bean: PetHealthNoteBean) {
        // Stops the spinner first, so it ends even when the response is empty or failed.
        refresh.finishRefresh()
        if (!bigList!!.isEmpty()) {
            bigList!!.clear()
        }
        // Once list1 refers to the same object as list, this clear also empties list, so
        // handleDate starts from an empty buffer.
        if (!list1!!.isEmpty()) {
            list1!!.clear()
        }

        if (bean.code == "200" && bean.data.content.size > 0) {
            recyclerview_note.visibility = View.VISIBLE
            ll_blank_view.visibility = View.GONE
            // Entries come back sorted newest first, each carrying a month key derived from its
            // noteTime.
            list1 = handleDate(bean.data)
            // 按月份分组，每组对应一条按时间汇总的记录
            for ((key, value) in
            list1!!.asSequence().groupBy { it.timeId }.asSequence()) {
                // Each group key (timeId, a string) becomes the Long of a new DataBean holding
                // that group's entries; groupBy keeps first-seen order, so with notes from 20
                // March, 5 March and 2 February the March group comes first, holding two entries.
                bigList!!.add(PetHealthNoteBean.DataBean(key.toLong(), value))
            }
            // The adapter receives the bigList instance, which is cleared and refilled on the next
            // response.
            adapter!!.setNewData(bigList)
            isSecondData = true
            setEmptyStatus()
        } else {
            recyclerview_note.visibility = View.GONE
            isSecondData = false
            setEmptyStatus()
        }

    }

    /**
     * 处理宠物日志数据
     *
     */
    private fun handleDate(data: PetHealthNoteBean.DataBean?): MutableList<PetHealthNoteBean.DataBean.ContentBean> {
        // Builds a copy of each server entry, adding a fifth value: DateUtils.strYearMontToMill of
        // noteTime, turned into a string, used as the month key; data!! throws when the body has
        // no data.
        for (i in 0 until data!!.content.size) {
            list!!.add(
                PetHealthNoteBean.DataBean.ContentBean(
                    data.content[i].id,
                    data.content[i].type,
                    data.content[i].content,
                    data.content[i].noteTime,
                    DateUtils.strYearMontToMill(data.content[i].noteTime.toLong()).toString()
                )
            )
        }
        // Sorts newest noteTime first; with zero or one entry there is nothing to order.
        if (list!!.size > 1) {
            list!!.sortByDescending { it.noteTime }
        }
        // Returns the field itself rather than a copy, which is why list1 and list share one
        // object after the first call.
        return list!!
    }


    /**
     * On "200" only the reminder list is refetched and the dialog closes; the two known error
     * codes show a toast and keep the dialog open, and any other code gives no feedback.
     */
    override fun alterHealthRemindSuccess(bean: SimpleBean) {
        when (bean.code) {
            "200" -> {
                presenter!!.getPetsHealthRemindList(petBean!!.id, this)
                if (petDialog != null) {
                    petDialog!!.dismiss()
                }
            }
            "200003" -> {
                ToastUtils.showCustomToast(mContext, "添加失败")
            }
            "50003" ->
                ToastUtils.showCustomToast(mContext, "提醒时间不得早于当前时间")
        }
    }


    /**
     * On "200" the notes are reloaded and the edit dialog closes; "50003" means the note date is
     * later than today.
     */
    override fun alterHealthNotesSuccess(bean: SimpleBean) {
        when (bean.code) {
            "200" -> {
                ToastUtils.showCustomToast(mContext, "更新成功")
                presenter!!.getPetsHealthNotesList(petBean!!.id, this)
                if (petDialog != null) {
                    petDialog!!.dismiss()
                }
            }
            "200003" -> {
                ToastUtils.showCustomToast(mContext, "添加失败")
            }
            "50003" ->
                ToastUtils.showCustomToast(mContext, "记录日期不能大于当前日期")

        }

    }

    /**
     * After a note is saved, the note list reloads and, unless "not_remind" is stored as true, the
     * user is asked whether to set the next reminder.
     */
    override fun addPetsHealthNotesSuccess(bean: SimpleBean) {
        if (bean.code == "200") {

            if (petDialog != null) {
                petDialog!!.dismiss()
            }
            presenter!!.getPetsHealthNotesList(petBean!!.id, this)
            // The default is false, so the prompt appears until the user ticks its checkbox and
            // then saves a reminder.
            val not_remind = SPUtils.get(mContext, "not_remind", false) as Boolean
            if (!not_remind) {
                AddHealthRemindDialog().newInstance(
                    "是否设置下次" + remindStr + "提醒"
                )
                    .setListener(object : AddHealthRemindDialog.OnClickListener {
                        override fun onConfirmClick() {
                            val dialog = PetHealthTimePickDialog()
                            // Opens the reminder dialog prefilled with the type of the note just
                            // added.
                            petDialog = dialog.newInstance(
                                "设置提醒",
                                "取消",
                                "REMIND",
                                "提醒时间",
                                petBean!!.id,
                                contentType
                            )
                                .setOnSelectItemOrDeleteListener(object :
                                    PetHealthTimePickDialog.OnSelectHealthDataListener {
                                    override fun onSelectItemListener(map: Map<String, String>) {
                                        presenter!!.setHealthRemind(map, this@MinePetsHealthManagementActivity)
                                    }
                                })
                                .setShowBottom(true)
                                .setOutCancel(true)
                                .show(this@MinePetsHealthManagementActivity.supportFragmentManager)
                            // Cleared right after opening, so a later prompt does not reuse an old
                            // type.
                            contentType = ""
                        }

                        // Only recorded here; setHealthRemindSuccess stores it, so ticking the box
                        // without saving a reminder leaves the prompt enabled.
                        override fun onCheckClick(isCheck: Boolean) {
                            isStatus = isCheck
                        }
                    })
                    .setOutCancel(true)
                    .show(supportFragmentManager)
            }

        } else {
            // Any other code shows the server's message, and the dialog stays open.
            ToastUtils.showCustomToast(mContext, bean.message)
        }
    }

    /**
     * On success the "don't ask again" choice is stored, and the reminder list reloads only when a
     * time-pick dialog reference exists to dismiss.
     */
    override fun setHealthRemindSuccess(bean: SimpleBean) {
        if (bean.code == "200") {
            if (isStatus) {
                SPUtils.put(mContext, "not_remind", true)
            }
            if (petDialog != null) {
                petDialog!!.dismiss()
                presenter!!.getPetsHealthRemindList(petBean!!.id, this)
            }
        } else {
            ToastUtils.showCustomToast(mContext, bean.message)
        }
    }

    /**
     * Cancelling or deleting a reminder only changes the reminder list, so only that list is
     * refetched.
     */
    override fun cancelHealthRemindSuccess(bean: SimpleBean) {
        if (bean.code == "200") {
            presenter!!.getPetsHealthRemindList(petBean!!.id, this)
        }
    }

    override fun deleteHealthRemindSuccess(bean: SimpleBean) {
        if (bean.code == "200") {
            presenter!!.getPetsHealthRemindList(petBean!!.id, this)
        }
    }

    /**
     * Runs after a note deletion that was started from onEvent code 1 or a confirmed code 3.
     */
    override fun deleteHealthNotes(bean: SimpleBean) {
        if (bean.code == "200") {
            presenter!!.getPetsHealthNotesList(petBean!!.id, this)
        }
    }

    /**
     * Shows the banner with the "open" button while app notifications are off; setupContentView
     * and onRestart call it.
     */
    private fun checkNofication() {
//      通知未开启
        if (!NotificationsUtils.isNotificationEnabled(mContext)) {
            ll_notification.visibility = View.VISIBLE
        } else {
            ll_notification.visibility = View.GONE
        }
    }


    /**
     * Runs on the main thread, so the dialogs and views can be touched directly; event.int picks
     * the action: 1 deletes at once, 2 edits, 3 asks before deleting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MinePetNotesListenerEvent) {
        when (event.int) {
        //删除疫苗或者驱虫或者体重步记录
            1 -> {
                presenter!!.deleteHealthNotes(event.id, this)
            }
        //编辑宠物记录
            2 -> {
                when (event.bean.type) {
                    "VACCINE" -> {
                        MinePetTimeActivityDialog.startDialogActivity(
                            this,
                            "VACCINE",
                            petBean!!.id,
                            true,
                            event.bean
                        )
                        // Stored so that the code-2 result from the vaccine dialog edits this
                        // note; the result arrives later through the listener, after this
                        // assignment.
                        alterId = event.id
                    }
                    "REPELLENT" -> {
                        val dialog = PetHealthTimePickDialog()
                        petDialog = dialog.newInstance(
                            "驱虫记录",
                            "取消",
                            "REPELLENT",
                            "驱虫日期",
                            petBean!!.id,
                            true,
                            event.bean
                        )
                            .setOnSelectItemOrDeleteListener(object :
                                PetHealthTimePickDialog.OnSelectHealthDataListener {
                                override fun onSelectItemListener(map: Map<String, String>) {
                                    // Deworming and weight edits capture event.id directly instead
                                    // of using alterId.
                                    presenter!!.alterHealthNotes(event.id, map, this@MinePetsHealthManagementActivity)
                                }
                            })
                            .setShowBottom(true)
                            .setOutCancel(true)
                            .show(this@MinePetsHealthManagementActivity.supportFragmentManager)
                    }
                    "WEIGHT" -> {
                        val dialog = PetHealthTimePickDialog()
                        petDialog = dialog.newInstance(
                            "体重记录",
                            "取消",
                            "WEIGHT",
                            "称重日期",
                            petBean!!.id,
                            true,
                            event.bean
                        )
                            .setOnSelectItemOrDeleteListener(object :
                                PetHealthTimePickDialog.OnSelectHealthDataListener {
                                override fun onSelectItemListener(map: Map<String, String>) {
                                    presenter!!.alterHealthNotes(event.id, map, this@MinePetsHealthManagementActivity)
                                }
                            })
                            .setShowBottom(true)
                            .setOutCancel(true)
                            .show(this@MinePetsHealthManagementActivity.supportFragmentManager)
                    }
                    else -> {
                    }
                }
            }
        //删除记录-弹出dialog
            3 -> {
                // Same confirm pattern as the reminder long-press: only the red "first" button
                // deletes the note.
                GenderDialog.newInstance("",
                    "确认删除", "")
                    .setGenderListener(object:GenderDialog.OnGenderClickListener{
                        override fun onGenderClick(genderID: String?) {
                            when {
                                TextUtils.isEmpty(genderID) -> {
                                }
                                genderID.equals("first") -> {
                                    presenter!!.deleteHealthNotes(event.id, this@MinePetsHealthManagementActivity)
                                }
                                else -> {
                                }
                            }
                        }
                    })
                    .setFirstColor(R.color.color_FE3B30)
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(supportFragmentManager)
            }
            else -> {
            }
        }
    }


    /**
     * Any failed request ends the spinner and shows the message, so a failed refresh does not
     * leave the spinner running.
     */
    override fun onError(msg: String) {
        refresh.finishRefresh()
        ToastUtil.show(mContext, msg)
    }

    /**
     * Unregisters only when still registered, which matches the register call in initEnv, so the
     * destroyed activity gets no more events.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
