/*
 * Lets the user pick discover and question items and relate them to petId. setupContentView
 * creates the model and requests totals. The first totals response fills titles and builds the
 * two-tab pager, and later responses rewrite the tab texts in place. The fragments report their
 * current selections through sendDiscoverIds and sendQuestionIds, which replace discoverList and
 * questionList and recolor the toolbar menu. Tapping the menu sends the non-empty lists to
 * getRelation. A successful relation refetches totals, which clears both lists, and posts
 * RefreshRelationEvent on the default EventBus.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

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
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineRelationDiscoverFragment
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineRelationQuestionFragment
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout
import cn.zenratix.chongmingandroid.util.ToastUtils

import org.greenrobot.eventbus.EventBus

class MineRelationDiscoverQuestionActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(),
    MineRelationDiscoverContract.OnMineRelationListener, MineRelationDiscoverFragment.MineDiscoverListener,
    MineRelationQuestionFragment.MineQuestionListener {

    private var userId : Int = 0
    var petId : Int = 0
    var imgUrl : String? = ""

    override fun getUserId(): Int {
        return userId
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    /**
     * The extras are read before super.initEnv(), so they are already set when the base class's
     * initEnv runs.
     */
    override fun initEnv() {
        userId = intent.getIntExtra("userId", 0)
        petId = intent.getIntExtra("petId", 0)
        // Falls back to "" so that the imgUrl!! calls in initView do not throw on a missing extra.
        imgUrl = intent.getStringExtra("imgUrl") ?: ""
        super.initEnv()
    }

    override fun setupContentView() {
        setContentView(R.layout.activity_mine_relation_discover_question, "关联内容", "关联", 1)
        findViewById<TextView>(R.id.tv_toolbar_menu).typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        // Must be created here, before setupView installs the click listener that dereferences
        // presenter with !!.
        presenter = MineRelationDiscoverModelImpl()
        presenter?.getRelationTotal(userId, 1, this)
    }

    /**
     * Stays null until setupContentView assigns it.
     */
    var presenter: MineRelationDiscoverModelImpl? = null

    override fun setupView() {
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_toolbar_menu).setOnClickListener { v: View? ->
            val items = HashMap<String,Any>()
            // Only non-empty lists become keys. For example, discoverList [3,7] with an empty
            // questionList sends just discoverIds.
            if(discoverList.isNotEmpty()){
                items["discoverIds"] = discoverList
            }
            if(questionList.isNotEmpty()){
                items["questionIds"] = questionList
            }
            // Nothing is sent when neither list has a selection.
            if (discoverList.isEmpty() && questionList.isEmpty())  return@setOnClickListener;
            else {
                presenter!!.getRelation(items,petId, this)
            }
        }
    }

    var fragments: ArrayList<Fragment>? = null

    /**
     * Stays empty until the first totals response, and that emptiness is what makes the response
     * build the pager once.
     */
    var titles = arrayListOf<String>()

    var discoverList = mutableListOf<Int>()

    var questionList = mutableListOf<Int>()


    /**
     * Called only from the first successful totals response. Both fragments get userId and imgUrl,
     * in the same order as titles.
     */
    private fun initView() {
        fragments = arrayListOf()
        if(fragments!!.isEmpty()){
            fragments!!.add(MineRelationDiscoverFragment().newInstance(

                userId, imgUrl!!))
            fragments!!.add(MineRelationQuestionFragment().newInstance(userId, imgUrl!!))

        }
        // titles already holds its two entries here, so each page gets its count label.
        findViewById<ViewPager>(R.id.view_pager).adapter = FragmentPagerAdapter(
            supportFragmentManager, fragments as ArrayList<Fragment>,
            titles
        )
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 2
        // Fixed mode with fill gravity splits the width between the two tabs.
        findViewById<XTabLayout>(R.id.tab).tabMode = XTabLayout.MODE_FIXED
        findViewById<XTabLayout>(R.id.tab).tabGravity = XTabLayout.GRAVITY_FILL
        findViewById<XTabLayout>(R.id.tab).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

    }

    override fun loadData() {

    }

    /**
     * Replaces the list rather than appending, because the fragment passes its full current
     * selection.
     */
    override fun sendDiscoverIds(idList: MutableList<Int>) {
        if(discoverList.isNotEmpty()){
            discoverList.clear()
        }
        discoverList.addAll(idList)
        changeButtonColor()
    }

    /**
     * Null ids are dropped, so questionList only ever holds real ints.
     */
    override fun sendQuestionIds(idList: List<Int?>?) {
        if(questionList.isNotEmpty()){
            questionList.clear()
        }
        questionList.addAll(idList!!.filterNotNull())
        changeButtonColor()
    }

    /**
     * Grey means a tap will do nothing, and blue means a tap will submit. This mirrors the
     * emptiness check in the click listener.
     */
    private fun changeButtonColor() {
        if (discoverList.isEmpty() && questionList.isEmpty()){
            findViewById<TextView>(R.id.tv_toolbar_menu).setTextColor(mContext.resources.getColor(R.color.color_AAAAAA, null))
        }else{
            findViewById<TextView>(R.id.tv_toolbar_menu).setTextColor(mContext.resources.getColor(R.color.color_4E92FF, null))
        }
    }

    /**
     * Only code "200" is acted on, and other codes are ignored. The menu turns grey here, and the
     * lists are cleared later when the refetched totals arrive.
     */
    override fun getRelationSuccess(bean: SimpleBean) {
        if (bean.code == "200") {
            ToastUtils.showToast(mContext, "关联成功")
            findViewById<TextView>(R.id.tv_toolbar_menu).setTextColor(mContext.resources.getColor(R.color.color_AAAAAA, null))
            presenter?.getRelationTotal(userId, 1, this)
            EventBus.getDefault().post(RefreshRelationEvent(
            ))
        }

    }

    /**
     * Clears both selections so they match the freshly related state.
     */
    override fun getRelationToatalSuccess(bean: MineRelationTotalBean) {
        if(bean.code == "200"){
            if(discoverList.isNotEmpty()){
                discoverList.clear()
            }
            if(questionList.isNotEmpty()){
                questionList.clear()
            }
            // The first response builds the pager. Later ones edit the existing tab texts, which
            // keeps the fragments instead of rebuilding them.
            if(titles.isEmpty()){
                titles.add("发现·${bean.data.discovers}")
                titles.add("提问·${bean.data.questions}")
                initView()
            }else{
                // tab strip -> tab view -> title text
                val firstText = ((findViewById<XTabLayout>(R.id.tab).getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(1) as TextView
                // The index path assumes each tab view holds its title TextView as its second
                // child. A different XTabLayout tab layout would make these casts throw.
                firstText.typeface = Typeface.create("sans-serif-medium",Typeface.NORMAL)
                // Font and size are set again with the text so the updated tab matches its styled
                // look.
                firstText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16f)
                firstText.text = "发现·${bean.data.discovers}"

                val secondText = ((findViewById<XTabLayout>(R.id.tab).getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout).getChildAt(1) as TextView
                secondText.typeface = Typeface.create("sans-serif-medium",Typeface.NORMAL)
                secondText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16f)
                secondText.text = "提问·${bean.data.questions}"
            }
        }
    }

    /**
     * List results are not used by this activity.
     */
    override fun getRelationDiscoverListSuccess(bean: MineRelationDiscoverBean) {

    }

    override fun getRelationQuestionListSuccess(bean: MineRelationQuestionBean) {

    }

    /**
     * Failures are ignored, so a failed request leaves the selections and the tabs unchanged.
     */
    override fun onError(msg: String) {

    }
}
