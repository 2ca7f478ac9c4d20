/*
 * A guide-view component that inflates a bubble layer, sizes the bubble to the width set by the
 * caller and a height of 50 dp, and centres the bubble's pointer horizontally.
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

public class ChosenDailyComponent implements Component {

    /**
     * setBubbleWidth must be called before getView. If it isn't, the width stays 0 and the pointer
     * position becomes -8.
     */
    private int mWidth;

    public void setBubbleWidth(int width) {
        mWidth = width;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_chosen_daily, null);
        BubbleLayout bubbleLayout = ll.findViewById(R.id.bubble_layout_daily);
        // The cast requires the bubble's parent in the layer layout to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) bubbleLayout.getLayoutParams();
        linearParams.width = mWidth;
        // dip2px converts 50 dp to pixels using the application context's density.
        linearParams.height = ScreenUtils.dip2px(BaseApplication.getContext(),50);
        bubbleLayout.setLayoutParams(linearParams);
        // The pointer sits 8 pixels left of the midpoint. A width of 200 gives 92.
        bubbleLayout.setLookPosition(mWidth / 2 - 8);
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
        return 0;
    }

    @Override
    public int getYOffset() {
        return 5;
    }


}
