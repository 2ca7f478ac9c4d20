/*
 * Supplies a guide-overlay bubble whose width, text and horizontal offset are set through setters
 * before the overlay calls getView. Those values are only read when getView or getXOffset runs, so
 * setters called later affect only later calls. The anchor, fit position and Y offset are fixed
 * values.
 */
package cn.zenratix.chongmingandroid.ui.widget.bubble.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.bubble.BubbleLayout;
import com.telvelix.util.ScreenUtils;

import com.binioter.guideview.Component;

/**
 * 蒙层上的自定义组件，可用作气泡布局
 */
public class ConserveComponent implements Component {

    private BubbleLayout mBubbleLayout;
    private TextView mTvContent;
    private String mContent;
    private int mWidth;
    /**
     * Matched against TYPE_RECOMMEND and TYPE_MANUAL; any other value, including the default 0,
     * gets the same zero X offset as the manual type.
     */
    private int mType;

    private static final int TYPE_RECOMMEND = 1;
    private static final int TYPE_MANUAL = 2;

    public void setBubbleWidth(int width) {
        mWidth = width;
    }

    public void setBubbleContent(String content) {
        mContent = content;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_conserve, null);
        mBubbleLayout = ll.findViewById(R.id.bubble_layout_conserve);

        mTvContent = ll.findViewById(R.id.tv_length);
        // The content is copied into the view here, so a setBubbleContent call after getView does
        // not change this view.
        mTvContent.setText(mContent);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBubbleLayout.getLayoutParams();
        params.width = mWidth;
        mBubbleLayout.setLayoutParams(params);
        // Centres the bubble's pointer on its width: for a width of 200 the look position is 100 -
        // 8 = 92.
        mBubbleLayout.setLookPosition(mWidth / 2 - 8);
        return ll;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        if (mType == TYPE_RECOMMEND) {
            // Shifts the bubble left by its own width converted from pixels to dip, plus 5; if
            // that conversion gives 100, the offset is -105.
            return -(ScreenUtils.px2dip(BaseApplication.getContext(),mWidth)+5);
        } else if (mType == TYPE_MANUAL) {
            return 0;
        }
        return 0;
    }

    @Override
    public int getYOffset() {
        return 5;
    }

}
