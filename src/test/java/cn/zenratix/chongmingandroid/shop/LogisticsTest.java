/*
 * A Robolectric test of a sent order's parcels and tracking. It builds an order through OrderData,
 * opens the parcels screen and then the tracking screen, both using the order's tid, and waits for
 * the expected texts.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.MallExpressActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallLogisticsMsgActivity;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parcels of a sent order and their tracking. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest {

    @Before
    public void emptyMall() {
        MallData.clear();
    }

    @Test
    public void aSentOrdersParcelShowsItsCarrierAndTracking() {
        JsonObject user = TestBackend.signIn("13800001021", "buyer");
        // The tid of the row that OrderData.sent returns is the key both screens are opened with.
        JsonObject order = OrderData.sent(OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "WAIT_BUYER_PAY"));
        MallExpressActivity parcels = Screens.start(Screens.route(IntentConstant.ACTIVITY_MORE_EXPRESS)
                .putExtra("tid", order.get("tid").getAsString()).putExtra("imgList", new ArrayList<>()));
        TestBackend.await(() -> "1个包裹已发出".contentEquals(((TextView) parcels.findViewById(R.id.tvPackageNumber)).getText()));

        MallLogisticsMsgActivity tracking = Screens.start(Screens.route(IntentConstant.ACTIVITY_LOGISTICS_MESSAGE)
                .putExtra("tid", order.get("tid").getAsString()));
        RecyclerView list = tracking.findViewById(R.id.recy_logictics_message);
        // Waits for one tracking line, then collects every text in the list.
        TestBackend.await(() -> OrderData.withText(list, "顺丰已揽收") != null);
        String shown = OrderData.allTexts(list);
        // The collected text is the assertion message, so a failure shows what the list held.
        assertTrue(shown, shown.contains("快件到达杭州中转场") && shown.contains("运单号：SF1001") && shown.contains("顺丰速运"));
    }
}
