// Stand-in for TinyPinyin 2.0.x Pinyin: Chinese text to upper-case pinyin, using the dictionaries given to init for
// words first, then each character's reading from the platform's ICU Han-Latin transliteration (Android 7+).
package com.github.promeg.pinyinhelper;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class Pinyin {

    public static final class Config {
        final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }

    private static List<PinyinDict> sDicts = new ArrayList<>();
    private static Object sTransliterator;

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        sDicts = config == null ? new ArrayList<>() : new ArrayList<>(config.dicts);
    }

    public static boolean isChinese(char c) {
        // TinyPinyin also requires the character to have an entry in its own tables, but this stub
        // counts every character in the range.
        return c >= 0x4E00 && c <= 0x9FA5 || c == 0x3007;
    }

    /** The character's upper-case pinyin without tone, or the character itself when it is not Chinese. */
    public static String toPinyin(char c) {
        // Before Android 7 this stub returns even Chinese characters unchanged, whereas TinyPinyin
        // reads its built-in tables on every version.
        if (!isChinese(c) || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return String.valueOf(c);
        }
        if (sTransliterator == null) {
            sTransliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        }
        return ((android.icu.text.Transliterator) sTransliterator).transliterate(String.valueOf(c)).trim();
    }

    /** Each character's pinyin joined by {@code separator}; dictionary words (longest first) take their own reading. */
    public static String toPinyin(String str, String separator) {
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] wordPinyin = null;
            int wordLength = 0;
            for (PinyinDict dict : sDicts) {
                for (String word : dict.words()) {
                    if (word.length() > wordLength && str.startsWith(word, i)) {
                        wordPinyin = dict.toPinyin(word);
                        wordLength = word.length();
                    }
                }
            }
            if (wordPinyin != null) {
                for (String pinyin : wordPinyin) {
                    append(result, pinyin, separator);
                }
                i += wordLength;
            } else {
                append(result, toPinyin(str.charAt(i)), separator);
                i++;
            }
        }
        return result.toString();
    }

    private static void append(StringBuilder result, String pinyin, String separator) {
        if (result.length() > 0) {
            result.append(separator);
        }
        result.append(pinyin);
    }
}
