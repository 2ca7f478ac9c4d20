/*
 * Converts Chinese text to lower-case pinyin through the Pinyin library.
 */
package com.telvelix.util;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Locale;

public class PinYinUtil {

    /**
     * The name's pinyin in lower case, one word, e.g. 北京 -> "beijing"; other characters are kept.
     */
    public static String getPingYin(String name) {
        // Locale.ROOT keeps the lower-casing the same whatever the device language is.
        return Pinyin.toPinyin(name, "").toLowerCase(Locale.ROOT);
    }
}
