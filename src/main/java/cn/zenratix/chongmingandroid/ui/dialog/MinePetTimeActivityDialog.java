/*
 * Runs an activity styled as a bottom sheet in which the user picks a year-month-day date on an
 * embedded wheel picker and types a note, then reports the result through a single static
 * callback. The startDialogActivity overloads pack the launch extras, and onCreate reads them
 * before binding views and building the picker. When the activity is opened for an existing note
 * (isNotes), the note's time and text prefill the sheet. A keyboard listener resizes the spacer
 * view v so the note field stays visible. Confirm, cancel or a tap on rl each call the listener
 * with a map and a code, then finish with the theme's close animation.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.PetHealthNoteBean;
import cn.zenratix.chongmingandroid.model.entity.PetHealthRemindBean;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;
import cn.zenratix.chongmingandroid.util.NavigationBarUtils;
import com.telvelix.listener.SoftKeyBoardListener;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MinePetTimeActivityDialog extends Activity implements View.OnClickListener {

    @BindView(R.id.rl)
    LinearLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_bei_zhu)
    TextView tvBeiZhu;
    @BindView(R.id.et_bei_zhu)
    EditText etBeiZhu;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.rl_bei_zhu)
    RelativeLayout rlBeiZhu;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;

    private WindowManager mWm;
    private WindowManager.LayoutParams mLp;
    private Context mContext;
    private TimePickerView pvTime;
    /**
     * Selected date in epoch milliseconds. It starts at construction time, is replaced by the
     * note's time in initTransferData and by every wheel change, and is checked against the
     * current time on confirm.
     */
    private long time = System.currentTimeMillis();
    /**
     * Height given to the spacer view while the keyboard is up: either the whole keyboard height
     * or the keyboard height minus the picker container's height.
     */
    private int softHeight;
    private String mType = "";//类型
    /**
     * Static, so one listener serves every instance and the latest registration replaces earlier
     * ones. onClick calls it without a check, so it must be set before the user confirms or
     * cancels.
     */
    private static OnPetTimeActivityDialogClickListener listener;//弹窗活动回调
    private int mPetId;
    protected int activityCloseEnterAnimation;
    protected int activityCloseExitAnimation;
    /**
     * Set once the user lifts a finger on the note field; onStart uses it to give the field focus
     * again and reopen the keyboard.
     */
    private boolean isSelect;
    private boolean isNotes; //是否从日记进来
    private PetHealthNoteBean.DataBean.ContentBean bean;
    private PetHealthRemindBean.DataBean beanHealth;
    private boolean isRemindToNotes;   //是否从提醒转日记进来
    /**
     * 0 means no reminder id was passed, and confirm then leaves this key out of the map.
     */
    private int petHealthNoteRemindId = 0;
    private int heightBar;
    private boolean isShow;
    /**
     * Set by setNavBarHeight; it switches keyBoardShow to the branch that hides the picker and
     * uses the full keyboard height.
     */
    private boolean isXiaomi = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate; setNavBarHeight later applies this height to the bottom bar.
        heightBar = BarUtils.getNavBarHeight();
        super.onCreate(savedInstanceState);
        mContext = this;
        mWm = (WindowManager) getSystemService(WINDOW_SERVICE);
        //弹起键盘时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_mine_pet_time_dialog);
        // Missing extras fall back to the defaults given here, and bean or beanHealth stays null
        // when its launch overload was not used.
        mType = getIntent().getStringExtra("type");
        mPetId = getIntent().getIntExtra("petId",0);
        petHealthNoteRemindId = getIntent().getIntExtra("petHealthNoteRemindId",0);
        isNotes = getIntent().getBooleanExtra("isNotes",false);
        bean = (PetHealthNoteBean.DataBean.ContentBean) getIntent().getSerializableExtra("bean");
        beanHealth = (PetHealthRemindBean.DataBean) getIntent().getSerializableExtra("beanHealth");
        isRemindToNotes = getIntent().getBooleanExtra("isRemindToNotes",false);
        // Binding has to come before the init calls below, since each of them touches the bound
        // views.
        ButterKnife.bind(this);
        setNavBarHeight();
        // initView writes today's date into tvTime, and initTransferData then overwrites it when a
        // note is being edited, so this order must hold.
        initView();
        initTransferData();
        initListener();
        initKeyBoard();
    }

    private void setNavBarHeight() {
        // For this manufacturer only the flag is set and the bottom bar keeps its layout state.
        // For others, a visible navigation bar gives the bar that height; otherwise the bar is
        // removed.
        if (DeviceUtils.getManufacturer().equals("Xiaomi")) {
            isXiaomi = true;
        } else {
            isShow = NavigationBarUtils.isNavigationBarShow(getWindowManager());
            if (isShow) {
                ViewGroup.LayoutParams lp = llBottomBar.getLayoutParams();
                lp.height = heightBar;
                llBottomBar.setLayoutParams(lp);
                llBottomBar.setVisibility(View.VISIBLE);
            } else {
                llBottomBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coming back to the activity after the note field was touched restores focus and asks for
        // the keyboard again.
        if(isSelect){
            etBeiZhu.setFocusable(true);
            etBeiZhu.requestFocus();
            etBeiZhu.setFocusableInTouchMode(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(etBeiZhu, InputMethodManager.SHOW_IMPLICIT);
        }
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the activity underneath to half strength each time the activity starts.
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }

    private void initView() {
        // Looks up the theme's window animation style, then reads its close enter and exit
        // animations from that style; finish() passes them to overridePendingTransition. A missing
        // attribute gives id 0.
        int[] attrsAnimation = new int[]{
                android.R.attr.windowAnimationStyle
        };
        // 获得当前风格的值
        TypedArray typeArrayAnimation = this.getTheme().obtainStyledAttributes(attrsAnimation);
        // 获得当前风格的资源id
        int windowAnimationStyle = typeArrayAnimation.getResourceId(0, 0);
        // 回收
        typeArrayAnimation.recycle();


        int[] attrsAnimationIn = new int[]{
                android.R.attr.activityCloseEnterAnimation,
                android.R.attr.activityCloseExitAnimation
        };
        // 获得当前风格的值
        TypedArray typeArrayAnimationIn = this.getTheme().obtainStyledAttributes(windowAnimationStyle, attrsAnimationIn);
        activityCloseEnterAnimation=typeArrayAnimationIn.getResourceId(0,0);
        activityCloseExitAnimation=typeArrayAnimationIn.getResourceId(1,0);
        // 回收
        typeArrayAnimationIn.recycle();

        // Bottom gravity with full width makes the window sit along the bottom edge like a sheet.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        initTimePicker();
        // Type 1 highlights the date row, because the picker is the active input on open.
        setYiMiaoTextColor(1);
        tvTime.setText(DateUtils.getStringDateYMD());
    }

    private void initKeyBoard() {
        //监听键盘弹起和回收
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // On Xiaomi the picker container is hidden, so the spacer takes the full keyboard
                // height.
                if (isXiaomi) {
                    softHeight = height;
                    fragment.setVisibility(View.GONE);
                } else {
                    // Example: a keyboard of 800 px and a container of 500 px give a 300 px
                    // spacer; together they fill the 800 px and keep the note row above the
                    // keyboard.
                    softHeight = height - fragment.getHeight();
                    fragment.setVisibility(View.VISIBLE);
                }

                setViewHeight(softHeight);
            }

            @Override
            public void keyBoardHide(int height) {
                // Collapses the spacer and brings the picker back.
                setViewHeight(0);
                fragment.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setViewHeight(int softHeight) {
        // The cast needs v's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
        lp.height = softHeight;
        v.setLayoutParams(lp);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        relativeLayout.setOnClickListener(this);
        rlDate.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Makes the field focusable again, since a tap on rl_date turns focus off. Returning false
        // lets the EditText still handle the touch itself (cursor, keyboard).
        etBeiZhu.setOnTouchListener((view, motionEvent) -> {
            etBeiZhu.setFocusable(true);
            etBeiZhu.setFocusableInTouchMode(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                isSelect = true;
                setYiMiaoTextColor(2);
            }
            return false;
        });
    }

    @Override
    public void onClick(View view) {
        // A fresh map is built on each click.
        Map params = new HashMap<>();
        switch (view.getId()) {
            case R.id.rl:
            case R.id.tv_cancel:
                if(params.size()>0){
                    params.clear();
                }
                // Cancel sends an empty map with code 4.
                listener.setOnItemClickListener(params,4);
                finish();
                break;
            case R.id.tv_confirm:
                if(params.size()>0){
                    params.clear();
                }
                params.put("type",mType);
                params.put("content",etBeiZhu.getText().toString().trim());
                // Example: a date picked after today gives a time greater than now, so a toast is
                // shown and the sheet stays open.
                if (time>=System.currentTimeMillis()){
                    ToastUtils.showCustomToast(mContext,"记录日期不能大于当前日期");
                    return;
                }
                params.put("noteTime",time+"");
                params.put("petId",mPetId);
                // beanHealth is only present for the reminder-to-note launch; its id is overridden
                // below when a nonzero reminder id extra was also passed.
                if(isRemindToNotes){
                    params.put("petHealthNoteRemindId",beanHealth.getId());
                }
                if(petHealthNoteRemindId!=0){
                    params.put("petHealthNoteRemindId", petHealthNoteRemindId);
                }
                // Codes follow the interface: neither flag gives 1, isNotes gives 2 even if
                // isRemindToNotes is also set, and only isRemindToNotes gives 3.
                if(!isNotes&&!isRemindToNotes){
                    listener.setOnItemClickListener(params,1);
                }else if(isNotes){
                    listener.setOnItemClickListener(params,2);
                }else{
                    listener.setOnItemClickListener(params,3);
                }
                finish();
                break;
            case R.id.rl_date:
                // Going back to the date row hides the keyboard, makes the note field unfocusable
                // and highlights the date row again.
                KeyBoardUtil.closeKeybord(etBeiZhu,mContext);
                etBeiZhu.setFocusable(false);
                etBeiZhu.setFocusableInTouchMode(false);
                setYiMiaoTextColor(1);
                break;
            default:
                break;
        }
    }

    private void initTransferData() {
        if(isNotes){
            // noteTime must be a decimal millisecond string, or Long.parseLong throws during
            // onCreate.
            tvTime.setText(DateUtils.longToDate1(Long.parseLong(bean.getNoteTime())));
            time = Long.parseLong(bean.getNoteTime());
            if(!TextUtils.isEmpty(bean.getContent())){
                etBeiZhu.setText(bean.getContent());
            }
        }
    }

    /**
     * 设置文字颜色
     * @param type
     */
    private void setYiMiaoTextColor(int type){
        // 1 makes the date row black and the note row grey; 2 does the reverse; any other value
        // changes nothing.
        switch (type){
            case 1:
                tvDate.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));//BlackText
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorBlackText));
                tvBeiZhu.setTextColor(mContext.getResources().getColor(R.color.colorGrayText1));//GrayText1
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

    private void initTimePicker() {
        //默认选中日期
        Calendar nowCalendar = Calendar.getInstance();

        if(isNotes){
            // Presets the wheel to the note's own year, month and day. Calendar months count from
            // 0, hence the -1 (for example "03" becomes 2 for March).
            nowCalendar.set(Integer.parseInt(DateUtils.getDateToString(Long.parseLong(bean.getNoteTime()), "yyyy")),
                    Integer.parseInt(DateUtils.getDateToString(Long.parseLong(bean.getNoteTime()), "MM"))-1,
                    Integer.parseInt(DateUtils.getDateToString(Long.parseLong(bean.getNoteTime()), "dd")));
        }

        //控制时间范围
        Calendar minDate = Calendar.getInstance();
        // Limits the wheels to dates from 1975-01-01 through 2095-12-31.
        minDate.set(1975, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2095, 11, 31);
        // The select callback is empty, and the change listener below does the work: each wheel
        // scroll updates tvTime and time. So confirm uses whatever date the wheels show.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                if (tvTime != null)
                    tvTime.setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                time = date.getTime();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);

                        WheelView wheelYear = v.findViewById(R.id.year);
                        wheelYear.setTextSize(45);
                        // Cyclic lets the year wheel wrap from the last year in range to the
                        // first.
                        wheelYear.setCyclic(true);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData fires the select callback passed to the builder
                                // above.
                                pvTime.returnData();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setItemVisibleCount(7)
                .setDate(nowCalendar)
                .setRangDate(minDate, maxDate)
                .setDecorView(fragment)
                .setOutSideColor(0x00000000)
                .setOutSideCancelable(false)
                .isAlphaGradient(true)
                .setDividerColor(mContext.getResources().getColor(R.color.colorC8C7CC))
                .setTextColorCenter(mContext.getResources().getColor(R.color.colorBtnText))
                .setTextColorOut(mContext.getResources().getColor(R.color.color999999))
                .build();
        // The picker is drawn inside the fragment container (setDecorView) and shown at once. It
        // cannot be dismissed by an outside touch or by the back key, so it stays while the sheet
        // is open.
        pvTime.show();
        pvTime.setKeyBackCancelable(false);
    }

    /**
     * Starts the sheet with a reminder id, which confirm adds to the map when it is nonzero.
     */
    public static void startDialogActivity(Context context, String type,int petId,int petHealthNoteRemindId) {
        Intent intent = new Intent(context, MinePetTimeActivityDialog.class);
        intent.putExtra("type",type);
        intent.putExtra("petId",petId);
        intent.putExtra("petHealthNoteRemindId",petHealthNoteRemindId);
        context.startActivity(intent);
    }

    /**
     * Plain launch: no note is prefilled and confirm reports code 1.
     */
    public static void startDialogActivity(Context context, String type,int petId) {
        Intent intent = new Intent(context, MinePetTimeActivityDialog.class);
        intent.putExtra("type",type);
        intent.putExtra("petId",petId);
        context.startActivity(intent);
    }

    /**
     * Launch for editing a note; when isNotes is true, bean must be non-null because onCreate
     * reads its time and content.
     */
    public static void startDialogActivity(Context context, String type,int petId,boolean isNotes, PetHealthNoteBean.DataBean.ContentBean bean) {
        Intent intent = new Intent(context, MinePetTimeActivityDialog.class);
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        intent.putExtras(args);
        intent.putExtra("type",type);
        intent.putExtra("petId",petId);
        intent.putExtra("isNotes",isNotes);
        context.startActivity(intent);
    }

    /**
     * Launch for turning a reminder into a note; with isRemindToNotes true, confirm reads the id
     * from bean and reports code 3.
     */
    public static void startDialogActivity(Context context, String type,int petId,boolean isRemindToNotes, PetHealthRemindBean.DataBean bean) {
        Intent intent = new Intent(context, MinePetTimeActivityDialog.class);
        Bundle args = new Bundle();
        args.putSerializable("beanHealth", bean);
        intent.putExtras(args);
        intent.putExtra("type",type);
        intent.putExtra("petId",petId);
        intent.putExtra("isRemindToNotes",isRemindToNotes);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Must run after super.finish to replace the default close transition with the theme's
        // animations read in initView.
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
    }

    public static void setOnPetTimeActivityDialogClickListener(OnPetTimeActivityDialogClickListener onClickListener){
        // Only one reference is kept, and it stays after the activity closes.
        MinePetTimeActivityDialog.listener = onClickListener;
    }

    /**
     * Codes 1 to 3 come with the confirm map (type, content, noteTime, petId and maybe
     * petHealthNoteRemindId); code 4 comes with an empty map.
     */
    public interface OnPetTimeActivityDialogClickListener{
        /**
         * @param typeTimeContentHashMap
         * @param type 1：宠记提醒进入；2：宠记日记进入；3：日记提醒转日记；4：取消
         */
        void setOnItemClickListener(Map<String,String> typeTimeContentHashMap,int type);
    }

    @Override
    protected void onDestroy() {
        // Resets the launch state on teardown; beanHealth and isRemindToNotes are not reset here.
        mType = "";
        mPetId = 0;
        isNotes = false;
        bean = null;
        super.onDestroy();
    }
}
