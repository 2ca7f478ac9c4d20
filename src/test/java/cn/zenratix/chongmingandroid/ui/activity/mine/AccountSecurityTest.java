/*
 * Opens the account settings screen with the user's info, fetched from the test backend through
 * the app's own Api. It then walks each security flow screen by screen. tapTo taps a view and
 * launches the screen that the tap started, typed by the caller's variable. Each test reads its
 * result from the backend store or a toast: the user's new number, the password confirmation, or
 * an empty third-party table.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account security — change the phone number, change the password, unbind a third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    /** The account screen as the settings screen opens it, with the user's info. */
    private static MineAccountSettingActivity openAccount(JsonObject user) {
        // The info is fetched through the app's Api and blockingFirst. It therefore has the shape
        // the settings screen passes under "userInfo".
        UserInfo info = ApiFactory.getInstance().getApi(Api.class).getUserInfo(user.get("id").getAsInt()).blockingFirst();
        return Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_ACCOUNT).putExtra("userInfo", info));
    }

    /** Taps the view and starts the screen it opens. */
    private static <T extends Activity> T tapTo(Activity screen, int view) {
        Screens.tap(screen.findViewById(view));
        // The return type is inferred from the caller's variable, so starting an unexpected screen
        // fails with a cast error at the caller.
        return Screens.start(Screens.awaitStarted());
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void phoneIsChangedWithCodesToTheOldAndTheNewNumber() {
        JsonObject user = TestBackend.signIn("13800000061", "mover");
        SetPhoneActivity phone = tapTo(openAccount(user), R.id.rl_change_phone);
        ChangePhoneActivity oldCode = tapTo(phone, R.id.btn_change_phone);
        // The first code read from the store is the one sent to the current number.
        type(oldCode, R.id.edt_input_code, TestBackend.server().store().lastSmsCode("13800000061"));
        InputNewPhoneActivity newPhone = tapTo(oldCode, R.id.btn_confirm);
        type(newPhone, R.id.edt_input_new_phone, "13800000062");
        RebindActivity newCode = tapTo(newPhone, R.id.btn_next);
        // The second code is the one sent to the new number, and confirming with it rebinds the
        // account.
        type(newCode, R.id.edt_input_code, TestBackend.server().store().lastSmsCode("13800000062"));
        Screens.tap(newCode.findViewById(R.id.btn_confirm));

        // The change is complete once the user row holds the new number.
        TestBackend.await(() -> "13800000062".equals(user.get("cellphone").getAsString()));
    }

    @Test
    public void passwordIsChangedAfterTheOldOneIsChecked() {
        JsonObject user = TestBackend.signIn("13800000063", "careful");
        // The user is given a stored password first, so the old-password step has something to
        // check against.
        TestBackend.server().store().setPassword(user.get("id").getAsInt(), "old cipher");
        SetPasswordActivity password = tapTo(openAccount(user), R.id.rl_modify_psw);
        InputOldPswActivity old = tapTo(password, R.id.tv_password_verify);
        type(old, R.id.edt_input_new_psw, "oldsecret");
        NewPswByOriginActivity next = tapTo(old, R.id.btn_modify);
        type(next, R.id.edt_input_new_psw, "newsecret1");
        Screens.tap(next.findViewById(R.id.btn_modify));

        // The final step answers with a toast, which is awaited.
        TestBackend.await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void boundWechatIsShownAndUnboundAfterConfirming() {
        JsonObject user = TestBackend.signIn("13800000064", "social");
        JsonObject wechat = new JsonObject();
        wechat.addProperty("userId", user.get("id").getAsInt());
        wechat.addProperty("platform", "WECHAT");
        wechat.addProperty("nickName", "微信里的我");
        // The WeChat binding is inserted before the screen opens, so the screen loads it with the
        // account and shows its nickname.
        TestBackend.server().store().table("thirdparties").insert(wechat);
        MineAccountSettingActivity account = openAccount(user);
        TestBackend.await(() -> "微信里的我".contentEquals(((TextView) account.findViewById(R.id.tv_set_wechat)).getText()));

        Screens.tap(account.findViewById(R.id.rl_mine_wechat));
        // The unbind confirmation is a DialogFragment added after the tap. The test waits for it
        // before tapping confirm.
        TestBackend.await(() -> !account.getSupportFragmentManager().getFragments().isEmpty());
        Screens.tap(((DialogFragment) account.getSupportFragmentManager().getFragments().get(0)).getDialog()
                .findViewById(R.id.tv_confirm));

        TestBackend.await(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        // Unbinding deletes the binding row, which leaves the table empty.
        assertTrue(TestBackend.server().store().table("thirdparties").all().isEmpty());
    }
}
