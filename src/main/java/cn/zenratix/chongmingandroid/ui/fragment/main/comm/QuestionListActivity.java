/*
 * Hosts a single question fragment inside a swipe-back screen's view pager. initEnv reads the id,
 * itemId and position extras from the launching intent, each -1 when absent, and setupView later
 * passes them to QuestionFragment.newInstance, so initEnv must run before the view is built.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.widget.CustomViewPager;

import java.util.ArrayList;

/**
 * 问答
 */
public class QuestionListActivity extends BaseSwipeBackActivity {

    @BindView(R.id.community_view_pager)
    CustomViewPager communityViewPager;
    /**
     * Filled from intent extras in initEnv; -1 means the extra was not supplied.
     */
    private int itemId;
    private int id;

    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private int position;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_question_list, "问答", "", 1);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        itemId = getIntent().getIntExtra("itemId", -1);
        id = getIntent().getIntExtra("id", -1);
        position = getIntent().getIntExtra("position", -1);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupView() {
        initView();
    }

    /**
     * Wraps the one fragment in a BaseVPAdapter and shows page 0, which is the only page.
     */
    private void initView() {
        QuestionFragment question = QuestionFragment.newInstance(id, itemId, position);
        fragmentList.add(question);
        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), fragmentList);
        communityViewPager.setAdapter(adapter);
        communityViewPager.setCurrentItem(0);
    }
}
