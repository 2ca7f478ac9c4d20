/*
 * Runs a search screen that first lists the current user's saved keywords and, once a keyword is
 * submitted, shows four tabs of result fragments. setupView opens the keyboard, builds the history
 * list and its listeners, and subscribes to the label database on an IO thread. Submitting a
 * keyword from the keyboard or tapping a history row deletes that label and inserts it again, then
 * calls startSearchView. startSearchView builds the pager once and then passes each later keyword
 * to the fragments through the static listeners in the companion object. onDestroy disposes the
 * subscription, clears those listeners and posts the MainTabEvent(false) that pairs with the true
 * posted at setup.
 */
package cn.zenratix.chongmingandroid.ui.activity.search

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.event.MainTabEvent
import cn.zenratix.chongmingandroid.room.AbstractLabelDB
import cn.zenratix.chongmingandroid.room.LabelBean
import cn.zenratix.chongmingandroid.shop.fragment.ShopSearchResultFragment
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter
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

@Suppress("NAME_SHADOWING")
class SearchLabelActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>() {
    /**
     * Created in initData; stays null until setupView has run.
     */
    var adapter: MineSearchHistoryAdapter? = null
    val disposables = CompositeDisposable()
    /**
     * Read from the "from_shop" extra; only the value 1 switches the hint to product search.
     */
    var type = 0
    /**
     * Tab index taken from the intent, applied only when the pager is first built.
     */
    var currentItem = 0
    /**
     * Refilled in place on every query result, so the adapter keeps the same list object.
     */
    var listHistory: ArrayList<LabelBean>? = null
    private var jumpId = 0
    private var userId = 0
    private var fragmentAdapter: BaseVPAdapter? = null
    /**
     * Stays empty until the first search; startSearchView treats emptiness as "pager not built
     * yet".
     */
    var fragments: ArrayList<Fragment>? = ArrayList()
    var titles = ArrayList<String>()
    /**
     * Mirrors the search box text through afterTextChanged; the keyboard listener and the search
     * action read it.
     */
    var mKeyWord = ""
    /**
     * True until a search starts; afterwards a non-empty query result no longer forces the history
     * panel visible.
     */
    var isShow = true

    override fun getUserId() = userId

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    /**
     * Posts MainTabEvent(true), which onDestroy pairs with MainTabEvent(false).
     */
    override fun setupContentView() {
        setContentView(R.layout.activity_search_lable)
        EventBus.getDefault().post(MainTabEvent(true))
    }

    override fun setupView() {
        listHistory = ArrayList<LabelBean>()
        ll_search_content.visibility = View.GONE
        et_search.requestFocus()
        KeyBoardUtil.openKeybord(et_search, mContext)
        type = intent.getIntExtra("from_shop", 0)
        currentItem = intent.getIntExtra("currentItem", 0)
        if (type == 1) {
            et_search.setHint(R.string.comm_search_product)// 商城搜索
        }
        // initData wires the history list before initView fills the titles; titles are needed only
        // when the first search builds the pager.
        initData()
        initView()
    }

    private fun initView() {
        // Tab order must match the fragment order in startSearchView: discover, Q&A, mall, user.
        titles.add("发现")
        titles.add("问答")
        titles.add("商城")
        titles.add("用户")
        // The clear button follows the keyboard only when a keyword is present, so hiding the
        // keyboard hides it too.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                if (!TextUtils.isEmpty(this@SearchLabelActivity.mKeyWord)) {
                    et_clear.visibility = View.VISIBLE
                }
            }

            override fun keyBoardHide(height: Int) {
                if (!TextUtils.isEmpty(this@SearchLabelActivity.mKeyWord)) {
                    et_clear.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Result fragments implement these to receive each new keyword, registering through the
     * companion setters.
     */
    interface CallBackDiscoverValue {
        fun sendDiscoverLableValue(lable: String)
    }

    interface CallBackAnswerValue {
        fun sendAnswerLableValue(lable: String)
    }

    interface CallBackUserValue {
        fun sendUserLableValue(lable: String)
    }

    interface CallBackMallValue {
        fun sendMallLabelValue(label: String)
    }


    /**
     * Puts the keyword in the box with the caret at its end, swaps the history panel for the
     * results and closes the keyboard.
     */
    private fun startSearchView(mKeyWord: String) {

        //点击搜索
        et_search.setText(mKeyWord)
        et_search.setSelection(mKeyWord.length)
        ll_search_content.visibility = View.VISIBLE
        refresh.visibility = View.GONE
        //隐藏键盘
        KeyBoardUtil.closeKeybord(this)

        // On the first call, all four fragments are created with the keyword; later calls reuse
        // them and only notify the listeners.
        if (fragments!!.isEmpty()) {
            fragments!!.add(MineSearchDiscoverFragment().newInstance(mKeyWord))
            fragments!!.add(MineSearchAnswerFragment().newInstance(mKeyWord))
            fragments!!.add(ShopSearchResultFragment().newInstance(mKeyWord))
            fragments!!.add(MineSearchUserFragment().newInstance(mKeyWord))
            fragmentAdapter = BaseVPAdapter(supportFragmentManager, fragments, titles)
            view_pager.adapter = fragmentAdapter
            // A limit of 5 is above the page count of 4, so every page stays alive and can receive
            // keyword callbacks.
            view_pager.offscreenPageLimit = 5
            view_pager.currentItem = currentItem
            tabLayout.setupWithViewPager(view_pager)
        }
        // Runs on every call, the first included; any unregistered listener is skipped.
        listener1?.sendDiscoverLableValue(mKeyWord)
        listener2?.sendAnswerLableValue(mKeyWord)
        listener3?.sendUserLableValue(mKeyWord)
        listener4?.sendMallLabelValue(mKeyWord)
    }

    /**
     * Loads labels for the user id stored under "userId" (default 0, as a string), querying on IO
     * and handling results on the main thread.
     */
    private fun initHistory() {
        val disposable = AbstractLabelDB.getInstance().labelDao
                .query(SPUtils.get(mContext, "userId", 0).toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { list ->
                    if (listHistory!!.isNotEmpty())
                        listHistory!!.clear()

                    listHistory!!.addAll(list)
                    // With no history, the panel shows without the delete-all button.
                    if (list.size == 0) {
                        refresh!!.visibility = View.VISIBLE
                        tv_deleteAll.visibility = View.GONE
                    } else if (list.size != 0) {
                        // Once a search has run, isShow is false and this branch no longer turns
                        // the history panel on.
                        if (isShow) {
                            refresh!!.visibility = View.VISIBLE
                            tv_deleteAll.visibility = View.VISIBLE
                        }
                        tv_deleteAll.visibility = View.VISIBLE
                    }
                    adapter?.setNewData(listHistory)
                    // 只保留前10条历史记录，多余的从数据库删除
                    if (listHistory!!.size > 10) {
                        // Rows beyond index 9 are deleted by label; for example, with 13 rows,
                        // indexes 10, 11 and 12 are removed, but they stay in listHistory until
                        // the next query result.
                        for (i in 10 until listHistory!!.size) {
                            AbstractLabelDB.getInstance().labelDao.clearByLable(listHistory!![i].label)
                        }
                    }
                })
        // Kept so onDestroy can dispose the subscription.
        disposables.add(disposable)
    }

    private fun initData() {
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = MineSearchHistoryAdapter(arrayListOf())
        recyclerview.adapter = adapter
        initListener()
        initHistory()
    }


    private fun initListener() {
        adapter?.setOnBackToDataListener(object : MineSearchHistoryAdapter.OnBackToDataListener {
            // Deleting by label removes every row with that text, then the row at this adapter
            // position is removed.
            override fun setOnBackToDeleteId(id: Int, data: LabelBean) {
                AbstractLabelDB.getInstance().labelDao.clearByLable(data.label)
                adapter?.remove(id)
            }

            // Runs the search, then deletes and reinserts the label with its original userId so it
            // becomes a fresh entry.
            override fun setOnBackToData(data: LabelBean) {
                val lable = data.label
                if (lable.isNotEmpty()) {
                    isShow = false
                    startSearchView(lable)
                    AbstractLabelDB.getInstance().labelDao.clearByLable(data.label)
                    val bean = LabelBean()
                    bean.label = data.label
                    bean.userId = data.userId
                    AbstractLabelDB.getInstance().labelDao.insert(bean)
                }
            }
        })

        tv_delete.setOnClickListener {
            KeyBoardUtil.closeKeybord(this)
            finish()
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text hides the clear button and shows the history panel again.
                mKeyWord = s.toString()
                if (!TextUtils.isEmpty(mKeyWord)) {
                    et_clear.visibility = View.VISIBLE
                } else {
                    et_clear.visibility = View.GONE
                    refresh.visibility = View.VISIBLE
                }
            }
        })
        // Only the search action with a non-empty keyword does anything, yet true is returned for
        // every action, so all are consumed.
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mKeyWord)) {
                    KeyBoardUtil.closeKeybord(this)

                    val bean = LabelBean()
                    bean.label = mKeyWord
                    bean.userId = SPUtils.get(mContext, "userId", 0).toString()
                    // Deleting before inserting keeps one row per label for this keyword.
                    AbstractLabelDB.getInstance().labelDao.clearByLable(mKeyWord)
                    AbstractLabelDB.getInstance().labelDao.insert(bean)
                    isShow = false
                    startSearchView(mKeyWord)
                }
            }
            true
        }
        // Setting empty text runs afterTextChanged, which hides this button and shows the history.
        et_clear.setOnClickListener { et_search.setText("") }
        tv_deleteAll.setOnClickListener {
            // Deletes all labels for the current user id, as read from SPUtils.
            AbstractLabelDB.getInstance().labelDao.clear(SPUtils.get(mContext, "userId", 0).toString())
            refresh!!.visibility = View.VISIBLE
        }
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Records the selected tab index.
                jumpId = position
            }

        })
    }

    override fun onDestroy() {
        // Disposes every subscription added in initHistory before the listeners are released.
        if (!disposables.isDisposed) {
            disposables.dispose()
            disposables.clear()
        }
        EventBus.getDefault().post(MainTabEvent(false))
        // Nulling the static listeners stops them from holding fragments after destroy.
        listener1 = null
        listener2 = null
        listener3 = null
        listener4 = null
        super.onDestroy()

    }

    companion object {
        /**
         * These static references are cleared when the activity is destroyed; whichever instance
         * registered last receives every keyword.
         */
        var listener1: CallBackDiscoverValue? = null
        var listener2: CallBackAnswerValue? = null
        var listener3: CallBackUserValue? = null
        var listener4: CallBackMallValue? = null
        /**
         * Each setter replaces the previous listener of its kind.
         */
        fun setOnDisCovierClickListener(listener: CallBackDiscoverValue) {
            this.listener1 = listener
        }

        fun setOnAnswerClickListener(listener: CallBackAnswerValue) {
            this.listener2 = listener
        }

        fun setOnPetTimeActivityDialogClickListener(listener: CallBackUserValue) {
            this.listener3 = listener
        }

        fun setOnMallClickListener(listner: CallBackMallValue) {
            this.listener4 = listner
        }
    }

    override fun loadData() {

    }

}
