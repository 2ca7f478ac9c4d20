// Stand-in for IndexableRecyclerView 1.3.x IndexableLayout: a RecyclerView of items grouped under the first letter
// of their pinyin (headers' and footers' rows before and after), with a letter bar at the side that scrolls to a
// group and shows its letter large while touched.
package me.yokeyword.indexablerv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IndexableLayout extends FrameLayout {

    /** Items are sorted by the first letter of their pinyin only. */
    public static final int MODE_FAST = 0;
    /** Items are sorted by their whole pinyin. */
    public static final int MODE_ALL_LETTERS = 1;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private static final class Row {
        int type;
        String title;
        Object data;
        int originalPosition;
        int currentPosition;
        AbstractHeaderFooterAdapter<Object> owner;
    }

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private final List<Row> rows = new ArrayList<>();
    private final Map<String, Integer> indexPositions = new LinkedHashMap<>();
    private final List<AbstractHeaderFooterAdapter<Object>> headers = new ArrayList<>();
    private final List<AbstractHeaderFooterAdapter<Object>> footers = new ArrayList<>();
    private final RowAdapter rowAdapter = new RowAdapter();
    private IndexableAdapter<IndexableEntity> adapter;
    private int compareMode = MODE_FAST;
    private Comparator<IndexableEntity> comparator;
    private boolean showAllLetter = true;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));
        overlay = new TextView(context);
        overlay.setTextSize(36);
        overlay.setTextColor(Color.WHITE);
        overlay.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB0000000);
        background.setCornerRadius(dp(8));
        overlay.setBackground(background);
        overlay.setVisibility(View.GONE);
        addView(overlay, new LayoutParams(dp(80), dp(80), Gravity.CENTER));
        setUpIndexBarTouch();
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = (IndexableAdapter<IndexableEntity>) adapter;
        adapter.attach(this);
        recyclerView.setAdapter(rowAdapter);
        refresh();
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    /** Orders the items within a letter; null leaves that to the compare mode. */
    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setComparator(Comparator<T> comparator) {
        this.comparator = (Comparator<IndexableEntity>) comparator;
    }

    /** true: the bar shows every letter, not only those with items. */
    public void showAllLetter(boolean show) {
        showAllLetter = show;
        refresh();
    }

    @SuppressWarnings("unchecked")
    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headers.add((AbstractHeaderFooterAdapter<Object>) headerAdapter);
        refresh();
    }

    @SuppressWarnings("unchecked")
    public <T> void addFooterAdapter(IndexableFooterAdapter<T> footerAdapter) {
        footers.add((AbstractHeaderFooterAdapter<Object>) footerAdapter);
        refresh();
    }

    private static String letterOf(String pinyin) {
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /** Sorts the adapter's items into their letters and rebuilds the rows and the bar; returns the items as shown. */
    List<IndexableEntity> refresh() {
        // Sorting runs here on the calling thread, with every name converted by Pinyin.toPinyin
        // before the rows are rebuilt; the library's layout does this work on a background thread
        // and updates the list afterwards, so a long list stalls this stub's caller instead.
        rows.clear();
        indexPositions.clear();
        for (AbstractHeaderFooterAdapter<Object> header : headers) {
            addFixedRows(header);
        }
        List<IndexableEntity> sorted = new ArrayList<>();
        if (adapter != null) {
            List<IndexableEntity> datas = adapter.datas;
            List<Integer> order = new ArrayList<>();
            List<String> pinyins = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                String name = datas.get(i).getFieldIndexBy();
                String pinyin = Pinyin.toPinyin(name == null ? "" : name, "");
                datas.get(i).setFieldPinyinIndexBy(pinyin);
                pinyins.add(pinyin);
                order.add(i);
            }
            Collections.sort(order, (a, b) -> {
                int byLetter = Integer.compare(LETTERS.indexOf(letterOf(pinyins.get(a))), LETTERS.indexOf(letterOf(pinyins.get(b))));
                if (byLetter != 0) {
                    return byLetter;
                }
                if (comparator != null) {
                    return comparator.compare(datas.get(a), datas.get(b));
                }
                return compareMode == MODE_ALL_LETTERS ? pinyins.get(a).compareTo(pinyins.get(b)) : 0;
            });
            String letter = null;
            for (int index : order) {
                String itemLetter = letterOf(pinyins.get(index));
                if (!itemLetter.equals(letter)) {
                    letter = itemLetter;
                    indexPositions.put(letter, rows.size());
                    rows.add(titleRow(letter));
                }
                Row row = new Row();
                row.type = TYPE_CONTENT;
                row.data = datas.get(index);
                row.originalPosition = index;
                row.currentPosition = sorted.size();
                rows.add(row);
                sorted.add(datas.get(index));
            }
        }
        for (AbstractHeaderFooterAdapter<Object> footer : footers) {
            addFixedRows(footer);
        }
        rebuildIndexBar();
        rowAdapter.notifyDataSetChanged();
        return sorted;
    }

    private Row titleRow(String title) {
        Row row = new Row();
        row.type = TYPE_TITLE;
        row.title = title;
        return row;
    }

    private void addFixedRows(AbstractHeaderFooterAdapter<Object> fixed) {
        indexPositions.put(fixed.index, rows.size());
        if (fixed.indexTitle != null) {
            rows.add(titleRow(fixed.indexTitle));
        }
        for (Object data : fixed.datas) {
            Row row = new Row();
            row.type = fixed.getItemViewType();
            row.data = data;
            row.owner = fixed;
            rows.add(row);
        }
    }

    private void rebuildIndexBar() {
        indexBar.removeAllViews();
        List<String> entries = new ArrayList<>();
        for (AbstractHeaderFooterAdapter<Object> header : headers) {
            entries.add(header.index);
        }
        for (char c : LETTERS.toCharArray()) {
            String letter = String.valueOf(c);
            if (showAllLetter || indexPositions.containsKey(letter)) {
                entries.add(letter);
            }
        }
        for (AbstractHeaderFooterAdapter<Object> footer : footers) {
            entries.add(footer.index);
        }
        for (String entry : entries) {
            TextView text = new TextView(getContext());
            text.setText(entry);
            text.setTextSize(11);
            text.setTextColor(0xFF666666);
            text.setGravity(Gravity.CENTER);
            text.setTag(entry);
            indexBar.addView(text);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpIndexBarTouch() {
        indexBar.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                overlay.setVisibility(View.GONE);
                return true;
            }
            for (int i = 0; i < indexBar.getChildCount(); i++) {
                View entry = indexBar.getChildAt(i);
                if (event.getY() >= entry.getTop() && event.getY() < entry.getBottom()) {
                    scrollToIndex((String) entry.getTag());
                }
            }
            return true;
        });
    }

    private void scrollToIndex(String entry) {
        overlay.setText(entry);
        overlay.setVisibility(View.VISIBLE);
        Integer position = indexPositions.get(entry);
        if (position == null) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    private AbstractHeaderFooterAdapter<Object> fixedAdapterOf(int viewType) {
        for (Row row : rows) {
            if (row.type == viewType && row.owner != null) {
                return row.owner;
            }
        }
        throw new IllegalStateException("no header or footer of view type " + viewType);
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            } else if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            return fixedAdapterOf(viewType).onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                IndexableEntity entity = (IndexableEntity) row.data;
                adapter.onBindContentViewHolder(holder, entity);
                holder.itemView.setOnClickListener(v -> {
                    if (adapter.contentClickListener != null) {
                        adapter.contentClickListener.onItemClick(v, row.originalPosition, row.currentPosition, entity);
                    }
                });
            } else {
                row.owner.onBindContentViewHolder(holder, row.data);
            }
        }
    }
}
