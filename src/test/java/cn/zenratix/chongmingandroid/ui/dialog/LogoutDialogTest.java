/*
 * Runs a confirmed logout from the dialog on a bare host activity. It then checks three results:
 * the guide screen starts with the from extra "logout", the saved token is cleared, and the store
 * no longer maps the old token to a user.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging out ends the session on the server and here, and opens the guide. */
@RunWith(RobolectricTestRunner.class)
public class LogoutDialogTest {

    @Test
    public void confirmedLogoutEndsTheSessionAndOpensTheGuide() {
        TestBackend.signIn("13800000071", "leaving");
        Context app = RuntimeEnvironment.getApplication();
        // The token is read before logging out, because logout clears it and the final store check
        // needs the old value.
        String token = (String) SPUtils.get(app, "token", "");
        AppCompatActivity settings = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialog is handed the token it is to end.
        LogoutDialog dialog = LogoutDialog.newInstance(token);
        dialog.show(settings.getSupportFragmentManager());
        TestBackend.await(() -> dialog.getDialog() != null);

        Screens.tap(dialog.getDialog().findViewById(R.id.tv_confirm));

        Intent guide = Screens.awaitStarted();
        // IntentConstant.ACTIVITY_GUIDE holds the guide's class name, so it is compared with the
        // component's class name.
        assertEquals(IntentConstant.ACTIVITY_GUIDE, guide.getComponent().getClassName());
        assertEquals("logout", guide.getStringExtra("from"));
        assertEquals("", SPUtils.get(app, "token", ""));
        assertNull(TestBackend.server().store().userOfToken(token));
    }
}
