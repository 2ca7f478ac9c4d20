/*
 * Runs a search screen that shows the user's saved search history and a list of hot terms, then
 * shows results in four tabbed pages. History comes from the Room label table through an RxJava
 * query on the io scheduler. Hot terms come from CMSearchPresenter, which was built with this
 * activity as its view. Typing a search, tapping a history tag, or tapping a hot term without a
 * module type each store the keyword and end in startSearchView. That method builds the pager
 * once, and afterwards hands the keyword to the pages through the static listeners in the
 * companion object. MainTabEvent(true) is posted when the layout is set and MainTabEvent(false) on
 * destroy, so subscribers see the screen open and close as a pair.
 */
package cn.zenratix.chongmingandroid.cmSearch

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.cmSearch.fragment.CMSearchMallFragment
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.CMSearchContract
import cn.zenratix.chongmingandroid.event.CMWebEvent
import cn.zenratix.chongmingandroid.event.MainTabEvent
import cn.zenratix.chongmingandroid.jump.CMJump2XXUtils
import cn.zenratix.chongmingandroid.jump.CMJumpBean
import cn.zenratix.chongmingandroid.model.entity.IssuesBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean
import cn.zenratix.chongmingandroid.model.entity.SearchHotBean
import cn.zenratix.chongmingandroid.model.entity.SearchTopBannerBean
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean
import cn.zenratix.chongmingandroid.presenter.impl.CMSearchPresenter
import cn.zenratix.chongmingandroid.room.AbstractLabelDB
import cn.zenratix.chongmingandroid.room.LabelBean
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter
import cn.zenratix.chongmingandroid.ui.widget.view.FluidLayout
import cn.zenratix.chongmingandroid.ui.widget.view.flowlayout.FlowLayout
import cn.zenratix.chongmingandroid.ui.widget.view.flowlayout.TagAdapter
import cn.zenratix.chongmingandroid.ui.widget.view.flowlayout.TagFlowLayout
import cn.zenratix.chongmingandroid.util.KeyBoardUtil

import com.blankj.utilcode.util.ObjectUtils
import com.telvelix.listener.SoftKeyBoardListener
import com.telvelix.util.ClickUtils
import cn.zenratix.chongmingandroid.util.SPUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_search_lable.*

import org.greenrobot.eventbus.EventBus

class CMSearchActivity: BaseSwipeBackActivity<BasePresenter<BaseView>>(), CMSearchContract.iView{

    private var fragmentAdapter: BaseVPAdapter? = null
    /**
     * Set once the user taps the more marker; after that getView stops switching tags between the
     * normal and more layouts, and the history flow stays at ten lines.
     */
    var isHaveShowAll:Boolean = false // 是否展示全部
    /**
     * 1 when the from_shop extra is 1, which picks the product search hint; any other value gets
     * the general hint.
     */
    var type:Int = 0 //是否是商品详情
    /**
     * Index of the tab selected when the pager is first built, read from the currentItem extra
     * with 0 as default.
     */
    var currentItem:Int = 0
    /**
     * Backing list for the history TagAdapter; its contents are replaced on each history query
     * result and edited in place by the delete handler, so the adapter and this list share the
     * same beans.
     */
    private var listHistory : ArrayList<LabelBean>? = null
    /**
     * Last non-empty hot list passed to showCMSearchHot; setHotView reads it by index, including
     * inside click handlers.
     */
    private var listHot: List<SearchHotBean.DataBean.ContentBean>? = null
    var mUserId : Int = 0
    private var presenter: CMSearchPresenter? = null
    /**
     * Mirrors the current text of et_search through the TextWatcher, so it is empty whenever the
     * box is empty, and the search key then does nothing.
     */
    var mKeyWord: String = ""
    /**
     * Channel sent with the hot-term request; the literal is only the starting value before
     * setupView reads the stored one with the same default.
     */
    var mChannel: String = "CAT"
    /**
     * Holds the history query subscription so onDestroy can dispose it.
     */
    val disposables = CompositeDisposable()

    /**
     * Stays empty until the first search; its emptiness is what startSearchView uses to decide
     * whether to build the pager.
     */
    var fragments: ArrayList<Fragment>? = ArrayList()
    /**
     * Tab titles, added in initView in the same order the fragments are added in startSearchView,
     * so title index and page index match.
     */
    var titles: ArrayList<String>  = ArrayList()


    override fun setupContentView() {
        setContentView(R.layout.activity_search_lable)
        // Paired with the MainTabEvent(false) posted in onDestroy.
        EventBus.getDefault().post(MainTabEvent(true))
    }

    override fun setupView() {

        listHistory = ArrayList()

        presenter = CMSearchPresenter(this)
        // Stored user id, 0 if none; it is turned into a string to key history rows per user.
        mUserId = SPUtils.get(mContext, "userId", 0) as Int
        mChannel = (SPUtils.get(mContext, "channel", "CAT") as String?).toString()
        ll_search_content.visibility = View.GONE
        llHistoryAndHot.visibility = View.VISIBLE

        // Focus and open the keyboard right away so the user can type without tapping the box.
        et_search.requestFocus()
        KeyBoardUtil.openKeybord(et_search, mContext)

        type = intent.getIntExtra("from_shop", 0)
        currentItem = intent.getIntExtra("currentItem", 0)
        if (1 == type) {
            et_search.setHint(R.string.comm_search_product)
        } else {
            et_search.setHint(R.string.comm_search)
        }
        // initView fills titles here, before any search can build the pager with them.
        initView()
        initListener()

    }

    override fun loadData() {
        // The two loads run independently: history from the local database, and hot terms from the
        // presenter with "0" and the stored channel.
        reqHistoryData()
        presenter!!.getCMSearchHot("0", mChannel)
    }

    /**
     * 初始化界面
     */
    private fun initView() {

        titles.add("发现")
        titles.add("问答")
        titles.add("商城")
        titles.add("用户")

        // The clear icon follows the keyboard only while there is a keyword: shown when the
        // keyboard opens, hidden when it closes; with an empty keyword it stays as the TextWatcher
        // left it.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                if (ObjectUtils.isNotEmpty(mKeyWord)) {
                    val et_clear = findViewById<ImageView>(R.id.et_clear)
                    et_clear.visibility = View.VISIBLE
                }
            }
            override fun keyBoardHide(height: Int) {
                if (ObjectUtils.isNotEmpty(mKeyWord)) {
                    val et_clear = findViewById<ImageView>(R.id.et_clear)
                    et_clear.visibility = View.GONE
                }
            }
        })

        tv_delete.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Closes the keyboard before finishing the screen.
                KeyBoardUtil.closeKeybord(this@CMSearchActivity)
                finish()
            }
        })
    }

    private fun initListener() {

        et_search.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged does work; emptying the text also brings the history and hot
            // panel back, while non-empty text only shows the clear icon.
            override fun afterTextChanged(s: Editable?) {
                mKeyWord = s.toString()
                if (ObjectUtils.isNotEmpty(mKeyWord)) {
                    findViewById<ImageView>(R.id.et_clear).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.et_clear).visibility = View.GONE
                    llHistoryAndHot.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        et_search.setOnEditorActionListener(object :  TextView.OnEditorActionListener{

            // Returns true for every action, so the editor consumes all of them; only the search
            // action with a non-empty keyword starts a search, after saving it to history for the
            // current user.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 按下搜索按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (ObjectUtils.isNotEmpty(mKeyWord)) {
                        KeyBoardUtil.closeKeybord(this@CMSearchActivity)
                        val labelBean = LabelBean()
                        labelBean.setLabel(mKeyWord)
                        labelBean.setUserId(mUserId.toString() + "")

                        // The label is cleared by value before the insert, the same pair of calls
                        // used for history taps and hot terms.
                        AbstractLabelDB.getInstance().getLabelDao().clearByLable(mKeyWord)
                        AbstractLabelDB.getInstance().getLabelDao().insert(labelBean)

                        llHistoryAndHot!!.visibility = View.GONE
                        startSearchView(mKeyWord)
                    }
                }
                return true
            }
        })

        findViewById<ImageView>(R.id.et_clear).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Setting empty text fires afterTextChanged, which hides this icon and shows the
                // history and hot panel again.
                et_search.setText("")
            }
        })
    }

    private fun reqHistoryData() {

        // 获取历史标签
        val subscribe = AbstractLabelDB.getInstance().getLabelDao().query(mUserId.toString() + "").subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(
            object : io.reactivex.functions.Consumer<List<LabelBean>> {
                override fun accept(labelBeanList: List<LabelBean>) {
                    // Contents are replaced rather than the list reassigned, so an adapter already
                    // bound to listHistory keeps seeing the same list object.
                    if (!listHistory!!.isEmpty()) listHistory!!.clear()
                    if (listHistory!=null) listHistory!!.addAll(labelBeanList)
                    setHistoryView()
                }

            },

            object : io.reactivex.functions.Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    throwable.printStackTrace()
                }

            })
        disposables.add(subscribe)
    }


    @SuppressLint("InflateParams", "CheckResult")
    private fun setHistoryView() {
        // The history section is hidden when there are no labels; the adapter is still rebuilt
        // below.
        if (ObjectUtils.isEmpty(listHistory)) {
            llHistory.visibility = View.GONE
        } else {
            llHistory.visibility = View.VISIBLE
        }

        val inflater = LayoutInflater.from(mContext)
        // Each rebuild starts collapsed at two lines; the more marker raises this to ten.
        findViewById<TagFlowLayout>(R.id.flHistory).setMaxLine(2)
        // A new adapter over listHistory is built on every call; each getView inflates a tag and
        // wires click, long click, delete and more handlers that capture its bean and position.
        val adapter: TagAdapter<LabelBean> = object : TagAdapter<LabelBean>(listHistory) {
            override fun getView(parent: FlowLayout, position: Int, bean: LabelBean): View {
                val view: View = inflater.inflate(R.layout.item_search_history_new, findViewById<TagFlowLayout>(R.id.flHistory), false)
                val rlSearchItem: RelativeLayout = view.findViewById<RelativeLayout>(R.id.rlSearchItem)
                val rlSearchMore: RelativeLayout = view.findViewById<RelativeLayout>(R.id.rlSearchMore)
                val spaceView: View = view.findViewById<View>(R.id.viewSpace)

                val searchItem: TextView = view.findViewById<TextView>(R.id.tvSearchItem)
                searchItem.setText(bean.getLabel())

                val delete: ImageView = view.findViewById<ImageView>(R.id.tvSearchDelete)
                // Only a bean flagged by a long press shows its delete icon; INVISIBLE keeps the
                // icon's space in the layout.
                delete.setVisibility(if (bean.isShowDelete) View.VISIBLE else View.INVISIBLE)

                searchItem.setTextColor(mContext.getResources().getColor(R.color.color_171D26))
                searchItem.setBackgroundResource(R.drawable.bg_f9f9f9_r4_full)

                //根据bean.isShowMore判断是普通的还是展示更多的,如果是展示更多的就把点击事件设置当前的RelativeLayout_more上(显示...的)
                if (!isHaveShowAll) {
                    // A bean flagged isShowMore is drawn as the more view in place of its label,
                    // with the spacer shown beside it.
                    if (bean.isShowMore) {
                        rlSearchItem.setVisibility(View.GONE)
                        rlSearchMore.setVisibility(View.VISIBLE)
                        spaceView.setVisibility(View.VISIBLE)
                    } else {
                        rlSearchItem.setVisibility(View.VISIBLE)
                        rlSearchMore.setVisibility(View.GONE)
                        spaceView.setVisibility(View.GONE)
                    }
                }

                rlSearchItem.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View) {
                        // Repeated fast taps on the same view id are dropped.
                        if (ClickUtils.triggerFastClick(v.id)) {
                            return
                        }
                        // The search runs first, then the label is cleared and inserted again with
                        // its stored user id.
                        startSearchView(bean.getLabel().toString())

                        AbstractLabelDB.getInstance().getLabelDao().clearByLable(bean.getLabel())
                        val labelBean = LabelBean()
                        labelBean.setLabel(bean.getLabel())
                        labelBean.setUserId(bean.getUserId())
                        AbstractLabelDB.getInstance().getLabelDao().insert(labelBean)


                        llHistoryAndHot.visibility = View.GONE
                    }
                })

                delete.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View) {
                        AbstractLabelDB.getInstance().getLabelDao().clearByLable(bean.getLabel())
                        // The view is removed from the flow layout directly, the row is cleared
                        // in the database, and the bean is dropped from listHistory.
                        findViewById<TagFlowLayout>(R.id.flHistory).removeViewAt(position)
                        listHistory?.remove(bean)

                        // Delete flags are reset on every bean, so after the rebuild no tag shows
                        // a delete icon.
                        listHistory?.let { clearDeleteStatus(it) }

                        notifyDataChanged()

                    }
                })

                rlSearchItem.setOnLongClickListener(object :  View.OnLongClickListener{
                    override fun onLongClick(v: View?): Boolean {
                        // The toggle changes this view at once, but notifyDataChanged below
                        // rebuilds the tags from the flags, where only this bean has isShowDelete
                        // set.
                        if (delete.getVisibility() == View.GONE) {
                            delete.setVisibility(View.VISIBLE)
                        } else {
                            delete.setVisibility(View.GONE)
                        }

                        listHistory?.let { clearDeleteStatus(it) }

                        bean.setShowDelete(true)

                        notifyDataChanged()
                        return true
                    }
                })
                rlSearchMore.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View) {
                        // Clearing every isShowMore flag lets the hidden labels draw normally once
                        // the line limit is raised.
                        listHistory?.let { clearMoreStatus(it) }

                        findViewById<TagFlowLayout>(R.id.flHistory).setMaxLine(10)
                        isHaveShowAll = true
                        notifyDataChanged()
                    }
                })
                return view
            }
        }

        findViewById<TagFlowLayout>(R.id.flHistory).adapter = adapter

        // Delayed by 50 ms so the line count is read from tags already placed by the layout.
        // Example: if the flow shows two lines, getTotalByLine(2) returns 7 and there are 10
        // labels, listHistory[6] is flagged and drawn as the more marker; with 7 or fewer labels
        // nothing is flagged.
        findViewById<TagFlowLayout>(R.id.flHistory).postDelayed(object : Runnable{

            override fun run() {
                if (findViewById<TagFlowLayout>(R.id.flHistory).totalLines== 2) {
                    val viewToposition = findViewById<TagFlowLayout>(R.id.flHistory).getTotalByLine(2)
                    // 获取第3行(viewToposition)的控件在列表中的第前一个, 如果这个控件在list中存在就设置为showMore=true,显示为...(多于的)
                    if (listHistory!!.size > viewToposition) {
                        val item = listHistory!![viewToposition - 1]
                        item.setShowMore(true)
                    }
                }
                // The rebind runs in every case so any flag set above is drawn.
                findViewById<TagFlowLayout>(R.id.flHistory).adapter.notifyDataChanged()
            }

        }, 50)

        val tvClear =  findViewById<TextView>(R.id.tvClear)
        tvClear.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Removes this user's rows from the database and hides the history section.
                AbstractLabelDB.getInstance().getLabelDao().clear(mUserId.toString() + "")
                llHistory.visibility = View.GONE

            }
        })

    }


    /**
     * Resets isShowDelete on every bean in place; the long-press handler calls it before flagging
     * one bean, so at most one delete icon is requested.
     */
    fun clearDeleteStatus(labelBeanList: List<LabelBean>) {
        for (i in 0 until labelBeanList.size) {
            val labelBean = labelBeanList[i]
            labelBean.isShowDelete = false
        }
    }

    /**
     * Resets isShowMore on every bean in place; called when the history is expanded.
     */
    fun clearMoreStatus(labelBeanList: List<LabelBean>) {
        for (i in 0 until labelBeanList.size) {
            val labelBean = labelBeanList[i]
            labelBean.isShowMore = false
        }
    }


    /**
     * Top normal and banner results are received but not drawn by this activity.
     */
    override fun showCMSearchNormalTop(dataList: List<SearchTopNormalBean.DataBean>?) {

    }

    override fun showCMSearchBannerTop(dataList: List<SearchTopBannerBean.DataBean>?) {
    }

    /**
     * An empty or null list hides the hot section and leaves listHot as it was; a non-empty list
     * replaces listHot and redraws it.
     */
    override fun showCMSearchHot(dataList: List<SearchHotBean.DataBean.ContentBean>?) {
        if (ObjectUtils.isEmpty(dataList)) {
            llHot.visibility = View.GONE
        } else {
            llHot.visibility = View.VISIBLE
            listHot = dataList
            setHotView()
        }
    }

    private fun setHotView() {
        // All hot views are removed first, so each call draws the list once instead of appending
        // to the previous one.
        findViewById<FluidLayout>(R.id.flHot).removeAllViews()
        for (i in listHot!!.indices) {
            // Inflated without a parent; layout params are supplied when the view is added below.
            val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_search_history_new, null)
            val rlSearchItem: RelativeLayout = view.findViewById<RelativeLayout>(R.id.rlSearchItem)
            val searchItem: TextView = view.findViewById<TextView>(R.id.tvSearchItem)
            val delete: ImageView = view.findViewById(R.id.tvSearchDelete)
            val searchBg: ImageView = view.findViewById(R.id.ivSearchBg)
            searchItem.text = listHot!![i].getSearchWord()

            // Colors come from the hot item as strings for Color.parseColor, for example
            // "#FF5500"; empty values fall back to the app's resource colors.
            if (ObjectUtils.isNotEmpty(listHot!![i].getFontColor())) {
                searchItem.setTextColor(Color.parseColor(listHot!![i].getFontColor().toString()))
            } else {
                searchItem.setTextColor(mContext.resources.getColor(R.color.color_171D26))
            }

            if (ObjectUtils.isNotEmpty(listHot!![i].getBackgroundColor())) {
                searchBg.setBackgroundColor(Color.parseColor(listHot!![i].getBackgroundColor()))
            } else {
                searchBg.setBackgroundColor(mContext.resources.getColor(R.color.color_F9F9F9))
            }
            delete.setVisibility(View.INVISIBLE)


            rlSearchItem.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    if (ClickUtils.triggerFastClick(v.id)) {
                        return
                    }

                    // A hot term with no module type acts like a typed search: it is saved to
                    // history for the current user and searched.
                    if (ObjectUtils.isEmpty(listHot!![i].getModuleType())) { // 热搜跳搜索结果
                        AbstractLabelDB.getInstance().getLabelDao().clearByLable(listHot!![i].getSearchWord())
                        val labelBean =
                            LabelBean()
                        labelBean.setLabel(listHot!![i].getSearchWord())
                        labelBean.userId = mUserId.toString() + ""
                        AbstractLabelDB.getInstance().getLabelDao().insert(labelBean) // 搜索历史数据入库
                        startSearchView(listHot!![i].getSearchWord())
                        findViewById<LinearLayout>(R.id.llHistoryAndHot).visibility = View.GONE
                    } else { // 热搜跳外链
                        // With a module type the term is a link: its type and module id go into a
                        // CMJumpBean.
                        KeyBoardUtil.closeKeybord(this@CMSearchActivity)
                        val bean =
                            CMJumpBean()
                        bean.linkType = listHot!![i].getModuleType()
                        bean.link = listHot!![i].getModuleId()

                        // "MALL" is matched exactly; it posts a CMWebEvent with mainPosition 1 and
                        // finishes this screen instead of opening a page through CMJump2XXUtils.
                        if(bean.linkType.equals("MALL")) {
                            val cmWebEvent = CMWebEvent()
                            cmWebEvent.mainPosition = 1
                            EventBus.getDefault().post(cmWebEvent)
                            finish()
                            return
                        }
                        CMJump2XXUtils.h5Jump2Activity(bean, this@CMSearchActivity)
                    }
                }
            })

            val fl_params: FluidLayout.LayoutParams =
                FluidLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // No left margin, and 4 dp top, right and bottom, converted to pixels by SmartUtil.
            fl_params.setMargins(0, com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(4f), com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(4f), com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(4f))
            findViewById<FluidLayout>(R.id.flHot).addView(view, fl_params)
        }
    }

    /**
     * Callback interfaces the result pages implement to receive each new keyword, one per page
     * type.
     */
    interface CallBackUserValue {
        fun sendUserLableValue(lable: String)
    }

    interface CallBackDiscoverValue {
        fun sendDiscoverLableValue(lable: String)
    }

    interface CallBackAnswerValue {

        fun sendAnswerLableValue(lable: String)
    }

    interface CallBackMallValue {
        fun sendMallLabelValue(label: String?)
    }

    override fun showCMSearchDiscover(isRefresh: Boolean, dataList: MutableList<MineSearchDiscoverBean.DataBean.ContentBean>?) {

    }

    override fun showCMSearchQuestion(isRefresh: Boolean, dataList: MutableList<IssuesBean.DataBean.ContentBean>?) {

    }

    override fun showCMSearchUser(isRefresh: Boolean, dataList: MutableList<MineSearchUserBean.DataBean.ContentBean>?) {

    }


    /**
     * 开始搜索
     * lable 搜索关键词
     */
    fun startSearchView(lable: String) {
        // setText fires the TextWatcher, so mKeyWord and the clear icon follow the keyword before
        // the pages are told.
        et_search.setText(lable)
        et_search.setSelection(lable.length)
        findViewById<LinearLayout>(R.id.ll_search_content).visibility = View.VISIBLE
        //收起键盘
        KeyBoardUtil.closeKeybord(this)

        // The pager and its four pages are created only on the first search, each page given the
        // keyword through newInstance; later searches reuse them.
        if (fragments!!.isEmpty()) {
            fragments!!.add(CMSearchDiscoverFragment().newInstance(lable))
            fragments!!.add(CMSearchQuestionFragment().newInstance(lable))
            fragments!!.add(CMSearchMallFragment().newInstance(lable))
            fragments!!.add(CMSearchUserFragment().newInstance(lable))
            fragmentAdapter =
                BaseVPAdapter(this.supportFragmentManager, fragments, titles)
            view_pager.adapter = fragmentAdapter
            // A limit of 5 is above the four pages, so none is dropped when swiping between tabs.
            view_pager.offscreenPageLimit = 5
            view_pager.setCurrentItem(currentItem)
            tabLayout.setupWithViewPager(view_pager)

        }

        // Every search, the first included, is also sent to whichever listeners are set at this
        // moment; a page that has not registered yet has only the keyword from newInstance.
        if (listener1 != null) {
            listener1!!.sendDiscoverLableValue(lable)
        }
        if (listener2 != null) {
            listener2!!.sendAnswerLableValue(lable)
        }

        if (listener3 != null) {
            listener3!!.sendUserLableValue(lable)
        }

        if (listener4 != null) {
            listener4!!.sendMallLabelValue(lable)
        }

    }



    override fun onDestroy() {
        // Disposing the composite stops the history subscription.
        if (!disposables.isDisposed) {
            disposables.dispose()
            disposables.clear()
        }
        EventBus.getDefault().post(MainTabEvent(false))
        // Nulling the static slots drops their references to this activity's pages.
        listener1 = null
        listener2 = null
        listener3 = null
        listener4 = null
        super.onDestroy()
    }


    /**
     * These listeners live in the companion object and are cleared when the activity is
     * destroyed; whichever page registered last receives the keyword.
     */
    companion object {
        /**
         * One callback per slot: listener1 discover, listener2 answer, listener3 user, listener4
         * mall; a new registration replaces the previous one.
         */
        var listener1: CallBackDiscoverValue? = null
        var listener2: CallBackAnswerValue? = null
        var listener3: CallBackUserValue? = null
        var listener4: CallBackMallValue? = null

        /**
         * 赋值
         * listener
         */
        fun setOnPetTimeActivityDialogClickListener(listener: CallBackUserValue) {
            // Stores the user page callback as listener3.
            listener3 = listener
        }

        fun setOnDisCovierClickListener(listener: CallBackDiscoverValue) {
            // Stores the discover page callback as listener1.
            listener1 = listener
        }

        fun setOnAnswerClickListener(listener: CallBackAnswerValue) {
            // Stores the answer page callback as listener2.
            listener2 = listener
        }
    }

}
