/*
 * Lets the user pick one of their pets and hands the choice back to the calling screen as an
 * activity result. The pet list is fetched for the stored user id each time the screen resumes;
 * the response refills mPetsList in place and the adapter redraws. The adapter shows a header row,
 * one two-column grid cell per pet, and a footer. Tapping a pet returns its fields as extras.
 * Tapping the header returns a "status" of "clear". The footer opens the add-pet screen.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityAttachPetBinding;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseSgAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import cn.zenratix.chongmingandroid.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AttachPetActivity extends cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity implements View.OnClickListener
{
    /**
     * Adapter holding the header view, the pet cells and the footer view; its anonymous subclass
     * reads mPetsList directly rather than keeping its own copy.
     */
    private BaseSgAdapter mPetsAdapter;
    /**
     * One list instance for the activity's lifetime: loads clear and refill it, so the adapter
     * closure keeps pointing at current data after notifyDataSetChanged.
     */
    private List<PetsListBean.DataBean> mPetsList;
    /**
     * Zero means no id was stored; getPetsList then returns without a request.
     */
    private int mUserId;
    private ActivityAttachPetBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityAttachPetBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Falls back to 0 when the "userId" preference is absent, which disables loading.
        mUserId = (int) SPUtils.get(mContext, "userId", 0);
        mPetsList = new ArrayList<>();
    }

    @Override
    protected void setupView() {
        initRecycler();
        // Runs after initRecycler, so this replaces the lambda set on ivClose there; tapping close
        // reaches onClick and finishes without the "clear" result.
        mViewBinding.ivClose.setOnClickListener(this);
    }

    /**
     * Left empty because fetching is done in onResume.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes a pet added through the footer's screen show up when
        // the user comes back here.
        getPetsList();
    }

    private void initRecycler(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mViewBinding.recyclerPets.setLayoutManager(gridLayoutManager);
        mViewBinding.recyclerPets.addItemDecoration(new SpaceItemDecoration(28,28));
        mPetsAdapter = new BaseSgAdapter() {
            @Override
            protected int getDataCount() {
                return mPetsList == null ? 0 : mPetsList.size()+1;
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_attach_pets, null);
                return new PetsViewHolder(inflate);
            }
        };
        mViewBinding.recyclerPets.setAdapter(mPetsAdapter);
        // head
        final View head = LayoutInflater.from(getBaseContext()).inflate(R.layout.head_attach_pet, null);
        mPetsAdapter.addHeaderView(head);
        // Choosing the header returns RESULT_OK with "status"="clear" instead of pet extras, so
        // the caller can tell "no pet" apart from a cancel.
        head.findViewById(R.id.viewClick).setOnClickListener(v -> {
            Intent intent = getIntent();
            intent.putExtra("status","clear");
            setResult(RESULT_OK,intent);
            finish();
        });
        // footer
        final View footerView = LayoutInflater.from(getBaseContext()).inflate(R.layout.footer_attach_pet, null);
        // The footer is added after the header, so it follows the header and the pet cells.
        mPetsAdapter.addFooterView(footerView);
        initFooter(footerView);

        // 关闭
        mViewBinding.ivClose.setOnClickListener(v -> {
            Intent intent = getIntent();
            intent.putExtra("status","clear");
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    private void initFooter(View footerView) {
        // 点击添加宠物
        footerView.findViewById(R.id.rl_add_pet).setOnClickListener(v -> {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET).put("isAdd", true).start();
        });
    }

    /**
     * Holds the avatar, name and breed views of one pet cell; clicks select that pet and close the
     * screen.
     */
    class PetsViewHolder extends BaseViewHolder {
        private final CircleImageView civPetAvatar;
        private final TextView tvPetName;
        private final TextView tvPetBreed;

        public PetsViewHolder(View view) {
            super(view);
            civPetAvatar = view.findViewById(R.id.civ_pet_avatar);
            tvPetName = view.findViewById(R.id.tv_pet_name);
            tvPetBreed = view.findViewById(R.id.tv_pet_breed);
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions();
            // The default avatar is shown while Glide loads the pet image.
            options.placeholder(R.drawable.ic_default_avatar);
            // Binds mPetsList.get(position) with the header taken off (getRealPosition), while
            // onItemClick gets the adapter position and reads position-1: both name the same pet.
            Glide.with(mContext).load(mPetsList.get(position).imgUrl).apply(options).into(civPetAvatar);
            tvPetName.setText(mPetsList.get(position).name);
            tvPetBreed.setText(mPetsList.get(position).getCategoryName());
        }

        @Override
        public void onItemClick(View v, int position) {
            super.onItemClick(v, position);
            // Reuses the launching intent, so any extras it arrived with travel back together with
            // the pet fields.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            // The header row occupies adapter position 0, so a pet row's position-1 is its index.
            bundle.putString("PetAvatar",mPetsList.get(position-1).imgUrl);
            bundle.putString("PetName",mPetsList.get(position-1).name);
            // PetBreed carries the raw type field, while categoryName below carries
            // getCategoryName(); the caller receives both.
            bundle.putString("PetBreed",mPetsList.get(position-1).type);
            bundle.putInt("PetId",mPetsList.get(position-1).id);
            bundle.putString("PetTag",mPetsList.get(position-1).petTag);
            bundle.putString("categoryName",mPetsList.get(position-1).getCategoryName());
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Registered only on ivClose; finish() without setResult leaves the caller with
        // RESULT_CANCELED.
        finish();
    }

    private void getPetsList() {
        // Skips the network call while no user id is stored.
        if (mUserId == 0) {
            Log.e("mUserId", "mUserId===: " );
            return;
        }
        // The request runs on the IO scheduler and results are delivered on the main thread, where
        // the list and views are changed.
        ApiFactory.getInstance().getApi(Api.class).getPetsList(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PetsListBean bean) {
                        // Only a "200" code with non-null data replaces the list; any other
                        // response leaves the previous pets on screen.
                        if (bean.code.equals("200")){
                            if (bean.data != null){
                                mPetsList.clear();
                                mPetsList.addAll(bean.data);
                                mPetsAdapter.notifyDataSetChanged();
                                // The close icon is visible only when the user has no pets, e.g. 0
                                // pets → VISIBLE, 3 pets → GONE.
                                mViewBinding.ivClose.setVisibility(mPetsList.size() == 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
