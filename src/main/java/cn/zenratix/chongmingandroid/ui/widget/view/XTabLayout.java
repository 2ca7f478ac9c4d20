/*
 * Adds no behaviour to material's TabLayout: all three constructors pass straight through. XML
 * inflation uses the two-argument one, and the third lets a caller supply a default style
 * attribute.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's tab strip. Tabs, selection, the indicator and the pairing with a ViewPager
 * ({@code setupWithViewPager}) are material's TabLayout; {@code XTabLayout.Tab} and
 * {@code XTabLayout.OnTabSelectedListener} are its nested types.
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
