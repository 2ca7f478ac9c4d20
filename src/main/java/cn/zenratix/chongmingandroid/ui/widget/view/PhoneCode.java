/*
 * Shows a six-character code as six framed boxes laid under a transparent, cursorless EditText
 * that takes the real input. Every text change copies one character into each box and then
 * notifies the listener, so the boxes and the callbacks always follow the hidden field.
 * showSoftInput focuses that field and asks for the keyboard.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Verification code entry: one box per digit over a hidden input field. The listener hears
 * {@code onSucess(code)} once all {@link #CODE_LENGTH} digits are in and {@code onInput()} on any
 * other change.
 */
public class PhoneCode extends FrameLayout {

    public static final int CODE_LENGTH = 6;

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    /**
     * Filled once in the constructor and indexed by character position in the code.
     */
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText input;
    private OnInputListener onInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#171D26"));
            // Each box gets its own drawable with a stroke of about 1 dp and 4 dp corners; at
            // density 2 that is 2 px and 8 px.
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(Math.round(density), Color.parseColor("#AAAAAA"));
            frame.setCornerRadius(4 * density);
            box.setBackground(frame);
            // A width of 0 with weight 1 splits the row equally among the six boxes; the height is
            // 44 dp, or 88 px at density 2.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, Math.round(44 * density), 1f);
            lp.setMargins(Math.round(4 * density), 0, Math.round(4 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        // The row is added before the field, so the field, which fills the whole frame, is drawn
        // over the row and receives the taps.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the field at six characters, so the text never outnumbers the boxes.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        input.setCursorVisible(false);
        input.setBackground(null);
        // Transparent text, no background and no cursor leave only the boxes visible.
        input.setTextColor(Color.TRANSPARENT);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Positions past the typed length are cleared, so deleting a digit empties its
                    // box.
                    boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // The boxes are updated before this check, so they follow the input even when no
                // listener is set.
                if (onInputListener == null) {
                    return;
                }
                // onSucess fires each time the text reaches six characters, for example again
                // after the last digit is deleted and retyped; any shorter text gives onInput.
                if (code.length() == CODE_LENGTH) {
                    onInputListener.onSucess(code);
                } else {
                    onInputListener.onInput();
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /** Focuses the code field and opens the soft keyboard for it. */
    public void showSoftInput() {
        input.requestFocus();
        // Posting defers the keyboard request to a later pass of the UI thread, after the focus
        // request above.
        input.post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
