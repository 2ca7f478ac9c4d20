/*
 * Robolectric tests that drive sign-in against the local test backend. openLogin goes from the
 * guide screen through the terms dialog to the login screen, and requestCode types a phone number
 * and waits for the code-sent toast. Each test then enters a code or taps WeChat, and checks where
 * the app went and what it saved. Results are checked in two places: the values the app saved,
 * read through SPUtils, and the backend's store, which holds users, tokens and the last SMS code
 * per phone. Replies come back asynchronously, so the tests poll with TestBackend.await instead of
 * asserting at once.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.CMLoginPrivacyDialog;
import cn.zenratix.chongmingandroid.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** From the guide's sign-in page, log in (or register) by phone and SMS code, or through WeChat/QQ/Weibo. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The guide's sign-in button, terms not yet ticked: accept them in the dialog, then log in. */
    private static LoginActivity openLogin() {
        // The guide is started through its route with "from" set to "splash". Its sign-in button,
        // with the terms not yet ticked, shows the terms dialog as a fragment, so the next step
        // waits for the fragment manager to hold one.
        FragmentActivity guide = Screens.start(Screens.route(IntentConstant.ACTIVITY_GUIDE).putExtra("from", "splash"));
        Screens.tap(guide.findViewById(R.id.btn_login));
        TestBackend.await(() -> !guide.getSupportFragmentManager().getFragments().isEmpty());
        // The first fragment is taken to be the terms dialog; the cast throws if some other
        // fragment comes first.
        CMLoginPrivacyDialog terms = (CMLoginPrivacyDialog) guide.getSupportFragmentManager().getFragments().get(0);
        Screens.tap(terms.getDialog().findViewById(R.id.tvCommit));
        // Accepting the terms starts the login screen, which Screens.start then builds from the
        // intent that was launched.
        return Screens.start(Screens.awaitStarted());
    }

    private static void requestCode(LoginActivity login, String phone) {
        TestBackend.server();
        ((EditText) login.findViewById(R.id.edt_input_phone)).setText(phone);
        Screens.tap(login.findViewById(R.id.tvGetCode));
        // Sending the code is asynchronous, so callers can read the code from the store only after
        // this toast appears.
        TestBackend.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newPhoneRegistersWithItsCodeAndGoesOnToTheProfile() {
        LoginActivity login = openLogin();
        requestCode(login, "13800000021");
        // The code comes from the backend's store, so the test types exactly the code the server
        // issued for this phone.
        String code = TestBackend.server().store().lastSmsCode("13800000021");
        // The device id is set before the code is typed, so the push token reported after login is
        // "device-21".
        android.provider.Settings.Secure.putString(login.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-21");

        ((EditText) login.findViewById(R.id.etCode)).setText(code);

        // No button is tapped: entering the code is enough for the screen to submit it, and a
        // phone with no account goes on to SetAvatarActivity.
        Intent next = Screens.awaitStarted();
        assertEquals(SetAvatarActivity.class.getName(), next.getComponent().getClassName());
        Context app = RuntimeEnvironment.getApplication();
        // The default of 0 is returned if no id was saved; the store lookup below then finds no
        // user and the test fails.
        int userId = (int) SPUtils.get(app, "userId", 0);
        assertEquals("13800000021", TestBackend.server().store().users().get(userId).get("cellphone").getAsString());
        // The saved token must resolve in the store to the same user whose id was saved.
        assertEquals(TestBackend.server().store().userOfToken((String) SPUtils.get(app, "token", "")).get("id").getAsInt(), userId);
        // the device's id is reported as its push token
        TestBackend.await(() -> TestBackend.server().store().users().get(userId).has("deviceToken"));
        assertEquals("device-21", TestBackend.server().store().users().get(userId).get("deviceToken").getAsString());
    }

    @Test
    public void wrongCodeIsRefused() {
        LoginActivity login = openLogin();
        requestCode(login, "13800000022");
        String code = TestBackend.server().store().lastSmsCode("13800000022");

        ((EditText) login.findViewById(R.id.etCode)).setText(code.equals("000000") ? "111111" : "000000");

        // The code typed is 000000, or 111111 if 000000 happens to be the issued code, so it never
        // matches. A refused login saves no token, so reading it with a null default gives null.
        TestBackend.await(() -> login.getString(R.string.wrong_sms).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SPUtils.get(RuntimeEnvironment.getApplication(), "token", null));
    }

    @Test
    public void wechatSignInThatIsCancelledLeavesTheUserOnTheLoginScreen() throws InterruptedException {
        LoginActivity login = openLogin();
        Screens.tap(login.findViewById(R.id.tv_login_wechat));
        // With no WeChat package installed, the first tap only shows the install tip.
        TestBackend.await(() -> login.getString(R.string.install_wechat_tips).equals(ShadowToast.getTextOfLatestToast()));

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm makes the package manager report WeChat as
        // installed for the second tap.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Thread.sleep(1000); // ClickUtils drops a second tap on the same view within a second
        Screens.tap(login.findViewById(R.id.tv_login_wechat));
        // No authorization answer arrives in the test, so the screen shows its failure toast and
        // no token is saved.
        TestBackend.await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SPUtils.get(RuntimeEnvironment.getApplication(), "token", null));
    }
}
