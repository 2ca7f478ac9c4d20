/*
 * Builds three wheels when the dialog's view is set up: the fixed "每" label, the numbers 1 to
 * MAX_INTERVAL, and the three units. Confirm reads the wheels' 0-based selections, turns them into
 * a 1-based count and a unit code, then dismisses. The cancel text and an outside cancel both go
 * through onOutSideCancelListener to the cancel listener, so a caller hears about either one.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.DialogPetMineIntervalBinding;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 重复提醒: picks how often a reminder repeats, "every n days / months / years". The listener gets
 * n and the unit's code: "1" day, "2" month, "3" year. Cancelling tells the cancel listener.
 */
public class MinePetIntervalDialog extends BaseAwesomeDialog {

    /**
     * The count wheel holds "1" to "30" as text, so the wheel index i stands for i + 1.
     */
    private static final int MAX_INTERVAL = 30;

    private OnIntervalListener listener;
    private OnCancelListener cancelListener;

    public static MinePetIntervalDialog newInstance() {
        return new MinePetIntervalDialog();
    }

    public void setListener(OnIntervalListener listener) {
        this.listener = listener;
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        DialogPetMineIntervalBinding binding = DialogPetMineIntervalBinding.bind(rootView);
        List<String> numbers = new ArrayList<>();
        for (int i = 1; i <= MAX_INTERVAL; i++) {
            numbers.add(String.valueOf(i));
        }
        // setNotLoop is set only on the two fixed wheels; the count wheel is left as it is.
        binding.lvText.setNotLoop();
        binding.lvText.setArrayList(new ArrayList<>(Arrays.asList("每")));
        binding.lvInterval.setArrayList(numbers);
        binding.lvTimeType.setNotLoop();
        binding.lvTimeType.setArrayList(new ArrayList<>(Arrays.asList("天", "个月", "年")));
        binding.tvCommit.setOnClickListener(v -> {
            if (listener != null) {
                // Selections are indexes: count index 4 gives 5, and unit index 1 gives "2"
                // (month), so the pair means every 5 months. The unit code therefore depends on
                // the unit wheel keeping this order of units.
                listener.onInterval(binding.lvInterval.getSelectedItem() + 1,
                        String.valueOf(binding.lvTimeType.getSelectedItem() + 1));
            }
            // Dismisses even when no listener is set, so confirm always closes the dialog.
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            // The cancel text reuses the outside-cancel path, so the cancel listener hears both
            // kinds of cancel the same way.
            onOutSideCancelListener();
            dismiss();
        });
    }

    @Override
    protected void onOutSideCancelListener() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_pet_mine_interval;
    }

    public interface OnIntervalListener {
        void onInterval(int interval, String choice);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
