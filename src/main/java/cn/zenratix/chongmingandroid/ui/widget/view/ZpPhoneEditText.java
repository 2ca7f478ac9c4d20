/*
 * Reformats a phone field on every edit. afterTextChanged strips the spaces, regroups the
 * characters 3-4-4 and writes the result back, with a flag guarding against its own rewrite.
 * getPhoneText strips the spaces again.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number field that shows the number grouped as "138 1234 5678";
 * {@link #getPhoneText()} gives the digits without the spaces.
 */
public class ZpPhoneEditText extends AppCompatEditText {

    /**
     * True only while the watcher is rewriting the text, so the change that the rewrite itself
     * causes is not formatted a second time.
     */
    private boolean formatting;

    public ZpPhoneEditText(Context context) {
        this(context, null);
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 13 fits 11 characters grouped 3-4-4 plus their two spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String grouped = group(s.toString().replace(" ", ""));
                // The text is written back only when it differs, so text that is already grouped
                // triggers no replace.
                if (!grouped.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }

    /** The digits typed, without the grouping spaces. */
    public String getPhoneText() {
        Editable text = getText();
        // A null text gives an empty string.
        return text == null ? "" : text.toString().replace(" ", "");
    }

    private static String group(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Spaces go before positions 3 and 7, so 13812345678 becomes 138 1234 5678 and 1381
            // becomes 138 1.
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
