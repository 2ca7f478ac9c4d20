/*
 * Shows one pet's home page: a header with owner, pet details and a like count, above a two-tab
 * pager holding album and footprint fragments. The pet comes in as a serialized intent extra read
 * in initEnv, and most later steps dereference it with !!. Requests go to MinePetHomePageModelImpl
 * from loadData, onResume, like taps and EventBus events. Results return through the listener's
 * ...Success callbacks, which fill the views. A speech bubble is driven by two CountDownTimers and
 * isClick: countTimer2 shows an automatic reply 1.5 s after pet info loads unless a tap came
 * first, and countTimer1 hides any shown bubble 4.5 s later.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine

import android.content.Intent
import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MinePetHomePageContract
import cn.zenratix.chongmingandroid.event.FinshMInePetHomePageEvent
import cn.zenratix.chongmingandroid.event.RefreshMinePetInfoEvent
import cn.zenratix.chongmingandroid.event.RefreshPetEvent
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageAlbumBean
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageFootPrintBean
import cn.zenratix.chongmingandroid.model.entity.PetDetailBean
import cn.zenratix.chongmingandroid.model.entity.PetsListBean
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.entity.UserInfo
import cn.zenratix.chongmingandroid.model.impl.MinePetHomePageModelImpl
import cn.zenratix.chongmingandroid.ui.activity.user.SharePetCardActivity
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant
import cn.zenratix.chongmingandroid.ui.fragment.mine.MinePetPhotoFragment
import cn.zenratix.chongmingandroid.ui.fragment.mine.MinePetTraceFragment
import cn.zenratix.chongmingandroid.util.AnimationUtils
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.telvelix.util.ClickUtils
import com.telvelix.util.DateUtils
import com.telvelix.util.DrawableUtils
import com.telvelix.util.GlideUtils
import cn.zenratix.chongmingandroid.util.SPUtils
import com.telvelix.util.ScreenUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_mine_pets_home_page.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MinePetsHomePageActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MinePetHomePageContract.OngetPetsHomePageListListener {

    /**
     * Pet passed in by the caller under "beanHomePage"; it stays null when that extra is absent,
     * and then the !! dereferences below throw.
     */
    var data: PetsListBean.DataBean? = null
    var userInfoBean: UserInfo? = null
    /**
     * Issues every request made by this screen; it is created in setupContentView and used with !!
     * everywhere else, so it must exist before loadData, onResume or any event handler runs.
     */
    var presenter: MinePetHomePageModelImpl? = null
    /**
     * Flattened album with one entry per image or video across all posts, rebuilt on each
     * successful album response.
     */
    var albumList: MutableList<PictureAndVideoBean>? = null
    /**
     * Both flags are read from the intent and default to false: isShow reveals the owner link
     * tv_master, and isShowEdit reveals the edit button.
     */
    var isShow: Boolean = false
    var isShowEdit: Boolean = false
    var countTimer1: CountDownTimer? = null //计时器
    var countTimer2: CountDownTimer? = null //计时器
    /**
     * Set to true by like or avatar taps and never reset, so after one tap the automatic reply
     * never appears again for this activity.
     */
    var isClick = false //点击心和头像后不再自动显示答话
    /**
     * Read from SPUtils key "userId" with default 0, and compared with the pet's ownerId to choose
     * which profile screen tv_master opens.
     */
    var ownerId = 0 //自己的id

    /**
     * Latest pet detail from getPetInfoSuccess; it is null until the first response, and while
     * null the like and avatar taps do nothing.
     */
    var petInfoBean: PetDetailBean.DataBean? = null

    /**
     * Footprint start offset, which stays 0 in this file; paired with mPageSize, one request asks
     * for up to 1000 footprints.
     */
    var from = 0
    val mPageSize: Int = 1000


    override fun initEnv() {
        super.initEnv()

        // The flags are read only when the pet extra exists; without it they stay false and data
        // stays null.
        if (intent.getSerializableExtra("beanHomePage") != null) {
            data = intent.getSerializableExtra("beanHomePage") as PetsListBean.DataBean
            isShow = intent.getBooleanExtra("isShow", false)
            isShowEdit = intent.getBooleanExtra("isShowEdit", false)
        }
    }

    override fun setupContentView() {
        // The pet's name becomes the page title; data!! throws here if no pet was passed.
        setContentView(R.layout.activity_mine_pets_home_page, data!!.name, "", 1)

        // The cast assumes "userId" was stored as an Int.
        ownerId = SPUtils.get(mContext, "userId", 0) as Int

        // The toolbar's text menu is replaced by a share icon, whose click handler is set in
        // initListener.
        top_bar.findViewById<TextView>(R.id.tv_toolbar_menu).visibility = View.GONE
        top_bar.findViewById<ImageView>(R.id.iv_toolbar_menu).visibility = View.VISIBLE
        top_bar.findViewById<ImageView>(R.id.iv_toolbar_menu).setImageResource(R.drawable.icon_share_black)

        presenter = MinePetHomePageModelImpl()
        albumList = arrayListOf()
    }

    override fun setupView() {
        if (isShow) {
            tv_master.visibility = View.VISIBLE
        } else {
            tv_master.visibility = View.GONE
        }

        if (isShowEdit) {
            edit.visibility = View.VISIBLE
        } else
            edit.visibility = View.GONE

        initTab()
    }

    override fun loadData() {
        // Pet info, album and owner info are requested together; each result arrives in its own
        // ...Success callback.
        presenter!!.getPetInfo(data!!.id, this)
        presenter!!.getPetsAlbumList(data!!.id, this) //照片视频
        presenter!!.getUserInfo(data!!.userId, this)
        initListener()

        // The footprint request waits for a 200 ms timer. Observable.timer emits once on RxJava's
        // computation scheduler by default, so onComplete and the request run off the main thread.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(aLong: Long) {}

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                        presenter!!.getPetsfootPrintList(data!!.id, from, mPageSize, this@MinePetsHomePageActivity)
                    }
                })
    }

    private fun initTab() {
        // With no pet, the pager is left without an adapter.
        if (ObjectUtils.isEmpty(data))
            return

        var titleList = ArrayList<String>()
        titleList.add("相册")
        titleList.add("足迹")

        var petId = data!!.id
        val fragments = ArrayList<Fragment>()
        // Fragment order matches titleList: index 0 is the album, index 1 the footprints.
        fragments.add(MinePetPhotoFragment.newInstance(petId, data))
        fragments.add(MinePetTraceFragment.newInstance(petId, from))
        val adapter = BaseVPAdapter(supportFragmentManager, fragments, titleList)

        viewPagerContent.adapter = adapter
        viewPagerContent.currentItem = 0
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewPagerContent.offscreenPageLimit = 2
        tabLayout.setupWithViewPager(viewPagerContent)

        // The cast requires the pager's parent to be a LinearLayout. Height is screen height minus
        // toolbar, header and tab heights, e.g. 1920 − 150 − 600 − 120 = 1050 px. Views not yet
        // laid out report height 0, which makes the pager taller.
        val params = viewPagerContent.layoutParams as LinearLayout.LayoutParams
        params.width = ScreenUtils.getScreenWidth(mContext)
        params.height = ScreenUtils.getScreenHeight(mContext) - top_bar.height - topContent.height - tabLayout.height
        viewPagerContent.layoutParams = params
    }

    private fun initListener() {
        edit.setOnClickListener {
            // When ClickUtils.triggerFastClick reports a quick repeat on this view id, the tap is
            // dropped; the share handler follows the same rule.
            if (ClickUtils.triggerFastClick(it.id)) {
                return@setOnClickListener
            }
            if (data != null) {
                // Opens the add-pet screen in edit mode (isAdd false) with the current pet.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET)
                        .put("petInfo", data)
                        .put("isAdd", false)
                        .put("isDeleteToMinePetActivity", true)
                        .start()
            }
        }

        tv_master.setOnClickListener {
            if (ClickUtils.triggerFastClick(it.id)) {
                return@setOnClickListener
            }
            // A pet ownerId of 0, or one equal to the stored user id, opens the user's own
            // profile; any other owner opens the other-user screen. The extra keys differ between
            // the two screens: "userId" versus "usersID".
            if (data!!.ownerId == 0) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER).put("userId", ownerId).start()
            } else {
                if (ownerId == data!!.ownerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", data!!.ownerId).start()
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", data!!.ownerId).start()
                }
            }
        }

        top_bar.findViewById<RelativeLayout>(R.id.rl_toolbar_back).setOnClickListener {
            finish()
        }
        top_bar.findViewById<ImageView>(R.id.iv_toolbar_menu).setOnClickListener {
            if (ClickUtils.triggerFastClick(it.id))
                return@setOnClickListener
            // The share card receives the list bean under "PetInfo". overridePendingTransition
            // must follow startActivity for the bottom slide-in to apply.
            val intent = Intent(mContext, SharePetCardActivity::class.java)
            intent.putExtra("PetInfo", data)
            startActivity(intent)
            overridePendingTransition(R.anim.in_from_bottom, R.anim.anim_no)
        }
        ll_like.setOnClickListener {
            isClick = true
            // voterFor marks that the current user has already liked the pet, so only the reminder
            // is shown. A tap before petInfoBean has loaded does nothing, and the avatar tap below
            // behaves the same.
            val info = petInfoBean ?: return@setOnClickListener
            if (info.voterFor) {
                showAnswer("今日份的爱已收到，明天再来哦~", 0)
            } else {
                // The vote is sent with state "true"; setPetVoteSuccess then shows a thank-you and
                // reloads pet info, so voterFor and the count update.
                val map = HashMap<String, String>()
                map["state"] = "true"
                presenter!!.setPetVote(data!!.id, map, this)
            }
        }

        ic_header.setOnClickListener {
            isClick = true
            val info = petInfoBean ?: return@setOnClickListener
            // Shows a random stored reply, or a fixed fallback line when there are none.
            if (info.answerMessages.size > 0) {
                showAnswer(getAnswerMessages(info.answerMessages), 0)
            } else {
                showAnswer("不知道该说些什么", 0)
            }
        }

    }

    /**
     * 获取相册
     */
    override fun getPetsAlbumSuccess(bean: MinePetHomePageAlbumBean) {
        // The album is rebuilt only on code "200" with a non-empty content list; otherwise
        // albumList keeps its earlier entries.
        if (bean.code == "200") {
            if (bean.data.content != null) {
                if (bean.data.content.size > 0) {
                    getAlbumAndVideoData(bean.data)
                }
            }
        }
    }

    /**
     * 获取足迹
     */
    override fun getPetsfootPrintListSuccess(bean: MinePetHomePageFootPrintBean) {
    }

    /**
     * 获取相册数据
     */
    private fun getAlbumAndVideoData(data: MinePetHomePageAlbumBean.DataBean): MutableList<PictureAndVideoBean>? {
        // Clearing first keeps repeated responses, from loadData and each onResume, from
        // duplicating entries.
        if (albumList!!.isNotEmpty()) {
            albumList!!.clear()
        }

        if (data.content.size > 0) {
            for (i in 0 until data.content.size) {
                val content = data.content[i]
                // Images store their url as the picture with an empty video url; videos store the
                // cover as the picture and the video url second. Every item carries its post's
                // dateCreated, post id and pet id.
                content.imgUrls.forEach {
                    albumList!!.add(
                            PictureAndVideoBean(it.url, "", content.dateCreated, content.id, it.id, content.petId,
                                    DateUtils.strYearMontToMill(content.dateCreated).toString())
                    )
                }
                content.videoUrls.forEach {
                    albumList!!.add(
                            PictureAndVideoBean(it.coverUrl, it.url, content.dateCreated, content.id, it.id, content.petId,
                                    DateUtils.strYearMontToMill(content.dateCreated).toString())
                    )
                }
            }
        }
        // Sorted newest first by comparing dateCreated strings, so the order follows time only as
        // far as the string format sorts chronologically.
        if (albumList!!.size > 1)
            albumList!!.sortByDescending {
                it.dateCreated
            }
        return albumList
    }

    /**
     * 获取宠物信息
     */
    override fun getPetInfoSuccess(bean: PetDetailBean) {
        // Stored even when data is null, which makes the tap handlers no-ops again.
        petInfoBean = bean.data
        if (bean.data != null) {
            //宠物回答问题
            countTimer2 = object : CountDownTimer(1500, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    if (!isClick) { //不是点击触发的动画
                        if (bean.data.answerMessages.size > 0) {
                            showAnswer(getAnswerMessages(bean.data.answerMessages), 2500)
                        } else {
                            showAnswer("不知道该说些什么", 2500)
                        }
                    }
                }
            }.start()

            GlideUtils.displayCircleImg(mContext, bean.data.ownerImgUrl, master_header)
            master_name.text = bean.data.ownerNickName
            // For ownerPetNum 3 this reads 拥有3只宠物.
            own_pets.text = "拥有${bean.data.ownerPetNum}只宠物"
            GlideUtils.displayCircleImg(mContext, bean.data.imgUrl, ic_header)
            name.text = bean.data.name
            breed.text = bean.data.type
            // age is parsed with toInt before DateUtils.monthToYear, so a non-numeric value
            // throws.
            if (ObjectUtils.isNotEmpty(bean.data.age)) {
                age.text = DateUtils.monthToYear(bean.data.age.toInt())
                age.visibility = View.VISIBLE
            } else {
                age.visibility = View.GONE
            }
            // A non-empty value other than "true" or "false" shows the chip with whatever text it
            // already had.
            if (bean.data.sterilized.isNullOrEmpty()) {
                sterilized.visibility = View.GONE
            } else {
                sterilized.visibility = View.VISIBLE
                if (bean.data.sterilized == "true")
                    sterilized.text = "已绝育"
                else if (bean.data.sterilized == "false") {
                    sterilized.text = "未绝育"
                }
            }

            if (bean.data.constellation.isNullOrEmpty()) {
                constellation.visibility = View.GONE
            } else {
                constellation.text = bean.data.constellation
                constellation.visibility = View.VISIBLE
            }

            // An empty gender calls setTextDrawableLeft with resource 0. FEMALE or MALE sets a
            // right-side icon, and any other value leaves the name's drawables as they were.
            if (bean.data.gender.isNullOrEmpty()) {
                DrawableUtils.setTextDrawableLeft(0, name, mContext)
            } else {
                when (bean.data.gender) {
                    "FEMALE" -> {
                        DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_female, name, mContext)
                    }
                    "MALE" -> {
                        DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_male, name, mContext)
                    }
                }
            }
        }

        if (bean.data != null) {
            // A count of 0 hides the number instead of showing 0. voterFor switches the count
            // color, weight and heart icon between the selected and unselected styles.
            if (bean.data.voterNum == 0) {
                like.visibility = View.GONE
            } else {
                like.visibility = View.VISIBLE
                like.text = bean.data.voterNum.toString()
            }
            if (bean.data.voterFor) {
                like.setTextColor(mContext.resources.getColor(R.color.color_FF7172, null))
                like.typeface = Typeface.create("sans-serif-medium", 0)
                iv_like.setImageResource(R.drawable.ic_like_select)
            } else {
                like.setTextColor(mContext.resources.getColor(R.color.color_AAAAAA, null))
                like.typeface = Typeface.create("sans-serif", 0)
                iv_like.setImageResource(R.drawable.ic_like_unselect)
            }
        }

    }

    /**
     * Picks a random reply when there are several; for size 3 nextInt gives 0, 1 or 2. One reply
     * is returned directly, and an empty list gives an empty string.
     */
    private fun getAnswerMessages(answerMessages: MutableList<String>): String {
        return if (answerMessages.isNotEmpty()) {
            if (answerMessages.size > 1) {
                answerMessages[Random().nextInt(answerMessages.size)]
            } else
                answerMessages[0]
        } else {
            ""
        }
    }

    /**
     * 显示答话
     */
    private fun showAnswer(str: String, delayMillis: Long) {
        // Each call restarts the 4.5 s hide timer, so the bubble stays 4.5 s after the latest
        // message. Cancelling countTimer2 also stops a pending automatic reply.
        ll_dialog.visibility = View.VISIBLE
        tv_tip.text = str
        if (countTimer1 != null) {
            countTimer1!!.cancel()
            countTimer1 = null
        }
        if (countTimer2 != null) {
            countTimer2!!.cancel()
            countTimer2 = null
        }
        countTimer1 = object : CountDownTimer(4500, 1000) {// 从4500 --> 0, 每隔1000ms减1
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                AnimationUtils.hideAnswerMessage(ll_dialog)
            }
        }.start()

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }


    /**
     * 宠物被点赞
     */
    override fun setPetVoteSuccess(bean: SimpleBean) {
        // Other codes leave the view and the like state unchanged.
        if (bean.code == "200") {
            showAnswer("明天也要继续爱我哟~", 0)
            presenter!!.getPetInfo(data!!.id, this)
        }
    }

    override fun getUserInfoSuccess(bean: UserInfo) {
        userInfoBean = bean
    }

    override fun onError(msg: String) {
        // Any request error ends the pull-to-refresh indicator.
        refresh.finishRefresh()
    }


    override fun onResume() {
        // Album and footprint lists reload every time the page returns to the foreground, on top
        // of the requests loadData makes.
        presenter!!.getPetsAlbumList(data!!.id, this) //照片视频
        presenter!!.getPetsfootPrintList(data!!.id, from, mPageSize, this@MinePetsHomePageActivity)
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: FinshMInePetHomePageEvent) {
        // Lets other screens close this page by posting the event.
        if (!isFinishing || !isDestroyed) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: RefreshMinePetInfoEvent) {
        presenter!!.getPetInfo(data!!.id, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshPetEvent) {
        if (ObjectUtils.isEmpty(event)) return
        // Only rearTime is copied into data; views already built from it are not redrawn here.
        data!!.rearTime = event.rearTime
    }

    override fun onDestroy() {
        // Unregisters only when this activity is registered as a subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (!isFinishing) {
            if (countTimer1 != null) {
                countTimer1!!.cancel()
                countTimer1 = null
            }
            if (countTimer2 != null) {
                countTimer2!!.cancel()
                countTimer2 = null
            }
        }
        try {
            // Pauses pending image loads for this context. Any exception it throws is swallowed,
            // so super.onDestroy still runs.
            Glide.with(mContext).pauseRequests()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }


}
