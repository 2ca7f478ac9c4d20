/*
 * Lists topic names and narrows them to the ones containing a typed string. mSourceList holds the
 * full list passed in, while mFilterList is what the rows show and the counts return, and it
 * starts as the same list. The Filter from getFilter builds the matching subset; publishResults
 * then swaps it into mFilterList, refreshes the rows and reports the new list through
 * OnFilterListListener. Row taps pass the current filtered list and the position to
 * OnClickTopicItemListener.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.TopicListBean;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TopicListAdapter extends BaseListAdapter implements Filterable {
    private final Context mContext;
    /**
     * Never replaced, and every search scans it, so clearing the query brings back all topics.
     */
    private final List<TopicListBean.DataBean> mSourceList;
    /**
     * After a search this holds either the mSourceList reference (empty query) or a new ArrayList
     * of matches.
     */
    private List<TopicListBean.DataBean> mFilterList;
    public OnClickTopicItemListener listener;
    public OnFilterListListener onFilterListListener;

    public TopicListAdapter(Context context, List<TopicListBean.DataBean> list) {
        mContext = context;
        mSourceList = list;
        mFilterList = list;
    }

    @Override
    public int getItemCount() {
        // Both counts come from mFilterList so the row count matches the filtered data; a null
        // list gives zero rows.
        return mFilterList == null ? 0 : mFilterList.size();
    }

    @Override
    protected int getDataCount() {
        return mFilterList == null ? 0 : mFilterList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_topic, parent, false);
        return new TopicViewHolder(itemView);
    }

    class TopicViewHolder extends BaseViewHolder {

        private final TextView tvTopic;

        public TopicViewHolder(View itemView) {
            super(itemView);
            tvTopic = itemView.findViewById(R.id.tv_topic_content);
        }

        @Override
        public void onBindViewHolder(int position) {
            tvTopic.setText(mFilterList.get(position).topicName);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            if (listener != null) {
                // Passes mFilterList because position indexes the filtered rows. With query "ab"
                // over topics "abc", "x", "zab", position 1 is "zab", while in the source list it
                // would be "x".
                listener.onClickTopicItem(mFilterList, position);
            }
        }
    }


    @Override
    public Filter getFilter() {
        // A new Filter is made on each call.
        Filter filter = new Filter() {
            // 自定义过滤的逻辑
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Under the Android Filter contract this runs off the main thread, so it only
                // reads mSourceList and builds a local result.
                String charString = charSequence.toString();
                List<TopicListBean.DataBean> result;
                if (charString.isEmpty()) {
                    // mFilterList is assigned only in publishResults, on the main thread, right
                    // before notifyDataSetChanged runs.
                    result = mSourceList;
                } else {
                    List<TopicListBean.DataBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < mSourceList.size(); i++) {
                        // String.contains is a case-sensitive substring match, and duplicate
                        // topics in the source stay duplicated in the result.
                        if (mSourceList.get(i).topicName.contains(charString)) {
                            filteredList.add(mSourceList.get(i));
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Unchecked cast; values always holds the List built in performFiltering.
                mFilterList = (List<TopicListBean.DataBean>) filterResults.values;
                notifyDataSetChanged();

                if (onFilterListListener != null){
                    // The listener receives the same list object that now backs the rows.
                    onFilterListListener.onFilterListFinish(mFilterList);
                }
            }
        };
        return filter;
    }

    public interface OnClickTopicItemListener {
        void onClickTopicItem(List<TopicListBean.DataBean> list, int position);
    }

    public void setClickTopicItemListener(OnClickTopicItemListener listener) {
        this.listener = listener;
    }


    public interface OnFilterListListener {
        void onFilterListFinish(List<TopicListBean.DataBean> filterList);
    }

    public void setOnFilterListListener(OnFilterListListener listener) {
        this.onFilterListListener = listener;
    }
}
