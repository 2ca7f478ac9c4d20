/*
 * Makes a run of text tappable without underlining it and passes each tap to an optional
 * ClickListener supplied through setListener; with no listener set, a tap does nothing.
 */
package cn.zenratix.chongmingandroid.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;

public class MyClickableSpan extends ClickableSpan {

    private ClickListener listener;

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call is skipped, so the link colour is not applied either, and the text keeps
        // its normal colour.
        ds.setUnderlineText(false);// 点击的文字不显示下划线
    }

    @Override
    public void onClick(View widget) {
        if (ObjectUtils.isNotEmpty(listener)) {
            listener.OnClickString();
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        /**
         * 点击内容监听
         */
        void OnClickString();
    }
}
