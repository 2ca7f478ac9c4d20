/*
 * Exercises the phone-binding dialog on a bare host activity, for accounts signed in with an empty
 * phone number. A test types a number and taps next, which has a code issued. getBindPhone turning
 * non-null marks that step. The test then reads the issued code from the store and types it into
 * the PhoneCode field, and the completed input finishes the bind. The listener records each bound
 * number in the per-test list, so the list's size tells whether a bind finished.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.widget.view.PhoneCode;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import cn.zenratix.chongmingandroid.testing.Screens;

/** A user without a phone number binds one (number, then the SMS code) before interacting. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneDialogTest {

    /**
     * JUnit creates a new test instance for each method, so this list starts empty in every test.
     */
    private final List<String> bound = new ArrayList<>();

    private BindPhoneDialog open() {
        // A plain AppCompatActivity is enough as the host, because the dialog is shown through its
        // fragment manager.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BindPhoneDialog dialog = BindPhoneDialog.newInstance();
        dialog.setBindPhoneSuccessListener(bound::add);
        dialog.show(host.getSupportFragmentManager());
        // Showing a dialog fragment is asynchronous, so the helper waits until the phone field
        // exists before any test touches the dialog.
        TestBackend.await(() -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.edt_input_phone) != null);
        return dialog;
    }

    private static void next(BindPhoneDialog dialog, String phone) {
        ((EditText) dialog.getDialog().findViewById(R.id.edt_input_phone)).setText(phone);
        Screens.tap(dialog.getDialog().findViewById(R.id.btn_next));
    }

    @Test
    public void codeSentToTheNumberBindsItToTheAccount() {
        // Signing in with an empty phone gives an account without a number, which is the case the
        // dialog is for.
        JsonObject user = TestBackend.signIn("", "from wechat");
        BindPhoneDialog dialog = open();

        next(dialog, "13800000051");
        // Waits for the number step to finish; test aNumberThatHasAnAccountIsRefused shows
        // getBindPhone stays null when that step is refused.
        TestBackend.await(() -> dialog.getBindPhone() != null);
        String code = TestBackend.server().store().lastSmsCode("13800000051");
        // Child 1 of PhoneCode is its EditText. Setting all six digits in one change completes the
        // code and starts the bind.
        PhoneCode codeField = (PhoneCode) dialog.getDialog().findViewById(R.id.pc_ver_code);
        ((EditText) codeField.getChildAt(1)).setText(code);

        // The bind is asynchronous; the listener firing once marks it as done.
        TestBackend.await(() -> bound.size() == 1);
        assertEquals("13800000051", bound.get(0));
        // The account object from signIn, the saved cellphone preference and the listener must all
        // hold the new number, and the dialog must have dismissed itself.
        assertEquals("13800000051", user.get("cellphone").getAsString());
        assertEquals("13800000051", SPUtils.get(RuntimeEnvironment.getApplication(), "cellphone", ""));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void closingTheDialogWhileTheCodeIsCheckedLeavesTheAppRunning() {
        TestBackend.signIn("", "from weibo");
        BindPhoneDialog dialog = open();
        next(dialog, "13800000053");
        TestBackend.await(() -> dialog.getBindPhone() != null);
        // Collects the errors reported while the block runs, so an answer that lands after the
        // dialog has closed shows up in the list.
        List<Throwable> crashes = TestBackend.rxErrorsDuring(() -> {
            PhoneCode codeField = (PhoneCode) dialog.getDialog().findViewById(R.id.pc_ver_code);
            ((EditText) codeField.getChildAt(1)).setText(TestBackend.server().store().lastSmsCode("13800000053"));
            // Closing right after the code is entered leaves the code check still under way.
            Screens.tap(dialog.getDialog().findViewById(R.id.fl_close));
            // a second for the answers that were still under way when the dialog closed
            TestBackend.idleFor(1_000);
        });
        assertEquals(new ArrayList<>(), crashes);
        assertFalse(dialog.isAdded());
        // No number may be reported once the dialog has been closed.
        assertTrue(bound.isEmpty());
    }

    @Test
    public void aNumberThatHasAnAccountIsRefused() {
        // The number is given an account first, so binding it must be refused.
        TestBackend.server().store().addUser("13800000052", "taken");
        TestBackend.signIn("", "from qq");
        BindPhoneDialog dialog = open();

        next(dialog, "13800000052");
        TestBackend.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog stays on page 0, the number step, and records no bind number.
        assertEquals(null, dialog.getBindPhone());
        assertEquals(0, ((ViewPager) dialog.getDialog().findViewById(R.id.viewPager)).getCurrentItem());
    }
}
