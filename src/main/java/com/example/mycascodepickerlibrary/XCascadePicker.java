/*
 * Hosts a three-level cascading picker: three tab labels with indicator views above one
 * RecyclerView whose adapter is swapped to the level being shown. All lists, adapters, the current
 * tab index and the chosen items live in the XBaseCascadeDataProvider passed to setDataProvider,
 * and the view reads and writes them there. Tapping an item stores it at the current level, resets
 * the deeper levels, advances the tab and asks the provider for the next level's list, whose
 * receiver callback then binds that adapter. A pick at the third level reports all three choices
 * through OnPickerSelectCallBack. showPicker starts either from the base list or, with a full
 * triple, directly on the third tab.
 */
package com.example.mycascodepickerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.synolio.utils.XListUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * B, S and T are the item types of the base, second and third levels; the view listens both to
 * taps on the three tabs and to item-child taps from all three adapters.
 */
public class XCascadePicker<B, S, T> extends FrameLayout implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private RecyclerView recyclerView;
    private TextView tvBase, tvSecond, tvThird;
    private View baseIndicator, secondIndicator, thirdIndicator;
    /**
     * Shared state for the whole picker; methods guarded by checkProviderIsNull return early while
     * it is null, so nothing happens until setDataProvider is called.
     */
    private XBaseCascadeDataProvider<B, S, T> provider;
    /**
     * Optional; notified only when an item is picked on the third level.
     */
    private OnPickerSelectCallBack<B, S, T> back;

    public XCascadePicker(Context context) {
        super(context, null);
        initView();
    }

    public XCascadePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setBack(OnPickerSelectCallBack<B, S, T> back) {
        this.back = back;
    }

    private void initView() {
        // Inflating with this view as root attaches the layout under the FrameLayout and returns
        // this view, so the lookups below search its new children.
        View inflate = View.inflate(getContext(), R.layout.view_cascade_picker, this);
        tvBase = inflate.findViewById(R.id.tab_base_cascade_picker);
        tvSecond = inflate.findViewById(R.id.tab_second_cascade_picker);
        tvThird = inflate.findViewById(R.id.tab_third_cascade_picker);
        recyclerView = inflate.findViewById(R.id.recycler_cascade_picker);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        baseIndicator = inflate.findViewById(R.id.indicator_base_cascade_picker);
        secondIndicator = inflate.findViewById(R.id.indicator_second_cascade_picker);
        thirdIndicator = inflate.findViewById(R.id.indicator_third_cascade_picker);
        tvBase.setOnClickListener(this);
        tvSecond.setOnClickListener(this);
        tvThird.setOnClickListener(this);
    }

    private void initAdapter() {
        if (checkProviderIsNull()) {
            return;
        }
        // Registers this view on all three adapters so item taps at every level reach
        // onItemChildClick; without it, choosing an item would never advance the picker.
        provider.getCascadeBaseAdapter().setOnItemChildClickListener(this);
        provider.getCascadeSecondAdapter().setOnItemChildClickListener(this);
        provider.getCascadeThirdAdapter().setOnItemChildClickListener(this);
    }

    /**
     * Call before showPicker or any tab tap. It wires the adapters and shows the indicator for the
     * tab index the provider already holds, but fetches no data.
     */
    public void setDataProvider(XBaseCascadeDataProvider<B, S, T> provider) {
        this.provider = provider;
        initAdapter();
        updateIndicator();
    }

    @Override
    public void onClick(View v) {
        // Each branch sets the tab index, shows that tab's indicator and adapter, then either asks
        // the provider for the level's list when it is blank or rebinds what is already stored.
        int id = v.getId();
        if (id == R.id.tab_base_cascade_picker) {
            if (checkProviderIsNull()) {
                return;
            }
            provider.setTabIndex(0);
            updateIndicator();
            recyclerView.setAdapter(provider.getCascadeBaseAdapter());
            if (XListUtils.isBlank(provider.getBaseDataList())) {
                retrieveBaseCascade();
            } else {
                setBaseCascadeView();
            }
        } else if (id == R.id.tab_second_cascade_picker) {
            if (checkProviderIsNull()) {
                return;
            }
            provider.setTabIndex(1);
            updateIndicator();
            recyclerView.setAdapter(provider.getCascadeSecondAdapter());
            // The second list is requested only when a base item is chosen; with no base item the
            // stored second list is shown as it is.
            if (XListUtils.isBlank(provider.getSecondDataList()) && provider.getB() != null) {
                //请求二级菜单
                retrieveSecondCascade(provider.getB());
            } else {
                //直接显示
                setSecondCascadeView();
            }
        } else if (id == R.id.tab_third_cascade_picker) {
            if (checkProviderIsNull()) {
                return;
            }

            provider.setTabIndex(2);
            updateIndicator();
            recyclerView.setAdapter(provider.getCascadeThirdAdapter());
            // This scroll happens before the list is rebound; setThirdCascadeView scrolls again
            // after binding.
            if (provider.getThirdPosition() != -1) {
                recyclerView.scrollToPosition(provider.getThirdPosition());
            }
            if (XListUtils.isBlank(provider.getThirdDataList()) && provider.getS() != null) {
                //请求三级菜单
                retrieveThirdCascade(provider.getS());
            } else {
                //直接显示
                setThirdCascadeView();
            }
        }
    }





    //*********************************数据选择相关的方法*********************************

    /**
     * 改变tab，
     * 1、如果是基础tab则是需要改动二级tab，三级tab则隐藏
     * 2、如果是二级tab，则需要改动三级tab
     */
    private void changeTabs() {
        if (checkProviderIsNull()) {
            return;
        }
        // Runs right after an item is chosen at tabIndex. A choice at BASE clears the second and
        // third lists and selections, shows the second tab, hides the third, moves to SECOND and
        // requests the second list for the new B; a choice at SECOND does the same one level
        // deeper. THIRD only refreshes its label.
        int tabIndex = provider.getTabIndex();
        switch (tabIndex) {
            case IndexType.BASE:
                if (provider.getB() == null) {
                    tvBase.setText("请选择");
                } else {
                    tvBase.setText(provider.getBaseTab());
                    // The tab about to be filled gets #FF9700 and the other two get #171D26.
                    tvBase.setTextColor(Color.parseColor("#171D26"));
                    tvSecond.setTextColor(Color.parseColor("#FF9700"));
                    tvThird.setTextColor(Color.parseColor("#171D26"));
                }
                tvSecond.setVisibility(View.VISIBLE);
                //将内容还原
                tvSecond.setText("请选择");
                // Clearing the deeper lists and setting the selection to -1 keeps children of the
                // previous base item from being shown or treated as chosen.
                provider.setSecondDataList(null);
                provider.getCascadeSecondAdapter().setSelectPosition(-1);

                tvThird.setVisibility(View.GONE);
                tvThird.setText("请选择");
                provider.setThirdDataList(null);
                provider.getCascadeThirdAdapter().setSelectPosition(-1);

                // The index advances before the request, so the indicator update below and the
                // next item tap already see SECOND, whether the provider answers at once or later.
                provider.setTabIndex(provider.getTabIndex() + 1);
                //请求二级数据
                retrieveSecondCascade(provider.getB());
                break;
            case IndexType.SECOND:
                if (provider.getS() == null) {
                    tvSecond.setText("请选择");
                } else {
                    tvSecond.setText(provider.getSecondTab());
                    tvBase.setTextColor(Color.parseColor("#171D26"));
                    tvSecond.setTextColor(Color.parseColor("#171D26"));
                    tvThird.setTextColor(Color.parseColor("#FF9700"));
                }
                tvThird.setVisibility(View.VISIBLE);
                tvThird.setText("请选择");
                provider.setThirdDataList(null);
                provider.getCascadeThirdAdapter().setSelectPosition(-1);

                provider.setTabIndex(provider.getTabIndex() + 1);
                //请求三级数据
                retrieveThirdCascade(provider.getS());
                break;
            case IndexType.THIRD:
                if (provider.getT() == null) {
                    tvThird.setText("请选择");
                } else {
                    tvThird.setText(provider.getThirdTab());
                }
                break;
        }
        updateIndicator();
    }

    /**
     * 更新指示器显示
     */
    private void updateIndicator() {
        // Exactly one indicator is visible for an index of 0, 1 or 2; any other index leaves the
        // indicators as they were.
        if (provider.getTabIndex() == IndexType.BASE) {
            baseIndicator.setVisibility(View.VISIBLE);
            secondIndicator.setVisibility(View.GONE);
            thirdIndicator.setVisibility(View.GONE);
        } else if (provider.getTabIndex() == IndexType.SECOND) {
            baseIndicator.setVisibility(View.GONE);
            secondIndicator.setVisibility(View.VISIBLE);
            thirdIndicator.setVisibility(View.GONE);
        } else if (provider.getTabIndex() == IndexType.THIRD) {
            baseIndicator.setVisibility(View.GONE);
            secondIndicator.setVisibility(View.GONE);
            thirdIndicator.setVisibility(View.VISIBLE);
        }
    }


    /**********************************数据请求及显示 ****************************************/
    /**
     * 获取基础数据
     */
    private void retrieveBaseCascade() {
        if (provider != null) {
            // The received list is ignored: setBaseCascadeView reads the data back through the
            // provider, so the provider must hold the new list before it calls onReceiver.
            provider.provideBaseData(new XBaseCascadeDataProvider.DataReceiver<B>() {
                @Override
                public void onReceiver(List<B> list) {
                    setBaseCascadeView();
                }
            });
        }
    }

    private void setBaseCascadeView() {
        if (checkProviderIsNull()) {
            return;
        }
        // The adapter is set again because this runs from data callbacks as well as from tab taps,
        // and the base list must be the one bound when its data arrives.
        recyclerView.setAdapter(provider.getCascadeBaseAdapter());
        provider.updateBaseAdapterData();
        // A position of -1 is skipped, leaving the scroll position unchanged.
        if (provider.getBasePosition() != -1) {
            recyclerView.scrollToPosition(provider.getBasePosition());
        }
    }

    /**
     * 显示二级列表数据
     */
    private void setSecondCascadeView() {
        if (checkProviderIsNull()) {
            return;
        }
        // Binding and scrolling to the stored second-level position mirrors setBaseCascadeView.
        recyclerView.setAdapter(provider.getCascadeSecondAdapter());
        provider.updateSecondAdapterData();
        if (provider.getSecondPosition() != -1) {
            recyclerView.scrollToPosition(provider.getSecondPosition());
        }
    }

    /**
     * 显示三级列表数据
     */
    private void setThirdCascadeView() {
        if (checkProviderIsNull()) {
            return;
        }
        recyclerView.setAdapter(provider.getCascadeThirdAdapter());
        provider.updateThirdAdapterData();
        if (provider.getThirdPosition() != -1) {
            recyclerView.scrollToPosition(provider.getThirdPosition());
        }
    }

    /**
     * 请求二级联动数据
     *
     * @param b 基础数据类型
     */
    private void retrieveSecondCascade(B b) {
        if (provider != null) {
            // As with the base level, the list argument is unused and the view relies on the
            // provider having stored it.
            provider.provideSecondData(b, new XBaseCascadeDataProvider.DataReceiver<S>() {
                @Override
                public void onReceiver(List<S> list) {
                    setSecondCascadeView();
                }
            });
        }
    }

    /**
     * 请求三级联动数据
     *
     * @param s 二级联动数据类型
     */
    private void retrieveThirdCascade(S s) {
        if (provider != null) {
            provider.provideThirdData(s, new XBaseCascadeDataProvider.DataReceiver<T>() {
                @Override
                public void onReceiver(List<T> list) {
                    setThirdCascadeView();
                }
            });
        }
    }

    /**
     * 获取选择的数据
     *
     * @param b 基础数据类型
     * @param s 二级联动数据类型
     * @param t 三级联动类型
     */
    public void showPicker(B b, S s, T t) {
        // The provider is told about the triple first, so its selected positions are updated
        // before any label or list is refreshed.
        if (checkProviderIsNull()) {
            return;
        }
        //更新数据，例如更新选中的是哪一个item
        provider.showPicker(b, s, t);
        // Any null in the triple starts over from the base level: only the base tab shows, with
        // the placeholder text, and the base list is requested.
        if (b == null || s == null || t == null) {
            //只是要选择第一项的点击，请求地区数据，并更新控件
            tvBase.setText("请选择");
            tvBase.setVisibility(View.VISIBLE);
            tvSecond.setVisibility(View.GONE);
            tvThird.setVisibility(View.GONE);
            retrieveBaseCascade();
        } else {
            //更新第一项，更新第二项，并返回第三项
            provider.setTabIndex(IndexType.THIRD);
            updateIndicator();
            provider.setB(b);
            provider.setS(s);
            provider.setT(t);
            tvSecond.setVisibility(View.VISIBLE);
            tvThird.setVisibility(View.VISIBLE);
            tvBase.setText(provider.getBaseTab());
            // A label that still equals the placeholder text is drawn bold; a chosen value is
            // drawn normal.
            tvBase.setTypeface("请选择".equals(provider.getBaseTab()) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSecond.setText(provider.getSecondTab());
            tvSecond.setTypeface("请选择".equals(provider.getSecondTab()) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            tvThird.setText(provider.getThirdTab());
            tvThird.setTypeface("请选择".equals(provider.getThirdTab()) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            //请求第三项数据
            retrieveThirdCascade(s);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the item root view count; taps on other child views are ignored.
        int id = view.getId();
        if (id == R.id.root_item_cascade) {
            if (checkProviderIsNull()) {
                return;
            }
            // The provider records the position for the current level before updateNextTabView
            // stores the item and moves on.
            provider.updatePosition(position);
            updateNextTabView(position);
        }
    }

    /**
     * 更新选中项以及下一级tab
     *
     * @param position 位置
     */
    private void updateNextTabView(int position) {
        if (checkProviderIsNull()) {
            return;
        }
        // At the third level the picker does not advance; every tap there reports the current B, S
        // and T, so the callback can fire several times.
        if (provider.getTabIndex() == IndexType.THIRD) {
            provider.getCascadeThirdAdapter().setSelectPosition(position);
            provider.setT(position);
            if (back != null) {
                back.onPickerBack(provider.getB(), provider.getS(), provider.getT());
            }
        } else if (provider.getTabIndex() == IndexType.SECOND) {
            provider.getCascadeSecondAdapter().setSelectPosition(position);
            // S is stored before changeTabs because changeTabs reads getS for the label and to
            // request the third list.
            provider.setS(position);
            changeTabs();

        } else if (provider.getTabIndex() == IndexType.BASE) {
            provider.getCascadeBaseAdapter().setSelectPosition(position);
            provider.setB(position);
            changeTabs();
        }
    }

    private boolean checkProviderIsNull() {
        return provider == null;
    }

    /**
     * The constants are compile-time ints matched against the provider's tab index; SOURCE
     * retention keeps the annotation out of the class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IndexType {
        int BASE = 0;
        int SECOND = 1;
        int THIRD = 2;
    }

    /**
     * Receives the chosen items of all three levels each time a third-level item is tapped.
     */
    public interface OnPickerSelectCallBack<B, S, T> {
        void onPickerBack(B b, S s, T t);
    }
}
