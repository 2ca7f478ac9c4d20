// Stand-in for YImagePicker 3.x MultiImageCropFragment: the crop picker: a crop area showing the item last tapped
// (pan and pinch to frame it), a grid of the device's media, a folder list from the title bar; on complete every
// picked picture is cut to its frame (the middle square when never framed) and saved, and the listener gets them.
package com.ypx.imagepicker.activity.crop;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.activity.PickerActivity;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.PickConstants;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.MediaItemsLoader;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PBitmapUtils;
import com.ypx.imagepicker.utils.PConstantsUtil;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads its request by the id in its arguments and builds the title bar, square crop area, media
 * grid, folder panel and bottom bar in code, then loads media once any one of the media
 * permissions is granted. The selection lives in selectedList, which is shared with the adapter
 * and the bars, and refreshSelection pushes every change to them. The frame set for each picture
 * is kept in cropRects, stored whenever another picture is pressed and again at complete, so each
 * picked picture is cut to its own frame. Presenter intercept hooks run before item clicks, the
 * camera, completion and cancel, and any of them returning true stops the fragment's own handling.
 */
public class MultiImageCropFragment extends Fragment implements ICameraExecutor, IReloadExecutor, PickerItemAdapter.OnActionListener {

    private static final String ARG_REQUEST = "picker_request";
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_CAMERA = 2;

    private ImagePicker.Request request;
    private IPickerPresenter presenter;
    private BaseSelectConfig config;
    private PickerUiConfig uiConfig;
    private PickConstants texts;

    private final ArrayList<ImageItem> selectedList = new ArrayList<>();
    private final Map<ImageItem, RectF> cropRects = new HashMap<>();
    private List<ImageSet> imageSets = new ArrayList<>();
    private ImageSet currentSet;
    private ImageItem pressedItem;

    private PickerControllerView titleBar;
    private PickerControllerView bottomBar;
    private CropImageView cropView;
    private View cropArea;
    private View folderPanel;
    private RecyclerView folderList;
    private PickerItemAdapter adapter;

    public static MultiImageCropFragment newInstance(int requestId) {
        MultiImageCropFragment fragment = new MultiImageCropFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST, requestId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = ImagePicker.getRequest(requireArguments().getInt(ARG_REQUEST));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (request == null) {
            return new FrameLayout(requireContext());
        }
        presenter = request.presenter;
        config = request.selectConfig;
        uiConfig = presenter.getUiConfig(requireContext());
        texts = PConstantsUtil.getString(requireContext(), presenter);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(uiConfig.getPickerBackgroundColor());

        titleBar = uiConfig.getPickerUiProvider().getTitleBar(requireContext());
        if (titleBar != null) {
            root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            bindBar(titleBar);
        }

        FrameLayout content = new FrameLayout(requireContext());
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout body = new LinearLayout(requireContext());
        body.setOrientation(LinearLayout.VERTICAL);
        content.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout square = new FrameLayout(requireContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        square.setBackgroundColor(0xFF222222);
        cropView = new CropImageView(requireContext());
        square.addView(cropView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cropArea = square;
        body.addView(square, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), Math.max(1, config.getColumnCount())));
        adapter = new PickerItemAdapter(selectedList, config, presenter, uiConfig.getPickerUiProvider(), this);
        grid.setAdapter(adapter);
        body.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        FrameLayout panel = new FrameLayout(requireContext());
        panel.setBackgroundColor(0x99000000);
        panel.setVisibility(View.GONE);
        panel.setOnClickListener(v -> panel.setVisibility(View.GONE));
        folderList = new RecyclerView(requireContext());
        folderList.setBackgroundColor(uiConfig.getPickerBackgroundColor());
        folderList.setLayoutManager(new LinearLayoutManager(requireContext()));
        boolean fromTop = uiConfig.getFolderListOpenDirection() != PickerUiConfig.DIRECTION_BOTTOM;
        FrameLayout.LayoutParams listParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, fromTop ? Gravity.TOP : Gravity.BOTTOM);
        if (fromTop) {
            listParams.bottomMargin = uiConfig.getFolderListOpenMaxMargin();
        } else {
            listParams.topMargin = uiConfig.getFolderListOpenMaxMargin();
        }
        panel.addView(folderList, listParams);
        folderPanel = panel;
        content.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        bottomBar = uiConfig.getPickerUiProvider().getBottomBar(requireContext());
        if (bottomBar != null) {
            root.addView(bottomBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            bindBar(bottomBar);
        }
        return root;
    }

    private void bindBar(PickerControllerView bar) {
        if (bar.getCanClickToCompleteView() != null) {
            bar.getCanClickToCompleteView().setOnClickListener(v -> complete());
        }
        if (bar.getCanClickToToggleFolderListView() != null) {
            bar.getCanClickToToggleFolderListView().setOnClickListener(v ->
                    folderPanel.setVisibility(folderPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        }
        if (bar.getCanClickToCancelView() != null) {
            bar.getCanClickToCancelView().setOnClickListener(v -> cancel());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (request == null) {
            return;
        }
        refreshSelection();
        String[] permissions = mediaPermissions();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                loadMedia();
                return;
            }
        }
        requestPermissions(permissions, REQUEST_PERMISSION);
    }

    private static String[] mediaPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                loadMedia();
                return;
            }
        }
    }

    private void loadMedia() {
        imageSets = MediaItemsLoader.load(requireContext(), config.getMimeTypes(), texts.picker_str_all_media);
        folderList.setAdapter(new FolderAdapter());
        showSet(imageSets.get(0));
        ImageItem first = config.getFirstImageItem();
        if (first == null) {
            for (ImageItem item : currentSet.imageItems) {
                if (!item.isVideo()) {
                    first = item;
                    break;
                }
            }
        }
        if (first != null) {
            press(first);
        } else {
            cropArea.setVisibility(View.GONE);
        }
    }

    private void showSet(ImageSet set) {
        currentSet = set;
        folderPanel.setVisibility(View.GONE);
        if (titleBar != null) {
            titleBar.setTitle(set.name);
        }
        adapter.setItems(set.imageItems);
    }

    /** Shows the picture in the crop area, keeping where the one before it was framed. */
    private void press(ImageItem item) {
        if (pressedItem != null) {
            RectF rect = cropView.getCropRectInBitmap();
            if (rect != null) {
                cropRects.put(pressedItem, rect);
            }
            pressedItem.setPress(false);
        }
        pressedItem = item;
        item.setPress(true);
        cropArea.setVisibility(View.VISIBLE);
        cropView.setCropBitmap(PBitmapUtils.decode(requireContext(), item), cropRects.get(item));
    }

    @Override
    public void onItemClicked(ImageItem item, boolean onCheckBox) {
        item.setClick(!onCheckBox);
        if (presenter.interceptItemClick(requireActivity(), item, selectedList, new ArrayList<>(currentSet.imageItems),
                config, adapter, this)) {
            return;
        }
        if (adapter.getDisableCode(item) == PickerItemView.DISABLE_NOT_ALLOWED) {
            presenter.tip(requireContext(), texts.picker_str_video_duration_out_of_range);
            return;
        }
        if (item.isVideo() && config.isVideoSinglePickAndAutoComplete()) {
            selectedList.clear();
            selectedList.add(item);
            complete();
            return;
        }
        if (!onCheckBox && !item.isVideo()) {
            press(item);
        }
        if (selectedList.contains(item)) {
            if (onCheckBox) {
                selectedList.remove(item);
            }
        } else if (config.getMaxCount() <= 1) {
            selectedList.clear();
            selectedList.add(item);
            if (config.isSinglePickAutoComplete()) {
                complete();
                return;
            }
        } else if (selectedList.size() >= config.getMaxCount()) {
            presenter.overMaxCountTip(requireContext(), config.getMaxCount());
        } else {
            selectedList.add(item);
        }
        refreshSelection();
    }

    private void refreshSelection() {
        if (titleBar != null) {
            titleBar.onImageSetSelected(selectedList, config);
        }
        if (bottomBar != null) {
            bottomBar.onImageSetSelected(selectedList, config);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reloadPickerWithList(List<ImageItem> list) {
        selectedList.clear();
        selectedList.addAll(list);
        refreshSelection();
    }

    @Override
    public void onCameraClicked() {
        if (!presenter.interceptCameraClick(requireActivity(), this)) {
            takePhoto();
        }
    }

    @Override
    public void takePhoto() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            return;
        }
        try {
            ImageItem item = new ImageItem();
            item.path = PBitmapUtils.saveCrop(requireContext(), photo);
            item.mimeType = "image/jpeg";
            item.width = photo.getWidth();
            item.height = photo.getHeight();
            item.time = System.currentTimeMillis();
            currentSet.imageItems.add(0, item);
            adapter.setItems(currentSet.imageItems);
            onItemClicked(item, false);
        } catch (IOException e) {
            presenter.tip(requireContext(), e.getMessage());
        }
    }

    /** Hands the picked items on, each picture cut to its frame and saved (its crop url), then closes the picker. */
    private void complete() {
        if (selectedList.isEmpty()) {
            presenter.tip(requireContext(), texts.picker_str_select_at_least_one);
            return;
        }
        if (pressedItem != null) {
            RectF rect = cropView.getCropRectInBitmap();
            if (rect != null) {
                cropRects.put(pressedItem, rect);
            }
        }
        ArrayList<ImageItem> result = new ArrayList<>(selectedList);
        Activity activity = requireActivity();
        if (presenter.interceptPickerCompleteClick(activity, result, config)) {
            return;
        }
        DialogInterface dialog = presenter.showProgressDialog(activity, ProgressSceneEnum.crop);
        try {
            for (ImageItem item : result) {
                cropItem(item);
            }
        } catch (IOException e) {
            presenter.tip(activity, e.getMessage());
        } finally {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        request.listener.onImagePickComplete(result);
        if (activity instanceof PickerActivity) {
            activity.finish();
        }
    }

    private void cropItem(ImageItem item) throws IOException {
        if (item.isVideo() || config.isGap()) {
            item.setCropUrl(item.path);
            return;
        }
        Bitmap bitmap = PBitmapUtils.decode(requireContext(), item);
        if (bitmap == null) {
            return;
        }
        RectF rect = cropRects.get(item);
        if (rect == null) {
            rect = CropImageView.centerCropRect(bitmap.getWidth(), bitmap.getHeight(), 1, 1);
        }
        Bitmap cropped = CropImageView.cropBitmap(bitmap, rect, false);
        item.setCropUrl(PBitmapUtils.saveCrop(requireContext(), cropped));
        item.width = cropped.getWidth();
        item.height = cropped.getHeight();
    }

    /** Leaves the picker with nothing picked, unless the presenter takes that over. */
    public void cancel() {
        if (request == null) {
            requireActivity().finish();
            return;
        }
        if (presenter.interceptPickerCancel(requireActivity(), selectedList)) {
            return;
        }
        if (request.listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) request.listener).onPickFailed(PickerError.CANCEL);
        }
        requireActivity().finish();
    }

    private class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PickerFolderItemView view = uiConfig.getPickerUiProvider().getFolderItemView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageSet set = imageSets.get(position);
            PickerFolderItemView view = (PickerFolderItemView) holder.itemView;
            view.loadItem(set);
            view.displayCoverImage(set, presenter);
            view.setOnClickListener(v -> showSet(set));
        }

        @Override
        public int getItemCount() {
            return imageSets.size();
        }
    }
}
