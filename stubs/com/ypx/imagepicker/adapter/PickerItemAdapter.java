// Stand-in for YImagePicker 3.x PickerItemAdapter: the picker's grid of media (after a camera cell when asked),
// each cell a PickerItemView from the presenter.
package com.ypx.imagepicker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerItemView;

import java.util.ArrayList;
import java.util.List;

public class PickerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnActionListener {
        void onItemClicked(ImageItem item, boolean onCheckBox);

        void onCameraClicked();
    }

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_ITEM = 1;

    private final List<ImageItem> items = new ArrayList<>();
    private final List<ImageItem> selectedList;
    private final BaseSelectConfig selectConfig;
    private final IPickerPresenter presenter;
    private final PickerUiProvider uiProvider;
    private final OnActionListener listener;

    public PickerItemAdapter(List<ImageItem> selectedList, BaseSelectConfig selectConfig, IPickerPresenter presenter,
                             PickerUiProvider uiProvider, OnActionListener listener) {
        this.selectedList = selectedList;
        this.selectConfig = selectConfig;
        this.presenter = presenter;
        this.uiProvider = uiProvider;
        this.listener = listener;
    }

    public void setItems(List<ImageItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** 0 when the item may be picked now, else PickerItemView's DISABLE_ code saying why not. */
    public int getDisableCode(ImageItem item) {
        if (item.isVideo() && !selectConfig.isVideoDurationAllowed(item)) {
            return PickerItemView.DISABLE_NOT_ALLOWED;
        }
        if (!selectedList.contains(item) && selectConfig.getMaxCount() > 1 && selectedList.size() >= selectConfig.getMaxCount()) {
            return PickerItemView.DISABLE_OVER_MAX_COUNT;
        }
        return 0;
    }

    private int cameraCount() {
        return selectConfig.isShowCamera() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size() + cameraCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < cameraCount() ? TYPE_CAMERA : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int width = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        int size = width / Math.max(1, selectConfig.getColumnCount());
        PickerItemView itemView = uiProvider.getItemView(parent.getContext());
        View cell;
        if (viewType == TYPE_CAMERA) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.addView(itemView.getCameraView(selectConfig, presenter),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.setOnClickListener(v -> listener.onCameraClicked());
            cell = frame;
        } else {
            cell = itemView;
        }
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            return;
        }
        ImageItem item = items.get(position - cameraCount());
        PickerItemView view = (PickerItemView) holder.itemView;
        view.initItem(item, presenter, selectConfig);
        int disableCode = getDisableCode(item);
        if (disableCode != PickerItemView.DISABLE_NOT_ALLOWED) {
            int index = selectedList.indexOf(item);
            view.enableItem(item, index >= 0, index);
        }
        if (disableCode != 0) {
            view.disableItem(item, disableCode);
        }
        view.setOnClickListener(v -> listener.onItemClicked(item, false));
        View checkBox = view.getCheckBoxView();
        if (checkBox != null) {
            checkBox.setOnClickListener(v -> listener.onItemClicked(item, true));
        }
    }
}
