/*
 * Builds one MinePetHealthyFragment for each record kind in TYPES, all for the same pet id. It
 * shows them in a ViewPager tied to the tab bar, with TITLES as the tab names. TYPES and TITLES
 * are matched by position, so both lists must keep the same order and length.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zenratix.chongmingandroid.databinding.ActivityMinePetHealthyBinding;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MinePetHealthyFragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 健康管理: one pet's health records and reminders, a tab for each kind. The intent carries the pet
 * ("petId" as a string, "petName", "petHead"); "remindStatus" opens the tab of that kind.
 */
public class MinePetHealthyActivity extends BaseSwipeBackActivity {

    private static final List<String> TYPES = Arrays.asList("REPELLENT", "WEIGHT", "VACCINE", "BATH", "OTHER");
    private static final List<String> TITLES = Arrays.asList("驱虫", "体重", "疫苗", "洗澡", "其他");

    private ActivityMinePetHealthyBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMinePetHealthyBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(getIntent().getStringExtra("petName"));
        mViewBinding.includeTopTitle.ivToolbarHead.setVisibility(View.VISIBLE);
        Glide.with(this).load(getIntent().getStringExtra("petHead")).into(mViewBinding.includeTopTitle.ivToolbarHead);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());

        // This is passed as a string to every fragment, and is null if the extra is missing.
        String petId = getIntent().getStringExtra("petId");
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String type : TYPES) {
            fragments.add(MinePetHealthyFragment.newInstance(type, petId));
        }
        mViewBinding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments, TITLES));
        // A limit equal to the page count keeps all five pages attached when switching tabs.
        mViewBinding.vpContent.setOffscreenPageLimit(TYPES.size());
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.vpContent);
        // indexOf gives -1 for a missing or unknown "remindStatus", which max turns into the first
        // tab. For example, "VACCINE" opens index 2, the "疫苗" tab.
        mViewBinding.vpContent.setCurrentItem(Math.max(0, TYPES.indexOf(getIntent().getStringExtra("remindStatus"))));
    }

    @Override
    protected void loadData() {
    }
}
