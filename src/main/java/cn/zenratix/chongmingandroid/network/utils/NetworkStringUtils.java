/*
 * String helpers for the network layer: empty checks, capturing a stack trace as text, and
 * pretty-printing JSON for logs.
 */
package cn.zenratix.chongmingandroid.network.utils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkStringUtils {
    /**
     * Null counts as empty; whitespace does not.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length()  == 0;
    }

    /**
     * Prints the trace into an in-memory writer and returns its text; closing a StringWriter
     * leaves its content readable.
     */
    public static String getStackTrace(Throwable throwable) {
        StringWriter sw = null;
        PrintWriter pw = null;
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            pw.flush();
            sw.flush();
        } finally {
            if (sw != null) {
                try {
                    sw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (pw != null) {
                pw.close();
            }
        }
        return sw.toString();
    }

    /**
     * Indents objects and arrays by four spaces; text that is not valid JSON, or that does not
     * start with { or [, comes back unchanged.
     */
    public static String formatJson(String jsonStr) {
        String formatJson = jsonStr;
        try {
            if (jsonStr.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                formatJson = jsonObject.toString(4);
            } else if (jsonStr.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(jsonStr);
                formatJson = jsonArray.toString(4);
            }
        } catch (JSONException ignored) {
        }
        return formatJson;
    }
}
