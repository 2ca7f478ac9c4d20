// Stand-in for TinyPinyin 2.0.x CnCityDict: the readings of Chinese place names whose first character is read
// otherwise than usual (重庆 CHONG QING, 长沙 CHANG SHA ...).
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CnCityDict implements PinyinDict {

    private static CnCityDict sInstance;
    private final Map<String, String[]> words = new HashMap<>();

    private CnCityDict() {
        add("重庆", "CHONG", "QING");
        add("长沙", "CHANG", "SHA");
        add("长春", "CHANG", "CHUN");
        add("长治", "CHANG", "ZHI");
        add("厦门", "XIA", "MEN");
        add("蚌埠", "BENG", "BU");
        add("六安", "LU", "AN");
        add("乐山", "LE", "SHAN");
        add("丽水", "LI", "SHUI");
        add("朝阳", "CHAO", "YANG");
    }

    private void add(String word, String... pinyin) {
        words.put(word, pinyin);
    }

    /**
     * Ignores the context and knows only the ten names above; the library reads a far larger list
     * from its assets through the context.
     */
    public static CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CnCityDict();
        }
        return sInstance;
    }

    @Override
    public Set<String> words() {
        return words.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return words.get(word);
    }
}
