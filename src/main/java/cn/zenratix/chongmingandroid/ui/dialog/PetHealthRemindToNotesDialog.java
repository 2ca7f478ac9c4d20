/*
 * Shows a bottom dialog that turns a pet health reminder into a saved record, and hands the
 * record's fields to a caller-supplied listener. The caller sets the texts, type, pet and reminder
 * with newInstance and the listener with setOnSelectItemOrDeleteListener, and then the base dialog
 * calls convertView. convertView fills the labels, wires the clicks, builds a weight picker inside
 * fragment1 and a date picker inside fragment2, and lets mType decide which rows and picker are
 * visible. The pickers and toggles write into shared fields (time, weight1/weight2,
 * isNeiqu/isWaiqu). The confirm click checks those fields for the current type, copies them into
 * map and passes it to the listener.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.PetHealthRemindBean;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 宠物健康提醒转记录弹窗
 */
public class PetHealthRemindToNotesDialog extends BaseAwesomeDialog {
    /**
     * Empty defaults keep setText and the isEmpty check in convertView working when newInstance
     * has not set these strings.
     */
    String mTitle = "";
    String mCancel = "";
    String mType = "";
    String mStrTime = "";
    int mPetId = 0;
    private PetHealthRemindBean.DataBean listBean;
    PetHealthRemindToNotesDialog.OnSelectHealthDataListener listener;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fragment1)
    FrameLayout fragment1;
    @BindView(R.id.fragment2)
    FrameLayout fragment2;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_text_weight)
    TextView tvTextWeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_bei_zhu)
    TextView tvBeiZhu;
    @BindView(R.id.et_bei_zhu)
    EditText etBeiZhu;
    @BindView(R.id.tv_nei_qu)
    TextView tvNeiQu;
    @BindView(R.id.tv_wai_qu)
    TextView tvWaiQu;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.rl_ji_hua)
    RelativeLayout rlJiHua;
    @BindView(R.id.rl_qu_chong)
    RelativeLayout rlQuChong;
    @BindView(R.id.rl_bei_zhu)
    RelativeLayout rlBeiZhu;
    @BindView(R.id.tv_ji_hua)
    TextView tvJiHua;
    @BindView(R.id.rt_1)
    RadioButton rt_1;
    @BindView(R.id.rt_2)
    RadioButton rt_2;
    @BindView(R.id.rt_3)
    RadioButton rt_3;
    @BindView(R.id.rt_4)
    RadioButton rt_4;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_qu_chong)
    TextView tvQuChong;
    @BindView(R.id.ll_fragment)
    LinearLayout llFragment;
    /**
     * Shared across confirms on the same instance; convertView empties it each time the view is
     * bound, and the confirm handler fills it just before handing it to the listener.
     */
    Map map = new HashMap();
    /**
     * Drain type toggles, both off at first; confirm for REPELLENT needs at least one of them on.
     */
    private boolean isNeiqu, isWaiqu;
    /**
     * Milliseconds of the record date. It starts at the moment the dialog object is built and is
     * replaced only when the date wheel moves.
     */
    private long time = System.currentTimeMillis();
    // 日期选择器
    private TimePickerView pvTime;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Wheel data: whole kilograms "0" to "100" (101 items) and tenths ".0" to ".9" (10 items), so
     * a wheel index equals the digit it shows.
     */
    private ArrayList<String> numbers = new ArrayList<>();
    private ArrayList<String> pointNumbers = new ArrayList<>();
    /**
     * Initial wheel indices, so the weight picker opens at 0 and 0.
     */
    private int position1 = 0; // 默认选中项
    private int position2 = 0;
    /**
     * Whole and tenth parts of the weight, taken from the wheel indices. Both stay 0 until a wheel
     * moves, so confirming WEIGHT without scrolling is rejected.
     */
    private int weight1, weight2;

    /**
     * Despite the name, it configures this same instance and returns it for chaining. listBean
     * must be non-null for any confirm that reaches a map.put of its id.
     */
    public PetHealthRemindToNotesDialog newInstance(String title, String cancle, String type, String strtime, int petId, PetHealthRemindBean.DataBean listBean) {
        this.mTitle = title;
        this.mCancel = cancle;
        this.mType = type;
        this.mStrTime = strtime;
        this.mPetId = petId;
        this.listBean = listBean;
        return this;
    }

    /**
     * Tells the listener about the cancel before the base class handles the outside tap.
     */
    @Override
    protected void onOutSideCancelListener() {
        if (listener != null) {
            listener.onCancelItemListener();
        }
        super.onOutSideCancelListener();
    }

    /**
     * Wires every click and touch handler. convertView calls it on each bind, so each call
     * replaces the earlier handlers rather than adding to them.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    private void initListener() {
        tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelItemListener();
            }
            dismiss();
        });
        // Each tap flips the internal-drain flag and restyles its chip. It also greys the date and
        // time and darkens the drain label, so the drain row reads as the active one.
        tvNeiQu.setOnClickListener(v -> {
            isNeiqu = !isNeiqu;
            setNeiQuStatus(isNeiqu);
            setQuCHongTextColor(STATE_UNSELECTED);
        });
        tvWaiQu.setOnClickListener(v -> {
            isWaiqu = !isWaiqu;
            setWaiQuStatus(isWaiqu);
            setQuCHongTextColor(STATE_UNSELECTED);
        });
        // Shows the weight wheels in place of the date wheels and highlights the weight texts.
        rlWeight.setOnClickListener(v -> {
            fragment1.setVisibility(View.VISIBLE);
            fragment2.setVisibility(View.GONE);
            setTiZhongTextColor(STATE_SELECTED);
        });
        // Hides the keyboard before showing the date wheels. The colour calls run in this order so
        // the date and time end black, while the note, drain, weight and plan labels end grey.
        rlDate.setOnClickListener(v -> {
            KeyBoardUtil.closeKeybord(etBeiZhu, mContext);
            fragment2.setVisibility(View.VISIBLE);
            fragment1.setVisibility(View.GONE);
            setYiMiaoTextColor(STATE_SELECTED);
            setQuCHongTextColor(STATE_SELECTED);
            setTiZhongTextColor(STATE_UNSELECTED);
            setTiXingTextColor(STATE_SELECTED);
        });
        // On finger-up over the note field the date wheels are hidden so the keyboard has room,
        // and the note texts turn dark.
        etBeiZhu.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                fragment2.setVisibility(View.GONE);
                setYiMiaoTextColor(STATE_UNSELECTED);
            }
            // Returning false lets the EditText handle the touch as usual, so it still takes focus
            // and opens the keyboard.
            return false;
        });
        // Builds the result for the current type. Any failed check shows a toast and returns
        // before the listener is called. A type with no case here, such as REMIND, adds no fields.
        tvConfirm.setOnClickListener(v -> {
            switch (mType) {
                case "VACCINE": //疫苗
                    map.put("type", "VACCINE");
                    map.put("content", etBeiZhu.getText().toString().trim());
                    // Only VACCINE rejects a date that is not in the past. If the wheel is never
                    // touched, time is the construction moment, which is already earlier than now,
                    // so it passes.
                    if (time >= System.currentTimeMillis()) {
                        ToastUtils.showCustomToast(mContext, "记录日期不能大于当前日期");
                        return;
                    }
                    map.put("petHealthNoteRemindId", listBean.getId());
                    map.put("noteTime", time + "");
                    map.put("petId", mPetId);
                    break;
                case "REPELLENT":
                    if (!isNeiqu && !isWaiqu) {
                        ToastUtils.showCustomToast(mContext, "请选择驱虫类型");
                        return;
                    }
                    map.put("type", "REPELLENT");
                    String recordtype = "";
                    // Both flags give "INTERNAL_AND_EXTERNAL", one gives "INTERNAL" or "EXTERNAL".
                    // The check above rules out the case where neither is on, which would leave
                    // the value empty.
                    if (isNeiqu && isWaiqu) {
                        recordtype = "INTERNAL_AND_EXTERNAL";
                    } else if (isNeiqu) {
                        recordtype = "INTERNAL";
                    } else if (isWaiqu) {
                        recordtype = "EXTERNAL";
                    }
                    map.put("petHealthNoteRemindId", listBean.getId());
                    map.put("repellentType", recordtype);
                    map.put("noteTime", time + "");
                    map.put("petId", mPetId);
                    break;
                case "WEIGHT":
                    map.put("type", "WEIGHT");
                    // Only exactly 0.0 is rejected; 0.1 passes.
                    if (weight1 == 0 && weight2 == 0) {
                        ToastUtils.showCustomToast(mContext, "体重太小了");
                        return;
                    }
                    map.put("petHealthNoteRemindId", listBean.getId());
                    // Joined from the wheel indices, e.g. wheels at 12 and 5 give "12.5".
                    map.put("content", weight1 + "." + weight2);
                    map.put("noteTime", time + "");
                    map.put("petId", mPetId);
                    break;
            }
            // Called even when the switch added nothing. The listener receives the live map, which
            // is cleared again the next time convertView runs.
            listener.onSelectItemListener(map);
        });
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseAwesomeDialog dialog) {
        // Recreated from saved state, the dialog has lost what newInstance set and its listener,
        // and confirm would call the missing listener, so it closes instead.
        if (listener == null) {
            dismiss();
            return;
        }
        // Clearing here keeps fields from an earlier confirm on this instance out of the next
        // result.
        if (map != null && map.size() > 0) {
            map.clear();
        }
        tvTitle.setText(mTitle);
        tvCancel.setText(mCancel);
        // With no time passed in, tvDate keeps whatever the layout gave it.
        if (!mStrTime.isEmpty()) {
            tvDate.setText(mStrTime);
        }
        // Today's date is shown until the date wheel moves; time itself is not reset here.
        tvTime.setText(DateUtils.getStringDateYMD());
        // Listeners first, then the weight picker, then initView, which builds the date picker and
        // sets which container and rows are visible for mType.
        initListener();
        initNoLinkOptionsPicker();
        initView();
    }

    /**
     * Each known type builds the date picker and shows exactly one of the two picker containers.
     * An unknown type builds no date picker and changes no visibility.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        switch (mType) {
            case "VACCINE": //疫苗
                initTimePicker(true, true, true, false, false);
                fragment1.setVisibility(View.GONE);
                fragment2.setVisibility(View.VISIBLE);
                rlBeiZhu.setVisibility(View.VISIBLE);
                rlWeight.setVisibility(View.GONE);
                rlJiHua.setVisibility(View.GONE);
                rlQuChong.setVisibility(View.GONE);
                break;
            case "REPELLENT":
                initTimePicker(true, true, true, false, false);
                fragment1.setVisibility(View.GONE);
                fragment2.setVisibility(View.VISIBLE);
                rlQuChong.setVisibility(View.VISIBLE);
                rlWeight.setVisibility(View.GONE);
                rlBeiZhu.setVisibility(View.GONE);
                rlJiHua.setVisibility(View.GONE);
                break;
            case "WEIGHT":
                initTimePicker(true, true, true, false, false);
                fragment1.setVisibility(View.VISIBLE);
                fragment2.setVisibility(View.GONE);
                rlWeight.setVisibility(View.VISIBLE);
                rlBeiZhu.setVisibility(View.GONE);
                rlQuChong.setVisibility(View.GONE);
                rlJiHua.setVisibility(View.GONE);
                setTiZhongTextColor(STATE_SELECTED);
                break;
            // Only this type turns on the hour and minute wheels. It shows the plan row, and
            // confirm has no case for it.
            case "REMIND": //提醒
                initTimePicker(true, true, true, true, true);
                fragment1.setVisibility(View.GONE);
                fragment2.setVisibility(View.VISIBLE);
                rlJiHua.setVisibility(View.VISIBLE);
                rlWeight.setVisibility(View.GONE);
                rlBeiZhu.setVisibility(View.GONE);
                rlQuChong.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Must be called before the dialog is shown. convertView dismisses at once without a listener,
     * and confirm calls it without a null check.
     */
    public PetHealthRemindToNotesDialog setOnSelectItemOrDeleteListener(PetHealthRemindToNotesDialog.OnSelectHealthDataListener listener) {
        this.listener = listener;
        return this;
    }

    private void initNoLinkOptionsPicker() {
        // Clearing first stops a repeated convertView from appending a second 0–100 and .0–.9 run
        // to the wheels.
        numbers.clear();
        pointNumbers.clear();
        for (int i = 0; i <= 100; i++) {
            numbers.add(String.valueOf(i));
        }
        for (int i = 0; i <= 9; i++) {
            pointNumbers.add("." + i);
        }
        // The confirm callback is empty; values arrive only through the change listener, which
        // fires while the wheels scroll.
        pvNoLinkOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
                // Indices double as values because each list item at index i shows the digit i.
                weight1 = options1;
                weight2 = option2;
                tvWeight.setText(options1 + "." + option2 + "KG");
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .isDialog(false)//是否显示为对话框样式
                .setItemVisibleCount(7)
                .setContentTextSize(18)
                .setSelectOptions(position1, position2)  //设置默认选中项
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOutSideCancelable(false)
                .setDecorView(fragment1)
                .build();
        // Shown at once, so that switching containers is enough to reveal it; it is also kept from
        // closing on the back key.
        pvNoLinkOptions.show();
        pvNoLinkOptions.setNPicker(numbers, pointNumbers, null);
        pvNoLinkOptions.setKeyBackCancelable(false);
    }

    /**
     * Each flag turns on the year, month, day, hour and minute wheels; seconds are always off. The
     * range runs from 1 Jan 1975 to 31 Dec 2035, and the picker starts at the current moment.
     */
    private void initTimePicker(boolean year, boolean month, boolean day, boolean hours, boolean minutes) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December.
        startDate.set(1975, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Each scroll updates both the visible date and the time used by confirm,
                        // so no finish tap is needed.
                        tvTime.setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                        time = date.getTime();
                    }
                })

                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Hands the wheel's current date to the builder's select callback,
                                // which is empty here; the change listener above has already
                                // stored it.
                                pvTime.returnData();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                })
                .setType(new boolean[]{year, month, day, hours, minutes, false})
                .setLabel("年", "月", "日", hours ? "时" : "", minutes ? "分" : "", "")
                .setContentTextSize(18)
                .setItemVisibleCount(7)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(fragment2)
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOutSideCancelable(false)
                .build();
        pvTime.show();
        pvTime.setKeyBackCancelable(false);
    }

    /**
     * Passed to the colour helpers below; any other value matches no case and leaves the colours
     * as they are.
     */
    private static final int STATE_UNSELECTED = 2;
    private static final int STATE_SELECTED = 1;

    /**
     * SELECTED makes date and time black and the plan label grey; UNSELECTED swaps them.
     */
    private void setTiXingTextColor(int type) {
        switch (type) {
            case STATE_SELECTED:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvJiHua.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                break;
            case STATE_UNSELECTED:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvJiHua.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                break;
        }
    }

    /**
     * The reverse of the other helpers: SELECTED darkens the weight texts and greys date and time,
     * and UNSELECTED does the opposite.
     */
    private void setTiZhongTextColor(int type) {
        switch (type) {
            case STATE_SELECTED:
                tvTextWeight.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvWeight.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                break;
            case STATE_UNSELECTED:
                tvTextWeight.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvWeight.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                break;
        }
    }

    /**
     * SELECTED makes date and time black and the drain label grey; UNSELECTED swaps them.
     */
    private void setQuCHongTextColor(int type) {
        switch (type) {
            case STATE_SELECTED:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvQuChong.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                break;
            case STATE_UNSELECTED:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvQuChong.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                break;
        }
    }

    /**
     * SELECTED makes date and time black and the note label and field grey; UNSELECTED swaps them.
     */
    private void setYiMiaoTextColor(int type) {
        switch (type) {
            case STATE_SELECTED:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvBeiZhu.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                etBeiZhu.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                break;
            case STATE_UNSELECTED:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvBeiZhu.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                etBeiZhu.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                break;
        }
    }

    /**
     * Chip look for internal drain: yellow background and black text when on, grey border and grey
     * text when off.
     */
    private void setNeiQuStatus(boolean isSelect) {
        if (isSelect) {
            tvNeiQu.setBackgroundResource(R.drawable.shape_yellow_health_type_4);
            tvNeiQu.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
        } else {
            tvNeiQu.setBackgroundResource(R.drawable.shape_gray_border_type_4);
            tvNeiQu.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
        }
    }

    /**
     * Same chip styling as the internal one, applied to the external-drain chip.
     */
    private void setWaiQuStatus(boolean isSelect) {
        if (isSelect) {
            tvWaiQu.setBackgroundResource(R.drawable.shape_yellow_health_type_4);
            tvWaiQu.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
        } else {
            tvWaiQu.setBackgroundResource(R.drawable.shape_gray_border_type_4);
            tvWaiQu.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.pet_health_time_pick_select_dialog;
    }

    /**
     * onSelectItemListener gets the map built by confirm; onCancelItemListener fires on the cancel
     * text or an outside tap, before the dialog closes.
     */
    public interface OnSelectHealthDataListener {
        void onSelectItemListener(Map<String, String> map);

        void onCancelItemListener();
    }
}
