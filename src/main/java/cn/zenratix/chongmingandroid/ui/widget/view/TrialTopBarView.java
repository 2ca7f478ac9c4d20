/*
 * Builds a top bar from an inflated layout: a status-bar placeholder, a back button, a title, a
 * right menu, a tab strip with a ViewPager, and four extra buttons. initView() looks up every
 * child once and stores the references that the setters below rely on. The four buttons report
 * their position, 0 to 3, through OnClickPositionListener. setTabLayoutTitle fills the pager with
 * four pages and links the tab strip to it. The other public methods show the back, title and menu
 * parts or change their content and clicks.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.fragment.TrialTestFragment;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.myutilslibrary.view.XStatusBarHolderView;

import java.util.ArrayList;

public class TrialTopBarView extends FrameLayout {

    private XStatusBarHolderView statusBarView;

    private View      backView;
    private ImageView ivBack;

    private TextView tvTitle;

    private View      rightView;
    private ImageView ivRightMenu;

    /**
     * Public so that host screens can reach the tab strip and pager directly after setup.
     */
    public XTabLayout tabLayout;
    public ViewPager viewContent;

    public TrialTopBarView(Context context) {
        this(context, null);
    }

    public TrialTopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrialTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the parent attaches the layout's views under this FrameLayout, so
        // the findViewById calls below search those views.
        inflate(getContext(), R.layout.view_top_bar_trial, this);
        //状态栏占位
        statusBarView = findViewById(R.id.view_status_bar_holder);

        //返回
        backView = findViewById(R.id.rl_top_bar_back);
        ivBack = findViewById(R.id.iv_top_bar_back);

        //标题
        tvTitle = findViewById(R.id.tv_top_bar_title);

        //右侧菜单
        rightView = findViewById(R.id.rl_top_bar_right);
        ivRightMenu = findViewById(R.id.iv_top_bar_menu);

        tabLayout = findViewById(R.id.tabLayout);
        viewContent = findViewById(R.id.viewContent);

        View viewBtn1 = findViewById(R.id.viewBtn1);
        View viewBtn2 = findViewById(R.id.viewBtn2);
        View viewBtn3 = findViewById(R.id.viewBtn3);
        View viewBtn4 = findViewById(R.id.viewBtn4);
        // The listener is read at click time, so setClickPositionListener can be called before or
        // after inflation. Clicks that happen while none is set are ignored.
        viewBtn1.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(clickPositionListener)) {
                clickPositionListener.onClick(0);
            }
        });
        viewBtn2.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(clickPositionListener)) {
                clickPositionListener.onClick(1);
            }
        });
        viewBtn3.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(clickPositionListener)) {
                clickPositionListener.onClick(2);
            }
        });
        viewBtn4.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(clickPositionListener)) {
                clickPositionListener.onClick(3);
            }
        });
    }

    /**
     * Titles and fragments are added in the same order, so the adapter pairs title 0 with page 0
     * and so on; the tab strip shows these titles once linked.
     */
    public void setTabLayoutTitle(FragmentManager supportFragmentManager) {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("\u8bd5\u7528\u6d41\u7a0b");
        titles.add("\u56fe\u6587\u4ecb\u7ecd");
        titles.add("\u8bd5\u7528\u540d\u5355");
        titles.add("\u6d4b\u8bd5\u62a5\u544a");
        ArrayList<Fragment> list = new ArrayList<>();
        // Each of the four pages gets its own TrialTestFragment instance, because a fragment
        // cannot be added to a pager twice.
        addFragment(list, TrialTestFragment.newInstance());
        addFragment(list, TrialTestFragment.newInstance());
        addFragment(list, TrialTestFragment.newInstance());
        addFragment(list, TrialTestFragment.newInstance());
        BaseVPAdapter fragmentAdapter = new BaseVPAdapter(supportFragmentManager, list, titles);
        viewContent.setAdapter(fragmentAdapter);
        viewContent.setCurrentItem(0);
        // A limit of 4 is at least the three neighbours of any of the four pages, so all pages
        // stay alive while the user swipes between them.
        viewContent.setOffscreenPageLimit(4);
        // Called after the adapter is set, so the tabs are built from the adapter's titles.
        tabLayout.setupWithViewPager(viewContent);
    }

    private void addFragment(ArrayList<Fragment> list, Fragment newInstance) {
        list.add(newInstance);
    }


    /**
     * 设置背景透明度
     */
    public void setBgAlpha(int alpha) {
        // Alpha runs from 0 (transparent) to 255 (opaque). mutate() gives this background its own
        // drawable state, so other views sharing the same resource keep their alpha. This assumes
        // the first child has a background.
        this.getChildAt(0).getBackground().mutate().setAlpha(alpha);
    }

    public void setBackImageRes(@DrawableRes int res) {
        // The container and the image are both made visible, so the button appears even if the
        // layout hides it by default.
        backView.setVisibility(VISIBLE);
        ivBack.setVisibility(VISIBLE);
        ivBack.setImageResource(res);
    }

    public void setTitle(String title) {
        // Setting a title also reveals the text view, so it can start hidden in the layout.
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(title);
    }

    public void setTitle(@StringRes int title) {
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(title);
    }

    public void setTitleColor(@ColorInt int color) {
        tvTitle.setTextColor(color);
    }

    public void setRightMenuImageRes(@DrawableRes int res) {
        rightView.setVisibility(VISIBLE);
        // Like the back button, both the container and the icon are shown; clicks are attached to
        // the container through setRightClick.
        ivRightMenu.setVisibility(VISIBLE);
        ivRightMenu.setImageResource(res);
    }

    public void setRightClick(OnClickListener clickListener) {
        // The listener goes on the container rather than the icon, so the whole right-hand area
        // responds to taps.
        rightView.setOnClickListener(clickListener);
    }

    public void setBackClick(OnClickListener clickListener) {
        backView.setOnClickListener(clickListener);
    }

    public void setStatusBarHolderVisibility(int visibility) {
        statusBarView.setVisibility(visibility);
    }


    public interface OnClickPositionListener {
        /**
         * 点击位置
         *
         * @param position int
         */
        void onClick(int position);
    }

    private OnClickPositionListener clickPositionListener;

    public void setClickPositionListener(OnClickPositionListener clickPositionListener) {
        this.clickPositionListener = clickPositionListener;
    }
}
