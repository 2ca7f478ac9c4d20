/*
 * An activity that fetches the music library from the API and builds one tab and one MusicFragment
 * for each style in the response. setupView starts the request. The result is handled on the main
 * thread, where a successful response fills the title and fragment lists and attaches them to the
 * ViewPager and TabLayout. A failed request shows a toast instead. The close button finishes the
 * activity.
 */
package cn.zenratix.chongmingandroid.ui.video.music.view;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.MusicLibBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MusicLibActivity extends BaseActivity {

    /**
     * Both views are assigned by MusicLibActivity_ViewBinding from the ids in the layout.
     */
    TabLayout tabStyleName;
    ViewPager viewPager;

    /**
     * mTitles and mFragments are parallel lists, so the title at index i labels the fragment at
     * index i.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MusicFragmentAdapter fragmentAdapter;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_music_lib);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_000000));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupView() {
        getMusicLibs();
        findViewById(R.id.ib_close).setOnClickListener(v -> finish());
    }

    /**
     * For example, a response with two styles adds two titles and two fragments, which gives two
     * tabs.
     */
    private void initViewPager(List<MusicLibBean.DataBean> dataBeans) {
        for (int i = 0; i < dataBeans.size(); i++) {
            mTitles.add(dataBeans.get(i).styleName);
            MusicFragment musicFragment = MusicFragment.newInstance(dataBeans.get(i).musics);
            mFragments.add(musicFragment);
        }
        fragmentAdapter = new MusicFragmentAdapter(getSupportFragmentManager(), this, mFragments, mTitles);
        viewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        tabStyleName.setupWithViewPager(viewPager);
    }

    /*获取音乐库*/
    private void getMusicLibs() {
        // The request runs on the io scheduler, and the result is delivered on the main thread
        // because initViewPager touches views.
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getMusicLibs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MusicLibBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MusicLibBean musicLibBean) {
                        // Pages are built only when the response is non-null, its code is the
                        // string "200" and its data is present. Any other response is ignored
                        // without a message.
                        if (musicLibBean != null) {
                            if (musicLibBean.code.equals("200")) {
                                if (musicLibBean.data != null) {
                                    mTitles.clear();
                                    initViewPager(musicLibBean.data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxExceptionUtil turns the throwable into the text shown in the toast.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
