/*
 * One shared instance keeps a listener. setDateDialog builds a year-month-day picker limited to
 * the start of 1975 through the moment of the call. The layout's finish button passes the picked
 * day to the listener as text; its cancel button closes the picker and reports the cancel.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.Context;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvelix.util.DateUtils;

import java.util.Calendar;

/**
 * The date picker of the pet forms: a pet's birthday (type 1) or the day it came home (type 2),
 * handed back as "yyyy-MM-dd".
 */
public class DialogUtils {

    private static final DialogUtils instance = new DialogUtils();

    /**
     * This field is shared by every caller of the singleton, so set it just before each
     * setDateDialog; the last one set wins.
     */
    private OnDialogListener listener;

    public static DialogUtils getInstance() {
        return instance;
    }

    public DialogUtils setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the picker; when a pet is edited (isAdd false), it starts at the pet's stored date.
     */
    public void setDateDialog(boolean isAdd, int type, Context context, PetsListBean.DataBean bean) {
        Calendar selected = Calendar.getInstance();
        if (!isAdd && bean != null) {
            // Only type 1 reads bornDateTime; any other type reads rearTime. Values are epoch
            // milliseconds, and 0 or less leaves the picker at now.
            long stored = type == 1 ? bean.bornDateTime : bean.rearTime;
            if (stored > 0) {
                selected.setTimeInMillis(stored);
            }
        }
        Calendar startDate = Calendar.getInstance();
        // Months are zero-based, so 0 is January. Only the date fields change; the time of day
        // stays the current one.
        startDate.set(1975, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The listener is captured now, so one set later for another dialog does not receive this
        // picker's result.
        OnDialogListener dialogListener = listener;
        // A one-element array lets the layout's click lambdas reach the picker, which exists only
        // after build returns.
        TimePickerView[] picker = new TimePickerView[1];
        // The type flags show year, month and day and hide hour, minute and second, which is why
        // their labels are empty.
        picker[0] = new TimePickerBuilder(context, (date, v) -> {
            if (dialogListener != null) {
                dialogListener.onSelectListener(DateUtils.dateToString(date, "yyyy-MM-dd"));
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
            v.findViewById(R.id.tv_finish).setOnClickListener(view -> {
                // returnData fires the select callback given to the builder, which formats the
                // date; the picker then closes.
                picker[0].returnData();
                picker[0].dismiss();
            });
            v.findViewById(R.id.iv_cancel).setOnClickListener(view -> {
                picker[0].dismiss();
                if (dialogListener != null) {
                    dialogListener.onCancelListener();
                }
            });
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDate(selected)
                .setRangDate(startDate, endDate)
                .build();
        picker[0].show();
    }

    public interface OnDialogListener {
        void onSelectListener(String date);

        void onCancelListener();
    }
}
