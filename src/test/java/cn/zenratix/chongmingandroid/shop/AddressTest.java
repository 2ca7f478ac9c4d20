/*
 * Robolectric tests that drive the delivery-address screens against the in-process test backend,
 * then check both its stored rows and what the screens show. newAddress seeds a province, city and
 * district chain, opens the address list and follows its commit button to the add form. Each test
 * signs in first, fills the form and submits, then waits for the result toast.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.AddAddressActivity;
import cn.zenratix.chongmingandroid.shop.activity.MineAddressActivity;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Delivery addresses: adding one from a pasted address, and the list of them. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private static AddAddressActivity newAddress() {
        // Each region points to its parent through parentId, with the province at 0; the pasted
        // text can only be resolved to an area once this chain exists.
        MallData.add("regions", "{'name':'浙江省','parentId':0}");
        // The province row is read back from the store so that its stored id can become the city's
        // parentId.
        JsonObject province = TestBackend.server().store().table("regions").first(r -> "浙江省".equals(r.get("name").getAsString()));
        JsonObject city = MallData.add("regions", "{'name':'杭州市','parentId':" + province.get("id") + "}");
        MallData.add("regions", "{'name':'西湖区','parentId':" + city.get("id") + "}");
        MineAddressActivity addresses = Screens.start(Screens.route(IntentConstant.ACTIVITY_ADDRESS));
        // Tapping llCommit starts the add form; awaitStarted hands back that intent and
        // Screens.start launches it, so the caller gets the form itself.
        Screens.tap(addresses.findViewById(R.id.llCommit));
        return Screens.start(Screens.awaitStarted());
    }

    @Test
    public void aPastedAddressIsReadAndAdded() {
        // Signing in first gives the saved address this user's id, which the lookup further down
        // matches on.
        JsonObject user = TestBackend.signIn("13800001051", "buyer");
        AddAddressActivity form = newAddress();

        ((EditText) form.findViewById(R.id.etFullFast)).setText("王小明 13900002222 浙江省杭州市西湖区文三路1号");
        Screens.tap(form.findViewById(R.id.tvCopy));
        // Reading the pasted text is done only once tvArea shows the three seeded region names
        // joined by spaces, so the commit waits for that.
        TestBackend.await(() -> "浙江省 杭州市 西湖区".contentEquals(((TextView) form.findViewById(R.id.tvArea)).getText()));
        Screens.tap(form.findViewById(R.id.tvCommit));
        TestBackend.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        // The address is looked up by the signed-in user's id; the checks below show that the
        // name, phone and street were all split out of the one pasted line.
        JsonObject address = TestBackend.server().store().table("addresses").first(a -> a.get("userId").equals(user.get("id")));
        assertEquals("王小明", address.get("userName").getAsString());
        assertEquals("13900002222", address.get("tel").getAsString());
        assertEquals("文三路1号", address.get("addressDetail").getAsString());
        // A freshly opened list must load the new address from the backend and show its name.
        MineAddressActivity addresses = Screens.start(Screens.route(IntentConstant.ACTIVITY_ADDRESS));
        RecyclerView list = addresses.findViewById(R.id.rvContent);
        TestBackend.await(() -> Screens.shownTexts(list).contains("王小明"));
    }

    @Test
    public void anAddressWithoutItsAreaIsRefused() {
        // A separate phone number gives this test its own user, so its address is never mixed with
        // the other test's.
        TestBackend.signIn("13800001052", "buyer");
        AddAddressActivity form = newAddress();

        ((EditText) form.findViewById(R.id.etName)).setText("王小明");
        ((EditText) form.findViewById(R.id.etPhone)).setText("13900002222");
        ((EditText) form.findViewById(R.id.etDetail)).setText("文三路1号");
        // Name, phone and street are filled but no area is chosen, and the commit is refused with
        // the completeness toast.
        Screens.tap(form.findViewById(R.id.tvCommit));
        TestBackend.await(() -> "请填写完整的收货信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
