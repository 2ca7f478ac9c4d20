/*
 * Edits up to ten reply strings, taken from the Serializable extra "list" and shown one per row by
 * a ResponseAdapter. The add button appends an empty string, and the adapter reports edits and
 * delete requests through OnBackToDataListener. A confirm dialog carries out deletions. Leaving by
 * the toolbar back button or the back key posts the current list on the default EventBus and
 * finishes; keyboard hides, resumes and AnswerRefreshEvent only rebind the rows.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.event.AnswerRefreshEvent
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.adapter.ResponseAdapter
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.blankj.utilcode.util.ObjectUtils
import com.telvelix.listener.SoftKeyBoardListener

import kotlinx.android.synthetic.main.activity_response.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnswerActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>() {
    var answer: MutableList<String>? = null
    var adapter: ResponseAdapter? = null

    override fun setupContentView() {
        // Both are created first because initListener, called at the end of this method, and
        // setupView both dereference answer and adapter with !!.
        answer = arrayListOf()
        adapter = ResponseAdapter(arrayListOf(), this)
        setContentView(R.layout.activity_response, "应答语", "", 1)

        top_bar.findViewById<TextView>(R.id.tv_toolbar_menu).visibility = View.GONE
        top_bar.findViewById<ImageView>(R.id.iv_toolbar_menu).visibility = View.VISIBLE
        top_bar.findViewById<ImageView>(R.id.iv_toolbar_menu).setBackgroundResource(R.drawable.ic_add_pet)

        // Without the extra the editor starts empty; with it, the passed list is the one that is
        // edited and posted back.
        if (intent.getSerializableExtra("list") != null) {
            answer =
                (intent.getSerializableExtra("list") as MutableList<String>);
        }

        initListener();
    }


    override fun loadData() {
    }


    private fun initListener() {
        top_bar.findViewById<RelativeLayout>(R.id.rl_toolbar_back).setOnClickListener {
            EventBus.getDefault().post(answer!!)
            finish()
        }

        top_bar.findViewById<ImageView>(R.id.iv_toolbar_menu).setOnClickListener {
            // At ten or more entries the add is refused with a toast, so no eleventh row is
            // created here.
            if (answer!!.size >= 10) {
                ToastUtils.showToast(mContext, "应答语最多只能添加10条");
            } else {
                if (adapter != null) {
                    // When the adapter's check on the current list returns true, the click adds
                    // nothing.
                    if (adapter!!.filterDataIncludEmpty(answer!!)) {
                        return@setOnClickListener
                    }
                }

                // New replies start as an empty string, and the adapter gets the keyboard flag
                // before the refreshed rows.
                answer!!.add("")
                adapter!!.setSofitKeyBoard(true);
                adapter!!.setNewData(answer!!);
            }

        }
        adapter!!.setOnBackToDataListener(object : ResponseAdapter.OnBackToDataListener {
            override fun setOnBackToData(data: List<String>) {
                // The adapter's list replaces answer, so later adds, deletes and the posted result
                // all use it.
                answer = data as MutableList<String>
            }

            override fun setOnBackToDeleteId(id: Int, str: String) {
                // Only a dialog result of "first" deletes the entry at id; any other result leaves
                // the list as it is.
                val dialog =
                    GenderDialog.newInstance("删除应答语：$str", "确认删除", "").setGenderListener { index ->
                        if (ObjectUtils.isNotEmpty(index) && index == "first") {
                            adapter!!.deleteElementById1(answer!!, id);
                        }
                    }
                dialog.setFirstColor(R.color.color_FE3B30)
                dialog.setShowBottom(true)
                dialog.setOutCancel(true)
                dialog.show(supportFragmentManager)
            }
        })

        SoftKeyBoardListener.setListener(
            this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                }

                override fun keyBoardHide(height: Int) {
                    // Every row is rebound when the soft keyboard hides; showing the keyboard does
                    // nothing.
                    adapter!!.notifyDataSetChanged();
                }
            })

    }

    override fun setupView() {
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter!!.setNewData(answer!!);
        recyclerview.adapter = adapter;
    }

    override fun onResume() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AnswerRefreshEvent) {
        adapter!!.notifyDataSetChanged()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post(answer!!);
            finish();
        }
        // super.onKeyDown still runs after the back key has posted the list and called finish.
        return super.onKeyDown(keyCode, event);
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//取消注册
        }
        super.onDestroy();
    }
}
