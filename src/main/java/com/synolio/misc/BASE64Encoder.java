/*
 * Loads a file completely into a byte array sized from its length and encodes it with Android's
 * Base64 using NO_WRAP.
 */
package com.synolio.misc;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BASE64Encoder {

    /**
     * The whole file as one line of Base64 text.
     */
    public static String encodeBase64File(String path) throws IOException {
        File file = new File(path);
        byte[] buffer = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // read() may return fewer bytes than asked, so the loop runs until the buffer is full;
            // if the stream ends early the rest of the buffer stays zero and is encoded as well.
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }
}
