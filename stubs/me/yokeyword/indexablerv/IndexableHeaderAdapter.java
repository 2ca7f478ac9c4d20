// Stand-in for IndexableRecyclerView 1.3.x IndexableHeaderAdapter: fixed rows shown before the letters.
package me.yokeyword.indexablerv;

import java.util.List;

public abstract class IndexableHeaderAdapter<T> extends AbstractHeaderFooterAdapter<T> {

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }
}
