// Stand-in for TinyPinyin 2.0.x PinyinDict: words whose reading differs from that of their single characters.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {

    Set<String> words();

    /** The upper-case pinyin of each character of {@code word}. */
    String[] toPinyin(String word);
}
