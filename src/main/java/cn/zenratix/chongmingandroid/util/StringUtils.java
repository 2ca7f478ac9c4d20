/*
 * String helpers for phone checks and masking, trimming blank lines and repeated spaces in text,
 * and formatting a ratio to two decimals. The methods are independent except that delBlank4OneLine
 * runs dealSpace4OneLine on each non-blank line.
 */
package cn.zenratix.chongmingandroid.util;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * One or more 1s, then one or more digits, then exactly nine digits, so the shortest match has
     * 11 digits and longer digit runs also match; "13800000000" passes.
     */
    public static final String PHONE_REGEX = "^1+[1234567890]+\\d{9}";
    public static final String NUMBAER = "^[0-9]*$";

    public static final Pattern PHONE_PATTERN = Pattern.compile(PHONE_REGEX);

    public static final boolean isPhone(String phone) {

        // matches() requires the whole string to fit the pattern; a null phone throws.
        return PHONE_PATTERN.matcher(phone).matches();

    }

    /**
     * 用*号遮挡中间四位
     *
     * @param original
     * @return
     */
    public static final String formatPhone(String original) {

        StringBuilder sb = new StringBuilder();

        char ch;
        for (int i = 0; i < original.length(); i++) {

            ch = original.charAt(i);

            // Indexes 3 through 6 become stars, so "13812345678" turns into "138****5678"; a
            // string of 5 characters gets stars only at indexes 3 and 4.
            if (i >= 3 && i <= 6) {

                sb.append('*');

            } else {

                sb.append(ch);

            }
        }

        return sb.toString();
    }


    public static String delBlank4OneLine(String blanks) {
        if (blanks == null || blanks.length() == 0) {
            return "";
        }
        // 把\r都去掉，所有换行都以\n为标记
        StringBuilder sb0 = new StringBuilder();
        for (int i = 0; i < blanks.length(); i++) {
            if (blanks.charAt(i) != '\r') {
                sb0.append(blanks.charAt(i));
            }
        }
        blanks = sb0.toString();
        if (blanks == null || blanks.length() == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // split drops trailing empty strings, so blank lines at the end vanish, while leading
        // blank lines remain as empty entries.
        String[] bbs = blanks.split("\n");
        // 连续空行的个数
        int count = 0;
        for (String s : bbs) {
            if (s == null) {
                continue;
            }
            if ("".equals(s.trim())) {
                count++;
                // Only the first of a run of blank lines is kept; "a\n\n\n b" gives "a\n\n b".
                if (count <= 1) {
                    sb.append("\n");
                }
            } else {
                count = 0;
                sb.append(
                        dealSpace4OneLine(s))
                        .append("\n");
            }
        }
        // 删除最后一个\n
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 行内连续空格最多保留五个
     *
     * @param str
     * @return
     */
    public static String dealSpace4OneLine(String str) {
        if (str == null || "".equals(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // 当前连续空格的个数
        int modeTempI = 0;
        for (int i = 0; i < str.length(); i++) {
            char tempC = str.charAt(i);
            if (tempC == ' ') {
                modeTempI++;
                // Spaces past the fifth in a run are dropped, so "a" followed by 7 spaces and "b"
                // keeps 5 spaces; tabs are not counted as spaces.
                if (modeTempI > 5) {
                    continue;
                }
                sb.append(' ');
            } else {
                sb.append(tempC);
                modeTempI = 0;
            }
        }
        return sb.toString();
    }
    public static String txfloat(int i1, int i2) {
        // The cast makes this floating-point division, so 2 and 3 give 0.666… instead of integer
        // 0.
        float v = (float) i1 / i2;
        DecimalFormat df = new DecimalFormat("0.00");
        // Rounds to two decimals with DecimalFormat's default half-even mode, so 2/3 gives "0.67"
        // and 1/3 gives "0.33".
        return df.format(v);
    }


}
