/*
 * Gson-backed FsJsonUtils that splits a response envelope into an HttpResult. getResult reads
 * code, message, errorCode and record from the top-level object, then converts the data field with
 * elementToString when String is requested, or with the lenient Gson instance otherwise.
 */
package cn.zenratix.chongmingandroid.network.utils;

import cn.zenratix.chongmingandroid.network.HttpResult;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonUtils implements FsJsonUtils {

    private final Gson mGson;

    public GsonUtils() {
        // Lenient mode lets fromJson and elementToObject accept loosely formed JSON.
        mGson = new GsonBuilder().setLenient().create();
    }

    @Override
    public HttpResult getResult(String jsonString, Type type) {
        HttpResult result = new HttpResult();
        JsonParser parser = new JsonParser();
        // A body that is not a JSON object makes getAsJsonObject throw, so callers must catch it.
        JsonObject jsonObject = parser.parse(jsonString).getAsJsonObject();

        JsonPrimitive codePrimitive = jsonObject.getAsJsonPrimitive(KEY_CODE);
        if (codePrimitive != null) {
            try {
                // A code that is not a number is printed and left unset.
                result.setCode(codePrimitive.getAsInt());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        JsonPrimitive messagePrimitive = jsonObject.getAsJsonPrimitive(KEY_MESSAGE);
        if (messagePrimitive != null) {
            result.setMessage(messagePrimitive.getAsString());
        }

        JsonPrimitive errorCodePrimitive = jsonObject.getAsJsonPrimitive(KEY_ERROR_CODE);
        if (errorCodePrimitive != null) {
            result.setErrorCode(errorCodePrimitive.getAsString());
        }

        JsonPrimitive recordPrimitive = jsonObject.getAsJsonPrimitive(KEY_RECORD);
        if (recordPrimitive != null) {
            result.setRecord(recordPrimitive.getAsInt());
        }

        // Without a data field, only the envelope fields are set.
        JsonElement dataElement = jsonObject.get(KEY_DATA);
        if (dataElement == null) {
            return result;
        }
        if (dataElement.isJsonObject()) {
            JsonObject tempObj = dataElement.getAsJsonObject();
            // An empty data object also leaves data unset.
            if (tempObj.keySet().size() == 0) {
                return result;
            }
            // One nested level is unwrapped: {"data":{"data":[1]}} yields [1] as the data element.
            if (tempObj.has(KEY_DATA)) {
                dataElement = tempObj.get(KEY_DATA);
            }
        }
        // String callers get the raw JSON text of data, not a parsed value.
        if (type == String.class) {
            result.setData(elementToString(dataElement));
        } else {
            result.setData(elementToObject(dataElement, type));
        }
        return result;
    }

    @Override
    public <T> T fromJson(String json, Type type) {
        return mGson.fromJson(json, type);
    }

    /**
     * Returns an empty string for null, JSON null, an empty array or an empty object; primitives
     * come back unquoted and other values as compact JSON text.
     */
    public String elementToString(JsonElement dataElement) {
        if (dataElement == null || dataElement.isJsonNull()) {
            return "";
        }
        if (dataElement.isJsonPrimitive()) {
            return dataElement.getAsString();
        } else if (dataElement.isJsonArray()) {
            JsonArray array = dataElement.getAsJsonArray();
            if (array.size() == 0) {
                return "";
            }
            return dataElement.toString();
        } else {
            JsonObject object = dataElement.getAsJsonObject();
            if (object.size() == 0) {
                return "";
            }
            return dataElement.toString();
        }
    }

    /**
     * A shape that does not match the type yields null after logging.
     */
    public <T> T elementToObject(JsonElement jsonElement, Type type) {
        try {
            return mGson.fromJson(jsonElement, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            return null;
        }
    }
}
