/*
 * Copies text to the system clipboard as a plain-text clip with no label.
 */
package com.example.myutilslibrary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class XCopyUtils {
    public static void copyToClipboard(Context context, String content) {
        // Only null is dropped; an empty string still replaces the clipboard content.
        if (content == null) {
            return;
        }
        ClipboardManager cmd = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, content);
        cmd.setPrimaryClip(mClipData);
    }
}
