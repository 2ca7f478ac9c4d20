// Stand-in for IndexableRecyclerView 1.3.x IndexableFooterAdapter: fixed rows shown after the letters.
package me.yokeyword.indexablerv;

import java.util.List;

public abstract class IndexableFooterAdapter<T> extends AbstractHeaderFooterAdapter<T> {

    public IndexableFooterAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }
}
