// Stand-in for the app's server: start and sign-in endpoints (version check, SMS code, login by
// code or password, password, profile, logout). Sign-in is a plain stand-in: codes are logged, not sent.
package backend;

import com.google.gson.JsonObject;

/**
 * Error codes are the ones the login screens check: 40001 wrong code, 40004 code expired,
 * 10001 wrong phone or password, 50004 nickname taken.
 */
final class Accounts {

    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    /** Code 200 when the client is up to date, 200001 (forced) or 200002 (optional) upgrade otherwise. */
    JsonObject checkVersion(Call call) {
        JsonObject latest = call.store().latestVersion();
        if (latest == null || compareVersions(call.param("version"), Store.str(latest, "versionName")) >= 0) {
            return Reply.ok();
        }
        boolean force = latest.get("force").getAsBoolean();
        return Reply.envelope(force ? "200001" : "200002", "new version", latest);
    }

    JsonObject versionInfo(Call call) {
        JsonObject latest = call.store().latestVersion();
        return latest == null ? Reply.ok() : Reply.ok(latest);
    }

    /** Issues a code to the phone; the answer carries the timestamp and signature the check sends back. */
    JsonObject phoneCode(Call call) {
        Store.SmsCode sms = call.store().issueSmsCode(call.param("cellphone"));
        JsonObject data = new JsonObject();
        data.addProperty("verifyCode", sms.code);
        data.addProperty("timestamp", sms.timestamp);
        data.addProperty("signature", sms.signature);
        return Reply.ok(data);
    }

    JsonObject checkPhoneCode(Call call) {
        Store.SmsCode sms = liveCode(call);
        if (!sms.code.equals(call.param("verifyCode"))) {
            return Reply.fail("40001", "wrong verify code");
        }
        sms.verified = true;
        return Reply.ok();
    }

    /** 200 when the phone has an account, 404 when not. */
    JsonObject isRegistered(Call call) {
        return call.store().userByPhone(call.param("cellphone")) != null
                ? Reply.ok() : Reply.fail("404", "not registered");
    }

    /** Logs in with a checked code's signature; an unknown phone gets a new account. */
    JsonObject loginByCode(Call call) {
        Store.SmsCode sms = verifiedCode(call);
        JsonObject user = call.store().userByPhone(sms.phone);
        boolean register = user == null;
        if (register) {
            user = call.store().addUser(sms.phone, "user" + sms.phone.substring(Math.max(0, sms.phone.length() - 4)));
        }
        return Reply.ok(session(call, user, register));
    }

    /**
     * The password comes RSA-encrypted with the app's public key and the stand-in has no private
     * key: it takes the cipher text as it comes, so a registered phone with a password set logs in.
     */
    JsonObject loginByPassword(Call call) {
        JsonObject user = call.store().userByPhone(call.param("cellphone"));
        String password = call.param("password");
        if (user == null || password == null || password.isEmpty()
                || !call.store().hasPassword(user.get("id").getAsInt())) {
            return Reply.fail("10001", "wrong cellphone or password");
        }
        return Reply.ok(session(call, user, false));
    }

    /** Sets the password of the phone whose code was checked (registration and forgotten password). */
    JsonObject setPassword(Call call) {
        Store.SmsCode sms = verifiedCode(call);
        JsonObject user = call.store().userByPhone(sms.phone);
        if (user == null) {
            return Reply.fail("404", "not registered");
        }
        call.store().setPassword(user.get("id").getAsInt(), call.param("password"));
        return Reply.ok();
    }

    JsonObject logout(Call call) {
        String token = call.param("token");
        call.store().signOut(token != null ? token : call.token());
        return Reply.ok();
    }

    /** Changes the caller's own profile fields; a nickname another user has is refused. */
    JsonObject updateUser(Call call) {
        JsonObject user = call.user();
        String nickname = call.param("nickName") != null ? call.param("nickName") : call.param("nickname");
        if (nickname != null) {
            JsonObject holder = call.store().users().first(u -> nickname.equals(Store.str(u, "nickname")));
            if (holder != null && holder != user) {
                return Reply.fail("50004", "nickname taken");
            }
            user.addProperty("nickname", nickname);
        }
        for (String field : new String[]{"imgUrl", "city", "personalizedSignature", "channel", "deviceToken"}) {
            if (call.param(field) != null) {
                user.addProperty(field, call.param(field));
            }
        }
        if (call.param("gender") != null) {
            user.addProperty("gender", call.intParam("gender", -1));
        }
        return Reply.ok();
    }

    /** Cat and dog keeping experience chosen at onboarding. */
    JsonObject petExperience(Call call) {
        JsonObject user = call.user();
        for (String field : new String[]{"catExperience", "dogExperience"}) {
            if (call.param(field) != null) {
                user.addProperty(field, call.param(field));
            }
        }
        return Reply.ok();
    }

    private static JsonObject session(Call call, JsonObject user, boolean register) {
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.get("id").getAsInt());
        data.addProperty("token", call.store().signIn(user.get("id").getAsInt()));
        data.addProperty("cellphone", Store.str(user, "cellphone"));
        data.addProperty("channel", Store.str(user, "channel"));
        data.addProperty("register", register);
        return data;
    }

    /** The code the request's signature names, if issued to its phone and not expired (else 40004). */
    private static Store.SmsCode liveCode(Call call) {
        Store.SmsCode sms = call.store().smsCode(call.param("signature"));
        String phone = call.param("cellphone");
        if (sms == null || (phone != null && !phone.equals(sms.phone))
                || System.currentTimeMillis() - sms.timestamp > CODE_LIFETIME_MS) {
            throw new Reply.Fail("40004", "verify code expired");
        }
        return sms;
    }

    static Store.SmsCode verifiedCode(Call call) {
        Store.SmsCode sms = liveCode(call);
        if (!sms.verified) {
            throw new Reply.Fail("40001", "verify code not checked");
        }
        return sms;
    }

    /** Compares dotted version names part by part as numbers; a missing name counts as oldest. */
    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
