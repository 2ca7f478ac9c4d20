/*
 * A vertical text ticker built on TextSwitcher that acts as its own view factory, building each
 * TextView from the style fields set by setText(textSize, padding, textColor, maxLines). Those
 * fields must therefore be set before setAnimTime or setAnimTimeNoInterceptor installs the
 * factory. setTextStillTime creates the Handler that drives the rotation, and startAutoScroll and
 * stopAutoScroll only post messages to it, so neither does anything before that call. currentId is
 * shared state: the handler advances it, setTextList resets it, and the click listener reports it
 * modulo the list size.
 */
package cn.zenratix.chongmingandroid.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

import cn.zenratix.chongmingandroid.R

import com.blankj.utilcode.util.ObjectUtils

/**
 * 跑马灯View
 */
class RunTextViewVertical : TextSwitcher, ViewSwitcher.ViewFactory {
    private lateinit var mContext:Context
    private var mTextSize: Float = 16f
    private var mPadding: Int = 5
    private var mTextColor: Int = Color.RED
    private var mMaxLines: Int = 1
    /**
     * Running counter that is never wrapped; -1 means no item has been shown yet, so the first
     * tick shows index 0.
     */
    private var currentId: Int = -1
    private var textHandler: Handler? = null
    private var itemClickListener: OnItemClickListener? = null
    private var reqDailyBroadcastListener: OnReqDailyBroadcastListener? = null
    private val textList = ArrayList<String>()
    private var positionChangeListener: OnPositionChangeListener? = null

    constructor(context: Context) : this(context, null) {this.mContext = context}

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        this.mContext = mContext
    }

    /**
     * Only stores the values; views that already exist keep their old style until the factory
     * builds new ones.
     */
    fun setText(textSize: Float, padding: Int, textColor: Int,maxLines:Int) {
        mTextSize = textSize
        mPadding = padding
        mTextColor = textColor
        mMaxLines = maxLines
    }

    fun setAnimTime(animDuration: Long) {
        // setFactory makes the switcher's child views through makeView, so clearing first keeps
        // repeated calls from piling up children.
        removeAllViews()
        setFactory(this)
        //设置翻页的效果
        val `in` = TranslateAnimation(0f, 0f, animDuration.toFloat(), 0f)
        `in`.duration = animDuration
        `in`.interpolator = AccelerateInterpolator()
        val out = TranslateAnimation(0f, 0f, 0f, -animDuration.toFloat())
        out.duration = animDuration
        out.interpolator = AccelerateInterpolator()
        inAnimation = `in`
        outAnimation = out
    }

    fun setAnimTimeNoInterceptor(){
        removeAllViews()
        setFactory(this)
        //设置翻页的效果
        /* 设置文字切换效果 */
        setInAnimation(mContext, R.anim.widget_switch_in)
        setOutAnimation(mContext, R.anim.widget_switch_out)
    }

    fun setTextStillTime(time: Long) {
        textHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == FLAG_START_AUTO_SCROLL) {
                    if (textList.size > 0) {
                        // The counter is pre-incremented and then taken modulo the list size: with
                        // 5 items, currentId 7 shows index 2.
                        ++currentId
                        setText(textList[currentId % textList.size])
                    }
                    // Asks for more data when three items remain before the end, e.g. with 10
                    // items it fires at currentId 7.
                    if (currentId == textList.size-3) {
                        reqDailyBroadcastListener?.onReqDailyBroadcastListener(currentId)
                    }
                    // Any pending tick is cleared before re-posting, so repeated startAutoScroll
                    // calls leave only one timer running.
                    textHandler?.removeMessages(FLAG_START_AUTO_SCROLL)
                    textHandler?.sendEmptyMessageDelayed(FLAG_START_AUTO_SCROLL, time)
                } else if (msg.what == FLAG_STOP_AUTO_SCROLL) {
                    // Stopping only cancels pending ticks; the current text stays shown.
                    textHandler?.removeMessages(FLAG_START_AUTO_SCROLL)
                }
            }
        }
    }

    /**
     * 设置滚动的文字数据
     * @param titles 文字数据
     */
    fun setTextList(titles: ArrayList<String>) {
        textList.clear()
        textList.addAll(titles)
        currentId = -1
    }

    fun setTextList(titles: ArrayList<String>,position: Int) {
        textList.clear()
        textList.addAll(titles)
        val size = textList.size
        // An out-of-range position falls back to -1, e.g. size 3 with position 3. Otherwise the
        // next tick shows position + 1 because of the pre-increment.
        currentId = if (position < 0 || size <= position) -1 else position
        if (ObjectUtils.isNotEmpty(positionChangeListener))
            positionChangeListener!!.onPositionChange(currentId)
    }

    fun startAutoScroll() {
        textHandler?.sendEmptyMessage(FLAG_START_AUTO_SCROLL)
    }

    fun stopAutoScroll() {
        textHandler?.sendEmptyMessage(FLAG_STOP_AUTO_SCROLL)
    }

    override fun makeView(): View {
        val tv = TextView(mContext)
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.maxLines = mMaxLines
        tv.setPadding(mPadding, mPadding, mPadding, mPadding)
        tv.setTextColor(mTextColor)
        // The float overload interprets the size in sp.
        tv.setTextSize(mTextSize)
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.isClickable = true
        tv.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        tv.setOnClickListener{
            // A click is ignored while nothing has been shown yet; otherwise it reports the
            // wrapped index of the visible item.
            if(itemClickListener!=null && textList.size>0 && currentId!=-1)
                itemClickListener?.onItemClick(currentId%textList.size)
        }
        return tv
    }

    /**
     * Returns the raw counter, which can exceed the list size; callers wrap it themselves.
     */
    fun getCurrentId(): Int {
        return currentId
    }

    fun setOnItemClickListener(itemClickListener:OnItemClickListener){
        this.itemClickListener = itemClickListener
    }

    fun setOnPositionChangeListener(positionListener:OnPositionChangeListener){
        this.positionChangeListener = positionListener
    }

    fun setOnReqDailyBroadcastListener(handlerListener: OnReqDailyBroadcastListener){
        this.reqDailyBroadcastListener = handlerListener
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

    interface OnReqDailyBroadcastListener{
        fun onReqDailyBroadcastListener(position: Int)
    }

    interface OnPositionChangeListener{
        fun onPositionChange(position: Int)
    }

    companion object {
        private const val FLAG_START_AUTO_SCROLL = 0
        private var FLAG_STOP_AUTO_SCROLL = 1
    }
}
