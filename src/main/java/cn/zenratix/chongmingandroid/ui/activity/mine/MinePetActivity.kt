/*
 * Shows the user's pets in a pull-to-refresh list and offers three actions: growth recording,
 * health recording and adding a pet. Every load clears the cached response and the shared pet
 * selection, then asks MinePetModelImpl for the pets of the stored userId. The success callback
 * either fills the adapter or shows a blank view. Both recording buttons open a pet selection
 * dialog that reuses the previous selection. First-run guide bubbles are chained: when the adapter
 * reports its own guide gone, the growth guide appears, and its dismissal can start the health
 * guide.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MinePetContract
import cn.zenratix.chongmingandroid.event.RefreshMinePetInfoEvent
import cn.zenratix.chongmingandroid.model.entity.PetsListBean
import cn.zenratix.chongmingandroid.model.entity.PetsListBean.DataBean
import cn.zenratix.chongmingandroid.model.impl.MinePetModelImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant
import cn.zenratix.chongmingandroid.ui.adapter.MinePetAdapter
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog
import cn.zenratix.chongmingandroid.ui.dialog.PetListSelectDialog
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog
import cn.zenratix.chongmingandroid.ui.widget.bubble.component.CommonBlackComponent
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity
import cn.zenratix.chongmingandroid.util.FirstUtils
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.ObjectUtils
import com.telvelix.util.ClickUtils
import cn.zenratix.chongmingandroid.util.SPUtils

import kotlinx.android.synthetic.main.activity_mine_pet.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的宠物页
 */
class MinePetActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MinePetContract.OngetPetsListListener {

    /**
     * Created with an empty list in setupView; each successful load replaces its whole content
     * through setNewData.
     */
    private var adapter: MinePetAdapter? = null

    /**
     * Holds the model that performs the request, despite its name; it is created in setupView, and
     * loadData uses a safe call, so a load before that does nothing.
     */
    private var presenter: MinePetModelImpl? = null

    /**
     * Last response from the model; it is null until a load succeeds and is reset at the start of
     * every loadData, so the three buttons are inert while that request is pending or after it
     * fails.
     */
    private var listBean: PetsListBean? = null

    /**
     * Read in initEnv from SPUtils under "userId", with 0 as the default.
     */
    private var userId = 0

    /**
     * Kept so the selection callback can dismiss the dialog that opened it.
     */
    var petListDialog1: BaseAwesomeDialog? = null

    var petListDialog2: BaseAwesomeDialog? = null

    /**
     * Selection list returned by the last pet dialog and shared by both recording buttons. It is
     * passed into the next dialog instead of the server list and is cleared on every loadData.
     */
    var selectHealthList: ArrayList<DataBean>? = null

    /**
     * 首次
     */
    var mIsFirstPhoto: Boolean = false
    /**
     * Both flags default to true and are only read in initEnv; the guides write false to storage,
     * but the in-memory values stay true until initEnv runs again.
     */
    var mIsFirstRemind: Boolean = false

    /**
     * Listeners are attached right after the layout is set so the synthetic views exist; only
     * pull-down refresh is enabled because the list arrives in one response.
     */
    override fun setupContentView() {
        setContentView(R.layout.activity_mine_pet, "我的宠物", "", 1)
        initListener()
        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
        refresh.setEnableLoadMore(false)
    }

    override fun initEnv() {
        super.initEnv()
        userId = SPUtils.get(mContext, "userId", 0) as Int
        mIsFirstPhoto = FirstUtils.get(mContext, "mine_pet_photo", true) as Boolean
        mIsFirstRemind = FirstUtils.get(mContext, "mine_pet_remind", true) as Boolean
    }

    private fun initListener() {
        // Unlike loadData, a pull refresh does not clear listBean or selectHealthList, so the
        // buttons stay usable and the selection survives.
        refresh.setOnRefreshListener {
            presenter!!.getPetsList(userId, this@MinePetActivity)
        }
        ll_grow_up.setOnClickListener {
            // Does nothing before a successful load; ClickUtils then drops rapid repeated taps.
            if(ObjectUtils.isEmpty(listBean)) return@setOnClickListener
            if (ClickUtils.triggerFastClick()) return@setOnClickListener
            // The dialog gets the previous selection if there is one, otherwise the server pets,
            // otherwise an empty list. The boolean argument is true only when no previous
            // selection exists.
            petListDialog1 = PetListSelectDialog().newInstance("宠物列表", "去记录", true,
                    selectHealthList == null, selectHealthList ?: (listBean!!.data ?: ArrayList<DataBean>()) as ArrayList<DataBean>)
                    .setOnSelectItemOrDeleteListener(object : PetListSelectDialog.OnSelectItemOrDeleteListener {
                        override fun onSelectItemListener(isEdit: Boolean, data: DataBean?, list: ArrayList<DataBean>) {
                            selectHealthList = list
                            // Only an edit selection goes on, to a chooser between album upload
                            // and linking history.
                            if (isEdit) {
                                GenderDialog.newInstance("请选择关联来源","相册上传","关联历史")
                                        .setGenderListener(object : GenderDialog.OnGenderClickListener {
                                            override fun onGenderClick(gender: String?) {
                                                // An empty choice is ignored and the pet dialog
                                                // stays open.
                                                if (ObjectUtils.isNotEmpty(gender)) {
                                                    petListDialog1!!.dismiss()
                                                    when (gender) {
                                                        "first" -> {
                                                            // The first option opens the image picker with the
                                                            // selected pet and the markers "MinePet" and "pet"
                                                            // in its bundle.
                                                            val intent = Intent(mContext, ImagePickerActivity::class.java)
                                                            val bundle = Bundle()
                                                            bundle.putSerializable("petBean", data)
                                                            bundle.putString("From", "MinePet")
                                                            bundle.putString("fastStatus", "pet")
                                                            intent.putExtras(bundle)
                                                            startActivity(intent)
                                                        }
                                                        "second" -> {
                                                            val intent = Intent(mContext, MineRelationDiscoverQuestionActivity::class.java)
                                                            // The second option dereferences data with !!, so it
                                                            // needs a selected pet; it passes the owner's id,
                                                            // the pet id and the owner image URL.
                                                            intent.putExtra("userId", data!!.userId)
                                                            intent.putExtra("petId", data.id)
                                                            intent.putExtra("imgUrl", data.ownerImgUrl)
                                                            startActivity(intent)
                                                        }
                                                    }
                                                }
                                            }
                                        })
                                        .setFirstColor(R.color.color_0075FF)
                                        .setSecondColor(R.color.color_0075FF)
                                        .setShowBottom(true)
                                        .setOutCancel(true)
                                        .show(this@MinePetActivity.supportFragmentManager)
                            }
                        }
                    })
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(this@MinePetActivity.supportFragmentManager)
        }
        ll_health.setOnClickListener {
            if(ObjectUtils.isEmpty(listBean)) return@setOnClickListener
            if (ClickUtils.triggerFastClick()) return@setOnClickListener
            // Same flow as the growth button, but here data is non-null and an edit selection goes
            // straight to the health page.
            petListDialog2 = PetListSelectDialog().newInstance("宠物列表", "去记录", true,
                    selectHealthList == null, selectHealthList ?: (listBean!!.data ?: ArrayList<DataBean>()) as ArrayList<DataBean>)
                    .setOnSelectItemOrDeleteListener(object : PetListSelectDialog.OnSelectItemOrDeleteListener {
                        override fun onSelectItemListener(isEdit: Boolean, data: DataBean, list: ArrayList<DataBean>) {
                            selectHealthList = list
                            if (isEdit) {
                                // The dialog is dismissed first, and then the health page is
                                // opened with the pet's name, head image and id, the id converted
                                // to a string.
                                petListDialog2!!.dismiss()
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_HEALTHY).put("petName", data.name)
                                        .put("petHead", data.imgUrl).put("petId", data.id.toString()).start()
                            }
                        }
                    })
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(this@MinePetActivity.supportFragmentManager)
        }
        add_pet.setOnClickListener {
            if(ObjectUtils.isEmpty(listBean)) return@setOnClickListener
            if (ClickUtils.triggerFastClick()) return@setOnClickListener
            // The limit is 10 pets. With 9 pets the add page opens with isAdd true; with 10 a
            // toast is shown. A null data list counts as 0.
            if (listBean != null && (listBean!!.data?.size ?: 0) < 10) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET)
                        .put("isAdd", true).start()
            } else ToastUtils.showToast(mContext, "最大只能添加10只宠物")
        }
    }

    override fun setupView() {

        presenter = MinePetModelImpl()

        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = MinePetAdapter(ArrayList())
        recyclerview.adapter = adapter

        // The growth guide waits for the adapter's own guide to go away, and it is skipped once
        // mIsFirstPhoto is false.
        adapter!!.setOnGuideViewGoneListener(object : MinePetAdapter.OnGuideViewGoneListener {
            override fun onGuideViewGone(isGone: Boolean) {
                if (isGone && mIsFirstPhoto) {
                    // post defers the guide until ll_grow_up has been laid out, so the highlight
                    // has a real position to target.
                    ll_grow_up.post {
                        showGuideView1(ll_grow_up)
                    }
                }
            }
        })
    }

    override fun loadData() {
        // Clearing both fields blocks the buttons and drops any earlier selection until fresh data
        // arrives.
        if (listBean != null) listBean = null
        if (selectHealthList != null) selectHealthList = null
        presenter?.getPetsList(userId, this)
    }


    /**
     * Reloads every time the page comes to the front, so pets added or edited on other pages
     * appear.
     */
    override fun onResume() {
        loadData()
        super.onResume()
    }

    override fun onRestart() {
        loadData()
        super.onRestart()
    }

    /**
     * Any RefreshMinePetInfoEvent triggers a reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: RefreshMinePetInfoEvent) {
        loadData()
    }

    /**
     * listBean is stored before the code is checked, so even a non-"200" response unlocks the
     * buttons. For example, code "500" with null data shows the blank view, and add_pet still
     * opens because the count is 0.
     */
    override fun getPetsListSuccess(bean: PetsListBean) {
        listBean = bean
        refresh.finishRefresh()
        // The list is shown only when data is non-null, the code is "200" and at least one pet
        // exists; every other case shows the blank tip and image.
        if (bean.data != null && bean.code == "200" && bean.data.size > 0) {
            ll_top.visibility = View.VISIBLE
            recyclerview.visibility = View.VISIBLE
            ll_blank_view.visibility = View.GONE
            adapter!!.setNewData(bean.data)
        } else {
            ll_top.visibility = View.GONE
            recyclerview.visibility = View.GONE
            ll_blank_view.visibility = View.VISIBLE
            RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, mContext.resources.getString(R.string.mine_blank_tip), tv_blank, iv_blank)
        }
    }

    /**
     * On error only the refresh spinner is stopped; listBean keeps whatever value it had, which is
     * null after a loadData.
     */
    override fun onError(msg: String) {
        refresh.finishRefresh()
    }

    override fun onDestroy() {
        // Unregisters only when registered, so an unregistered activity does not reach EventBus's
        // unregister.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Highlights ll_grow_up with a dim overlay and a bubble below it. The seen flag is written as
     * soon as the guide shows, so it appears at most once even if the page closes early.
     */
    fun showGuideView1(targetView: View) {
        val builder = GuideBuilder()
        builder.setTargetView(targetView)
                .setAlpha(102)
                .setHighTargetCorner(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
                FirstUtils.put(mContext, "mine_pet_photo", false)//拍照引导
            }

            // Dismissal chains to the health guide, but only while the remind flag read in initEnv
            // is still true.
            override fun onDismiss() {
                if (mIsFirstRemind)
                    showGuideView2(ll_health)//疫苗提醒引导
            }
        })
        val component = CommonBlackComponent()
        component.setBubbleLookAt(CommonBlackComponent.LOOK_TOP)
        component.setContent(getString(R.string.guide_record_pet_life))
        component.setLookPosition(150)
        builder.addComponent(component)

        val guide = builder.createGuide()
        guide.setShouldCheckLocInWindow(true)
        guide.show(this)

        // The guide closes itself 2000 ms after it is shown; Handler() binds to the main thread's
        // looper here.
        Handler().postDelayed({
            guide.dismiss()
        }, 2000)

    }

    /**
     * Same look and 2000 ms auto-dismiss as the first guide, but it highlights ll_health with the
     * vaccine reminder text, and its empty onDismiss ends the chain.
     */
    private fun showGuideView2(targetView: View) {
        val builder = GuideBuilder()
        builder.setTargetView(targetView)
                .setAlpha(102)
                .setHighTargetCorner(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
                FirstUtils.put(mContext, "mine_pet_remind", false)
            }

            override fun onDismiss() {

            }
        })
        val component = CommonBlackComponent()
        component.setBubbleLookAt(CommonBlackComponent.LOOK_TOP)
        component.setContent(getString(R.string.guide_vaccine_remind))
        component.setLookPosition(150)
        builder.addComponent(component)

        val guide = builder.createGuide()
        guide.setShouldCheckLocInWindow(true)
        guide.show(this)

        Handler().postDelayed({
            guide.dismiss()
        }, 2000)

    }

}
