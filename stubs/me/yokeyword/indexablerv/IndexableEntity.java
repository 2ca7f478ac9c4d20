// Stand-in for IndexableRecyclerView 1.3.x IndexableEntity: an item of an indexed list, sorted by the pinyin of the
// text it is indexed by.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    /** The text the item is sorted and grouped by. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the pinyin of the index text. */
    void setFieldPinyinIndexBy(String pinyin);
}
