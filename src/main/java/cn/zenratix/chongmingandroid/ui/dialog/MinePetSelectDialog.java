/*
 * Lists the five kinds as rows, with the kind passed to newInstance marked as selected, and lets
 * confirm report whichever rows are marked. The status travels in the arguments bundle, so
 * newInstance is the way to create the dialog; a dialog made any other way has no arguments. The
 * row objects are handed to MinePetSelectAdapter, and confirm reads their marks back from that
 * same list.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.DialogSelecePetMineBinding;
import cn.zenratix.chongmingandroid.model.entity.MinePetSelectBean;
import cn.zenratix.chongmingandroid.ui.adapter.MinePetSelectAdapter;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择类型: picks the kind of a health entry (repellent, weight, vaccine, bath, other), starting
 * at the given one; the confirm text hands the chosen kind to the listener.
 */
public class MinePetSelectDialog extends BaseAwesomeDialog {

    /**
     * The order here is the row order. The codes are compared with the passed status and handed
     * back unchanged.
     */
    private static final String[] STATUSES = {"REPELLENT", "WEIGHT", "VACCINE", "BATH", "OTHER"};

    private OnSelectListener listener;

    public static MinePetSelectDialog newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        MinePetSelectDialog dialog = new MinePetSelectDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        DialogSelecePetMineBinding binding = DialogSelecePetMineBinding.bind(rootView);
        // A null or unknown status leaves every row unmarked. Calling equals on the constant means
        // a null status needs no check.
        String current = getArguments().getString("status");
        List<MinePetSelectBean.DataBean> list = new ArrayList<>();
        for (String status : STATUSES) {
            MinePetSelectBean.DataBean bean = new MinePetSelectBean.DataBean();
            bean.setStatus(status);
            bean.setSelect(status.equals(current));
            list.add(bean);
        }
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives this very list, so any mark it sets on a row is what confirm sees.
        binding.rvContent.setAdapter(new MinePetSelectAdapter(mContext, list));
        binding.tvCommit.setOnClickListener(v -> {
            // Every marked row is reported, so two marks give two calls and no mark gives none.
            // Confirm does not dismiss; only the dismiss icon does.
            for (MinePetSelectBean.DataBean bean : list) {
                if (bean.isSelect() && listener != null) {
                    listener.onSelect(bean.getStatus());
                }
            }
        });
        binding.ivDismiss.setOnClickListener(v -> dismiss());
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_selece_pet_mine;
    }

    public interface OnSelectListener {
        void onSelect(String status);
    }
}
