/*
 * Search screen for labels: it shows the current user's saved search history, and on a search it
 * shows three result pages in a tabbed pager. setupView must create listHistory before initData
 * runs, because initData registers the listeners and then subscribes to the label DAO query, which
 * fills listHistory and the adapter. A search starts from the keyboard's search key or from a
 * tapped history row. Either way the label is cleared and inserted again, and startSearchView then
 * rebuilds the pager for that keyword. Shared state links the parts: mKeyWord follows the text
 * box, jumpId follows the selected page, and isShow decides whether history controls stay visible.
 * MainTabEvent(true) is posted when the content view is set up, and MainTabEvent(false) is posted
 * in onDestroy.
 */
package cn.zenratix.chongmingandroid.ui.activity.search

import android.graphics.Typeface
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.event.MainTabEvent
import cn.zenratix.chongmingandroid.room.AbstractLabelDB
import cn.zenratix.chongmingandroid.room.LabelBean
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter
import cn.zenratix.chongmingandroid.ui.adapter.MineSearchHistoryAdapter
import cn.zenratix.chongmingandroid.util.KeyBoardUtil
import cn.zenratix.chongmingandroid.util.SPUtils
import com.telvelix.listener.SoftKeyBoardListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_search_lable.*

import org.greenrobot.eventbus.EventBus

class SearchLableActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>() {
    /**
     * Returns the field set through setUserId. The history query and inserts read the user id from
     * SPUtils instead.
     */
    override fun getUserId(): Int {
        return userId
    }

    private var userId = 0
    var adapter: MineSearchHistoryAdapter? = null
    /**
     * Index of the page last selected in view_pager, 0 by default. startSearchView uses it to
     * reopen the same page on a new search, and any value other than 0, 1 or 2 leaves the page and
     * listeners untouched.
     */
    private var jumpId = 0

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    override fun setupContentView() {
        setContentView(R.layout.activity_search_lable, "", "", 1)
        EventBus.getDefault().post(MainTabEvent(true))
    }

    override fun setupView() {
        // Must exist before initData, because initHistory's subscriber dereferences listHistory
        // with !!.
        listHistory = ArrayList()
        ll_search_content.visibility = View.GONE
        et_search.requestFocus()
        KeyBoardUtil.openKeybord(et_search, mContext)
        initData()
        initView()
    }

    /**
     * Titles are added in the same order as the fragments built in startSearchView (discover,
     * answer, user), so each tab label matches its page.
     */
    private fun initView() {
        titles.add("发现")
        titles.add("问答")
        titles.add("用户")

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                if (!TextUtils.isEmpty(mKeyWord)) {
                    et_clear.visibility = View.VISIBLE
                }
            }

            override fun keyBoardHide(height: Int) {
                if (!TextUtils.isEmpty(mKeyWord)) {
                    et_clear.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Stays true until a search starts from the history list or the keyboard. While true, a
     * non-empty history also makes refresh visible.
     */
    var isShow = true
    private fun initHistory() {
        // The user id from SPUtils, with default 0, becomes a string key. The query runs on the io
        // scheduler, results arrive on the main thread, and the disposable is released in
        // onDestroy.
        val disposable = AbstractLabelDB.getInstance().getLabelDao().query("" + SPUtils.get(mContext, "userId", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<LabelBean>> {
                    override fun accept(list: List<LabelBean>) {
                        // Each emission replaces the contents of listHistory rather than appending
                        // to it.
                        if (listHistory!!.isNotEmpty()) {
                            listHistory!!.clear()
                        }
                        listHistory?.addAll(list)
                        // With no saved labels the delete-all button is hidden, and with one or
                        // more it is shown.
                        if (list.size == 0) {
                            refresh.visibility = View.VISIBLE
                            tv_deleteAll.visibility = View.GONE
                        } else {
                            if (isShow) {
                                refresh.visibility = View.VISIBLE
                                tv_deleteAll.visibility = View.VISIBLE
                            }
                            tv_deleteAll.visibility = View.VISIBLE
                        }
                        if (adapter != null) {
                            adapter!!.setNewData(listHistory)
                        }
                        // keep only the 10 newest entries in the database
                        if (listHistory!!.size > 10) {
                            // With 13 labels, the ones at indices 10, 11 and 12 are deleted by
                            // label from this main-thread callback. listHistory and the adapter
                            // still hold all 13 until the next emission.
                            for (i in 10 until listHistory!!.size) {
                                AbstractLabelDB.getInstance().getLabelDao().clearByLable(listHistory!![i].label)
                            }
                        }
                    }
                })
        disposables.add(disposable)
    }

    private fun initData() {
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        // The adapter starts empty and is filled from initHistory's subscriber.
        adapter = MineSearchHistoryAdapter(ArrayList())
        recyclerview.adapter = adapter
        initListener()
        initHistory()
    }

    private fun initListener() {
        if (adapter != null) {
            adapter?.setOnBackToDataListener(object : MineSearchHistoryAdapter.OnBackToDataListener {
                // A history tap searches first, then clears the label and inserts a new bean with
                // the same label and userId, so the label is stored again as a new row.
                override fun setOnBackToData(data: LabelBean) {
                    if (data.label.isNotEmpty()) {
                        isShow = false
                        (startSearchView(data.label))
                        AbstractLabelDB.getInstance().getLabelDao().clearByLable(data.label)
                        var bean = LabelBean()
                        bean.label = data.label
                        bean.userId = data.userId

                        AbstractLabelDB.getInstance().getLabelDao().insert(bean)
                    }
                }

                // Removes the label from the database and the row at position i from the adapter.
                // listHistory is not changed here.
                override fun setOnBackToDeleteId(i: Int, bean: LabelBean) {
                    AbstractLabelDB.getInstance().getLabelDao().clearByLable(bean.label)
                    adapter?.remove(i)
                }
            })
        }
        val delete = findViewById<TextView>(R.id.tv_delete)
        delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                KeyBoardUtil.closeKeybord(this@SearchLableActivity)
                finish()
            }
        })

        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps mKeyWord equal to the box text. Clearing the box shows refresh but does
                // not hide ll_search_content.
                mKeyWord = s.toString()
                if (!TextUtils.isEmpty(mKeyWord)) {
                    et_clear.visibility = View.VISIBLE
                } else {
                    et_clear.visibility = View.GONE
                    refresh.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        )

        // Returns true for every action, so the editor action is always consumed. An empty keyword
        // does nothing. Otherwise the label is cleared and reinserted under the SPUtils user id,
        // and then the search starts.
        et_search.setOnEditorActionListener { v, actionId, event ->
            //搜索功能
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mKeyWord)) {
                    KeyBoardUtil.closeKeybord(this@SearchLableActivity);
                    val bean = LabelBean()
                    bean.label = mKeyWord
                    bean.userId = "" + SPUtils.get(mContext, "userId", 0)
                    AbstractLabelDB.getInstance().labelDao.clearByLable(mKeyWord)
                    AbstractLabelDB.getInstance().labelDao.insert(bean)
                    isShow = false
                    startSearchView(mKeyWord)
                }
            }
            true
        }
        //清除搜索框数据
        et_clear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                et_search.setText("")
            }
        })
        tv_deleteAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clears every saved label for the SPUtils user id. The shown list changes only
                // through the adapter update in initHistory's subscriber.
                AbstractLabelDB.getInstance().getLabelDao().clear("" + SPUtils.get(mContext, "userId", 0))
                refresh.visibility = View.VISIBLE
            }
        })
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // Records the page so that the next startSearchView reopens it.
                jumpId = p0
            }

        })
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //默认不选中的选项卡状态修改
                val layout = tab!!.getPosition()
                val tabUnSelect = (this@SearchLableActivity.tab.getChildAt(0) as LinearLayout).getChildAt(layout) as LinearLayout
                val tabUnSelectText = tabUnSelect.getChildAt(1) as TextView
                tabUnSelectText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tabUnSelectText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选中的选项卡状态修改
                val layout = tab!!.getPosition()
                val tabSelect = (this@SearchLableActivity.tab.getChildAt(0) as LinearLayout).getChildAt(layout) as LinearLayout
                val tabSelectText = tabSelect.getChildAt(1) as TextView
                tabSelectText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tabSelectText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

            }
        })
    }

    /**
     * Every call builds a new fragment list, so the isEmpty check always passes. It also builds a
     * new pager adapter, and the offscreen limit of 4 keeps all three pages alive.
     */
    private fun startSearchView(keyWord: String) {
        et_search.setText(keyWord)
        et_search.setSelection(keyWord.length)
        ll_search_content.visibility = View.VISIBLE
        refresh.visibility = View.GONE
        KeyBoardUtil.closeKeybord(this);
        fragments = ArrayList()
        if (fragments!!.isEmpty()) {
            fragments!!.add(MineSearchDiscoverFragment().newInstance(keyWord))
            fragments!!.add(MineSearchAnswerFragment().newInstance(keyWord))
            fragments!!.add(MineSearchUserFragment().newInstance(keyWord))
        }
        view_pager.adapter = FragmentPagerAdapter(supportFragmentManager, fragments!!, titles)
        view_pager.setOffscreenPageLimit(4)
        tab.setTabMode(TabLayout.MODE_FIXED)
        tab.setTabGravity(TabLayout.GRAVITY_FILL)
        tab.setupWithViewPager(view_pager)

        // The keyword goes to whichever static listener matches the page. A listener that has not
        // been registered stays null and is skipped by ?.
        when (jumpId) {
            0 -> {
                view_pager.currentItem = 0
                //结构跳转，对第一个内容进行数据传递
                listener1?.sendDiscoverLableValue(keyWord)
            }
            1 -> {
                view_pager.currentItem = 1
                listener2?.sendAnswerLableValue(keyWord)
            }

            2 -> {
                view_pager.currentItem = 2
                listener3?.sendUserLableValue(keyWord)
            }
        }
    }

    override fun onDestroy() {
        // Disposes the history subscription so that no callback touches views after destruction.
        if (!disposables.isDisposed) {
            disposables.dispose()
            disposables.clear()
        }
        EventBus.getDefault().post(MainTabEvent(false))
        super.onDestroy()
    }

    /**
     * Writes the same static listener1 as the companion's setter.
     */
    fun setOnDisCovierClickListener(listener: CallBackDiscoverValue) {
        listener1 = listener
    }

    override fun loadData() {
    }

    var mKeyWord = ""
    val disposables = CompositeDisposable()
    var listHistory: ArrayList<LabelBean>? = null
    var fragments: ArrayList<Fragment>? = null
    var titles = ArrayList<String>()

    companion object {

        // Held statically, so each setter keeps only the last listener passed to it, across all
        // instances of this activity.
        var listener1: CallBackDiscoverValue? = null
        fun setOnDisCovierClickListener(listener: CallBackDiscoverValue) {
            listener1 = listener
        }

        var listener2: CallBackAnswerValue? = null
        fun setOnAnswerClickListener(listener: CallBackAnswerValue) {
            listener2 = listener
        }

        var listener3: CallBackUserValue? = null
        fun setOnPetTimeActivityDialogClickListener(listener: CallBackUserValue) {
            listener3 = listener
        }
    }

    //Fragment与Activity之间回调
    interface CallBackDiscoverValue {
        fun sendDiscoverLableValue(lable: String)
    }

    interface CallBackAnswerValue {
        fun sendAnswerLableValue(lable: String)
    }

    interface CallBackUserValue {
        fun sendUserLableValue(lable: String)
    }
}
