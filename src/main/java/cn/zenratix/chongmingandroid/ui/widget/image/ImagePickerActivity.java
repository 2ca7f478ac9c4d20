/*
 * Hosts a three-tab screen for choosing media: an album picker with cropping, a photo camera and a
 * video recorder, swapped inside one container by a RadioGroup. initEnv copies the launch extras
 * into fields, and setupView asks for storage and camera permission. Only a full grant runs
 * initFragment, which builds the three fragments, shows the album and wires the tab listener and
 * capture callbacks. Album picks come back through a callback that collects crop paths and starts
 * ImageEditActivity with most extras forwarded. setTabChange keeps every fragment alive by hiding
 * and showing, and tracks the visible one in currentSelectedIndex.
 */
package cn.zenratix.chongmingandroid.ui.widget.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.recorder.RecorderFragment;

import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.activity.crop.MultiImageCropFragment;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends BaseActivity {
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.rb_album)
    RadioButton rbAlbum;
    @BindView(R.id.rb_take_photo)
    RadioButton rbTakePhoto;
    @BindView(R.id.rb_shoot_video)
    RadioButton rbShootVideo;
    @BindView(R.id.rg_tab)
    RadioGroup radioGroup;
    @BindView(R.id.rl_navigation_bar)
    FrameLayout rlNavigationBar;
    private String mTopicName;
    /**
     * Indexed 0 album, 1 photo, 2 video; filled only in initFragment, which is also where the tab
     * listener that reads it is installed.
     */
    private Fragment[] fragments;
    private int mTopicId;

    private String mFrom;
    private String mType;
    private String mSelectorChannel;
    /**
     * Count of images already chosen elsewhere, default 0; the album limit is 9 minus this, so 3
     * already chosen leaves room for 6.
     */
    private int mSelectSize;
    /**
     * RxPermissions emits one combined result for this array, true only when both are granted.
     */
    private final String[] permissions = new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Rebuilt on each album completion and handed to ImageEditActivity under the ImagePath extra.
     */
    private List<String> mImageList;

    private PetsListBean.DataBean petBean;
    private String fastStatus;
    private int trialGoodsApplicationId;


    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_image_picker);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // A missing extra leaves petBean null, which later selects the non-pet fragment
        // constructors.
        if (getIntent().getSerializableExtra("petBean") != null) {
            petBean = (PetsListBean.DataBean) getIntent().getSerializableExtra("petBean");
        }
        fastStatus = getIntent().getStringExtra("fastStatus");
        mTopicName = getIntent().getStringExtra("TopicName");
        // Zero means no topic; initFragment uses it to choose between the topic, pet and From/Type
        // constructors.
        mTopicId = getIntent().getIntExtra("TopicId", 0);
        mFrom = getIntent().getStringExtra("From");
        mType = getIntent().getStringExtra("Type");
        mSelectSize = getIntent().getIntExtra("imageSize",0);
        trialGoodsApplicationId = getIntent().getIntExtra("trialGoodsApplicationId", 0);
        mSelectorChannel = getIntent().getStringExtra("mSelectorChannel");
        mImageList = new ArrayList<>();
    }

    @Override
    protected void setupView() {
        setPermission();
    }

    private void setPermission(){
        // Fullscreen is applied whatever the permission outcome turns out to be.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Boolean aBoolean) {
                // Fragments are created only on a full grant; a denial just shows a toast and
                // leaves the container empty with no tab listener set.
                if (aBoolean) {
                    showToast("当您使用APP时，会在发布文章、问题讨论、养宠笔记使用拍摄录制权限，" +
                            "读取系统相册等权限，不授权上述权限，不影响APP其他功能使用。");
                    initFragment();
                } else {
                    showToast("程序运行需要存储权限和相机权限");
                }
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds and wires the three tabs. The album allows up to 9 - mSelectSize items, hides its
     * camera cell, shows 4 columns, accepts JPEG, PNG, MP4, AVI and MKV, and picks videos singly,
     * between 3 s (3*1000 ms) and 10 min (10*60*1000 ms).
     */
    private void initFragment(){
        //设置图片
        MultiImageCropFragment imageFragment = ImagePicker.withCrop(new CMImagePresenter(mFrom, mType, mTopicName,mTopicId,petBean))
                .setMaxCount(9-mSelectSize)
                .showCamera(false)
                .setColumnCount(4)
                .mimeTypes(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.MP4, MimeType.AVI, MimeType.MKV))
                .assignGapState(false)
                .setFirstImageItem(null)
                .setVideoSinglePick(true)
                .setMaxVideoDuration(10*60 * 1000L)
                .setMinVideoDuration(3*1000L)
                .pickWithFragment(list -> {
                    // Cleared first so repeated completions do not pile up paths from earlier
                    // picks.
                    mImageList.clear();
                    for(ImageItem item:list){
                        // Items with a null or empty crop path are dropped, so the list can be
                        // shorter than the selection, or empty.
                        if (item.getCropUrl() != null && item.getCropUrl().length() > 0){
                            mImageList.add(item.getCropUrl());
                        }
                    }
                    // Runs even when no path was kept, in which case an empty list is passed on.
                    gotoEditActivity();
                });

        TakePhotoFragment cameraFragment;
        RecorderFragment recorderFragment;
        // A non-zero topic id wins even if petBean is set; otherwise a passed pet picks the pet
        // constructors, and failing that From/Type are used.
        if (mTopicId == 0) {
            if (petBean!= null){
                cameraFragment = TakePhotoFragment.newInstance(petBean);
                recorderFragment = RecorderFragment.newInstance(petBean);
            }else{
                cameraFragment = TakePhotoFragment.newInstance(mFrom, mType);
                recorderFragment = RecorderFragment.newInstance(mFrom, mType);
            }
        } else {
            cameraFragment = TakePhotoFragment.newInstance(mTopicName, mTopicId);
            recorderFragment = RecorderFragment.newInstance(mTopicName, mTopicId);
        }

        // Order must match the indices the tab listener passes to setTabChange.
        fragments = new Fragment[]{imageFragment, cameraFragment,recorderFragment};
        // Uses replace, not add; setTabChange relies on isAdded() to tell whether a later tab must
        // be added or only shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragments[0]).commit();

        // Each tab switches fragment first, then recolors: album gets black active text on white,
        // while photo and video get white active text on black.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_album:
                    setTabChange(0);
                    rbAlbum.setTextColor(Color.parseColor("#000000"));
                    rbTakePhoto.setTextColor(Color.parseColor("#AAAAAA"));
                    rbShootVideo.setTextColor(Color.parseColor("#AAAAAA"));
                    // Album uses the non-translucent white status bar; the other two tabs use
                    // setColor with black.
                    StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFF"));
                    radioGroup.setBackgroundColor(getResources().getColor(R.color.white));
                    break;
                case R.id.rb_take_photo:
                    setTabChange(1);
                    rbTakePhoto.setTextColor(Color.parseColor("#FFFFFF"));
                    rbShootVideo.setTextColor(Color.parseColor("#AAAAAA"));
                    rbAlbum.setTextColor(Color.parseColor("#AAAAAA"));
                    StatusBarUtil.setColor(this, getResources().getColor(R.color.Black));
                    radioGroup.setBackgroundColor(getResources().getColor(R.color.Black));
                    break;
                case R.id.rb_shoot_video:
                    setTabChange(2);
                    rbShootVideo.setTextColor(Color.parseColor("#FFFFFF"));
                    rbTakePhoto.setTextColor(Color.parseColor("#AAAAAA"));
                    rbAlbum.setTextColor(Color.parseColor("#AAAAAA"));
                    radioGroup.setBackgroundColor(getResources().getColor(R.color.Black));
                    StatusBarUtil.setColor(this, getResources().getColor(R.color.Black));
                    break;
                default:
                    break;
            }
                });
        // Lets both capture fragments close this activity through a callback.
        cameraFragment.setFinishActivityListener(this::finish);
        recorderFragment.setFinishActivityListener(this::finish);
        recorderFragment.setRecorderStateListener(new RecorderFragment.OnRecorderStateListener() {
            @Override
            public void onStartRecorder() {
                // Hiding the tabs while recording blocks switching; INVISIBLE rather than GONE
                // keeps the layout from shifting.
                radioGroup.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFinishRecorder() {

            }

            @Override
            public void onCancelRecorder() {
                // Cancel and video deletion both bring the tabs back; finishing a recording leaves
                // them hidden.
                radioGroup.setVisibility(View.VISIBLE);
            }
        });
        recorderFragment.setDeleteVideoListener(()->{
            radioGroup.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The cast works because mImageList is always an ArrayList, which is Serializable.
     */
    private void gotoEditActivity(){
        Intent intent = new Intent(mContext, ImageEditActivity.class);
        intent.putExtra("TopicName", mTopicName);
        intent.putExtra("TopicId", mTopicId);
        intent.putExtra("From", mFrom);
        intent.putExtra("ImagePath", (Serializable) mImageList);
        intent.putExtra("petBean", petBean);
        intent.putExtra("fastStatus", fastStatus);
        intent.putExtra("trialGoodsApplicationId", trialGoodsApplicationId);
        intent.putExtra("mSelectorChannel", mSelectorChannel);
        startActivity(intent);
    }

    @Override
    protected void loadData() {
    }

    /**
     * Starts at 0 because initFragment shows the album fragment first.
     */
    private int currentSelectedIndex = 0;

    /**
     * Hides the current fragment and shows or adds the target in one transaction. For example, the
     * first tap on photo from the album hides [0], adds [1] because it was never added, and sets
     * the index to 1; going back hides [1] and shows [0].
     */
    private void setTabChange(int position) {
        // Reselecting the current tab is a no-op, which avoids hiding and showing the same
        // fragment.
        if (position == currentSelectedIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[currentSelectedIndex]);
        if (fragments[position].isAdded()) {
            transaction.show(fragments[position]);
        } else {
            // A fragment that has not been added yet is put in with add, which keeps the hidden
            // fragments in the container.
            transaction.add(R.id.fragment_container, fragments[position]);
        }
        // Allows the commit even after state has been saved, at the cost of the change being lost
        // on restore.
        transaction.commitAllowingStateLoss();
        // Updated after the commit so the next call hides the right fragment.
        currentSelectedIndex = position;
    }
}
