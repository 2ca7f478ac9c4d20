// Stand-in for the app's server: account security endpoints (bind or change the phone number,
// check and change the password, list and remove third-party sign-ins).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * A number is bound or changed only with a code the app has checked (its signature); a password
 * comes RSA-encrypted and, as in Accounts, is taken as it comes for a user who has one.
 */
final class AccountSecurity {

    /** BackendServer's route table, as {@code routes(this::on)} hands it in. */
    interface Table {
        void on(String method, String path, BackendServer.Endpoint endpoint);
    }

    void routes(Table table) {
        table.on("POST", "/api/users/cellphone/bind", this::bindPhone);
        table.on("POST", "/api/users/cellphone/rebind", this::rebind);
        table.on("POST", "/api/users/password/validate", this::validatePassword);
        table.on("PUT", "/api/users/password", this::changePassword);
        table.on("GET", "/api/users/{id}/thirdparties", this::thirdParties);
        table.on("DELETE", "/api/users/{id}/thirdparties/{type}", this::removeThirdParty);
    }

    /** Binds the checked number to the caller, who has none yet; a number in use is refused. */
    JsonObject bindPhone(Call call) {
        JsonObject user = call.user();
        Store.SmsCode sms = Accounts.verifiedCode(call);
        if (call.store().userByPhone(sms.phone) != null) {
            return Reply.fail("40006", "cellphone already registered");
        }
        user.addProperty("cellphone", sms.phone);
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.get("id").getAsInt());
        data.addProperty("token", call.token());
        data.addProperty("cellphone", sms.phone);
        data.addProperty("channel", Store.str(user, "channel"));
        data.addProperty("register", false);
        return Reply.ok(data);
    }

    /** Moves the caller to the new number: both the old number's and the new one's code checked. */
    JsonObject rebind(Call call) {
        JsonObject user = call.user();
        Store.SmsCode old = call.store().smsCode(call.param("oldSignature"));
        if (old == null || !old.verified || !old.phone.equals(Store.str(user, "cellphone"))) {
            return Reply.fail("40004", "old cellphone not verified");
        }
        Store.SmsCode sms = Accounts.verifiedCode(call);
        if (call.store().userByPhone(sms.phone) != null) {
            return Reply.fail("40006", "cellphone already registered");
        }
        user.addProperty("cellphone", sms.phone);
        return Reply.ok(user);
    }

    /** 200 when the caller has a password (the cipher text cannot be compared), else 10001. */
    JsonObject validatePassword(Call call) {
        JsonObject user = call.user();
        String password = call.param("pwd");
        if (password == null || password.isEmpty() || !call.store().hasPassword(user.get("id").getAsInt())) {
            return Reply.fail("10001", "wrong password");
        }
        return Reply.ok();
    }

    /** Replaces the caller's password, given the old one. */
    JsonObject changePassword(Call call) {
        JsonObject user = call.user();
        int id = user.get("id").getAsInt();
        String origin = call.param("originPassword");
        String password = call.param("newPassword");
        if (origin == null || origin.isEmpty() || !call.store().hasPassword(id)) {
            return Reply.fail("10001", "wrong password");
        }
        if (password == null || password.isEmpty()) {
            return Reply.fail("400", "no new password");
        }
        call.store().setPassword(id, password);
        return Reply.ok();
    }

    /** The caller's third-party sign-ins: rows of table "thirdparties" (userId, platform, name, …). */
    JsonObject thirdParties(Call call) {
        int me = call.userId();
        JsonArray list = new JsonArray();
        for (JsonObject row : call.store().table("thirdparties").where(t -> t.get("userId").getAsInt() == me)) {
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** Removes one of the caller's third-party sign-ins by its id. */
    JsonObject removeThirdParty(Call call) {
        Store.Table table = call.store().table("thirdparties");
        JsonObject row = table.get(call.intParam("type", -1));
        if (row == null || row.get("userId").getAsInt() != call.userId()) {
            return Reply.fail("404", "no such binding");
        }
        table.remove(row.get("id").getAsInt());
        return Reply.ok();
    }
}
