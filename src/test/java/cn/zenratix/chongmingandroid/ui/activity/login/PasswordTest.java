/*
 * Drives the password login screen reached from LoginActivity, and the forgotten-password flow
 * opened from it: number, SMS code, then new password. The password login screen stays open while
 * the forgotten flow runs on top of it. It is used again afterwards, showing that the new password
 * works from the screen the user left. The second test uses a number that has no user in the
 * store.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.widget.view.PhoneCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in by password; a forgotten password is set again through an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /** Login screen → "password login", with the number typed in. */
    private static LoginByPasswordActivity openPasswordLogin(String phone) {
        TestBackend.server();
        LoginActivity login = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.edt_input_phone, phone);
        Screens.tap(login.findViewById(R.id.tv_psw_login));
        return Screens.start(Screens.awaitStarted());
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void forgottenPasswordIsSetByCodeAndThenLogsIn() {
        JsonObject user = TestBackend.server().store().addUser("13800000031", "forgetful");
        LoginByPasswordActivity passwordLogin = openPasswordLogin("13800000031");

        Screens.tap(passwordLogin.findViewById(R.id.tv_forget_psw));
        InputPhoneForPswActivity forgot = Screens.start(Screens.awaitStarted());
        type(forgot, R.id.edt_input_phone, "13800000031");
        Screens.tap(forgot.findViewById(R.id.btn_get_ver));
        VerificationActivity verification = Screens.start(Screens.awaitStarted());
        PhoneCode code = verification.findViewById(R.id.pc_ver_code);
        ((EditText) code.getChildAt(1)).setText(TestBackend.server().store().lastSmsCode("13800000031"));
        // The test waits for the refresh icon to be hidden before it taps confirm.
        TestBackend.await(() -> verification.findViewById(R.id.iv_code_refresh).getVisibility() == View.GONE);
        Screens.tap(verification.findViewById(R.id.rl_code_confirm));
        SetLoginPswActivity newPassword = Screens.start(Screens.awaitStarted());
        type(newPassword, R.id.edt_input_psw, "secret123");
        Screens.tap(newPassword.findViewById(R.id.btn_confirm));
        // Polling the user row until donePasswordSet is true shows the backend stored the new
        // password before the login is tried.
        TestBackend.await(() -> user.get("donePasswordSet").getAsBoolean());

        // This is the password login screen opened at the start, still alive under the
        // forgotten-password screens.
        type(passwordLogin, R.id.edt_input_psw, "secret123");
        Screens.tap(passwordLogin.findViewById(R.id.btn_login));
        assertEquals(IntentConstant.ACTIVITY_MAIN, Screens.awaitStarted().getComponent().getClassName());
        // A successful login opens the main screen and also finishes the password login screen.
        assertTrue(passwordLogin.isFinishing());
    }

    @Test
    public void unknownNumberIsRefused() {
        // No user was added for this number, so the backend refuses the login.
        LoginByPasswordActivity passwordLogin = openPasswordLogin("13800000032");
        type(passwordLogin, R.id.edt_input_psw, "secret123");
        Screens.tap(passwordLogin.findViewById(R.id.btn_login));
        TestBackend.await(() -> "手机号或密码不正确".equals(ShadowToast.getTextOfLatestToast()));
    }
}
