/*
 * Adds a bottom bar to the base class's full-screen media preview that shows the current item's
 * creation time, like state and count, reply count and text, and lets the user like it or open its
 * detail screen. onCreate creates the model, wires listeners, loads the pet's footprint list and
 * asks for storage permissions. A successful load is cached in petBean, and getDataBean matches
 * its entries to the shown item by id. Page changes reread that cache, while a like tap sends the
 * toggled state and reloads the list on success. EventBus subscribers toggle the bar and report
 * video errors between onCreate and onDestroy.
 */
package cn.zenratix.chongmingandroid.ui.widget.glide

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.MinePetImageVideoContract
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageFootPrintBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.impl.MinePetImageVideoModelImpl
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.telvelix.util.DateUtils
import com.telvelix.util.JumpPermissionManagement
import com.synolio.GPreviewActivity
import com.synolio.enitity.IThumbViewInfo
import com.synolio.event.ShowBottomEvent
import com.jaeger.library.StatusBarUtil
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Random

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImageVideoViewerActivity : GPreviewActivity(), MinePetImageVideoContract.OnGetPetsImageVideoListListener {

    /**
     * Content entry matching the shown item; stays null until a loaded list contains that id.
     */
    var item: MinePetHomePageFootPrintBean.DataBean.ContentBean? = null
    var presenter: MinePetImageVideoContract.MinePetImageVideoModel? = null
    /**
     * Local like state; it is flipped on tap before the request is sent and reset from isVoteFor
     * after each load.
     */
    var isVotes = false
    /**
     * Last response with code "200"; page changes and vote results read from it without a new
     * request.
     */
    var petBean: MinePetHomePageFootPrintBean? = null

    val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Last toast text picked in setPetVoteSuccess.
     */
    var str: String = ""
    /**
     * 点赞时随机显示文字
     */
    var listToast: MutableList<String> = ArrayList()

    override fun setContentLayout(): Int = R.layout.activity_image_video_viewer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the guarded unregister in onDestroy; this class declares @Subscribe methods,
        // which EventBus needs at registration.
        EventBus.getDefault().register(this)

        StatusBarUtil.setColor(this, mContext.resources.getColor(R.color.color_000000))

        // Created before initListener and initDataView, because both reach the presenter through
        // !!.
        presenter = MinePetImageVideoModelImpl()
        initListener()
        initDataView()
        setPermission()
    }

    private fun initDataView() {
        listToast.add("我会继续努力哒！")
        listToast.add("谢谢你的喜欢")
        listToast.add("比心" + mContext.resources.getString(R.string.emoji_2))

        // Only one list load is made here, for the pet of the item open at start; later reloads
        // come from setPetVoteSuccess.
        presenter!!.getPetsfootPrintList((imgUrls[currentIndex] as IThumbViewInfo).petId, 0, this)
        findViewById<View>(R.id.preview_view).findViewById<TextView>(R.id.tv_time).text =
            DateUtils.longToYearMonthDayHourAndMinute((imgUrls[currentIndex] as IThumbViewInfo).dateCreated!!)


    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { finish() }


        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The time label is refreshed on every page change, even when no list has loaded
                // yet; dateCreated is asserted non-null.
                findViewById<View>(R.id.preview_view).findViewById<TextView>(R.id.tv_time).text =
                    DateUtils.longToYearMonthDayHourAndMinute((imgUrls[currentIndex] as IThumbViewInfo).dateCreated!!)

                if (petBean != null) {
                    item = getDataBean(petBean!!)
                    if (item != null) {
                        // isVotes is set before setVoteStatus runs, so the icon drawn on a page
                        // change shows this item's isVoteFor.
                        isVotes = item!!.isVoteFor
                        setComment(item)
                        setContent(item!!.content)
                        setVoteStatus(isVotes, item!!.votes)
                    }
                }
            }
        })

        // Opens the question or discover detail screen, each with its own extra keys, and isScroll
        // set to true; other types, or no matched item, do nothing.
        findViewById<LinearLayout>(R.id.ll_comment).setOnClickListener {
            if (item != null && item!!.type != null) {
                when (item!!.type) {
                    "QUESTION" -> {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                            .put("question_id", item!!.id)
                            .put("question_user_id", item!!.ownerId)
                            .put("question_votes", item!!.votes)
                            .put("isScroll",true)
                            .start()
                    }
                    "DISCOVER" -> {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                            .put("DiscoverUserID", item!!.id)
                            .put("UserID", item!!.ownerId)
                            .put("Votes", item!!.votes)
                            .put("isScroll",true)
                            .start()
                    }
                }
            }
        }

        findViewById<LinearLayout>(R.id.ll_like).setOnClickListener {
            val map: MutableMap<String, String> = mutableMapOf<String, String>()
            // Flips first so the sent state is the wanted one: isVotes false sends "true". The
            // icon only changes once the reload after a successful vote returns.
            isVotes = !isVotes
            map["state"] = isVotes.toString()
            presenter!!.setPetVote(
                (imgUrls[currentIndex] as IThumbViewInfo).id,
                map,
                this
            )
        }
    }

    /**
     * 内容文字
     */
    private fun setContent(srt: String?) {
        // Null and empty text both hide the view with INVISIBLE, which keeps its space, while the
        // counts below use GONE.
        if (srt.isNullOrEmpty()) {
            findViewById<TextView>(R.id.content).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.content).text = srt
        }
    }

    /**
     * 评论数
     */
    private fun setComment(item: MinePetHomePageFootPrintBean.DataBean.ContentBean?) {
        // item must not be null. Callers check getDataBean's result for null before calling.
        if (item!!.replies > 0) {
            // A count of 0 or less hides the label, so "0" is never shown.
            findViewById<TextView>(R.id.tv_comment).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_comment).text = item.replies.toString()
        } else {
            findViewById<TextView>(R.id.tv_comment).visibility = View.GONE
        }
    }

    /**
     * 点赞状态
     */
    private fun setVoteStatus(b: Boolean, i: Int) {
        if (b) {
            findViewById<ImageView>(R.id.iv_like).setImageResource(R.drawable.ic_like_select_comment)
        } else {
            findViewById<ImageView>(R.id.iv_like).setImageResource(R.drawable.ic_like_unselect_comment)
        }
        // When the count is 0 or less, the label is hidden. The text comes from item.votes and
        // not from i, so i only controls the visibility.
        if (i > 0) {
            findViewById<TextView>(R.id.tv_like).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_like).text = item!!.votes.toString()
        } else {
            findViewById<TextView>(R.id.tv_like).visibility = View.GONE
        }
    }

    /**
     * Model errors are ignored, so the bar keeps its last values.
     */
    override fun onError(msg: String) {

    }

    /**
     * 刷新当前图片的点赞、评论数和内容
     */
    override fun getPetsfootPrintListSuccess(bean: MinePetHomePageFootPrintBean) {
        // Any other code leaves petBean and the bar unchanged.
        if (bean.code == "200") {
            petBean = bean
            item = getDataBean(bean)
            if (item != null) {
                isVotes = item!!.isVoteFor
                setVoteStatus(isVotes, item!!.votes)
                setComment(item)
                setContent(item!!.content)
            }
        }

    }

    /**
     * Finds the entry whose id matches the image being shown. Returns null when there is no match,
     * and the callers then skip the update.
     */
    private fun getDataBean(bean: MinePetHomePageFootPrintBean): MinePetHomePageFootPrintBean.DataBean.ContentBean? {
        // Linear scan; when ids repeat, the first match is returned.
        val size = bean.data.content.size
        for (i in 0 until size) {
            if (bean.data.content[i].id == (imgUrls[currentIndex] as IThumbViewInfo).id) {
                return bean.data.content[i]
            }
        }
        return null
    }


    /**
     * 点赞
     */
    override fun setPetVoteSuccess(bean: SimpleBean) {
        if (bean.code == "200") {
            // Uses petBean from an earlier successful list load; before the first load finishes
            // there is no item and no toast. The item is from before the vote, so !isVoteFor
            // means this tap added a like, and only then is a toast shown.
            item = if (petBean != null) getDataBean(petBean!!) else null
            if (item != null && !listToast.isNullOrEmpty()) {
                if (!item!!.isVoteFor) {
                    // nextInt(size) gives an index from 0 to size - 1; with the three phrases
                    // added in initDataView, that is 0, 1 or 2.
                    if (listToast.size > 1) {
                        val random = Random()
                        str = listToast[random.nextInt(listToast.size)]
                    } else {
                        str = listToast[0]
                    }
                    ToastUtils.showToast(mContext, str)
                }
            }
            // The reload runs on every successful vote, whether or not a toast was shown, and
            // redraws icon and counts through getPetsfootPrintListSuccess.
            presenter!!.getPetsfootPrintList(
                (imgUrls[currentIndex] as IThumbViewInfo).petId,
                0,
                this
            )
        }

    }

    /**
     * 切换底部栏的显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: ShowBottomEvent) {
        // A true isShow hides the bottom bar and false shows it.
        if (e.isShow) {
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
        }
    }

    /**
     * 视频播放出错
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent() {
        // Runs on the main thread and shows a fixed video playback error message.
        ToastUtils.showToast(mContext, "视频播放出错")
    }

    private fun setPermission() {
        val rxPermission = RxPermissions(this)
        // RxPermissions emits one combined boolean for the request, true only when both storage
        // permissions are granted.
        rxPermission.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(object : Observer<Boolean> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: Boolean) {
                // On denial, a notice is shown and JumpPermissionManagement.GoToSetting is called
                // with this activity; when granted, only an informational toast appears.
                if (!t) {
                    ToastUtils.showToast("程序运行需要存储相关权限")
                    JumpPermissionManagement.GoToSetting(this@ImageVideoViewerActivity)
                } else {
                    ToastUtils.showToast(
                        "当您使用APP时，会在发布文章、问题讨论、养宠笔记使用" +
                            "拍摄录制权限，读取系统相册等权限，不授权上述权限，不影响APP其他功能使用。"
                    )
                }
            }

            override fun onError(e: Throwable) {

            }
        })
    }
    override fun onDestroy() {
        // The isRegistered check keeps unregister from running for a subscriber that is not
        // registered; it runs before super.onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
