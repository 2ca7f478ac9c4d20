/*
 * Describes a guide-overlay text bubble whose arrow side, arrow position, text and offsets are set
 * by the caller before the overlay asks for its view. getView inflates the layout, sets the text
 * and arrow position, and keeps the bubble layout, which getAnchor then changes to match mLookAt.
 * Because of that, getAnchor must run after getView. getAnchor and getFitPosition turn one of the
 * four LOOK constants into the guide library's anchor and fit values.
 */
package com.ypx.imagepicker.bubble;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.ypx.imagepicker.R;

public class ImageComponent implements Component {

    private String mContent;
    /**
     * One of the LOOK constants; the default 0 matches no case, so getAnchor returns 0 and
     * getFitPosition returns 32.
     */
    private int mLookAt;
    private int mPosition;

    private TextView tvContent;
    private ImageBubbleLayout mBubbleLayout;

    /**
     * 最左端
     */
    public static final int LOOK_LEFT = 1;
    /**
     * 最顶端
     */
    public static final int LOOK_TOP = 2;
    /**
     * 最右端
     */
    public static final int LOOK_RIGHT = 3;
    /**
     * 最低端
     */
    public static final int LOOK_BOTTOM = 4;

    /**
     * These setters only store values; the text and arrow position are read in getView, so they
     * must be set before the view is inflated.
     */
    public void setBubbleLookAt(int mLookAt) {
        this.mLookAt = mLookAt;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setLookPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    private int mXOff;

    public void setXOff(int mXOff) {
        this.mXOff = mXOff;
    }

    private int mYOff;

    public void setYOff(int mYOff) {
        this.mYOff = mYOff;
    }


    /**
     * 返回高光布局对象
     */
    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_image_black, null);
        //设置气泡方向和位置
        mBubbleLayout = ll.findViewById(R.id.bubble_layout_black);
        // Bottom is only a starting arrow side; getAnchor replaces it for any of the four LOOK
        // values.
        mBubbleLayout.setLook(ImageBubbleLayout.Look.BOTTOM);
        mBubbleLayout.setLookPosition(mPosition);
        //获取文本对象修改文字
        tvContent = ll.findViewById(R.id.tv_content);
        tvContent.setText(mContent);
        return ll;
    }

    /**
     * 设置方向
     */
    @Override
    public int getAnchor() {
        // Sets the arrow side to the matching Look and returns the anchor paired with it; for
        // example LOOK_TOP gives an arrow at the top and anchor 4. Any other value leaves the
        // arrow at bottom and returns 0.
        switch (mLookAt) {
            //最上或最下
            case LOOK_TOP:
                mBubbleLayout.setLook(ImageBubbleLayout.Look.TOP);
                return 4;
            case LOOK_BOTTOM:
                mBubbleLayout.setLook(ImageBubbleLayout.Look.BOTTOM);
                return 2;
            case LOOK_LEFT:
                mBubbleLayout.setLook(ImageBubbleLayout.Look.LEFT);
                return 3;
            case LOOK_RIGHT:
                mBubbleLayout.setLook(ImageBubbleLayout.Look.RIGHT);
                return 1;
        }
        return 0;
    }

    /**
     * 设置高光的布局及锚点位置
     */
    @Override
    public int getFitPosition() {
        // LOOK_LEFT and LOOK_BOTTOM share 48, LOOK_RIGHT gives 16, and LOOK_TOP or any unknown
        // value falls through to 32.
        switch (mLookAt) {
            case LOOK_LEFT:
            case LOOK_BOTTOM:
                return 48;
            case LOOK_RIGHT:
                return 16;
        }
        return 32;
    }

    /**
     * 水平方向偏移量
     */
    @Override
    public int getXOffset() {
        return mXOff;
    }

    /**
     * 竖直方向偏移量
     */
    @Override
    public int getYOffset() {
        return mYOff;
    }
}
