/*
 * A subclass of PhoneCode that only forwards its constructors, giving layouts a separate type to
 * name. All behaviour comes from PhoneCode.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The verification code boxes of the bind-phone dialog's code step.
 */
public class DialogPhoneCode extends PhoneCode {

    public DialogPhoneCode(Context context) {
        super(context);
    }

    public DialogPhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
