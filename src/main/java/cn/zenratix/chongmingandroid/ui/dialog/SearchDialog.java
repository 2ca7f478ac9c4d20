/*
 * Shows a dialog listing pets whose names contain a search text, with a no-result label when
 * nothing matches. The caller supplies the full pet list through bindDatas and the text through
 * bindQueryText, in either order. A text that arrives before the list is kept lower-cased in
 * mQueryText and applied once the list is bound. Filtering goes through an Android Filter on the
 * inner adapter. It scans mDatas off the UI thread, then replaces the adapter's items and toggles
 * tvNoResult on the UI thread.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.PetsEntity;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchDialog extends BaseAwesomeDialog {

    @BindView(R.id.recycler_pet)
    RecyclerView recyclerPet;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    /**
     * The full, unfiltered list as passed in; every filter pass scans it, while the adapter shows
     * a filtered copy.
     */
    private List<PetsEntity.DataBean> mDatas;
    private SearchAdapter mAdapter;
    /**
     * A pending lower-cased query, stored only while mDatas is still null.
     */
    private String mQueryText;

    public static SearchDialog newInstance() {
        return new SearchDialog();
    }

    /**
     * Needs the views already bound, since it touches recyclerPet. mDatas must be set before the
     * adapter is built, because the adapter constructor copies it, and that copy needs a non-null
     * list.
     */
    public void bindDatas(List<PetsEntity.DataBean> datas) {
        mDatas = datas;
        mAdapter = new SearchAdapter();
        recyclerPet.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerPet.setHasFixedSize(true);
        recyclerPet.setAdapter(mAdapter);
        // Applies a query that arrived earlier. For example, a stored "mi" with the names Milo and
        // Bella leaves only Milo.
        if (mQueryText != null) {
            mAdapter.getFilter().filter(mQueryText);
        }
    }

    /**
     * With no list yet, the text is only stored, even when empty. Once a list exists, an empty
     * text is ignored and the current items stay as they are. queryText must be non-null while
     * mDatas is null, because toLowerCase is called on it in that branch.
     */
    public void bindQueryText(String queryText) {
        if (mDatas == null) {
            mQueryText = queryText.toLowerCase();
        } else if (!TextUtils.isEmpty(queryText)) {
            mAdapter.getFilter().filter(queryText.toLowerCase());
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_search;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {

    }

    private class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH> implements Filterable {

        /**
         * The rows currently shown. It starts as a full copy of mDatas and is refilled by each
         * publishResults.
         */
        private List<PetsEntity.DataBean> items = new ArrayList<>();

        public SearchAdapter() {
            items.clear();
            items.addAll(mDatas);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH holder = new VH(LayoutInflater.from(getActivity()).inflate(R.layout.item_pet, parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    holder.getAdapterPosition();
                }
            });
            return holder;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            holder.tvName.setText(items.get(position).name);
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    ArrayList<PetsEntity.DataBean> sortList = new ArrayList<>();
                    // Matches by substring. For example, the query "el" keeps both "Bella" and
                    // "Noel", in the order they have in mDatas.
                    for (PetsEntity.DataBean data : mDatas) {
                        // the query is lower-cased by the caller, so compare against a lower-cased name
                        if (data.name.toLowerCase().contains(charSequence)) {
                            sortList.add(data);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.count = sortList.size();
                    results.values = sortList;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Runs on the UI thread. items is replaced wholesale, so adapter positions
                    // follow the filtered list.
                    ArrayList<PetsEntity.DataBean> sortList = (ArrayList<PetsEntity.DataBean>) filterResults.values;
                    items.clear();
                    items.addAll(sortList);
                    // INVISIBLE rather than GONE keeps the label's space in the layout. Each
                    // VdsAgent call reports the visibility change to the GrowingIO SDK.
                    if (filterResults.count == 0) {
                        tvNoResult.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tvNoResult, View.VISIBLE);
                    } else {
                        tvNoResult.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(tvNoResult, View.INVISIBLE);
                    }
                    // A full refresh, since no per-item difference is computed.
                    notifyDataSetChanged();
                }
            };
        }

        class VH extends RecyclerView.ViewHolder {

            /**
             * Looked up once per holder, so binding a row only sets its text.
             */
            private TextView tvName;

            public VH(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
