/*
 * Compares two string lists without regard to order by sorting copies of both.
 */
package cn.zenratix.chongmingandroid.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionUtils {

    /**
     * True when both lists hold the same strings, in any order (the lists are not changed).
     */
    public static boolean checkDiffrent5(List<String> list, List<String> list1) {
        if (list.size() != list1.size()) {
            return false;
        }
        // The copies are compared element by element, so counts matter: [a, a, b] and [a, b, b]
        // have the same size yet differ.
        List<String> a = new ArrayList<>(list);
        List<String> b = new ArrayList<>(list1);
        Collections.sort(a);
        Collections.sort(b);
        return a.equals(b);
    }
}
