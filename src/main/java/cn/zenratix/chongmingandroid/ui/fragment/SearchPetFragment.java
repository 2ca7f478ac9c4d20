/*
 * Shows a list of pet names that narrows as the user types a search string. The data and the query
 * can arrive in either order. While no data is bound, bindQueryText stores the lower-cased query,
 * and bindDatas builds the adapter and then replays that stored query. Once data is bound, each
 * new non-empty query runs through the adapter's Filter, which matches names case-insensitively
 * against the full bound list and shows a no-result label when nothing matches.
 */
package cn.zenratix.chongmingandroid.ui.fragment;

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
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchPetFragment extends BaseFragment {
    @BindView(R.id.recycler_pet)
    RecyclerView recyclerPet;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;

    private List<PetsEntity.DataBean> mDatas;
    private SearchAdapter mAdapter;
    private String mQueryText;

    public static SearchPetFragment newInstance() {
        return new SearchPetFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_pet;
    }

    @Override
    public void init() {

    }

    /**
     * Must run after the views are bound, since it configures recyclerPet; the adapter is rebuilt
     * on each call and starts out holding every item in datas.
     */
    public void bindDatas(List<PetsEntity.DataBean> datas) {

        this.mDatas = datas;

        mAdapter = new SearchAdapter();
        recyclerPet.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerPet.setHasFixedSize(true);
        recyclerPet.setAdapter(mAdapter);

        // Applies a query that arrived before the data, so text typed before the list loads still
        // takes effect.
        if (mQueryText != null) {
            mAdapter.getFilter().filter(mQueryText);
        }
    }

    public void bindQueryText(String queryText) {
        if (mDatas == null) { //数据未请求完成
            mQueryText = queryText.toLowerCase();
        } else {
            // An empty query is ignored here, so the list keeps whatever filter result it last
            // showed.
            if (!TextUtils.isEmpty(queryText)) {
                mAdapter.getFilter().filter(queryText.toLowerCase());
            }
        }
    }

    /**
     * Keeps the shown subset in items, a list separate from mDatas, so each filter pass can
     * rebuild it from the full list.
     */
    private class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH> implements Filterable {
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
                    int position = holder.getAdapterPosition();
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
                protected FilterResults performFiltering(CharSequence constraint) {
                    ArrayList<PetsEntity.DataBean> newDataBeans = new ArrayList<>();
                    // Runs on the Filter's worker thread and always scans the full mDatas rather
                    // than the current items, so each query starts from the whole list; e.g. the
                    // query "do" keeps "Bulldog" and drops "Poodle".
                    for (PetsEntity.DataBean dataBean : mDatas) {
                        if (dataBean.name.toLowerCase().contains(constraint)) {
                            newDataBeans.add(dataBean);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.count = newDataBeans.size();
                    results.values = newDataBeans;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the main thread after filtering; it replaces the contents of items
                    // in place and then refreshes the whole list.
                    ArrayList<PetsEntity.DataBean> newDataBeans = (ArrayList)results.values;
                    items.clear();
                    items.addAll(newDataBeans);
                    // The label is made INVISIBLE rather than GONE, so it keeps its layout space
                    // while hidden.
                    if (results.count == 0) {
                        tvNoResult.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tvNoResult, View.VISIBLE);
                    } else {
                        tvNoResult.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(tvNoResult, View.INVISIBLE);
                    }
                    notifyDataSetChanged();
                }
            };
        }

        class VH extends RecyclerView.ViewHolder {

            private TextView tvName;

            public VH(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
