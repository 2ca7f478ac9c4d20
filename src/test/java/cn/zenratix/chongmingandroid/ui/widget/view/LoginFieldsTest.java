/*
 * Unit-tests the two login input views on the application context, with no activity: the grouping
 * done by ZpPhoneEditText and the listener calls made by PhoneCode.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The phone and code fields the login and verification screens read. */
@RunWith(RobolectricTestRunner.class)
public class LoginFieldsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void phoneFieldGroupsDigitsAndGivesThemBackWithoutSpaces() {
        ZpPhoneEditText phone = new ZpPhoneEditText(context);
        phone.setText("13812345678");
        // Eleven digits are shown in groups of 3, 4 and 4, while getPhoneText returns the digits
        // alone.
        assertEquals("138 1234 5678", phone.getText().toString());
        assertEquals("13812345678", phone.getPhoneText());

        // Deletes the last character four times, reading the length again on each pass. Removing
        // "5678" from "138 1234 5678" would leave "138 1234 ", and the assertion shows the
        // trailing space is dropped as well.
        for (int i = 0; i < 4; i++) {
            phone.getText().delete(phone.length() - 1, phone.length());
        }
        assertEquals("138 1234", phone.getText().toString());
        assertEquals("1381234", phone.getPhoneText());
    }

    @Test
    public void codeFieldReportsTheCodeOnlyWhenAllSixDigitsAreIn() {
        PhoneCode code = new PhoneCode(context);
        List<String> heard = new ArrayList<>();
        code.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String c) {
                heard.add("code " + c);
            }

            @Override
            public void onInput() {
                heard.add("input");
            }
        });
        // Child 1 is the EditText that takes the typed code.
        EditText input = (EditText) code.getChildAt(1);
        // Five digits arrive as one text change, so they give a single input call. Appending the
        // sixth gives the code and no input call, and deleting it gives input again.
        input.setText("12345");
        input.append("6");
        input.getText().delete(5, 6);

        List<String> expected = new ArrayList<>();
        expected.add("input");
        expected.add("code 123456");
        expected.add("input");
        assertEquals(expected, heard);
    }
}
