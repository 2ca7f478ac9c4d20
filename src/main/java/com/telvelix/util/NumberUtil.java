/*
 * One static helper that divides a double and narrows the quotient to a float.
 */
package com.telvelix.util;

public class NumberUtil {

    /**
     * value / divisor as a float, e.g. an amount in fen to yuan with divisor 100.
     */
    public static float toFloat(double value, int divisor) {
        return (float) (value / divisor);
    }
}
