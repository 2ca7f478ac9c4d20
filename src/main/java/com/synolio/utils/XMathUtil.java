/*
 * Static helpers that round floats and doubles to at most two decimals, format numbers as
 * fixed-width or trimmed strings, and turn cent amounts into yuan. The String overloads parse
 * their input and hand the number to a float overload, and getFloatStr2(float) builds on
 * transformFloat. The helpers that pass Locale.US always use '.' as the separator, while the
 * others follow the default locale.
 */
package com.synolio.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class XMathUtil {

    /**
     * 保留两位小数
     */
    public static float transformFloat(float f) {
        // "0.##" rounds to at most two decimals using DecimalFormat's default HALF_EVEN mode and
        // drops trailing zeros, so 3.10f becomes "3.1" and then 3.1f.
        DecimalFormat df = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        // Formatted with the '.' separator that parseFloat reads, whatever the default locale.
        return Float.parseFloat(df.format(f));
    }

    /**
     * 保留两位小数
     */
    public static String transformFloat2Str(String f) {
        // Null or empty input returns "" without parsing, as does text that is not a number.
        if (TextUtils.isEmpty(f)){
            return "";
        }
        try {
            float ff = Float.parseFloat(f);
            return transformFloat2Str(ff);
        }catch (NumberFormatException e){
            e.printStackTrace();
            return  "";
        }
    }

    /**
     * 保留两位小数
     */
    public static String transformFloat2Str(float f) {
        // Always two decimals with default-locale symbols, so 3f gives "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        double ff = Double.valueOf(f);
        try {
            return df.format(ff);
        }catch (NumberFormatException e){
            e.printStackTrace();
            return  "";
        }
    }

    /**
     * 不足两位时前面补0
     */
    public static String transformLong2Str(long f) {
        // Pads to at least two digits: 7 gives "07", 123 stays "123".
        DecimalFormat df = new DecimalFormat("00");
        try {
            return df.format(f);
        }catch (NumberFormatException e){
            e.printStackTrace();
            return  "";
        }
    }

    /**
     * 保留两位小数
     */
    public static double transformDouble(double f) {
        DecimalFormat df = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(df.format(f));
    }

    /**
     * 截短float值，去掉多余的0，并转成String
     */
    public static String getFloatStr(float f) {
        String fff = String.valueOf(f);
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(f);
    }

    public static String getFloatStr2(float f) {
        long x = (long)f;
        // Whole values print with no decimal point, so 5.0f gives "5".
        if (f==x)return String.format("%d", x);
        String ff = String.format("%s", transformFloat(f));
        // Strips trailing zeros and a dangling '.' from the rounded text.
        return ff.replaceAll("\\.?0*$","");
    }

    public static String getFloatStr2(String amount) {
        try {
            float f = Float.parseFloat(amount);
            // Delegates to getFloatStr, not to getFloatStr2(float); null or non-numeric input
            // falls through to "0".
            return getFloatStr(f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * 从分换算成元
     */
    public static float getYuan(String amount) {
        float inAmount;
        try {
            inAmount = Float.parseFloat(amount);
        }catch (NumberFormatException e){
            e.printStackTrace();
            return 0f;
        }
        // 250 cents becomes 2.5 yuan.
        inAmount = inAmount / 100;
        return inAmount;
    }

    /**
     * 从分转成元，并使用默认格式转成String
     */
    public static String getYuanStr(long money) {
        // Divided in double, which keeps every cent of large amounts (a float loses them from
        // about 131072 yuan on), and formatted with '.' like getFloatStr2; 12345 becomes 123.45.
        double inAmount = money / 100.0;
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(inAmount);
    }

    /**
     * 从分转成元
     */
    public static float getYuan(long money) {
        float inAmount = money / 100.0F;
        return inAmount;
    }
}
