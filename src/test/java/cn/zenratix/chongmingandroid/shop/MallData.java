/*
 * Test helpers that write mall rows straight into the backend's store through
 * TestBackend.server().store(). Rows are given as JSON text with ' for ", converted and inserted
 * by add. Every other helper builds its row through add and returns the inserted object, so tests
 * can read its generated "id". clear() empties a fixed list of tables and is called by the tests
 * before each test.
 */
package cn.zenratix.chongmingandroid.shop;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.Store;
import cn.zenratix.chongmingandroid.testing.TestBackend;

/** Mall rows in the backend stand-in's store, as the mall's server would hold them. */
final class MallData {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private MallData() {
    }

    /** Empties the mall's tables, so a test sees only the rows it adds. */
    static void clear() {
        // Only the tables listed here are emptied, so any other table, popoverReads for one, keeps
        // rows from earlier tests. Tests reading such a table filter by user id.
        for (String name : new String[]{"mallItems", "mallHome", "mallGroups", "mallCategories", "mallCoupons",
                "userCoupons", "cart", "orders", "comments", "groupBuys", "groupMembers", "popovers"}) {
            Store.Table table = TestBackend.server().store().table(name);
            table.all().forEach(row -> table.remove(row.get("id").getAsInt()));
        }
    }

    /** Inserts a row into the table; the JSON is written with ' for ". */
    static JsonObject add(String table, String json) {
        // Every ' becomes ", so no value may contain an apostrophe. The text must parse to a JSON
        // object, or getAsJsonObject throws.
        return TestBackend.server().store().table(table)
                .insert(JsonParser.parseString(json.replace('\'', '"')).getAsJsonObject());
    }

    /** A home section of the channel: its type and its value (JSON, written with ' for "). */
    static JsonObject section(String channel, int type, String value) {
        // The ads field is a JSON string holding an empty array, not an array.
        JsonObject row = add("mallHome", "{'channel':'" + channel + "','type':" + type + ",'ads':'[]'}");
        // value is set as a string on the returned row after the insert, with the same quote swap
        // applied.
        row.addProperty("value", value.replace('\'', '"'));
        return row;
    }

    /** A cat product without specifications: price in fen, listed under a home tab and a category tag. */
    static JsonObject item(String title, int price, long groupId, long tagId) {
        // The alias is "a" plus the title's hash code, and totalSoldNum is price / 100; for
        // example, 1990 fen gives 19. Each item starts with quantity 10 and no SKUs.
        return add("mallItems", "{'title':'" + title + "','price':" + price + ",'imageUrl':'','alias':'a" + title.hashCode()
                + "','channel':'CAT','groupId':" + groupId + ",'tagId':" + tagId
                + ",'quantity':10,'totalSoldNum':" + price / 100 + ",'desc':'<p>" + title + "</p>','skus':[]}");
    }
}
