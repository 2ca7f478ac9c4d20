/*
 * Guide-library Component that builds a black text bubble and tells the guide where to place it.
 * Setters store text, arrow direction, offsets and arrow position; getView inflates and measures
 * the bubble and places its arrow; getAnchor maps the stored direction to an anchor code and turns
 * the arrow to match. getAnchor uses the bubble built in getView, so getView must be called first.
 */
package cn.zenratix.chongmingandroid.ui.widget.bubble.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.bubble.BubbleLayout;

import com.binioter.guideview.Component;
import com.telvelix.util.ScreenUtils;

public class CommonBlackComponent implements Component {

    private BubbleLayout mBubbleLayout;
    private String mContent;
    private int mLookAt;
    private int mXOff;
    private int mYOff;
    private TextView tvContent;
    private int mFitPosition;
    private int mPosition;

    public static final int LOOK_LEFT = 1;
    public static final int LOOK_TOP = 2;
    public static final int LOOK_RIGHT = 3;
    public static final int LOOK_BOTTOM = 4;
    /**
     * 中间
     */
    public static final int LOOK_CENTER_POSITION = 0x065;

    public static final int LOOK_LEFT_POSITION = 0x066;
    public static final int LOOK_RIGHT_POSITION = 0x067;

    /**
     * bubble arrow LEFT RIGHT
     */
    private int mGravity;
    /**
     * bubble arrow position from left
     */
    private int mLookPosition;


    public void setBubbleLookAt(int look) {
        mLookAt = look;
    }

    public void setContent(String content) {
        mContent = content;
    }

    /**
     * A nonzero value is passed to the bubble unconverted and takes precedence over
     * setLookGravity.
     */
    public void setLookPosition(int lookPosition){
        mPosition = lookPosition;
    }

    public void setXOff(int xOff) {
        mXOff = xOff;
    }

    public void setYOff(int yOff) {
        mYOff = yOff;
    }

    /**
     * Only whether gravity is nonzero matters in getView; lookPosition is in dp and is subtracted
     * from the bubble's measured width.
     */
    public void setLookGravity(int gravity, int lookPosition) {
        mGravity = gravity;
        mLookPosition = lookPosition;
    }

    public void setFitPosition(int fitPosition) {
        mFitPosition = fitPosition;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_common_black, null);
        mBubbleLayout = ll.findViewById(R.id.bubble_layout_black);
        mBubbleLayout.setLook(BubbleLayout.Look.BOTTOM);

        tvContent = ll.findViewById(R.id.tv_content);
        tvContent.setText(mContent);
        // An UNSPECIFIED spec lets the bubble measure at its natural size for the text, giving the
        // width used for the arrow below.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBubbleLayout.measure(measureSpec, measureSpec);
        int mTargetHeight = mBubbleLayout.getMeasuredHeight();
        int mTargetWidth = mBubbleLayout.getMeasuredWidth();

        if(mPosition != 0){
            mBubbleLayout.setLookPosition(mPosition);
        }else{
            if (mGravity != 0) {
                // Example: a measured width of 300 px and a lookPosition that converts to 40 px
                // put the arrow at 260.
                mBubbleLayout.setLookPosition(mTargetWidth - ScreenUtils.dip2px(BaseApplication.getContext(), mLookPosition));
            }
        }

        return ll;
    }

    @Override
    public int getAnchor() {
        // LEFT gives 3, TOP 4, RIGHT 1, BOTTOM 2; any other value returns 0 and leaves the arrow
        // pointing down as set in getView.
        switch (mLookAt) {
            case LOOK_LEFT:
                mBubbleLayout.setLook(BubbleLayout.Look.LEFT);
                return 3;
            case LOOK_TOP:
                mBubbleLayout.setLook(BubbleLayout.Look.TOP);
                return 4;
            case LOOK_RIGHT:
                mBubbleLayout.setLook(BubbleLayout.Look.RIGHT);
                return 1;
            case LOOK_BOTTOM:
                mBubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public int getFitPosition() {
        // A nonzero value from setFitPosition wins; zero falls back to a default chosen by the
        // arrow direction.
        if (mFitPosition != 0) {
            return mFitPosition;
        }
        switch (mLookAt) {
            case LOOK_TOP:
            case LOOK_LEFT:
                return 48;
            case LOOK_BOTTOM:
            case LOOK_RIGHT:
                return 16;
            default:
                return 32;
        }
    }

    @Override
    public int getXOffset() {
        return mXOff;
    }

    @Override
    public int getYOffset() {
        return mYOff;
    }
}
