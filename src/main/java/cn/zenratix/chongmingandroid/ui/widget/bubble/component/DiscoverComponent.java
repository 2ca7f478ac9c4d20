/*
 * Supplies a guide-overlay component that inflates a fixed bubble layout. It reports fixed anchor
 * and fit-position values, and a zero X and Y offset.
 */
package cn.zenratix.chongmingandroid.ui.widget.bubble.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.zenratix.chongmingandroid.R;

import com.binioter.guideview.Component;

/**
 * 蒙层上的自定义组件，可用作气泡布局
 */
public class DiscoverComponent implements Component {

    public DiscoverComponent() {
    }


    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent, so the overlay decides where the returned view is placed.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_discover, null);
        ll.findViewById(R.id.bubble_layout_discover);

        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

}
