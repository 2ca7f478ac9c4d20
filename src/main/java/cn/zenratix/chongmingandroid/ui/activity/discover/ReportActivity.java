/*
 * Builds a report and sends it to the server. The user chooses a reason from a single-choice list,
 * adds up to three cropped JPEG screenshots, and may type free text. On submit, each screenshot is
 * uploaded with OssUtil on a background thread, and its URL and pixel size are recorded. Once the
 * success count reaches the number of pictures, report() posts the reason, images and text, plus
 * the module id and type taken from the intent extras. The pictures list feeds both the thumbnail
 * adapter and the upload loop. selectedPosition drives the reason list, whose binding sets
 * reportType.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityReportBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ImageUrlBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.NoTitleSingleChoiceDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.OssUtil;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.listener.SoftKeyBoardListener;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Report screen: the user picks one of four reasons, attaches one to three JPEG screenshots and an
 * optional text reason, then submits; the screen finishes after the server answers, or after a
 * screenshot upload fails.
 */
public class ReportActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private ActivityReportBinding mViewBinding;
    private int mUserID;
    private int moduleId;
    private String mType;
    private ImageView addImage;
    /**
     * Negative means no reason chosen yet; onItemClick only refreshes a previous row when this is
     * at least 0.
     */
    private int selectedPosition = -1011;
    private final String[] reportTypes = new String[]{"垃圾广告信息", "违法违规内容", "抄袭侵权", "其他"};
    /**
     * Parallel to reportTypes: the label at index i is shown, and the value at the same index is
     * sent as "type".
     */
    private final String[] reportTypeValues = new String[]{"SPAM", "ILLEGAL_CONTENT", "PLAGIARISM", "OTHER"};
    private BaseListAdapter reportAdapter;
    private BaseListAdapter pictureAdapter;
    /**
     * Local paths of the cropped screenshots, at most three; the thumbnail adapter and the upload
     * loop both index into this list.
     */
    final List<String> pictures = new ArrayList<>();
    private final List<String> mImageList = new ArrayList<>();
    /**
     * Synchronized wrappers, because upload callbacks append to these lists and mImageUrls is
     * later handed to the request.
     */
    final List<String> mUploadImages = Collections.synchronizedList(new ArrayList<>());
    final List<ImageUrlBean> mImageUrls = Collections.synchronizedList(new ArrayList<>());
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set only while binding the selected row, so it stays null until a reason has been tapped and
     * rebound.
     */
    private String reportType;
    private String reportReason;

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityReportBinding.inflate((getLayoutInflater()));
        setContentView(mViewBinding.getRoot());
        // toolBar
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("举报");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Falls back to 0 when no user id is stored; the id becomes part of each upload path.
        mUserID = (int) SPUtils.get(mContext, "userId", 0);
        moduleId = getIntent().getIntExtra("ModuleId", 0);
        // Must be non-null by the time report() runs, because a switch on a null String throws
        // NullPointerException.
        mType = getIntent().getStringExtra("Type");
    }

    @Override
    protected void setupView() {
        linearLayoutManager = new LinearLayoutManager(this);
        initRecyclerReport();
        addImageRecycler();
        initKeyBoard();
    }

    /**
     * 举报类型.
     */
    private void initRecyclerReport() {
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBinding.recyclerReport.setLayoutManager(linearLayoutManager);
        mViewBinding.recyclerReport.addItemDecoration(new SpaceItemDecoration(0, 1));
        // The list always holds exactly four rows, one per entry in reportTypes.
        mViewBinding.recyclerReport.setHasFixedSize(true);
        mViewBinding.recyclerReport.setNestedScrollingEnabled(false);
        reportAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return reportTypes.length;
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_reports, null);
                return new ReportTypesViewHolder(view);
            }
        };
        mViewBinding.recyclerReport.setAdapter(reportAdapter);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    /**
     * 举报截图.
     */
    private void addImageRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.recyclerAddPicture.setLayoutManager(linearLayoutManager);
        pictureAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return pictures.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_add_picutre, null);
                return new PictureViewHolder(view);
            }
        };
        mViewBinding.recyclerAddPicture.setAdapter(pictureAdapter);
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.footer_add_image, null);
        // The footer holds the add-image button and sits after the thumbnails; it is hidden once
        // three pictures exist.
        pictureAdapter.addFooterView(view);
        initFooter(view);
    }

    /**
     * 添加按钮点击.
     *
     * @param view view
     */
    private void initFooter(View view) {
        addImage = view.findViewById(R.id.iv_add_image);
        addImage.setOnClickListener(item -> {
            int size = pictures.size(); // 目前数组长度
            // setMaxCount(3 - size) caps the whole set at three: with one picture already added,
            // at most two more can be picked.
            ImagePicker
                    .withCrop(new CMImagePresenter())
                    .setMaxCount(3 - size) // 可选图片
                    .showCamera(false) // 不展示相机
                    .setColumnCount(4) // 每行图片数量
                    .mimeTypes(MimeType.of(MimeType.JPEG)) // 设置选取的文件类型
                    .assignGapState(false)
                    .setFirstImageItem(null)
                    .setSinglePickWithAutoComplete(false)
                    .pick(ReportActivity.this, imageItems -> {
                        // Reused for each pick, so only the newly picked items are appended to
                        // pictures; items without a non-empty crop path are skipped.
                        mImageList.clear();
                        for (ImageItem imageItem : imageItems) {
                            if (imageItem.getCropUrl() != null && imageItem.getCropUrl().length() > 0) {
                                mImageList.add(imageItem.getCropUrl());
                            }
                        }
                        pictures.addAll(mImageList);
                        // The add button is hidden at exactly three pictures and shown again for
                        // fewer.
                        if (pictures.size() == 3) {
                            addImage.setVisibility(View.GONE);
                        } else {
                            addImage.setVisibility(View.VISIBLE);
                        }
                        pictureAdapter.notifyDataSetChanged();
                    });
        });
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Checks run in this order: at least one picture, then a chosen reason; the text reason is
        // optional.
        if (pictures.size() == 0) {
            showToast("添加举报图片");
            return;
        }
        if (ObjectUtils.isEmpty(reportType)) {
            showToast("选择举报理由");
            return;
        }
        mViewBinding.edtReportReason.setHintTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
        reportReason = mViewBinding.edtReportReason.getText().toString().trim();
        // Uploading comes first, and report() only runs from the last upload callback, so the
        // request is never sent without images.
        uploadImages();
    }

    @Override
    public void onClick(View v) {
        // The activity is registered only on the toolbar back area, so any click it receives
        // closes the screen.
        finish();
    }


    private void uploadImages() {
        new Thread(() -> {
            AtomicInteger reported = new AtomicInteger();
            // Every picture's upload is started in turn; the thread does not wait for any result
            // itself.
            for (int i = 0; i < pictures.size(); i++) {
                // Each file gets a fresh random name under the configured path, the user id and
                // "/report/", so repeated reports do not overwrite earlier files.
                String fileName = CMConfig.getInstance().getPath() + mUserID + "/report/" + MainHelper.generateRandom() + ".jpg";
                int finalI = i;
                // finalI captures the loop index, because the callback runs later and needs the
                // matching local file for its dimensions.
                OssUtil.uploadFile(mContext, fileName, pictures.get(i), new OssUtil.OssUploadListener() {
                    @Override
                    public void onUploadSuccess(String url) {
                        LogUtils.d("第" + (finalI + 1) + "张上传成功 = " + url);
                        mUploadImages.add(url);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds makes decodeFile read only the width and height into
                        // options and return no bitmap, so no full image is loaded.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(pictures.get(finalI), options);
                        int width = options.outWidth;
                        int height = options.outHeight;
                        LogUtils.d("第" + (finalI + 1) + "张 宽 = " + width + ", 高 = " + height);
                        ImageUrlBean imageUrlBean = new ImageUrlBean();
                        imageUrlBean.setUrl(url);
                        imageUrlBean.setHeight(height);
                        imageUrlBean.setWidth(width);
                        // Entries are added in the order uploads finish, which need not match the
                        // order of pictures.
                        mImageUrls.add(imageUrlBean);
                        // Submission starts once every upload has succeeded; if one fails,
                        // report() is never called and the screen closes as on a failed report.
                        if (reported.incrementAndGet() == pictures.size()) {
                            LogUtils.d("上传结束");
                            report();
                        }
                    }

                    @Override
                    public void onUploadError(String error) {
                        LogUtils.i("OSS发现图片上传 Error = " + error);
                        // Toast and finish must run on the main thread, while this callback may
                        // arrive elsewhere.
                        runOnUiThread(() -> {
                            showToast("举报失败");
                            finish();
                        });
                    }
                });
            }
        }).start();
    }

    final void report() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("reportModuleId", moduleId);
        // Maps the caller's Type extra to the server's module type; any value not listed, for
        // example "Discover_Comment", falls to DISCOVER_COMMENT.
        switch (mType) {
            case "Discover":
                parames.put("reportModuleType", "DISCOVER");
                break;
            case "Answer":
                parames.put("reportModuleType", "ANSWER");
                break;
            case "Question":
                parames.put("reportModuleType", "QUESTION");
                break;
            case "Answer_Comment":
                parames.put("reportModuleType", "ANSWER_COMMENT");
                break;
            case "User":
                parames.put("reportModuleType", "USER");
                break;
            default:
                parames.put("reportModuleType", "DISCOVER_COMMENT");
        }
        parames.put("type", reportType);
        parames.put("imgUrls", mImageUrls);
        // The reason key is sent only when the trimmed text is non-empty; an all-blank entry sends
        // no reason at all.
        if (ObjectUtils.isNotEmpty(reportReason)) {
            LogUtils.d("举报 == " + reportReason);
            parames.put("reason", reportReason);
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which lets the callbacks show toasts and call finish() directly.
        ApiFactory.getInstance().getApi(Api.class).reports(parames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // Success is decided by the code string "200", not by the HTTP status;
                        // either outcome closes the screen.
                        if (simpleBean.getCode().equals("200")) {
                            showToast("举报成功");
                        } else {
                            showToast("举报失败");
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("举报失败" + RxExceptionUtil.exceptionHandler(e));
                        // The message built by RxExceptionUtil is shown to the user as well as
                        // logged.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                        finish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 1. 举报类型
     */
    class ReportTypesViewHolder extends BaseViewHolder {
        TextView tvReport;
        ImageView ivSelector;

        public ReportTypesViewHolder(View itemView) {
            super(itemView);
            tvReport = itemView.findViewById(R.id.tv_report);
            ivSelector = itemView.findViewById(R.id.iv_selector);
        }

        @Override
        public void onBindViewHolder(int position) {
            tvReport.setText(reportTypes[position]);
            // Rows are recycled, so both the selected state and the icon are set on every bind,
            // not only for the chosen row.
            itemView.setSelected(selectedPosition == position);
            if (selectedPosition == position) {
                Glide.with(mContext).load(R.drawable.ic_report_selector).into(ivSelector);
                // reportType is assigned here rather than in onItemClick, so it only updates when
                // the selected row is rebound by the notifyItemChanged below.
                reportType = reportTypeValues[position];
            } else {
                Glide.with(mContext).load(R.drawable.ic_report_unselector).into(ivSelector);
            }
        }


        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            int previousPosition = selectedPosition;
            selectedPosition = position;
            // 刷新之前选中的条目, 取消其选中状态
            if (previousPosition >= 0 && previousPosition != selectedPosition) {
                // The previous row is refreshed so its icon returns to unselected; tapping the
                // already-selected row refreshes it only once.
                reportAdapter.notifyItemChanged(previousPosition, "issues");
            }
            // Rebinding the tapped row runs onBindViewHolder, which sets reportType to the value
            // at this position.
            reportAdapter.notifyItemChanged(selectedPosition, "issues");
        }
    }

    /**
     * 2. 截图添加
     */
    class PictureViewHolder extends BaseViewHolder {

        private final ImageView ivAddPicture;

        public PictureViewHolder(View itemView) {
            super(itemView);
            ivAddPicture = itemView.findViewById(R.id.iv_add_picture);
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_blank);
            RequestOptions bitmapOptions = RequestOptions.bitmapTransform(new RoundedCorners(1));
            // RoundedCorners(1) rounds the thumbnail corners with a one-pixel radius.
            Glide.with(mContext).load(pictures.get(position)).apply(bitmapOptions).into(ivAddPicture);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            NoTitleSingleChoiceDialog noTitleSingleChoiceDialog = NoTitleSingleChoiceDialog.newInstance("删除");
            noTitleSingleChoiceDialog.setSelectTitleFont(getResources().getColor(R.color.color_FF6666));
            noTitleSingleChoiceDialog.setClickSingleChoiceListener(() -> {
                // position is the one captured when the dialog opened; removing it shifts later
                // pictures down one index before the full refresh.
                pictures.remove(position);
                // After a removal at most two pictures remain, so the add button is shown again.
                if (pictures.size() == 3) {
                    addImage.setVisibility(View.GONE);
                } else {
                    addImage.setVisibility(View.VISIBLE);
                }
                pictureAdapter.notifyDataSetChanged();
                noTitleSingleChoiceDialog.dismiss();
            });
            noTitleSingleChoiceDialog.setOutCancel(true);
            noTitleSingleChoiceDialog.setShowBottom(true);
            noTitleSingleChoiceDialog.show(getSupportFragmentManager());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 软键盘监听
     */
    private void initKeyBoard() {
        SoftKeyBoardListener.setListener(ReportActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Makes the reason field focusable while the keyboard is up; hiding the keyboard
                // clears its focus, so no cursor is left behind.
                mViewBinding.edtReportReason.setFocusable(true);
            }

            @Override
            public void keyBoardHide(int height) {
                mViewBinding.edtReportReason.clearFocus();
            }
        });
    }

}
