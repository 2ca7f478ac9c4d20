/*
 * A bottom dialog lets the user pick a date or date-time, a weight, a plan type, a repellent kind
 * or a note for a pet health entry, then passes the choices to a listener as a parameter map. The
 * caller chains one newInstance overload and setOnSelectItemOrDeleteListener before showing it.
 * convertView clears the map and sets the texts, then calls initListener, initNoLinkOptionsPicker
 * and initView, which builds the time picker for mType. Picker, radio and toggle handlers write
 * into the shared fields time, weight1, weight2, noteType, repellentType1, isNeiqu and isWaiqu,
 * and the confirm handler reads them by mType to build the map. The four text-color helpers move a
 * black highlight from one section to another.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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
import cn.zenratix.chongmingandroid.model.entity.PetHealthNoteBean;
import cn.zenratix.chongmingandroid.model.entity.PetHealthRemindBean;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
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
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class PetHealthTimePickDialog extends BaseAwesomeDialog {

    String mTitle = "";
    String mCancel = "";
    /**
     * Chooses which sections initView shows and which branch the confirm handler takes: REMIND,
     * VACCINE, REPELLENT or WEIGHT. With any other value the confirm switch matches nothing and
     * the listener gets the map without new keys.
     */
    String mType = "";
    /**
     * Shown in tvDate only when non-empty; it must not be null, because isEmpty is called on it.
     */
    String mStrTime = "";
    ArrayList<PetsListBean.DataBean> data;
    int mPetId = 0;

    OnSelectHealthDataListener listener;
    /**
     * Shared by every confirm tap in one showing, so keys from an earlier tap remain until
     * convertView clears the map on the next showing.
     */
    Map map = new HashMap();
    private PetHealthRemindBean.DataBean listBean;
    private boolean isAlter;
    /**
     * The chosen moment in epoch milliseconds. It starts at construction time and is replaced by
     * the remind bean, the note bean or any time-picker change. REMIND confirm needs it later than
     * now, and VACCINE confirm needs it earlier than now.
     */
    private long time = System.currentTimeMillis();
    private boolean isNotes;
    private PetHealthNoteBean.DataBean.ContentBean listNotesBean;
    /**
     * Column data for the weight picker: whole kilograms here and tenths in pointNumbers. Both are
     * refilled in initNoLinkOptionsPicker.
     */
    private ArrayList<String> numbers = new ArrayList<>();
    private ArrayList<String> pointNumbers = new ArrayList<>();

    /**
     * These overloads are instance methods that set fields and return this so calls can be
     * chained. Each overload sets only its own extras, and the others keep their defaults.
     */
    public PetHealthTimePickDialog newInstance(String title, String cancel, String type, String strTime, int petId) {
        this.mTitle = title;
        this.mCancel = cancel;
        this.mType = type;
        this.mStrTime = strTime;
        this.mPetId = petId;
        return this;
    }
    /**
     * A non-zero id is added to the map as petHealthNoteRemindId by the REPELLENT, VACCINE and
     * WEIGHT confirm branches.
     */
    public PetHealthTimePickDialog newInstance(String title, String cancel, String type, String strTime, int petId, int mPetHealthNoteRemindId) {
        this.mTitle = title;
        this.mCancel = cancel;
        this.mType = type;
        this.mStrTime = strTime;
        this.mPetId = petId;
        this.mPetHealthNoteRemindId = mPetHealthNoteRemindId;
        return this;
    }
    /**
     * An empty string means no plan type is chosen yet, and REMIND confirm refuses it. The radio
     * handler and initView fill it.
     */
    private String noteType = "";
    private String repellentType1 = "";

    private String mContentType = "";
    private int mPetHealthNoteRemindId = 0;

    /**
     * contentType preselects a radio in initView, but only for VACCINE or WEIGHT; other values are
     * ignored.
     */
    public PetHealthTimePickDialog newInstance(String title, String cancel, String type, String strTime, int petId, String contentType) {
        this.mTitle = title;
        this.mCancel = cancel;
        this.mType = type;
        this.mStrTime = strTime;
        this.mPetId = petId;
        this.mContentType = contentType;
        return this;
    }

    /**
     * When isAlter is true, initView and initTimePicker read listBean's remind time and note type,
     * so listBean must be non-null. The flag also makes confirm send remindTime instead of
     * noteTime.
     */
    public PetHealthTimePickDialog newInstance(String title, String cancel, String type, String strTime, int petId, boolean isAlter, PetHealthRemindBean.DataBean listBean) {
        this.mTitle = title;
        this.mCancel = cancel;
        this.mType = type;
        this.mStrTime = strTime;
        this.mPetId = petId;
        this.listBean = listBean;
        this.isAlter = isAlter;
        return this;
    }


    /**
     * When isNotes is true, listNotesBean's noteTime must be a numeric millisecond string, because
     * it is parsed with Long.parseLong. For WEIGHT notes its content must contain a dot.
     */
    public PetHealthTimePickDialog newInstance(String title, String cancel, String type, String strTime, int petId, boolean isNotes, PetHealthNoteBean.DataBean.ContentBean listNotesBean) {
        this.mTitle = title;
        this.mCancel = cancel;
        this.mType = type;
        this.mStrTime = strTime;
        this.mPetId = petId;
        this.listNotesBean = listNotesBean;
        this.isNotes = isNotes;
        return this;
    }
    @Override
    protected void onOutSideCancelListener() {
        super.onOutSideCancelListener();
        getDialog().dismiss();
    }


    @Override
    public int intLayoutId() {
        return R.layout.pet_health_time_pick_select_dialog;
    }

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_qu_chong)
    TextView tvQuChong;
    @BindView(R.id.rt_1)
    RadioButton rt_1;
    @BindView(R.id.rt_2)
    RadioButton rt_2;
    @BindView(R.id.rt_3)
    RadioButton rt_3;
    @BindView(R.id.rt_4)
    RadioButton rt_4;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_wai_qu)
    TextView tvWaiQu;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_ji_hua)
    TextView tvJiHua;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_nei_qu)
    TextView tvNeiQu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bei_zhu)
    TextView tvBeiZhu;
    @BindView(R.id.tv_text_weight)
    TextView tvTextWeight;
    @BindView(R.id.et_bei_zhu)
    EditText etBeiZhu;
    /**
     * fragment1 hosts the weight options picker and fragment2 hosts the time picker; both are
     * passed to setDecorView. The handlers switch between them by changing visibility.
     */
    @BindView(R.id.fragment1)
    FrameLayout fragment1;
    @BindView(R.id.fragment2)
    FrameLayout fragment2;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_ji_hua)
    RelativeLayout rlJiHua;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.rl_bei_zhu)
    RelativeLayout rlBeiZhu;
    @BindView(R.id.rl_qu_chong)
    RelativeLayout rlQuChong;
    @BindView(R.id.ll_fragment)
    LinearLayout llFragment;
    /**
     * Built in initNoLinkOptionsPicker with two columns, whole kilograms and tenths.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Built again each time initView runs, configured by the column flags for mType.
     */
    private TimePickerView pvTime;

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    private void initListener() {

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // The two repellent toggles flip independently. When both are on, confirm sends
        // INTERNAL_AND_EXTERNAL.
        tvNeiQu.setOnClickListener(v -> {
            isNeiqu = !isNeiqu;
            setNeiQuStatus(isNeiqu);
            setQuCHongTextColor(2);
        });
        tvWaiQu.setOnClickListener(v -> {
            isWaiqu = !isWaiqu;
            setWaiQuStatus(isWaiqu);
            setQuCHongTextColor(2);
        });
        // Shows the weight picker, hides the time picker and highlights the weight row.
        rlWeight.setOnClickListener(v -> {
            fragment1.setVisibility(View.VISIBLE);
            fragment2.setVisibility(View.GONE);
            setTiZhongTextColor(1);
        });

        // Closes the soft keyboard from the note field, then shows the time picker. All four
        // helpers are set so that tvDate and tvTime end black and every other section label ends
        // gray.
        rlDate.setOnClickListener(v -> {
            KeyBoardUtil.closeKeybord(etBeiZhu, mContext);
            fragment2.setVisibility(View.VISIBLE);
            fragment1.setVisibility(View.GONE);
            setYiMiaoTextColor(1);
            setQuCHongTextColor(1);
            setTiZhongTextColor(2);
            setTiXingTextColor(1);
        });

        // Restyles only on ACTION_UP, once per tap. Returning false lets the EditText still take
        // focus and move the cursor.
        etBeiZhu.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setYiMiaoTextColor(2);
            }
            return false;
        });

        // Each case makes the chosen button black and the other three gray, then highlights the
        // plan label. rt_2 and rt_3 share noteType REPELLENT and differ only in repellentType1
        // (INTERNAL or EXTERNAL). rt_1 sets VACCINE and rt_4 sets WEIGHT.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.rt_1:
                    rt_1.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                    rt_2.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    rt_3.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    rt_4.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    noteType = "VACCINE";
                    setTiXingTextColor(2);
                    break;
                case R.id.rt_2:
                    rt_1.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    rt_2.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                    rt_3.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    rt_4.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    repellentType1 = "INTERNAL";
                    noteType = "REPELLENT";
                    setTiXingTextColor(2);
                    break;
                case R.id.rt_3:
                    rt_1.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    rt_2.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    rt_3.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                    rt_4.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    repellentType1 = "EXTERNAL";
                    noteType = "REPELLENT";
                    setTiXingTextColor(2);
                    break;
                case R.id.rt_4:
                    rt_1.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    rt_2.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    rt_3.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                    rt_4.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                    noteType = "WEIGHT";
                    setTiXingTextColor(2);
                    break;
                default:
                    break;
            }

        });

        // Each failed check shows a toast and returns, so the dialog stays open and the listener
        // is not called. A passing tap calls the listener but does not dismiss the dialog here.
        tvConfirm.setOnClickListener(v -> {
            switch (mType) {
                case "REMIND":
                    if (noteType.isEmpty()) {
                        ToastUtils.showCustomToast(mContext, "请选择计划类型");
                        return;
                    } else {
                        map.put("noteType", noteType);
                        if (!repellentType1.isEmpty()){
                            map.put("repellentType", repellentType1);
                        }

                    }
                    // The check is strict: equal to now counts as too early. If the picker is
                    // never moved, time keeps its construction value, which is already past, and
                    // the check rejects it.
                    if (time <= System.currentTimeMillis()) {
                        ToastUtils.showCustomToast(mContext, "提醒时间要晚于现在哦");
                        return;
                    }
                    // time is stored as its decimal string, such as "1700000000000". petId and
                    // petHealthNoteRemindId go into the raw map as Integer objects, so a listener
                    // must not cast those values to String.
                    map.put("remindTime", time + "");
                    map.put("petId", mPetId);
                    break;
                case "REPELLENT":
                    if (!isNeiqu && !isWaiqu) {
                        ToastUtils.showCustomToast(mContext, "请选择驱虫类型");
                        return;
                    }
                    map.put("type", "REPELLENT");
                    String repellentType = "";
                    // For example, both toggles on gives INTERNAL_AND_EXTERNAL, and only the first
                    // one on gives INTERNAL. The earlier check guarantees that at least one is on.
                    if (isNeiqu && isWaiqu) {
                        repellentType = "INTERNAL_AND_EXTERNAL";
                    } else if (isNeiqu) {
                        repellentType = "INTERNAL";
                    } else if (isWaiqu) {
                        repellentType = "EXTERNAL";
                    }
                    map.put("repellentType", repellentType);
                    // An edited reminder keeps the key remindTime, and a new note uses noteTime.
                    // The VACCINE and WEIGHT branches follow the same rule.
                    if (isAlter) {
                        map.put("remindTime", time + "");
                    } else {
                        map.put("noteTime", time + "");
                    }
                    if (mPetHealthNoteRemindId != 0) {
                        map.put("petHealthNoteRemindId", mPetHealthNoteRemindId);
                    }
                    map.put("petId", mPetId);

                    break;
                case "VACCINE":
                    map.put("type", "VACCINE");
                    // The note text is trimmed and stored before the date check, so it is in the
                    // map even if the check then rejects the tap.
                    map.put("content", etBeiZhu.getText().toString().trim());
                    //记录不能大于当前时间
                    if (time >= System.currentTimeMillis()) {
                        ToastUtils.showCustomToast(mContext, "记录日期不能大于当前日期");
                        return;
                    }

                    if (isAlter) {
                        map.put("remindTime", time + "");
                    } else {
                        map.put("noteTime", time + "");
                    }
                    if (mPetHealthNoteRemindId != 0) {
                        map.put("petHealthNoteRemindId", mPetHealthNoteRemindId);
                    }
                    map.put("petId", mPetId);

                    break;
                case "WEIGHT":
                    map.put("type", "WEIGHT");
                    // Only 0.0 is rejected; 0.1 passes. The content joins the two columns, so 12
                    // and 5 give "12.5".
                    if (weight1 == 0 && weight2 == 0) {
                        ToastUtils.showCustomToast(mContext, "体重太小了");
                        return;
                    }
                    map.put("content", weight1 + "." + weight2);
                    if (isAlter) {
                        map.put("remindTime", time + "");
                    } else {
                        map.put("noteTime", time + "");
                    }
                    map.put("petId", mPetId);
                    if (mPetHealthNoteRemindId != 0) {
                        map.put("petHealthNoteRemindId", mPetHealthNoteRemindId);
                    }
                    break;
            }
            // Reached for every mType that does not return early, including values with no case.
            listener.onSelectItemListener(map);
        });
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Recreated from saved state, the dialog has lost what newInstance set and its listener,
        // and confirm would call the missing listener, so it closes instead.
        if (listener == null) {
            dismiss();
            return;
        }
        // Drops the keys left by a previous showing before new choices are collected.
        if (map != null && map.size() > 0) {
            map.clear();
        }

        tvTitle.setText(mTitle);
        tvCancel.setText(mCancel);
        if (!mStrTime.isEmpty()) {
            tvDate.setText(mStrTime);
        }
        // For an edited note, initView sets the date from the note, so today's date is not written
        // here.
        if (!(isNotes && isAlter)) {
            tvTime.setText(DateUtils.getStringDateYMD());
        }
        // The order matters: the listeners must exist before initView calls setChecked, and
        // initView hides whichever picker frame mType does not use.
        initListener();
        initNoLinkOptionsPicker();
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        if (!mContentType.isEmpty()) {
            switch (mContentType) {
                case "VACCINE":
                    noteType = "VACCINE";
                    rt_1.setChecked(true);
                    break;
                case "WEIGHT":
                    noteType = "WEIGHT";
                    rt_4.setChecked(true);
                    break;
            }

        }

        // Copies the reminder's time into both the label and the time field. For REPELLENT, any
        // repellentType other than INTERNAL is treated as EXTERNAL.
        if (isAlter) {
            tvTime.setText(DateUtils.longToDate1(listBean.getRemindTime()));
            time = listBean.getRemindTime();
            switch (listBean.getNoteType()) {
                case "VACCINE":
                    noteType = "VACCINE";
                    rt_1.setChecked(true);
                    break;
                case "REPELLENT":
                    noteType = "REPELLENT";
                    if (listBean.getRepellentType().equals("INTERNAL")) {
                        repellentType1 = "INTERNAL";
                        isNeiqu = true;
                        rt_2.setChecked(true);
                    }else {
                        repellentType1 = "EXTERNAL";
                        isWaiqu = true;
                        rt_3.setChecked(true);
                    }

                    break;
                case "WEIGHT":
                    noteType = "WEIGHT";
                    rt_4.setChecked(true);
                    break;
            }
        }
        // noteTime holds epoch milliseconds as a string. A non-numeric value throws
        // NumberFormatException here.
        if (isNotes) {
            tvTime.setText(DateUtils.longToDate1(Long.parseLong(listNotesBean.getNoteTime())));
            time = Long.parseLong(listNotesBean.getNoteTime());
            if (!TextUtils.isEmpty(listNotesBean.getContent())){
                etBeiZhu.setText(listNotesBean.getContent());

            }

        } else {
            tvTime.setText(DateUtils.getStringDateYMD());
        }
        // Only REMIND builds a picker with hour and minute columns; the others pick a date only.
        // Each case hides every section except its own.
        switch (mType) {
            case "REMIND":
                initTimePicker(true, true, true, true, true);
                fragment1.setVisibility(View.GONE);
                fragment2.setVisibility(View.VISIBLE);
                rlJiHua.setVisibility(View.VISIBLE);
                rlWeight.setVisibility(View.GONE);
                rlBeiZhu.setVisibility(View.GONE);
                rlQuChong.setVisibility(View.GONE);
                break;
            case "VACCINE":
                initTimePicker(true, true, true, false, false);
                fragment1.setVisibility(View.GONE);
                fragment2.setVisibility(View.VISIBLE);
                rlBeiZhu.setVisibility(View.VISIBLE);
                rlWeight.setVisibility(View.GONE);
                rlJiHua.setVisibility(View.GONE);
                rlQuChong.setVisibility(View.GONE);
                if (isNotes && !TextUtils.isEmpty(listNotesBean.getContent())) {
                    etBeiZhu.setText(listNotesBean.getContent().trim());
                }
                break;
            case "REPELLENT":
                initTimePicker(true, true, true, false, false);
                fragment1.setVisibility(View.GONE);
                fragment2.setVisibility(View.VISIBLE);
                rlQuChong.setVisibility(View.VISIBLE);
                rlWeight.setVisibility(View.GONE);
                rlBeiZhu.setVisibility(View.GONE);
                rlJiHua.setVisibility(View.GONE);
                // For repellent notes the content field holds the kind. Any value other than the
                // two exact matches falls to EXTERNAL, and both the flag and the toggle style are
                // set so that confirm and the screen agree.
                if (isNotes && "REPELLENT".equals(listNotesBean.getType())) {
                    noteType = "REPELLENT";
                    if (listNotesBean.getContent().equals("INTERNAL_AND_EXTERNAL")) {
                        repellentType1 = "INTERNAL_AND_EXTERNAL";
                        setNeiQuStatus(true);
                        setWaiQuStatus(true);
                        isNeiqu = true;
                        isWaiqu = true;
                    } else if (listNotesBean.getContent().equals("INTERNAL")) {
                        repellentType1 = "INTERNAL";
                        isNeiqu = true;
                        setNeiQuStatus(true);
                    } else {
                        repellentType1 = "EXTERNAL";
                        setWaiQuStatus(true);
                        isWaiqu = true;
                    }
                }
                break;
            case "WEIGHT":
                initTimePicker(true, true, true, false, false);
                fragment1.setVisibility(View.VISIBLE);
                fragment2.setVisibility(View.GONE);
                rlWeight.setVisibility(View.VISIBLE);
                rlBeiZhu.setVisibility(View.GONE);
                rlQuChong.setVisibility(View.GONE);
                rlJiHua.setVisibility(View.GONE);
                setTiZhongTextColor(1);
                // Shows the stored content, for example "12.5", followed by KG.
                // initNoLinkOptionsPicker has already positioned the wheels from the same content.
                if (isNotes) {
                    tvWeight.setText(listNotesBean.getContent() + "KG");
                }

                break;
        }
    }

    /**
     * Must be called before the dialog is shown, otherwise convertView dismisses the dialog
     * straight away.
     */
    public PetHealthTimePickDialog setOnSelectItemOrDeleteListener(OnSelectHealthDataListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSelectHealthDataListener {
        void onSelectItemListener(Map<String, String> map);
    }


    /**
     * The whole-kilogram part (0 to 100) and the tenths digit (0 to 9) of the weight. Confirm
     * joins them with a dot.
     */
    private int weight1;
    private int weight2;

    /**
     * The initial wheel positions passed to setSelectOptions. Because each list index equals its
     * value, a position is also the weight part.
     */
    private int position1 = 0;
    private int position2 = 0;

    /**
     * For a WEIGHT note, content "12.5" splits into "12" and "5", which start the wheels at
     * indexes 12 and 5. StringUtils.split drops empty tokens, so content with no digits after the
     * dot, such as "12.", gives one element and split[1] throws.
     */
    private void initNoLinkOptionsPicker() {

        if (isNotes && listNotesBean.getType().equals("WEIGHT")) {
            String[] split = StringUtils.split(listNotesBean.getContent().trim(), ".");
            position1 = Integer.parseInt(split[0]);
            position2 = Integer.parseInt(split[1]);
            weight1 = position1;
            weight2 = position2;
        }

        numbers.clear();
        pointNumbers.clear();
        // 101 entries, "0" through "100", so option index n means n kilograms.
        for (int i = 0; i <= 100; i++) {
            numbers.add(String.valueOf(i));
        }
        // Ten entries, ".0" through ".9", so option index n means n tenths.
        for (int i = 0; i <= 9; i++) {
            pointNumbers.add("." + i);
        }

        // The select callback is empty. The picker is embedded (isDialog false) and its values are
        // taken live through the change listener below.
        pvNoLinkOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        // Keeps the fields and label in step with every wheel move. Confirm reads
                        // the fields, not the label.
                        weight1 = options1;
                        weight2 = option2;
                        tvWeight.setText(options1 + "." + option2 + "KG");
                    }
                }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                    }

                })
                .isDialog(false)
                .setItemVisibleCount(7)
                .isAlphaGradient(true)
                .setSelectOptions(position1, position2)
                .setOutSideColor(0x00000000)
                .setOutSideCancelable(false)
                .setDividerColor(mContext.getResources().getColor(R.color.colorC8C7CC))
                .setTextColorCenter(mContext.getResources().getColor(R.color.colorBtnText))
                .setTextColorOut(mContext.getResources().getColor(R.color.color999999))
                .setDecorView(fragment1)
                .build();

        // The picker is built and shown for every mType, but its frame is visible only where
        // initView or the weight row makes it so.
        pvNoLinkOptions.show();
        pvNoLinkOptions.setNPicker(numbers, pointNumbers, null);
        pvNoLinkOptions.setKeyBackCancelable(false); //返回键监听禁用

    }

    /**
     * The five flags turn on the year, month, day, hour and minute columns; the seconds column is
     * always off. Hour and minute labels are blank when their columns are off.
     */
    private void initTimePicker(boolean isYear, boolean isMonth, boolean isDay, boolean isHours, boolean isMin) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        // Rebuilds the reminder's time field by field from formatted strings. The month is reduced
        // by one because Calendar months start at zero, so "03" becomes 2, Calendar.MARCH.
        if (isAlter) {
            selectedDate.set(Integer.parseInt(DateUtils.getDateToString(listBean.getRemindTime(), "yyyy"))
                    , Integer.parseInt(DateUtils.getDateToString(listBean.getRemindTime(), "MM")) - 1
                    , Integer.parseInt(DateUtils.getDateToString(listBean.getRemindTime(), "dd"))
                    , Integer.parseInt(DateUtils.getDateToString(listBean.getRemindTime(), "HH"))
                    , Integer.parseInt(DateUtils.getDateToString(listBean.getRemindTime(), "mm")));
        }

        // Sets only the year, month and day, so the current hour and minute remain. If both flags
        // are set, this runs second and its date wins.
        if (isNotes) {
            selectedDate.set(Integer.parseInt(DateUtils.getDateToString(Long.parseLong(listNotesBean.getNoteTime()), "yyyy"))
                    , Integer.parseInt(DateUtils.getDateToString(Long.parseLong(listNotesBean.getNoteTime()), "MM")) - 1
                    , Integer.parseInt(DateUtils.getDateToString(Long.parseLong(listNotesBean.getNoteTime()), "dd")));
        }

        // Only the year, month and day are replaced, so the start keeps the current time of day.
        // Month 0 is January and month 11 is December.
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(System.currentTimeMillis());
        startDate.set(1975, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2095, 11, 31);
        // The select callback is empty. The change listener updates the label and time on each
        // wheel move, and the null check on tvTime covers calls after the views are unbound.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {

        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                if (tvTime != null) {
                    tvTime.setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                }
                time = date.getTime();
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The finish button calls returnData, which hands the current wheels to the empty
                // select callback. The year wheel gets larger text and wraps around.
                final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                final ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                WheelView year = v.findViewById(R.id.year);
                year.setTextSize(45);
                year.setCyclic(true);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.returnData();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }).setType(new boolean[]{isYear, isMonth, isDay, isHours, isMin, false})
                .setLabel("年", "月", "日", isHours ? "时" : "", isMin ? "分" : "", "")
                .setItemVisibleCount(7)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(fragment2)
                .setOutSideColor(0x00000000)
                .setOutSideCancelable(false)
                .isAlphaGradient(true)
                .setDividerColor(mContext.getResources().getColor(R.color.colorC8C7CC))
                .setTextColorCenter(mContext.getResources().getColor(R.color.colorBtnText))
                .setTextColorOut(mContext.getResources().getColor(R.color.color999999))
                .build();

        // setDecorView(fragment2) places the picker inside that frame instead of over the window.
        // Back-key cancelling is turned off.
        pvTime.show();
        pvTime.setKeyBackCancelable(false); //返回键监听禁用
    }

    /**
     * 1 highlights the date and time and grays the plan label. 2 does the reverse. Any other value
     * changes nothing.
     */
    private void setTiXingTextColor(int i) {
        switch (i) {
            case 1:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvJiHua.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                break;
            case 2:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvJiHua.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                break;
        }
    }

    /**
     * 1 highlights the weight label and value and grays the date and time. 2 does the reverse.
     */
    private void setTiZhongTextColor(int i) {
        switch (i) {
            case 1:
                tvTextWeight.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvWeight.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                break;
            case 2:
                tvTextWeight.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvWeight.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                break;
        }
    }

    /**
     * 1 highlights the date and time and grays the repellent label. 2 does the reverse.
     */
    private void setQuCHongTextColor(int i) {
        switch (i) {
            case 1:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvQuChong.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                break;
            case 2:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvQuChong.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                break;
        }
    }

    /**
     * 1 highlights the date and time and grays the note label and field. 2 does the reverse.
     */
    private void setYiMiaoTextColor(int i) {
        switch (i) {
            case 1:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvBeiZhu.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                etBeiZhu.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                break;
            case 2:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
                tvBeiZhu.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                etBeiZhu.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                break;
        }
    }

    /**
     * Set by the toggles and by initView when editing. REPELLENT confirm needs at least one to be
     * true.
     */
    private boolean isNeiqu;
    private boolean isWaiqu;

    /**
     * The parameter shadows the field: this method only styles the view and leaves the flag
     * unchanged. Callers set the field themselves.
     */
    private void setNeiQuStatus(boolean isNeiqu) {
        if (isNeiqu) {
            tvNeiQu.setBackgroundResource(R.drawable.shape_yellow_health_type_4);
            tvNeiQu.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
        } else {
            tvNeiQu.setBackgroundResource(R.drawable.shape_gray_border_type_4);
            tvNeiQu.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
        }
    }

    /**
     * Styles the second toggle the same way as setNeiQuStatus. The field is again left to the
     * caller.
     */
    private void setWaiQuStatus(boolean isWaiqu) {
        if (isWaiqu) {
            tvWaiQu.setBackgroundResource(R.drawable.shape_yellow_health_type_4);
            tvWaiQu.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
        } else {
            tvWaiQu.setBackgroundResource(R.drawable.shape_gray_border_type_4);
            tvWaiQu.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));
        }
    }

}
