/*
 * Phone helpers that start a call, open the dialer, or send a text message through the default
 * SmsManager.
 */
package com.example.myutilslibrary;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;

import java.util.List;

public class XPhoneUtils {
    /**
     * 直接调起电话功能
     * @param number 电话号码
     */
    public static void callPhone(Context context, String number) {
        Uri uri;
        // A number already starting with "tel" is parsed as given; otherwise "123" becomes
        // "tel:123". A null number throws.
        if (number.startsWith("tel")) {
            uri = Uri.parse(number);
        } else {
            uri = Uri.parse("tel:" + number);
        }

        // ACTION_CALL places the call without showing the dialer and needs the CALL_PHONE
        // permission, unlike the ACTION_DIAL used below.
        Intent callIntent = new Intent(Intent.ACTION_CALL, uri);

        context.startActivity(callIntent);
    }

    /**
     * 启动打电话界面
     * @param number 电话号码
     */
    public static void startCallPhonePage(Context context, String number) {
        Uri uri;
        if (number.startsWith("tel")) {
            uri = Uri.parse(number);
        } else {
            uri = Uri.parse("tel:" + number);
        }

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(intent);
    }

    /**
     * 发短信
     */
    public static void sendSms(Context context, String number, String content) {
        SmsManager smsManager = SmsManager.getDefault();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(), 0);
        // Content of 70 or more characters is split by divideMessage and each part is sent as its
        // own message, all sharing one sent PendingIntent; null content throws.
        if (content.length() >= 70) {
            List<String> ms = smsManager.divideMessage(content);
            for (String str : ms) {
                smsManager.sendTextMessage(number, null, str, pendingIntent, null);
            }
        } else {
            smsManager.sendTextMessage(number, null, content, pendingIntent, null);
        }
    }
}
