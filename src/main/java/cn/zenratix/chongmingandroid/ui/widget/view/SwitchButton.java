/*
 * Checkbox subclass that adds nothing of its own; each constructor passes straight to the
 * AppCompat checkbox, so it behaves exactly like one.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class SwitchButton extends AppCompatCheckBox {

    private static final String TAG = "SwitchButton";

    public SwitchButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form when the view is declared in XML.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
