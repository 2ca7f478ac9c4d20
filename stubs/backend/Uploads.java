// Stand-in for the app's file storage (object storage and video upload): stores uploaded bytes in
// memory and serves them back at the URL it answers with.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

final class Uploads {

    /** Multipart upload: each file part is stored; answers {"url": address of the first}. */
    JsonObject upload(Call call) {
        String url = null;
        for (Call.Part part : call.parts()) {
            if (part.filename == null) {
                continue;
            }
            String name = part.filename.isEmpty() ? "file" : part.filename;
            String path = "/files/" + UUID.randomUUID().toString().replace("-", "") + "/" + name;
            call.store().putFile(path, part.bytes);
            if (url == null) {
                url = call.baseUrl() + path;
            }
        }
        if (url == null) {
            return Reply.fail("400", "no file");
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        return Reply.ok(data);
    }

    /**
     * Temporary object-storage credentials, in the storage SDK's own answer form (not the app's
     * envelope); the stand-in does not check the signatures made with them.
     */
    JsonObject storageCredentials(Call call) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject sts = new JsonObject();
        sts.addProperty("StatusCode", 200);
        sts.addProperty("AccessKeyId", UUID.randomUUID().toString());
        sts.addProperty("AccessKeySecret", UUID.randomUUID().toString());
        sts.addProperty("SecurityToken", UUID.randomUUID().toString());
        sts.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600 * 1000)));
        return sts;
    }

    /** An object put (PUT of the bytes to the path they are then served at). */
    void put(Call call) {
        call.store().putFile(call.path, call.body());
    }

    static String typeOf(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (p.endsWith(".png")) {
            return "image/png";
        } else if (p.endsWith(".gif")) {
            return "image/gif";
        } else if (p.endsWith(".mp4")) {
            return "video/mp4";
        } else if (p.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        return "application/octet-stream";
    }
}
