/*
 * A subclass of XClassicsHeader that only forwards its constructors, so layouts can name it from
 * this package. All behaviour is inherited.
 */
package cn.zenratix.chongmingandroid.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import com.synolio.view.refresh.XClassicsHeader;

/**
 * The refresh header of the community lists; see {@link XClassicsHeader} for when a refresh
 * started from code shows its animation.
 */
public class ClassicsHeader extends XClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when inflating from XML.
     */
    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
