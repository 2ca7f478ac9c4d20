/*
 * A guide-view component that inflates a bubble layer and measures the bubble without limits to
 * record its natural size. getXOffset turns the measured width from pixels to dp and subtracts the
 * target view's width. getView must therefore run before getXOffset, or the width used is 0.
 */
package cn.zenratix.chongmingandroid.ui.widget.bubble.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.bubble.BubbleLayout;
import com.telvelix.util.ScreenUtils;

import com.binioter.guideview.Component;

public class SwitchChannelComponent implements Component {

    private BubbleLayout mBubbleLayout;
    private int mWidth, mHeight, mTargetViewWidth;

    /**
     * The value is subtracted in getXOffset as given, with no unit conversion.
     */
    public void setTargetViewWidth(int width) {
        mTargetViewWidth = width;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_switch_channel, null);
        mBubbleLayout = ll.findViewById(R.id.bubble_layout_channel);
        // An UNSPECIFIED spec with size 0 puts no limit on the bubble, so it reports its preferred
        // size.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBubbleLayout.measure(w, h);
        mWidth = mBubbleLayout.getMeasuredWidth();
        mHeight = mBubbleLayout.getMeasuredHeight();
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
        // Example: at density 2, a measured width of 300 px gives about 150, and a target width of
        // 100 leaves an offset of 50.
        return ScreenUtils.px2dip(BaseApplication.getContext(), mWidth) - mTargetViewWidth;
    }

    @Override
    public int getYOffset() {
        return 5;
    }


}
