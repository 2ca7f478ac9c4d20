/*
 * Hosts two category pages, one for cats and one for dogs, each a ClassifyFragment given "CAT" or
 * "DOG", in a ViewPager with linked tabs. The intent's currentItem picks the starting page. Back
 * and search clicks reach onViewClicked through the generated ClassifyActivity_ViewBinding.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityClassifyBinding;
import cn.zenratix.chongmingandroid.shop.fragment.ClassifyFragment;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.telvelix.util.ClickUtils;

import java.util.ArrayList;

public class ClassifyActivity extends BaseSwipeBackActivity {

    private int currentItem = 0;

    private ActivityClassifyBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityClassifyBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // 0 is the cat page and 1 is the dog page; the value is applied in loadData after the
        // adapter is set.
        currentItem = getIntent().getIntExtra("currentItem",0);
    }

    @Override
    protected void loadData() {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add(getResources().getString(R.string.channel_cat));
        titles.add(getResources().getString(R.string.channel_dog));
        ClassifyFragment fragment_cat = ClassifyFragment.newInstance("CAT");
        ClassifyFragment fragment_dog = ClassifyFragment.newInstance("DOG");
        fragments.add(fragment_cat);
        fragments.add(fragment_dog);
        // The titles and fragments lists are parallel, so their order must match.
        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(),fragments,titles);
        mViewBinding.viewPager.setAdapter(adapter);
        mViewBinding.viewPager.setCurrentItem(currentItem);
        // The tabs are linked after the adapter is attached, so they take their labels from the
        // adapter's titles.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);
    }

    @OnClick({R.id.classify_search_layout, R.id.classify_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.classify_back:
                finish();
                break;
            case R.id.classify_search_layout:
                // Only the search action is guarded against fast repeat taps; back is not.
                if (ClickUtils.triggerFastClick(R.id.classify_search_layout)){
                    return;
                }
                // Opens the search screen flagged as coming from the shop, with its own tab index
                // 2 selected.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_LABLE)
                        .put("from_shop", 1)
                        .put("currentItem", 2)
                        .start();
                break;
        }
    }
}
