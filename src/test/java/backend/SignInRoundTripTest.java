/*
 * Calls the Api interface's SMS sign-in endpoints synchronously through blockingFirst, against the
 * in-process backend, and reads the issued code straight from the backend's store. The steps have
 * to run in order. The code request returns the timestamp and signature that the check and login
 * calls need, and the token from login is saved to SPUtils before user info is requested.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.LoginByPhoneInfo;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-in by SMS code through the app's Api against the backend stand-in: the code the stand-in
 * issued logs a new phone in, and user info then shows that user.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInRoundTripTest {

    @Test
    public void smsCodeLogsInAndUserInfoShowsTheUser() {
        BackendServer server = TestBackend.server();
        Api api = ApiFactory.getInstance().getApi(Api.class);
        // A fixed number; isRegister below expects this phone to have no account before this
        // login, so no other test may sign it in.
        String phone = "13900000077";

        PhoneCodeInfo.DataBean sent = api.getPhoneCode(phone).blockingFirst().getData();
        // The code comes from the backend's store and not from any SMS, so the backend has to run
        // in this JVM.
        String code = server.store().lastSmsCode(phone);
        Map<String, String> check = new HashMap<>();
        check.put("timestamp", String.valueOf(sent.getTimestamp()));
        check.put("signature", sent.getSignature());
        check.put("cellphone", phone);
        // Picks a wrong code that can never equal the issued one: if 000000 was issued, 000001 is
        // sent instead.
        check.put("verifyCode", code.equals("000000") ? "000001" : "000000");
        // A wrong code must get 40001; the same map is then reused with only the code changed.
        assertEquals("40001", api.checkVerifyCode(phone, check).blockingFirst().getCode());
        check.put("verifyCode", code);
        assertEquals("200", api.checkVerifyCode(phone, check).blockingFirst().getCode());

        Map<String, String> login = new HashMap<>();
        login.put("cellphone", phone);
        login.put("signature", sent.getSignature());
        login.put("appPlatform", "ANDROID");
        LoginByPhoneInfo info = api.loginByPhone(login).blockingFirst();
        assertEquals("200", info.getCode());
        // True only because the phone had no account before this login.
        assertTrue(info.getData().isRegister());

        // The login token is saved under "token" in the app's SPUtils before the user info call.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", info.getData().getToken());
        UserInfo user = api.getUserInfo(info.getData().getUserId()).blockingFirst();
        assertEquals("200", user.code);
        assertEquals(phone, user.data.cellphone);
        // The id in user info has to match the one login returned, which ties the token to this
        // user.
        assertEquals(info.getData().getUserId(), user.data.id);
    }
}
