/*
 * Shows editable response phrases, one numbered EditText per row, and keeps the backing list in
 * step with typing. Each text change writes into the shared data list and passes the whole list to
 * the listener. Pressing Done on the blank row, or touching another row while a blank exists,
 * strips empty entries and posts AnswerRefreshEvent. Across that refresh, isKeyBoard opens the
 * keyboard on a new blank last row and clickPosition refocuses the touched row. A long press
 * closes the keyboard and reports the row for deletion.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.event.AnswerRefreshEvent
import cn.zenratix.chongmingandroid.util.KeyBoardUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import org.greenrobot.eventbus.EventBus

class ResponseAdapter(data: List<String>, val activity: Activity) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_response_message,data) {

    /**
     * Set through setSofitKeyBoard and cleared by the first bind of an empty last row, so the
     * keyboard opens once per request.
     */
    private var isKeyBoard = false

    override fun convert(helper: BaseViewHolder, item: String?) {
        // The watcher from this view's previous bind is detached first; otherwise setting this
        // row's text below would fire it and overwrite the list entry at this row's position.
        val editText = helper.getView<EditText>(R.id.edit)
        (editText.getTag(R.id.edit) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
            helper.setText(R.id.answer,"应答语${helper.adapterPosition+1}")
            helper.setText(R.id.edit,item)

        // The 200 ms delay lets the row attach before focus and the keyboard request.
        if (item!!.isEmpty() && helper.adapterPosition == data.size-1 && isKeyBoard){
            editText.postDelayed({
                showSoftInputFromWindow(helper.getView(R.id.edit))
            }, 200)
            isKeyBoard = false
        }


        // The touched row gets focus with its cursor at the end, and the marker is cleared so
        // later binds leave focus alone.
        if (clickPosition!=-1){
            if (helper.adapterPosition == clickPosition){
                editText.postDelayed({
                    showSoftInputCursor(helper.getView(R.id.edit))
                }, 200)
                editText.setSelection(item.length)
                clickPosition = -1
            }
        }







        // Each bind replaces the previous bind's watcher; it writes the edited text into data at the
        // current position; listener must be set or this throws.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For example, typing "ok" in the second row sets data[1] to "ok" and passes the
                // whole list on.
                listener!!.setOnBackToData(filterData(data, s.toString(), helper.adapterPosition))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        editText.addTextChangedListener(watcher)
        editText.setTag(R.id.edit, watcher)

        editText.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE){//点击软键盘回车执行操作
                    // filterDataById gives 0 both when no entry is empty and when the first row
                    // is, so only an empty row after the first counts. Returning false keeps the
                    // keyboard's default Done handling.
                    if (filterDataById(data) > 0 && helper.adapterPosition == filterDataById(data)) {
                        listener!!.setOnBackToData(deleteElementById(data))
                        EventBus.getDefault().post(AnswerRefreshEvent())

                    }
                }
                return false
            }

        })

        editText.setOnTouchListener(object :View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                //当点击按钮为按下状态
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    // The touched position is saved before the blanks are dropped, so the rebind
                    // after the refresh can focus it; returning false lets the EditText still
                    // handle the touch.
                    if (filterDataById(data) > 0 && helper.adapterPosition != filterDataById(data)) {
                        clickPosition = helper.adapterPosition
                        listener!!.setOnBackToData(deleteElementById(data))
                        EventBus.getDefault().post(AnswerRefreshEvent())

                    }
                }
                return false
            }

        })







        editText.setOnLongClickListener(object: View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                KeyBoardUtil.closeKeybord(activity)
                // Only reports the row's position and text; removal is left to the listener.
                listener!!.setOnBackToDeleteId(helper.adapterPosition,item)
                return false
            }
        })
    }


    /**
     * Overwrites the entry in place and returns the same list; an empty list throws
     * NullPointerException.
     */
    private fun filterData(data:MutableList<String>,str:String,position:Int):List<String>{
        if (data.isEmpty())
            throw NullPointerException()
        data[position] = str
        return data
    }

    fun filterDataIncludEmpty(data:List<String>):Boolean{

        if (data.isNotEmpty()) {
            for (i in data){
                if (i==""){
                    return true
                }
            }
        }
        return false
    }

    /**
     * Removes every empty entry in place, through the iterator so removal during the loop is
     * allowed.
     */
    private fun deleteElementById(data:MutableList<String>):List<String>{
        if(data.isNotEmpty()){
            val iterator = data.iterator()
            while(iterator.hasNext()){
                val e = iterator.next()
                if ("" == e){
                    iterator.remove()
                }
            }
        }
        return data
    }
    /**
     * An empty list or one without empty entries gives 0.
     */
    fun filterDataById(data:List<String>):Int{
        if (data.isNotEmpty()) {
            for((i,value) in data.withIndex()){
                if ("" == value){
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Removes every entry equal to the text at id, then redraws all rows; ["a","b","a"] with id 0
     * leaves ["b"].
     */
    fun deleteElementById1(data:MutableList<String>,id:Int){
        if(data.isNotEmpty()){
            val editText = data[id]
            val iterator = data.iterator()
            while(iterator.hasNext()){
                val e = iterator.next()
                if (e == editText){
                    iterator.remove()
                }
            }
            notifyDataSetChanged()

        }
    }



    private fun showSoftInputFromWindow(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm = editText.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    /**
     * Only requests focus; unlike showSoftInputFromWindow it does not ask for the keyboard.
     */
    private fun showSoftInputCursor(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
    }


    /**
     * -1 means no row is waiting for focus.
     */
    var clickPosition =-1   //定义字段

    interface OnBackToDataListener{
        fun setOnBackToData(data: List<String>)

        fun setOnBackToDeleteId(id:Int,str:String)
    }

    var listener: OnBackToDataListener? =null

    fun setOnBackToDataListener(listener: OnBackToDataListener) {
        this.listener = listener
    }
    fun setSofitKeyBoard(PS:Boolean){
        isKeyBoard = PS

    }
}
