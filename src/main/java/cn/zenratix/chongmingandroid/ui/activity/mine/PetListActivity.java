/*
 * Shows a two-tab pet picker, one tab for dogs and one for cats, with a button that opens a pet
 * search screen. setupView fills the pager with the dog and cat fragments and links the tab bar to
 * it. loadData fetches the pet list; the pet type list is fetched only after that succeeds, and
 * its names are written onto the two tabs. The pet list is kept in a field so the search button
 * can pass it to SearchPetActivity.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityPetListBinding;
import cn.zenratix.chongmingandroid.model.entity.PetsEntity;
import cn.zenratix.chongmingandroid.model.entity.TypeBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.ChooseCatFragment;
import cn.zenratix.chongmingandroid.ui.fragment.ChooseDogFragment;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public class PetListActivity extends BaseSwipeBackActivity {

    /**
     * Null until getPets gets a "200" reply with data; the search button passes whatever value is
     * held at the moment of the tap, even if that is null.
     */
    private PetsEntity petsEntity;
    private ActivityPetListBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityPetListBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        setFragments();
    }

    private void setFragments() {
        // Titles and fragments pair by index: position 0 is the dog fragment and position 1 is the
        // cat fragment. getPetType relies on these positions when it edits tabs 0 and 1.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("汪星人");
        titles.add("喵星人");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ChooseDogFragment dogFragment = ChooseDogFragment.newInstance("DOG");
        ChooseCatFragment catFragment = ChooseCatFragment.newInstance("CAT");
        fragmentList.add(dogFragment);
        fragmentList.add(catFragment);
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        mViewBinding.pagerPet.setAdapter(mAdapter);
        mViewBinding.pagerPet.setCurrentItem(0);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        mViewBinding.pagerPet.setOffscreenPageLimit(2);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.pagerPet);
    }

    @Override
    protected void loadData() {
        getPets();
    }

    /**
     * Both clicks arrive through the generated PetListActivity_ViewBinding and are routed by view
     * id.
     */
    @OnClick({R.id.iv_back, R.id.tv_input_pet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_input_pet:
                // The stored pet list travels under the extra key "AllPet", and
                // overridePendingTransition(0, 0) opens the search screen without an animation.
                Intent intent = new Intent(mContext, SearchPetActivity.class);
                intent.putExtra("AllPet", petsEntity);
                startActivity(intent);
                overridePendingTransition(0, 0);
        }
    }

    private void getPetType() {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getPetType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TypeBean>() {
                    @Override
                    public void onNext(TypeBean bean) {
                        // For each returned type whose name equals one of the two fixed tab
                        // titles, that name is written onto the matching tab, and other names are
                        // ignored. For a list of ["喵星人", "汪星人"], the first entry sets tab 1 and
                        // the second sets tab 0.
                        if (bean.code.equals("200") && bean.data != null) {
                            for (int i = 0; i < bean.data.size(); i++) {
                                if (bean.data.get(i).name.equals("汪星人")&&ObjectUtils.isNotEmpty(mViewBinding.tabLayout)){
                                    // requireNonNull throws if the tab bar has no tab at that
                                    // index.
                                    Objects.requireNonNull(mViewBinding.tabLayout.getTabAt(0)).setText(bean.data.get(i).name);
                                }else if (bean.data.get(i).name.equals("喵星人")&&ObjectUtils.isNotEmpty(mViewBinding.tabLayout)){
                                    Objects.requireNonNull(mViewBinding.tabLayout.getTabAt(1)).setText(bean.data.get(i).name);
                                }
                            }
                        }
                    }

                    // Failures of this request are ignored, which leaves the titles set in
                    // setFragments.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Runs the network call on the io scheduler and delivers the reply on the main thread.
     */
    private void getPets() {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getPetsInfo("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetsEntity>() {

                    @Override
                    public void onNext(PetsEntity bean) {
                        if (bean.code.equals("200") && bean.data != null) {
                            // The pet type request is chained here so that it runs only after a
                            // successful pet list reply; a failed or non-200 reply leaves the tab
                            // titles unchanged.
                            petsEntity = bean;
                            getPetType();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are shown as a toast with a message built by RxExceptionUtil, and
                        // petsEntity keeps its earlier value.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


}
