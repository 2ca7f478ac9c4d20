/*
 * Null-tolerant list checks: a null list counts as blank with size 0, so callers need no separate
 * null test.
 */
package com.synolio.utils;

import java.util.List;

public class XListUtils {

    public static boolean isBlank(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getSize(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
