/*
 * Searches locally through a pet list passed in the "AllPet" extra. setupView copies each entry
 * into mDatas along with the pinyin of its name. The search key runs SearchAdapter's filter over
 * mDatas, matching the query against name or pinyin. Choosing a result posts an EventBusCarrier of
 * event type "1" with the pet's name, type id and id, then closes this screen and PetListActivity.
 * The keyboard opens after a 500 ms delay, and the clear icon follows whether the field has text.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivitySearchPetBinding;
import cn.zenratix.chongmingandroid.event.EventBusCarrier;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.PetsEntity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.AppActivityManager;
import com.telvelix.util.PinYinUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索宠物
 */
public class SearchPetActivity extends BaseActivity implements TextWatcher {

    private ActivitySearchPetBinding mViewBinding;

    /**
     * Holds the list from the intent extra; after setupView only its copy in mDatas is used.
     */
    private PetsEntity petsEntity;

    private InputMethodManager imm;

    /**
     * The full, unfiltered list; every filter pass reads it, and it does not change after
     * setupView.
     */
    private final List<PetsEntity.DataBean> mDatas = new ArrayList<>();

    /**
     * Last trimmed query submitted with the search key.
     */
    private String key;

    /**
     * Attached to the RecyclerView only on a search, so the list stays empty until the first
     * search.
     */
    private SearchAdapter mAdapter;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivitySearchPetBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        petsEntity = (PetsEntity) getIntent().getSerializableExtra("AllPet");
    }

    @Override
    protected void setupView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//打开软键盘
        showSoftInput();

        // If the extra is missing, the code is not "200" or data is null, mDatas stays empty and
        // every search shows the blank page.
        if (petsEntity != null) {
            if (petsEntity.code.equals("200") && petsEntity.data != null) {//200
                for (int i = 0; i < petsEntity.data.size(); i++) {
                    PetsEntity.DataBean dataBean = new PetsEntity.DataBean();
                    dataBean.setId(petsEntity.data.get(i).getId());
                    dataBean.setHot(petsEntity.data.get(i).hot);
                    dataBean.setName(petsEntity.data.get(i).name);
                    // Pinyin is computed once per entry here, so each filter pass only compares
                    // strings.
                    dataBean.setPinyin(PinYinUtil.getPingYin(petsEntity.data.get(i).name));
                    dataBean.setTypeId(petsEntity.data.get(i).typeId);
                    mDatas.add(dataBean);
                }
            }
        }

        // The constructor copies mDatas, so the adapter must be built after the loop above.
        mAdapter = new SearchAdapter();
        mViewBinding.recyclerSearchPet.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerSearchPet.setHasFixedSize(true);

        mViewBinding.edtInputPet.addTextChangedListener(this);

        mViewBinding.edtInputPet.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // Empty text returns without filtering; whitespace-only text passes this
                    // check, trims to "", and bindQueryText then ignores it.
                    if (ObjectUtils.isEmpty(mViewBinding.edtInputPet.getText().toString())) {
                        return false;
                    }
                    key = mViewBinding.edtInputPet.getText().toString().trim();
                    bindQueryText(key);
                    KeyBoardUtil.hideInputMethod(this);
                    mViewBinding.recyclerSearchPet.setAdapter(mAdapter);
                    break;
            }
            // Returns false in every case, including after a search has run.
            return false;
        });

        mViewBinding.ivClose.setOnClickListener(view -> {
            finish();
            // A zero transition removes the closing animation.
            overridePendingTransition(0, 0);
        });

        mViewBinding.ivClear.setOnClickListener(view -> mViewBinding.edtInputPet.setText(""));
    }

    @Override
    protected void loadData() {

    }

    public void bindQueryText(String query) {
        if (ObjectUtils.isNotEmpty(query)) {
            // Only the query is lowercased, and names and pinyin are compared as stored, so "Mao"
            // becomes "mao" and matches only lowercase text.
            mAdapter.getFilter().filter(query.toLowerCase());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (ObjectUtils.isEmpty(mViewBinding.edtInputPet.getText().toString().trim())) {
            // INVISIBLE keeps the icon's space in the layout, so the field does not shift as the
            // icon toggles.
            mViewBinding.ivClear.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.ivClear.setVisibility(View.VISIBLE);
        }
    }

    private void showSoftInput() {
        if (imm != null && mViewBinding.edtInputPet != null) {
            // Focus and the keyboard request wait 500 ms, and the check inside runs at that later
            // time.
            mViewBinding.edtInputPet.postDelayed(() -> {
                if (ObjectUtils.isEmpty(mViewBinding.edtInputPet)) {
                    return;
                }
                mViewBinding.edtInputPet.requestFocus();
                imm.showSoftInput(mViewBinding.edtInputPet, 0);
            }, 500);
        }
    }

    //------------------------------------------------搜索适配器---------------------------------
    private class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH>
            implements Filterable {

        /**
         * The subset on screen; publishResults replaces it wholesale, while mDatas keeps the full
         * list.
         */
        private final List<PetsEntity.DataBean> items = new ArrayList<>();

        public SearchAdapter() {
            items.clear();
            items.addAll(mDatas);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            final VH vh = new VH(LayoutInflater.from(mContext).inflate(R.layout.item_pet, parent, false));
            vh.itemView.setOnClickListener(v -> {
                // The position is read at click time, so it points into items as filtered now.
                int pos = vh.getAdapterPosition();
                String petName = items.get(pos).name;
                int petTypeId=items.get(pos).typeId;
                int petID = items.get(pos).id;
                EventBusCarrier carrier = new EventBusCarrier();
                carrier.setEventType("1");
                carrier.setPetName(petName);
                carrier.setTypeId(petTypeId);
                carrier.setPetId(petID);
                EventBus.getDefault().post(carrier);

                // Closes this screen and PetListActivity after posting, so going back skips the
                // list.
                finish();

                AppActivityManager.getInstance().finishActivity(PetListActivity.class);
            });
            return vh;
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
            // A new Filter is made per call; Android runs performFiltering off the main thread and
            // publishResults on it, so only publishResults touches items and views.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<PetsEntity.DataBean> filterList = new ArrayList<>();
                    for (PetsEntity.DataBean bean : mDatas) {
                        // A substring match on either the name or the pinyin is enough to include
                        // an entry, and mDatas order is kept.
                        if (bean.name.contains(constraint) || bean.getPinyin().contains(constraint)) {
                            filterList.add(bean);
                        }
                    }

                    FilterResults results = new FilterResults();
                    results.count = filterList.size();
                    results.values = filterList;
                    return results;
                }


                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    List<PetsEntity.DataBean> li = (ArrayList<PetsEntity.DataBean>) results.values;
                    items.clear();
                    items.addAll(li);

                    // Zero matches show the blank area with MainHelper.empRes loaded through
                    // Glide; any match hides it.
                    if (results.count==0){//显示空白页
                        mViewBinding.rlBlank.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(MainHelper.empRes())
                                .into(mViewBinding.ivBlank);
                    }else {
                        mViewBinding.rlBlank.setVisibility(View.GONE);
                    }
                    // The whole list is redrawn because items was replaced in full.
                    notifyDataSetChanged();
                }
            };
        }

        class VH extends RecyclerView.ViewHolder {

            private final TextView tvName;

            public VH(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
