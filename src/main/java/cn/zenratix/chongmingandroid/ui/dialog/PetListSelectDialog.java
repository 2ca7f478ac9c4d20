/*
 * Shows a list of pets and reports each pick through one listener, whose first argument marks a
 * final choice (true) or an interim check (false). newInstance is an instance method that fills
 * this dialog's fields and returns it, so it must be called on a fresh dialog before it is shown;
 * convertView then builds the list from those fields. The list belongs to the caller and the
 * checks are written into its items, so they remain after the dialog closes.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.PetListSelectDialogBinding;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.ui.dialog.adapter.PetListSelectAdapter;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import java.util.ArrayList;

/**
 * 宠物列表: picks one of the user's pets. In edit mode a tap checks a pet (reported with false) and
 * the confirm text hands the checked pet on (true); otherwise a tap hands the pet on at once. The
 * listener always gets the list with its checks, so a caller can open the dialog again on it.
 */
public class PetListSelectDialog extends BaseAwesomeDialog {

    private String mTitle;
    private String mConfirm;
    private boolean isEdit;
    /**
     * The caller's list itself. The isCheck flags on its items are the dialog's only record of the
     * selection.
     */
    private ArrayList<PetsListBean.DataBean> mList;
    private OnSelectItemOrDeleteListener listener;

    /**
     * @param isInit true for a list fresh from the server: earlier checks are cleared
     */
    public PetListSelectDialog newInstance(String title, String confirm, boolean isEdit, boolean isInit,
                                           ArrayList<PetsListBean.DataBean> list) {
        mTitle = title;
        mConfirm = confirm;
        this.isEdit = isEdit;
        mList = list;
        // With isInit false, checks from an earlier opening are kept and shown again.
        if (isInit) {
            for (PetsListBean.DataBean bean : list) {
                bean.isCheck = false;
            }
        }
        return this;
    }

    public PetListSelectDialog setOnSelectItemOrDeleteListener(OnSelectItemOrDeleteListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        PetListSelectDialogBinding binding = PetListSelectDialogBinding.bind(rootView);
        binding.tvTitle.setText(mTitle);
        binding.writeHand.setText(mConfirm);
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);
        PetListSelectAdapter adapter = new PetListSelectAdapter(mList);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Clears every check first, so at most one pet is checked at any time.
            for (PetsListBean.DataBean bean : mList) {
                bean.isCheck = false;
            }
            mList.get(position).isCheck = true;
            adapter.notifyDataSetChanged();
            if (listener != null) {
                // Outside edit mode the tap is a final choice (true); in edit mode it is only a
                // check (false). The dialog stays open either way.
                listener.onSelectItemListener(!isEdit, mList.get(position), mList);
            }
        });
        binding.writeHand.setOnClickListener(v -> {
            // Hands on the first checked pet and stops. With nothing checked, confirm does
            // nothing, and it never dismisses the dialog.
            for (PetsListBean.DataBean bean : mList) {
                if (bean.isCheck && listener != null) {
                    listener.onSelectItemListener(true, bean, mList);
                    return;
                }
            }
        });
        // These four views close the dialog without telling the listener, and the checks made so
        // far stay in the caller's list.
        View.OnClickListener close = v -> dismiss();
        binding.ivDelete.setOnClickListener(close);
        binding.tvCancel.setOnClickListener(close);
        binding.llCancel.setOnClickListener(close);
        binding.rlOutSide.setOnClickListener(close);
    }

    @Override
    public int intLayoutId() {
        return R.layout.pet_list_select_dialog;
    }

    public interface OnSelectItemOrDeleteListener {
        void onSelectItemListener(boolean isSelected, PetsListBean.DataBean bean, ArrayList<PetsListBean.DataBean> list);
    }
}
