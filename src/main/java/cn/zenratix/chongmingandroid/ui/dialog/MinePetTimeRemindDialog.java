/*
 * Hosts a time picker inside the dialog's own layout and records each wheel change in time.
 * Confirm hands the last recorded value to the listener and closes; cancel only closes.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.DialogTimaPetRemindBinding;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * 提醒时间: date and time wheels (year to minute, from now on). The confirm text hands the time
 * turned to in milliseconds, or 0 when the wheels were not turned.
 */
public class MinePetTimeRemindDialog extends BaseAwesomeDialog {

    private OnTimeListener listener;
    /**
     * Milliseconds of the last wheel change. It stays 0 if the user confirms without turning a
     * wheel, so the listener must treat 0 as no choice.
     */
    private long time = 0;

    public static MinePetTimeRemindDialog newInstance() {
        return new MinePetTimeRemindDialog();
    }

    public void setListener(OnTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        DialogTimaPetRemindBinding binding = DialogTimaPetRemindBinding.bind(rootView);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are 0-based, so 11 is December and the range ends on the last day of
        // that year; it starts at the current moment.
        endDate.set(2095, 11, 31);
        // The picker's own select callback is empty. The value comes from the change listener, and
        // the dialog's confirm text, not the picker, commits it.
        TimePickerView pvTime = new TimePickerBuilder(mContext, (date, v) -> {
        }).setTimeSelectChangeListener(date -> time = date.getTime())
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setRangDate(Calendar.getInstance(), endDate)
                .setDecorView(binding.fragment2)
                .setOutSideColor(0x00000000)
                .setOutSideCancelable(false)
                .build();
        // Shown inside fragment2 of this dialog's view, with a transparent surround and outside
        // cancel turned off, so the picker cannot be dismissed on its own, apart from the dialog.
        pvTime.show();
        binding.tvCommit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTime(time);
            }
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_tima_pet_remind;
    }

    public interface OnTimeListener {
        void onTime(long time);
    }
}
