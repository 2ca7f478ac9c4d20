/*
 * Lets the user add or edit one pet health entry, either a reminder or a record, and posts it
 * through MinePetHealthyPresenter. initEnv reads every starting value from the launching intent.
 * setupView then picks the remind or record layout and seeds the image list, and initRecordView
 * and initView wire the type-specific fields, the repeat switch and the photo strip, whose
 * watchers and dialog callbacks keep the fields current. On commit the fields are checked; a
 * non-empty image list goes through uploadImages, which either reuses stored URLs or uploads each
 * file on a worker thread, before commitPost builds the request map. The presenter answers through
 * the IView callbacks, where a success shows a toast, posts a PetRecordRefreshEvent and finishes
 * the screen.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityMinePetRecordBinding;
import cn.zenratix.chongmingandroid.event.PetRecordRefreshEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ImageUrlBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetInfoBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.presenter.MinePetHealthyContract;
import cn.zenratix.chongmingandroid.presenter.impl.MinePetHealthyPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.MinePetIntervalDialog;
import cn.zenratix.chongmingandroid.ui.dialog.MinePetSelectDialog;
import cn.zenratix.chongmingandroid.ui.dialog.MinePetTimeRemindDialog;
import cn.zenratix.chongmingandroid.ui.dialog.NoTitleSingleChoiceDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.util.DialogUtils;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;
import cn.zenratix.chongmingandroid.util.network.OssUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class MinePetRecordActivity extends BaseSwipeBackActivity implements MinePetHealthyContract.IView {

    private ActivityMinePetRecordBinding mViewBinding;
    /**
     * Pet the entry belongs to; 0 when the intent has none, and sent unchanged as petId.
     */
    private int petId;
    /**
     * Only repellentType gets the "" initializer; the others start null. initEnv keeps ""
     * when the intent carries no repellentType.
     */
    private String mTitle, status, remindStatus, content, remark, timeType, repellentType = "";
    /**
     * Epoch millis of the reminder or note. 0 means unset and makes onClickCommit refuse to post;
     * remind mode shows it only when positive, record mode replaces a non-positive value with the
     * current time.
     */
    private long time = 0;
    private MinePetHealthyPresenter presenter;
    private MinePetIntervalDialog intervalDialog;
    private MinePetSelectDialog selectDialog;
    /**
     * interval and timeType together form the repeat rule, and an interval of 0 keeps it out of
     * the post. remindPosition is -1 when the intent has none, and then no result code is set.
     * Only petHealthNoteRemindId has an explicit initializer, but every int field starts at 0
     * anyway.
     */
    private int interval, remindPosition, reviseId, mUserID, petHealthNoteRemindId = 0;
    /**
     * Images shown in the photo strip and sent on commit: those passed in through imgList plus any
     * picked here. The adapter, the picker limit and uploadImages all read it by index.
     */
    final List<MinePetHealthyBean.DataBean.ContentBean.ImagesBean> imageList = new ArrayList<>();
    private BaseListAdapter pictureAdapter;
    private ImageView addImage;
    /**
     * Scratch list of cropped paths from one picker result; cleared at the start of each pick
     * before its entries are copied into imageList.
     */
    private final List<String> mImageList = new ArrayList<>();
    /**
     * isInSide and isOutSide mirror the two repellent buttons and together decide repellentType;
     * isRepeat mirrors the repeat switch.
     */
    private boolean isRepeat = false, isInSide = false, isOutSide = false, isRevise = false;
    /**
     * Request form of the images, rebuilt by each uploadImages call and sent as images by
     * commitPost only when non-empty.
     */
    List<ImageUrlBean> mImageUrls;
    /**
     * Gathers each URL returned by a successful upload; a synchronized wrapper because the adds
     * happen in upload callbacks started from a worker thread.
     */
    final List<String> mUploadImages = Collections.synchronizedList(new ArrayList<>());

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMinePetRecordBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // The toolbar shows mTitle, read from the intent in initEnv; a null title leaves the
        // toolbar text empty.
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(mTitle);
    }

    @Override
    protected void initEnv() {
        super.initEnv();

        // Each extra has a fallback: 0 for the ints and the long, null for strings, false for
        // isRevise, -1 for remindPosition and "" for repellentType.
        petId = getIntent().getIntExtra("petId", 0);
        mTitle = getIntent().getStringExtra("mTitle");
        status = getIntent().getStringExtra("status");
        remindStatus = getIntent().getStringExtra("remindStatus");
        content = getIntent().getStringExtra("content");
        time = getIntent().getLongExtra("time", 0);
        remark = getIntent().getStringExtra("remark");
        interval = getIntent().getIntExtra("interval", 0);
        timeType = getIntent().getStringExtra("timeType");
        // Objects.toString turns a missing extra into "", so the switches in initRecordView and
        // setSideStyle never get a null key from here.
        repellentType = Objects.toString(getIntent().getStringExtra("repellentType"), "");
        isRevise = getIntent().getBooleanExtra("isRevise", false);
        reviseId = getIntent().getIntExtra("reviseId", 0);
        petHealthNoteRemindId = getIntent().getIntExtra("petHealthNoteRemindId", 0);
        remindPosition = getIntent().getIntExtra("remindPosition", -1);

        // The user id stored in preferences becomes part of each upload path; 0 when absent.
        mUserID = (int) SPUtils.get(mContext, "userId", 0);
        // The presenter gets this activity as its view, so request results come back through the
        // show callbacks below.
        presenter = new MinePetHealthyPresenter(this);

    }

    @Override
    protected void setupView() {
        // Without a status neither layout is chosen, and the rest of setup, including the text
        // watchers, the repeat switch and the photo strip, is skipped.
        if (ObjectUtils.isEmpty(status)) {
            return;
        }
        switch (status) {
            // Remind mode: reminder fields visible, record fields hidden, the commit button
            // labelled for adding a reminder, and the time label filled only for a positive time,
            // since 0 means none chosen yet.
            case "remind":
                mViewBinding.llRemindContent.setVisibility(View.VISIBLE);
                mViewBinding.llRecordContent.setVisibility(View.GONE);
                mViewBinding.tvCommit.setText("添加提醒");
                if (time > 0) {
                    mViewBinding.tvRemindTimeSelect.setText(DateUtils.getNoSecondTime(time));
                }

                // Reminder images arrive as MinePetHealthyRemindBean images, so each one is copied
                // field by field (height, width, url) into the note image type the strip uses.
                // Example: two passed images add two new beans to imageList.
                if (ObjectUtils.isNotEmpty(getIntent().getParcelableArrayListExtra("imgList"))) {
                    List<MinePetHealthyRemindBean.DataBean.ImagesBean> data = Collections.unmodifiableList(Objects.requireNonNull(getIntent().getParcelableArrayListExtra("imgList")));
                    if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            MinePetHealthyBean.DataBean.ContentBean.ImagesBean bean = new MinePetHealthyBean.DataBean.ContentBean.ImagesBean();
                            bean.setHeight(data.get(i).getHeight());
                            bean.setWidth(data.get(i).getWidth());
                            bean.setUrl(data.get(i).getUrl());
                            imageList.add(bean);
                        }
                    }
                }

                break;
            case "record":
                mViewBinding.llRemindContent.setVisibility(View.GONE);
                mViewBinding.llRecordContent.setVisibility(View.VISIBLE);
                mViewBinding.tvCommit.setText("确定");
                // Record mode defaults an unset time to now, so a new record can be committed
                // without opening the time picker.
                if (time <= 0) {
                    time = System.currentTimeMillis();
                }
                mViewBinding.tvRecordTimeSelect.setText(DateUtils.longToDate1(time));

                // Record images already have the strip's type and are added to imageList as they
                // are.
                if (ObjectUtils.isNotEmpty(getIntent().getParcelableArrayListExtra("imgList"))) {
                    List<MinePetHealthyBean.DataBean.ContentBean.ImagesBean> data = Collections.unmodifiableList(Objects.requireNonNull(getIntent().getParcelableArrayListExtra("imgList")));
                    if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                        imageList.addAll(data);
                    }
                }
                break;
        }

        // initRecordView runs before initView, which sets up the remark watcher, the repeat switch
        // and the photo strip.
        initRecordView(remindStatus);

        initView();
    }


    private void initRecordView(String remindStatus) {
        // Maps the type code to its label and shows the one matching input block: repellent
        // buttons for REPELLENT, the weight field for WEIGHT, free text for OTHER, and none for
        // VACCINE and BATH. It also runs again from the type picker whenever the user picks
        // another type.
        switch (remindStatus) {
            case "REPELLENT":
                mViewBinding.tvRemindStatusSelect.setText("驱虫");
                mViewBinding.rlRecordContentRepellent.setVisibility(View.VISIBLE);
                mViewBinding.rlRecordContentWeight.setVisibility(View.GONE);
                mViewBinding.rlRecordContentOther.setVisibility(View.GONE);
                break;
            case "WEIGHT":
                mViewBinding.tvRemindStatusSelect.setText("体重");
                mViewBinding.rlRecordContentWeight.setVisibility(View.VISIBLE);
                mViewBinding.rlRecordContentRepellent.setVisibility(View.GONE);
                mViewBinding.rlRecordContentOther.setVisibility(View.GONE);

                // A passed content pre-fills the weight field so an edit shows the old value.
                if (ObjectUtils.isNotEmpty(content)) {
                    mViewBinding.etWeight.setText(content);
                }

                break;
            case "VACCINE":
                mViewBinding.tvRemindStatusSelect.setText("疫苗");
                mViewBinding.rlRecordContentWeight.setVisibility(View.GONE);
                mViewBinding.rlRecordContentRepellent.setVisibility(View.GONE);
                mViewBinding.rlRecordContentOther.setVisibility(View.GONE);
                break;
            case "BATH":
                mViewBinding.tvRemindStatusSelect.setText("洗澡");
                mViewBinding.rlRecordContentWeight.setVisibility(View.GONE);
                mViewBinding.rlRecordContentRepellent.setVisibility(View.GONE);
                mViewBinding.rlRecordContentOther.setVisibility(View.GONE);
                break;
            case "OTHER":
                mViewBinding.tvRemindStatusSelect.setText("其他");
                mViewBinding.rlRecordContentOther.setVisibility(View.VISIBLE);
                mViewBinding.rlRecordContentWeight.setVisibility(View.GONE);
                mViewBinding.rlRecordContentRepellent.setVisibility(View.GONE);

                if (ObjectUtils.isNotEmpty(content)) {
                    mViewBinding.etOther.setText(content);
                }
                break;
        }

        // This must match the four values built in onClickCommit so the two flags agree with the
        // highlighted buttons.
        switch (repellentType) {
            case "":
                isInSide = false;
                isOutSide = false;
                break;
            case "INTERNAL":
                isInSide = true;
                isOutSide = false;
                break;
            case "EXTERNAL":
                isInSide = false;
                isOutSide = true;
                break;
            case "INTERNAL_AND_EXTERNAL":
                isInSide = true;
                isOutSide = true;
                break;
        }
        setSideStyle(repellentType);


        // Both watchers write the same content field, so whichever of the weight or the other text
        // was edited last is what commitPost sends.
        mViewBinding.etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mViewBinding.etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Highlights the selected side buttons: dark text on the accent background when selected, gray
     * text and a gray border otherwise. A value outside the four cases leaves both styles
     * unchanged.
     */
    private void setSideStyle(String type) {
        switch (type) {
            case "":
                mViewBinding.tvInside.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                mViewBinding.tvOutSide.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                mViewBinding.tvInside.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_border_type_4));
                mViewBinding.tvOutSide.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_border_type_4));
                break;
            case "INTERNAL":
                mViewBinding.tvInside.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                mViewBinding.tvOutSide.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                mViewBinding.tvInside.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc260_r4));
                mViewBinding.tvOutSide.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_border_type_4));
                break;
            case "EXTERNAL":
                mViewBinding.tvInside.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                mViewBinding.tvOutSide.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                mViewBinding.tvInside.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_border_type_4));
                mViewBinding.tvOutSide.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc260_r4));
                break;
            case "INTERNAL_AND_EXTERNAL":
                mViewBinding.tvInside.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                mViewBinding.tvOutSide.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                mViewBinding.tvInside.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc260_r4));
                mViewBinding.tvOutSide.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc260_r4));
                break;
        }
    }


    private void initView() {
        if (ObjectUtils.isNotEmpty(remark)) {
            mViewBinding.etRemark.setText(remark);
        }
        // Keeps remark in step with the field so commitPost reads the latest text.
        mViewBinding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                remark = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // A passed repeat rule counts only when it has both a type and a positive interval.
        // Example: timeType MONTH with interval 3 shows the every-3-months label and turns the
        // switch on. An unknown type still sets isRepeat but leaves the label as it was.
        if (ObjectUtils.isNotEmpty(timeType) && interval > 0) {
            isRepeat = true;
            switch (timeType) {
                case "YEAR":
                    mViewBinding.tvInterval.setText(MessageFormat.format("每{0}年", interval));
                    break;
                case "MONTH":
                    mViewBinding.tvInterval.setText(MessageFormat.format("每{0}个月", interval));
                    break;
                case "DAY":
                    mViewBinding.tvInterval.setText(MessageFormat.format("每{0}天", interval));
                    break;
            }
        } else {
            mViewBinding.tvInterval.setText("");
            isRepeat = false;
        }
        // The switch is set before its listener is attached below, so restoring a passed rule does
        // not open the interval dialog.
        mViewBinding.sbRepeat.setChecked(isRepeat);

        intervalDialog = MinePetIntervalDialog.newInstance();
        // The dialog returns a count and a choice code: "1" for days, "2" for months, "3" for
        // years. Example: interval 2 with choice "2" sets timeType to MONTH and shows every 2
        // months. Any other code keeps the old timeType and label but still stores the interval.
        intervalDialog.setListener((interval, choice) -> {
                    isRepeat = true;
                    this.interval = interval;
                    switch (choice) {
                        case "1":
                            timeType = "DAY";
                            mViewBinding.tvInterval.setText(MessageFormat.format("每{0}天", interval));
                            break;
                        case "2":
                            timeType = "MONTH";
                            mViewBinding.tvInterval.setText(MessageFormat.format("每{0}个月", interval));
                            break;
                        case "3":
                            timeType = "YEAR";
                            mViewBinding.tvInterval.setText(MessageFormat.format("每{0}年", interval));
                            break;
                    }
                }
        );
        // Cancelling the dialog turns the switch back off. That fires the listener's unchecked
        // branch, which clears the repeat.
        intervalDialog.setCancelListener(() -> {
            isRepeat = false;
            mViewBinding.sbRepeat.setChecked(isRepeat);
        });

        // Checking the switch, by the user or by code, opens the interval dialog; interval and
        // timeType change only once the dialog reports a choice.
        mViewBinding.sbRepeat.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                if (ObjectUtils.isNotEmpty(intervalDialog)) {
                    intervalDialog.show(getSupportFragmentManager());
                }
            } else {
                // Turning repeat off clears the repeat and its label. The chosen time stays, and
                // the reminder is posted without interval and timeType.
                interval = 0;
                timeType = null;
                mViewBinding.tvInterval.setText("");
            }
        });


        // The photo strip is built last, after the remark and repeat controls.
        initRvTickling();
    }


    /**
     * One handler for the six views bound through the ButterKnife OnClick annotation; the view id
     * picks the action.
     */
    @OnClick({R.id.tvRemindTimeSelect, R.id.tvCommit, R.id.tvInside, R.id.tvOutSide, R.id.tvRemindStatusSelect, R.id.tvRecordTimeSelect})
    public void onClickCommit(View view) {
        switch (view.getId()) {
            case R.id.tvCommit:
                // When ClickUtils.triggerFastClick reports a fast repeat for this id, the tap is
                // ignored, so a quick double tap does not start a second post.
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                // A zero time stops the commit in either mode, before any other check.
                if (time == 0) {
                    showToast("请选择提醒时间");
                } else {
                    // Weight is required only for a WEIGHT record, so a WEIGHT reminder may go out
                    // empty; a repellent type is required for REPELLENT in both modes.
                    if (ObjectUtils.isNotEmpty(status) && status.equals("record") && ObjectUtils.isNotEmpty(remindStatus) && "WEIGHT".equals(remindStatus)) {
                        if (ObjectUtils.isEmpty(content)) {
                            showToast("请填写体重");
                            return;
                        }
                    }
                    if (ObjectUtils.isNotEmpty(remindStatus) && "REPELLENT".equals(remindStatus)) {
                        if (ObjectUtils.isEmpty(repellentType)) {
                            showToast("请选择驱虫类型");
                            return;
                        }
                    }
                    // With images, the post waits for uploadImages to supply their URLs; without,
                    // it goes out at once.
                    if (ObjectUtils.isNotEmpty(imageList)) {
                        uploadImages();
                    } else {
                        commitPost();
                    }


                }
                break;
            case R.id.tvInside:
                // Toggles one side, then maps the pair of flags to a type. Example from none
                // selected: tapping inside gives INTERNAL, then tapping outside gives
                // INTERNAL_AND_EXTERNAL, tapping inside again gives EXTERNAL, and tapping outside
                // again gives "".
                isInSide = !isInSide;
                if (isInSide && !isOutSide) {
                    repellentType = "INTERNAL";
                } else if (!isInSide && isOutSide) {
                    repellentType = "EXTERNAL";
                } else if (isInSide && isOutSide) {
                    repellentType = "INTERNAL_AND_EXTERNAL";
                } else if (!isInSide && !isOutSide) {
                    repellentType = "";
                }
                setSideStyle(repellentType);
                break;
            case R.id.tvOutSide:
                // Same mapping as the inside button, with the other flag toggled.
                isOutSide = !isOutSide;
                if (isInSide && !isOutSide) {
                    repellentType = "INTERNAL";
                } else if (!isInSide && isOutSide) {
                    repellentType = "EXTERNAL";
                } else if (isInSide && isOutSide) {
                    repellentType = "INTERNAL_AND_EXTERNAL";
                } else if (!isInSide && !isOutSide) {
                    repellentType = "";
                }
                setSideStyle(repellentType);
                break;
            case R.id.tvRemindStatusSelect:
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                // The keyboard is closed first so it does not sit over the dialog.
                KeyBoardUtil.closeKeybord(MinePetRecordActivity.this);
                // The picker opens on the current type. Its listener replaces remindStatus and
                // reruns initRecordView, while content is not reset, so text typed for the
                // previous type stays in content.
                selectDialog = MinePetSelectDialog.newInstance(remindStatus);
                selectDialog.show(getSupportFragmentManager());
                selectDialog.setListener(data -> {
                    remindStatus = data;
                    selectDialog.dismiss();

                    initRecordView(remindStatus);

                });
                break;
            case R.id.tvRemindTimeSelect:
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                KeyBoardUtil.closeKeybord(MinePetRecordActivity.this);
                MinePetTimeRemindDialog dialog = MinePetTimeRemindDialog.newInstance();
                dialog.show(getSupportFragmentManager());
                // A 0 from the time dialog clears the label back to its hint and stores 0, which
                // then blocks the commit until a time is chosen again.
                dialog.setListener(data -> {
                    if (data == 0) {
                        mViewBinding.tvRemindTimeSelect.setText("");
                        mViewBinding.tvRemindTimeSelect.setHint("请选择");
                    } else {
                        mViewBinding.tvRemindTimeSelect.setText(DateUtils.getNoSecondTime(data));
                    }
                    this.time = data;
                });
                break;
            case R.id.tvRecordTimeSelect:
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                KeyBoardUtil.closeKeybord(MinePetRecordActivity.this);
                // The date dialog returns a formatted string, which is shown as it is and parsed
                // back to millis with DateUtils.dateStrToMillis; cancelling changes nothing.
                DialogUtils.getInstance().setOnDialogListener(new DialogUtils.OnDialogListener() {
                    @Override
                    public void onSelectListener(String data) {
                        mViewBinding.tvRecordTimeSelect.setText(data);
                        time = DateUtils.dateStrToMillis(data);
                    }

                    @Override
                    public void onCancelListener() {

                    }
                }).setDateDialog(false, 1, mContext, null);
                break;
        }
    }

    /**
     * Builds the request map from the current fields and hands it to the presenter. It is called
     * straight from the commit tap, or from uploadImages once the image URLs are ready. content
     * and remark go in even when null, and repellentType only when non-empty.
     */
    final void commitPost() {
        if (ObjectUtils.isEmpty(status)) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("petId", petId);
        param.put("content", content);
        param.put("remark", remark);
        if (ObjectUtils.isNotEmpty(repellentType) && !repellentType.equals("111")) {
            param.put("repellentType", repellentType);
        }

        // images uses mImageUrls, which only uploadImages fills, so a commit with no images sends
        // no images key.
        if (ObjectUtils.isNotEmpty(mImageUrls)) {
            param.put("images", mImageUrls);
        }

        // Remind posts use remindTime and noteType and carry the repeat rule, with timeType put
        // even when null and interval only when nonzero. Record posts use noteTime and type, plus
        // petHealthNoteRemindId when it is set.
        if (status.equals("remind")) {
            param.put("remindTime", time);
            param.put("noteType", remindStatus);
            if (interval != 0) {
                param.put("interval", interval);
            }
            param.put("timeType", timeType);
            presenter.postMinePetHealthyRemind(param, isRevise, reviseId);
        } else {
            param.put("noteTime", time);
            param.put("type", remindStatus);
            if (petHealthNoteRemindId != 0) {
                param.put("petHealthNoteRemindId", petHealthNoteRemindId);
            }
            presenter.postMinePetHealthyNote(param, isRevise, reviseId);
        }
    }

    private void initRvTickling() {
        // A horizontal strip of thumbnails, with the add-image footer after the pictures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvPhoto.setLayoutManager(layoutManager);
        mViewBinding.rvPhoto.addItemDecoration(new SpaceItemDecoration(0, 1));

        mViewBinding.rvPhoto.setHasFixedSize(true);
        mViewBinding.rvPhoto.setNestedScrollingEnabled(false);

        // The item count comes from imageList, so every change to that list must be followed by
        // notifyDataSetChanged.
        pictureAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return imageList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_add_picutre_record, null);
                return new PictureViewHolder(view);
            }
        };
        mViewBinding.rvPhoto.setAdapter(pictureAdapter);

        // The footer holds the add button; initFooter keeps a reference to it so it can be hidden
        // once three images are shown.
        View footerView = LayoutInflater.from(getBaseContext()).inflate(R.layout.footer_add_image_adapter_record, null);
        pictureAdapter.addFooterView(footerView);
        initFooter(footerView);
    }

    private void initFooter(View view) {
        addImage = view.findViewById(R.id.ivAddImg);
        addImage.setOnClickListener(v -> {
            // The picker limit is whatever is left of three. Example: with 1 image shown, up to 2
            // more can be picked. Only JPEG files are offered, without the camera, in four
            // columns, and each pick goes through cropping.
            int count = imageList.size();
            ImagePicker.withCrop(new CMImagePresenter())
                    .setMaxCount(3 - count)
                    .showCamera(false)
                    .setColumnCount(4)
                    .mimeTypes(MimeType.of(MimeType.JPEG))
                    .assignGapState(false)
                    .setFirstImageItem(null)
                    .setSinglePickWithAutoComplete(false)
                    .pick(MinePetRecordActivity.this, items -> {
                        mImageList.clear();
                        for (ImageItem imageItem : items) {
                            // Only items with a non-empty crop path are kept, because that path is
                            // what is shown and later uploaded.
                            if (imageItem.getCropUrl() != null && imageItem.getCropUrl().length() > 0) {
                                mImageList.add(imageItem.getCropUrl());
                            }
                        }
                        for (int i = 0; i < mImageList.size(); i++) {
                            MinePetHealthyBean.DataBean.ContentBean.ImagesBean bean = new MinePetHealthyBean.DataBean.ContentBean.ImagesBean();
                            bean.setUrl(mImageList.get(i));

                            imageList.add(bean);
                        }
                        // At exactly three images the add button hides; below that it shows.
                        if (imageList.size() == 3) {
                            addImage.setVisibility(View.GONE);
                        } else {
                            addImage.setVisibility(View.VISIBLE);
                        }
                        pictureAdapter.notifyDataSetChanged();
                    });
        });
    }


    /**
     * Binds one thumbnail to the image at its position and offers deletion when tapped.
     */
    public class PictureViewHolder extends BaseViewHolder {

        private final ImageView ivAddPicture;

        public PictureViewHolder(View itemView) {
            super(itemView);
            ivAddPicture = itemView.findViewById(R.id.iv_add_picture);

        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_blank);
            RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(1));
            // Glide loads either a stored URL or a local crop path, with corners rounded by 1
            // pixel.
            Glide.with(mContext).load(imageList.get(position).getUrl()).apply(transform).into(ivAddPicture);

        }

        @Override
        public void onItemClick(View v, int position) {
            super.onItemClick(v, position);
            // A bottom sheet with a single delete choice in red; choosing it removes the tapped
            // image, shows the add button again and refreshes the strip.
            NoTitleSingleChoiceDialog dialog = NoTitleSingleChoiceDialog.newInstance("删除");
            dialog.setSelectTitleFont(getResources().getColor(R.color.color_FF6666));
            dialog.setClickSingleChoiceListener(() -> {
                // position is the index captured when the thumbnail was tapped.
                imageList.remove(position);
                if (imageList.size() == 3) {
                    addImage.setVisibility(View.GONE);
                } else {
                    addImage.setVisibility(View.VISIBLE);
                }
                pictureAdapter.notifyDataSetChanged();

                dialog.dismiss();
            });
            dialog.setOutCancel(true);
            dialog.setShowBottom(true);
            dialog.show(getSupportFragmentManager());
        }
    }

    private void uploadImages() {
        // A fresh list on each call, so a second commit after a failed upload starts over;
        // synchronized because the upload callbacks add to it.
        mImageUrls = Collections.synchronizedList(new ArrayList<>());
        boolean isLocal = true;
        // First pass: each image whose URL contains the storage domain is copied into mImageUrls
        // with its stored size. isLocal is reassigned for every image, so after the loop it
        // reflects only the last one: true when that URL lacks the domain.
        for (int i = 0; i < imageList.size(); i++) {
            // images already stored on OSS are reused without uploading again
            if (imageList.get(i).getUrl().contains("chongming-fs.oss-cn-hangzhou.aliyuncs.com")) {
                isLocal = false;
                ImageUrlBean bean = new ImageUrlBean();
                bean.setHeight(imageList.get(i).getHeight());
                bean.setWidth(imageList.get(i).getWidth());
                bean.setUrl(imageList.get(i).getUrl());
                mImageUrls.add(bean);
            }

            if (!imageList.get(i).getUrl().contains("chongming-fs.oss-cn-hangzhou.aliyuncs.com")) {
                isLocal = true;
            }

        }

        // When isLocal, a worker thread starts one upload per entry of imageList, each to a new
        // random file name under the configured path, the user id and report; otherwise the
        // collected stored URLs are posted at once.
        if (isLocal) {
            new Thread(() -> {
                for (int i = 0; i < imageList.size(); i++) {
                    final int finalI = i;
                    String s = CMConfig.getInstance().getPath() + mUserID + "/report/" + MainHelper.generateRandom() + ".jpg";
                    OssUtil.uploadFile(mContext, s, imageList.get(i).getUrl(),
                            new OssUtil.OssUploadListener() {
                                @Override
                                public void onUploadSuccess(String ossUrl) {
                                    LogUtils.d("第" + (finalI + 1) + "张上传成功 = " + ossUrl);

                                    mUploadImages.add(ossUrl);
                                    // inJustDecodeBounds makes decodeFile read only the width and
                                    // height of the file at that path, without loading its pixels,
                                    // so the request can carry the image size.
                                    BitmapFactory.Options opts = new BitmapFactory.Options();
                                    opts.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(imageList.get(finalI).getUrl(), opts);
                                    int width = opts.outWidth;
                                    int height = opts.outHeight;
                                    LogUtils.d("第" + (finalI + 1) + "张 宽 = " + width + ", 高 = " + height);

                                    ImageUrlBean bean = new ImageUrlBean();
                                    bean.setUrl(ossUrl);
                                    bean.setHeight(height);
                                    bean.setWidth(width);
                                    // The uploads finish in any order: the last one to finish
                                    // posts them all. If one fails, nothing is posted and its
                                    // error is shown.
                                    synchronized (mImageUrls) {
                                        mImageUrls.add(bean);
                                        if (mImageUrls.size() == imageList.size()) {
                                            LogUtils.d("上传结束");
                                            commitPost();
                                        }
                                    }
                                }

                                @Override
                                public void onUploadError(String msg) {
                                    LogUtils.i("OSS发现图片上传 Error = " + msg);
                                    // runOnUiThread moves the toast onto the main thread, since
                                    // the callback can arrive on another thread.
                                    runOnUiThread(() -> showToast(msg));
                                }
                            });
                }
            }).start();
        } else {
            commitPost();
            Log.i("TAG", "直接提交: ");
        }
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showDeleteHealthyView(SimpleObjectBean data) {

    }

    @Override
    public void showDeleteRemindView(SimpleObjectBean data) {

    }

    @Override
    public void showMinePetHealthyListView(MinePetHealthyBean.DataBean data) {

    }

    @Override
    public void showMinePetHealthyRemindView(List<MinePetHealthyRemindBean.DataBean> data) {

    }

    @Override
    public void showMinePetInfo(MinePetInfoBean.DataBean data) {

    }

    @Override
    public void showPatchCancelRemindView(SimpleObjectBean data) {

    }

    @Override
    public void showPostMinePetHealthyRemindView(SimpleObjectBean data) {
        // Code "200" counts as success. When a remindPosition was passed, result code 9009 is set
        // with an empty intent. The toast tells an update from an add by isRevise, then a
        // PetRecordRefreshEvent carries the type to its subscribers before the screen closes.
        if (ObjectUtils.isNotEmpty(data) && data.getCode().equals("200")) {
            if (remindPosition != -1) {
                Intent i = new Intent();
                setResult(9009, i);
            }

            if (isRevise) {
                showToast("更新成功");

            } else {
                showToast("添加成功");
            }
            EventBus.getDefault().post(new PetRecordRefreshEvent(remindStatus));
            finish();

        } else {
            // On failure the server message is shown and the screen stays open for another try; a
            // null response shows nothing.
            if (ObjectUtils.isNotEmpty(data)) {
                showToast(data.getMessage());
            }
        }

    }

    @Override
    public void showPostMinePetHealthyNoteView(SimpleObjectBean data) {
        // Same success and failure handling as the reminder callback, for record posts.
        if (ObjectUtils.isNotEmpty(data) && data.getCode().equals("200")) {
            if (remindPosition != -1) {
                Intent i = new Intent();
                setResult(9009, i);
            }
            if (isRevise) {
                showToast("更新成功");

            } else {
                showToast("添加成功");
            }
            EventBus.getDefault().post(new PetRecordRefreshEvent(remindStatus));
            finish();
        } else {
            if (ObjectUtils.isNotEmpty(data)) {
                showToast(data.getMessage());
            }
        }


    }
}
