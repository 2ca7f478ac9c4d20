/*
 * Puts plain text on the primary clip, optionally with a toast, and reads back the text of the
 * first item.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to and reads text from the system clipboard.
 */
public class ClipboardUtils {

    public static void putTextIntoClip(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // This replaces whatever the clipboard held; "text" is only the clip's label, not its
        // content.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Copies the text and tells the user so.
     */
    public static void copyTextIntoClip(Context context, String text) {
        putTextIntoClip(context, text);
        ToastUtils.showToast(context, "复制成功");
    }

    /**
     * The clipboard's first text, or "" when it holds none.
     */
    public static String paste(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // A first item that is not text, such as a uri, has null text and also gives "", as does
        // an empty clipboard.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        // getText returns a CharSequence; toString drops any styling.
        return clip.getItemAt(0).getText().toString();
    }
}
