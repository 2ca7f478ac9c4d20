/*
 * Shows one pet's health records and reminders of a single type, loaded through a presenter. init
 * registers with EventBus and reads type and petId from the arguments that newInstance set. It
 * then builds the record list and a header view that holds the reminder list and a chart that is
 * set up only for "WEIGHT". fetchData asks for reminders and pet info. The reminder callback then
 * requests the record list, so records always arrive after remindBeanList is set and the empty
 * view can weigh both. A matching PetRecordRefreshEvent reloads the reminders, and onDestroy
 * unregisters from EventBus.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.event.PetRecordRefreshEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetInfoBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.presenter.MinePetHealthyContract;
import cn.zenratix.chongmingandroid.presenter.impl.MinePetHealthyPresenter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.adapter.MinePetHealthyAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.mine.adapter.MinePetRemindAdapter;
import cn.zenratix.chongmingandroid.util.NotificationsUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.utils.XMathUtil;
import com.synolio.view.refresh.XRefreshLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePetHealthyFragment extends LazyLoadFragment implements MinePetHealthyContract.IView {

  @BindView(R.id.refreshLayout)
  XRefreshLayout refreshLayout;
  @BindView(R.id.rvContent)
  RecyclerView rvContent;
  @BindView(R.id.rlMsgOpen)
  RelativeLayout rlMsgOpen;
  @BindView(R.id.viewEmp)
  ConstraintLayout viewEmp;
  @BindView(R.id.ivEmpty)
  ImageView ivEmpty;
  @BindView(R.id.tvContent)
  TextView tvContent;

  private MinePetHealthyPresenter presenter;
  private MinePetHealthyAdapter healthyAdapter;
  private MinePetRemindAdapter remindAdapter;
  private TextView tvTip;

  private String type;
  private String petId;
  /**
   * Last reminder list received. showMinePetHealthyListView reads it to decide whether the page is
   * empty, and it may be null if the presenter delivers null.
   */
  private List<MinePetHealthyRemindBean.DataBean> remindBeanList;
  private RecyclerView rvRemindContent;
  private LineChart lineChart;
  private TextView tvDesc;
  /**
   * Note times in chart order: index i is the time of the chart entry with x = i. The axis
   * formatter reads it, and setWeightLineChartView replaces it.
   */
  List<Long> timeList;
  /**
   * petId must be a decimal integer string, because init and onClick pass it to Integer.parseInt,
   * which throws NumberFormatException otherwise.
   */
  public static MinePetHealthyFragment newInstance(String type, String petId) {
    Bundle args = new Bundle();

    MinePetHealthyFragment fragment = new MinePetHealthyFragment();
    args.putString("type", type);
    args.putString("petId", petId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * These defaults are overwritten in init from the arguments. Until then, type is "" and the
   * chart and reminder logic treat it as non-weight.
   */
  public MinePetHealthyFragment() {
    super();
    this.type = "";
    this.petId = "";
    remindBeanList = new ArrayList<>();
    timeList = new ArrayList<>();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mine_pet_healthy;
  }

  @Override
  public void init() {
    EventBus.getDefault().register(this);
    // init reads the Bundle stored by newInstance. A fragment created without it has no arguments
    // here.
    type = getArguments().getString("type");
    petId = getArguments().getString("petId");

    presenter = new MinePetHealthyPresenter(this);

    // The adapter starts with no data. The records are supplied later through setNewData in
    // showMinePetHealthyListView.
    healthyAdapter = new MinePetHealthyAdapter(mContext, null, presenter, type, Integer.parseInt(petId));

    rvContent.setLayoutManager(new LinearLayoutManager(mContext));
    rvContent.setAdapter(healthyAdapter);

    refreshLayout.setEnableLoadMore(false);
    // The refresh spinner is closed at once, before the requests run, so it never waits for the
    // presenter's results.
    refreshLayout.setOnRefreshListener(refreshlayout -> {
      refreshlayout.finishRefresh();
      fetchData();
    });

    // Must run after healthyAdapter and presenter exist, since the header is attached to
    // healthyAdapter and the remind adapter receives the presenter.
    initRemindHeadView();

    // The prompt to enable notifications is visible only while notifications are disabled for the
    // app.
    rlMsgOpen.setVisibility(NotificationsUtils.isNotificationEnabled(mContext) ? View.GONE : View.VISIBLE);
    viewEmp.setVisibility(View.GONE);

  }

  private void initRemindHeadView() {
    View remindView = LayoutInflater.from(mContext).inflate(R.layout.head_mine_pet_healthy_weight, null);
    rvRemindContent = remindView.findViewById(R.id.rvRemindContent);
    View viewCover = remindView.findViewById(R.id.viewCover);
    // The listener on the cover view only writes a log line.
    viewCover.setOnClickListener(v -> Log.i("lvsl", "onClick: "));
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvRemindContent.setLayoutManager(linearLayoutManager);
    tvTip = remindView.findViewById(R.id.tvTip);

    remindAdapter = new MinePetRemindAdapter(mContext, null, presenter, type, rvRemindContent, Integer.parseInt(petId));
    rvRemindContent.setAdapter(remindAdapter);
    healthyAdapter.setHeaderView(remindView);

    lineChart = remindView.findViewById(R.id.lineChart);
    tvDesc = remindView.findViewById(R.id.tvDesc);

    // Both stay hidden until setWeightLineChartView receives at least two records.
    lineChart.setVisibility(View.GONE);
    tvDesc.setVisibility(View.GONE);
    // For any type other than "WEIGHT", initLineChartView returns at once and the chart stays
    // unconfigured and hidden.
    initLineChartView();
  }

  @Override
  public void fetchData() {
    // The record list is not requested here. showMinePetHealthyRemindView asks for it once the
    // reminders have arrived.
    presenter.getMinePetHealthyRemind(petId, type);
    presenter.getPetInfo(petId);
  }

  @Override
  public void showMinePetHealthyRemindView(List<MinePetHealthyRemindBean.DataBean> data) {
    remindBeanList = data;
    // A non-empty list shows the tip and the reminder list. Otherwise both are hidden, and the
    // remind adapter keeps whatever data it had before.
    if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data)
        && data.size() > 0) {
      tvTip.setVisibility(View.VISIBLE);
      remindAdapter.setNewData(data);
      rvRemindContent.setVisibility(View.VISIBLE);

    } else {
      tvTip.setVisibility(View.GONE);
      rvRemindContent.setVisibility(View.GONE);
    }
    // Chaining the record request here means remindBeanList is already up to date when
    // showMinePetHealthyListView checks for emptiness.
    presenter.getMinePetHealthyListData(petId, type);
  }

  @Override
  public void showMinePetHealthyListView(MinePetHealthyBean.DataBean data) {
    //显示空白页
    if ((ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(data.getContent())) &&
        (ObjectUtils.isEmpty(remindBeanList) || remindBeanList.size() == 0)) {
      viewEmp.setVisibility(View.VISIBLE);
      tvContent.setText("这里还没有留下记录哦~");
      ivEmpty.setImageResource(MainHelper.empRes());
    } else {
      viewEmp.setVisibility(View.GONE);
    }
    // This line runs even when data is null, so a null data gives the adapter no records.
    healthyAdapter.setNewData(data == null ? null : data.getContent());
    if (ObjectUtils.isNotEmpty(type) && type.equals("WEIGHT")) {
      // Even with data present, the chart is redrawn only for the "WEIGHT" type.
      setWeightLineChartView(data);
    }
  }

  @Override
  public void showDeleteHealthyView(SimpleObjectBean data) {

  }

  @Override
  public void showPostMinePetHealthyNoteView(SimpleObjectBean data) {

  }

  @Override
  public void showPostMinePetHealthyRemindView(SimpleObjectBean data) {

  }

  @Override
  public void showDeleteRemindView(SimpleObjectBean data) {

  }

  @Override
  public void showPatchCancelRemindView(SimpleObjectBean data) {

  }

  @Override
  public void showMinePetInfo(MinePetInfoBean.DataBean data) {}

  /**
   * 初始化折线图
   */
  private void initLineChartView() {
    // Only the weight page draws a chart, so other types skip all axis setup.
    if (ObjectUtils.isEmpty(type) || !type.equals("WEIGHT")) {
      return;
    }
    //描述 将右下角多余空间腾出来
    lineChart.getDescription().setEnabled(false);
    // 允许图表上手势操作
    lineChart.setTouchEnabled(true);
    // 可拖动
    lineChart.setDragEnabled(true);
    // 动画
    lineChart.animateX(200);
    XAxis xAxis = lineChart.getXAxis();
    YAxis axisLeft = lineChart.getAxisLeft();
    YAxis axisRight = lineChart.getAxisRight();
    // 移除右边轴线
    axisRight.setEnabled(false);
    // 移除左边轴线
    lineChart.getAxisLeft().setEnabled(false);
    // 设置标签数量
    xAxis.setLabelCount(7, false);
    // 隐藏X轴网格
    xAxis.setDrawGridLines(false);
    //把X轴移到底部
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    //设置X轴坐标宽度
    xAxis.setAxisLineWidth(1f);
    //设置X轴字体颜色
    xAxis.setTextColor(Color.parseColor("#AAAAAA"));
    //设置X轴字体大小
    xAxis.setTextSize(10);
    //设置X轴坐标颜色
    xAxis.setAxisLineColor(Color.parseColor("#AAAAAA"));
    // Maps an x value to a date label through timeList. For example, value 2.0 gives index 2 and
    // the "MM-dd" form of timeList.get(2), read as epoch milliseconds. An index outside the list
    // yields an empty label.
    xAxis.setValueFormatter((value, axis) -> {
      SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
      int index = (int) value;
      return (index >= 0 && index < timeList.size()) ? sdf.format(timeList.get(index)) : "";
    });
    //Y轴字体颜色
    axisLeft.setTextColor(Color.parseColor("#F9F9F9"));
    //Y轴字体大小
    axisLeft.setTextSize(10);
    //设置Y轴网格线的颜色
    axisLeft.setGridColor(Color.parseColor("#F9F9F9"));
    //设置Y轴网格线的宽度
    axisLeft.setGridLineWidth(1f);
    //设置Y轴坐标的颜色
    axisLeft.setAxisLineColor(Color.parseColor("#F9F9F9"));
    // The top and bottom spaces are given in pixels converted from dp for the current screen.
    axisLeft.setSpaceTop(ScreenUtils.dip2px(mContext, 30));
    axisLeft.setSpaceBottom(ScreenUtils.dip2px(mContext, 20));
  }

  private void setWeightLineChartView(MinePetHealthyBean.DataBean data) {
    // Fewer than two records, including null data, hides the chart and its text. For example, a
    // single weight record draws no chart.
    if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(data.getContent()) ||
        data.getContent().size() == 0 || data.getContent().size() == 1) {
      lineChart.setVisibility(View.GONE);
      tvDesc.setVisibility(View.GONE);
      return;
    }
    List<Float> weightList = new ArrayList<>();
    timeList = new ArrayList<>();
    try {
      // Walks the records from last to first, so the final record becomes x = 0. For example,
      // records [a, b, c] give weights [c, b, a] and matching times.
      for (int i = data.getContent().size() -1; i >= 0; i--) {
        weightList.add(Float.valueOf(data.getContent().get(i).getContent()));
        timeList.add(data.getContent().get(i).getNoteTime());
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    // The chart and its text are shown when there are two or more records.
    lineChart.setVisibility(View.VISIBLE);
    tvDesc.setVisibility(View.VISIBLE);


    // The entry's x is its index in weightList, which is the same index the axis formatter looks
    // up in timeList.
    List<Entry> entries = new ArrayList<>();
    for (int i = 0; i < weightList.size(); i++) {
      //在Entry构造函数中value只能为float类型
      entries.add(new Entry(i, weightList.get(i)));
    }
    LineDataSet dataSet = new LineDataSet(entries, "体重");
    //设置小圆点的颜色
    dataSet.setCircleColor(Color.parseColor("#FF9700"));
    //设置线的颜色
    dataSet.setColor(Color.parseColor("#FF9700"));
    //设置为平滑曲线 不设置显示为折线
    dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
    //设置小圆点是否使用空心
    dataSet.setDrawCircleHole(false);
    //设置小圆点空心点半径
    dataSet.setCircleHoleRadius(0.5f);
    //设定折线的宽度
    dataSet.setLineWidth(2f);
    //设置折线上数字的颜色
    dataSet.setValueTextColor(Color.parseColor("#000000"));
    //设置折线上数字的大小
    dataSet.setValueTextSize(10);
    // A value label is produced only when the value equals the entry's y. Any other call gets an
    // empty string.
    dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
      if (entry.getY() == value) {
        return XMathUtil.getFloatStr2(String.valueOf(value));
      } else {
        return "";
      }
    });

    LineData lineData = new LineData(dataSet);
    // Setting new LineData replaces the chart's previous data set.
    lineChart.setData(lineData);
  }

  @OnClick({R.id.tvRecord, R.id.tvRemind, R.id.tvMsgOpen})
  public void onClick(View view) {
    // Quick repeated taps on the same view id are dropped by ClickUtils before any navigation
    // happens.
    if (ClickUtils.triggerFastClick(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.tvRecord:
        // Opens the pet record screen in "record" mode for this pet and type. petId must parse as
        // an int here.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD)
            .put("petId", Integer.parseInt(petId))
            .put("mTitle", "养护记录")
            .put("status", "record")
            .put("remindStatus", type)
            .put("imgList",null)
            .put("repellentType", "")
            .start();
        break;
      case R.id.tvRemind:
          // Opens the same screen in "remind" mode, with the same extras as the record case.
          CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD)
              .put("petId", Integer.parseInt(petId))
              .put("mTitle", "养护提醒")
              .put("status", "remind")
              .put("remindStatus", type)
              .put("imgList",null)
              .put("repellentType", "")
              .start();
        break;
      case R.id.tvMsgOpen:
        // Sends the user to the system notification settings, the way to hide the rlMsgOpen prompt
        // on a later init.
        NotificationsUtils.jumpSettingNotification(mContext);
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChannelChangeEvent(PetRecordRefreshEvent event) {
    // A null or empty event is ignored.
    if (ObjectUtils.isEmpty(event)) {
      return;
    }
    // Only events for this page's type refresh it. Reloading the reminders also reloads the record
    // list through showMinePetHealthyRemindView.
    if (ObjectUtils.isNotEmpty(event.getType()) && event.getType().equals(type)) {
      //刷新
      presenter.getMinePetHealthyRemind(petId, type);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in init, so the fragment stops receiving events once destroyed.
    EventBus.getDefault().unregister(this);
  }
}
