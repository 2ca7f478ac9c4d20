/*
 * Hosts two tabs, collected discover items and collected questions, in a ViewPager whose child
 * fragments show the lists. On init it builds the pager with titles showing a count of 0, then
 * fetches the first page of each collection once, only to read totalElements and write the real
 * counts into the tab titles. The results are also appended to discoverList and questionList. Both
 * requests run on the io scheduler and report on the main thread; failed requests leave the titles
 * at 0.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.CollectDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.CollectQuestionBean;
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MineCollectFragment extends BaseFragment {
    @BindView(R.id.tablayout_collect)
    XTabLayout tabLayout;
    @BindView(R.id.viewpager_collect)
    ViewPager viewPager;

    /**
     * Filled from the first page of each request in init; cleared before that first page is added.
     */
    private List<CollectDiscoverBean.DataBean.ContentBean> discoverList;
    private List<CollectQuestionBean.DataBean.ContentBean> questionList;

    /**
     * Next page counters; init resets both to 1 and increments each as its request is made, so
     * each response sees 2.
     */
    private int mDiscoverPager=1;
    private int mQuestionPager=1;

    public static MineCollectFragment newInstance() {
        MineCollectFragment fragment = new MineCollectFragment();
        return fragment;
    }

    @Override
    public void init() {
        discoverList=new ArrayList<>();
        questionList=new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // Placeholder titles with a count of 0; the responses replace them using the same string
        // resources.
        titleList.add(getString(R.string.collect_discover,0));
        titleList.add(getString(R.string.collect_question,0));
        List<Fragment> fragmentList = new ArrayList<>();
        // The order here has to match titleList and the tab indexes 0 and 1 used when the counts
        // arrive.
        fragmentList.add(CollectDiscoverFragment.newInstance());
        fragmentList.add(CollectQuestionFragment.newInstance());
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), fragmentList
                , titleList));
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
        mDiscoverPager=1;
        mQuestionPager=1;
        // Discover asks for 20 items and questions for 15; init is the only caller in this class,
        // so each method runs once per init.
        getCollectDiscover(mDiscoverPager++,20);
        getCollectQuestion(mQuestionPager++,15);
    }

    private void getCollectDiscover(int pager,int size){
        ApiFactory.getInstance().getApi(Api.class).getCollectDiscover(pager,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectDiscoverBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectDiscoverBean collectDiscoverBean) {
                        if (collectDiscoverBean.code.equals("200")&&collectDiscoverBean.data.content!=null){
                            if (mDiscoverPager==2){
                                discoverList.clear();
                                if(ObjectUtils.isNotEmpty(tabLayout)){
                                    // getTabAt(0) is wrapped in requireNonNull, so a missing tab
                                    // throws a NullPointerException instead of skipping the title
                                    // update.
                                    Objects.requireNonNull(tabLayout.getTabAt(0)).setText(getString(R.string.collect_discover
                                            ,collectDiscoverBean.data.totalElements));
                                }
                            }
                            discoverList.addAll(collectDiscoverBean.data.content);
                        }
                    }

                    // Errors are ignored, so the discover title keeps its count of 0.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getCollectQuestion(int pager,int size){
        ApiFactory.getInstance().getApi(Api.class).getCollectQuestion(pager,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectQuestionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectQuestionBean collectQuestionBean) {
                        if (collectQuestionBean.code.equals("200")&&collectQuestionBean.data.content!=null){
                            if (mQuestionPager==2){
                                questionList.clear();
                                if (ObjectUtils.isNotEmpty(tabLayout)){
                                    // Same as the discover tab, but for tab 1 and the question
                                    // count.
                                    Objects.requireNonNull(tabLayout.getTabAt(1)).setText(getString(R.string.collect_question
                                            ,collectQuestionBean.data.totalElements));
                                }
                            }
                            questionList.addAll(collectQuestionBean.data.content);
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_collect;
    }
}
