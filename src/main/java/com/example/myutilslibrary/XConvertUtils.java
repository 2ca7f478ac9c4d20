/*
 * Static helpers that turn strings into numbers, falling back to a caller value (or 0) on empty or
 * unparsable input, and format positive floats to one or two decimals.
 */
package com.example.myutilslibrary;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class XConvertUtils {
    private XConvertUtils(){}

    /**
     * 是否是数字
     */
    public static boolean isNumeric(String num) {
        if (TextUtils.isEmpty(num)) {
            return false;
        }
        // The whole string must be ASCII digits, so "-5", "1.5" and " 7" all return false.
        return mNumberPattern.matcher(num).matches();
    }

    private static Pattern mNumberPattern = Pattern.compile("[0-9]+");

    /**
     * 字符串转 long
     *
     * @param src 字符串
     */
    public static long convert2Long(String src, long defValue) {
        if (!isNumeric(src)) {
            return defValue;
        }
        try {
            // Digits alone can still overflow: "99999999999999999999" passes isNumeric but
            // Long.valueOf throws, so defValue is returned.
            return Long.valueOf(src);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    /**
     * 字符串转int
     *
     * @param str      字符串
     * @param defValue 默认值
     */
    public static int convert2Int(String str, int defValue) {
        if (TextUtils.isEmpty(str)) {
            return defValue;
        }
        try {
            // No digit check here, so "-5" gives -5, while "abc" or " 5" throws and falls back to
            // defValue.
            return Integer.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    public static int convert2Int(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.valueOf(str);
        } catch (Exception e) {
            // Unlike the other converters, a failed parse here returns 0 without printing the
            // stack trace.
            return 0;
        }
    }

    public static float convert2Float(String str, float defValue) {
        if (TextUtils.isEmpty(str)) {
            return defValue;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    public static double convert2Double(String str, double defValue) {
        if (TextUtils.isEmpty(str)) {
            return defValue;
        }
        try {
            return Double.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    static DecimalFormat format2 = new DecimalFormat("0.00"); //格式化到小数点像后两位；
    static DecimalFormat format1 = new DecimalFormat("0.0"); //格式化到小数点像后一位；

    public static String formatFloat(float f, int digit) {
        // Zero, negatives and NaN all yield "0"; digit 1 selects format1 and any other digit
        // format2, so 3.14159f gives "3.1" with digit 1 and "3.14" with digit 3, under a locale
        // using '.' as the decimal point.
        if (f > 0) {
            if (digit == 1) {
                return format1.format(f);
            }
            return format2.format(f);
        }
        return "0";
    }
}
