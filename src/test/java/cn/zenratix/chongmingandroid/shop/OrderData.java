/*
 * Writes order rows into the test server's store and searches the view trees of test screens.
 * order stores a row with the given status and a fixed address, then copies in the user's and
 * item's fields; sent moves such a row to the shipped status and adds tracking data. Tests read
 * the returned object again later and expect it to show what the app's requests changed.
 */
package cn.zenratix.chongmingandroid.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.zenratix.chongmingandroid.testing.Screens;


/** Orders and addresses in the backend stand-in's store, as the shop's server would hold them. */
final class OrderData {

    private OrderData() {
    }

    /** The user's order of one piece of the product, in the status, sent to the user's address. */
    static JsonObject order(JsonObject user, JsonObject item, String status) {
        // The user and item fields, and the tid built from the row id, are added only after
        // MallData.add has assigned that id.
        JsonObject order = MallData.add("orders", "{'skuId':0,'num':1,'imageUrl':'','status':'" + status + "','dateCreated':"
                + System.currentTimeMillis() + ",'address':{'userName':'王小明','tel':'13800001111','province':'浙江省',"
                + "'city':'杭州市','county':'西湖区','addressDetail':'文三路1号'}}");
        order.add("userId", user.get("id"));
        order.add("itemId", item.get("id"));
        order.add("title", item.get("title"));
        order.add("price", item.get("price"));
        // For example, row id 7 gives tid E7, and RefundTest derives the oid E7-0 from it.
        order.addProperty("tid", "E" + order.get("id").getAsInt());
        return order;
    }

    /** The shop sends the order: newest tracking entry first. */
    static JsonObject sent(JsonObject order) {
        // Changes the given row in place and returns it, so calls nest as sent(order(...)); every
        // other field stays as it was.
        order.addProperty("status", "WAIT_BUYER_CONFIRM_GOODS");
        // Written with single quotes, which are turned into double quotes before parsing; the
        // later track time comes first in the list.
        order.add("express", JsonParser.parseString(("{'expressNo':'SF1001','expressCompanyName':'顺丰速运','expressStatusCode':0,"
                + "'tracks':[{'time':1700003600000,'context':'快件到达杭州中转场'},{'time':1700000000000,'context':'顺丰已揽收'}]}").replace('\'', '"')));
        return order;
    }

    /** A view of the dialog the screen shows last. */
    static View inDialog(FragmentActivity screen, int id) {
        DialogFragment dialog = null;
        // Keeps the last DialogFragment found, not the first.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                dialog = (DialogFragment) fragment;
            }
        }
        // Returns null when no dialog fragment is attached. requireDialog throws if the fragment
        // has no dialog yet, so callers idle the main looper after the tap that opens it.
        return dialog == null ? null : dialog.requireDialog().findViewById(id);
    }

    /** The first text view under the view that shows the text. */
    static View withText(View view, String text) {
        return Screens.find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Every text under the view, shown on the small test screen or not. */
    static String allTexts(View view) {
        // Walks depth first, a view's own text before its children's, and includes hidden or
        // off-screen views; a group holding TextViews A and B yields A|B|.
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
