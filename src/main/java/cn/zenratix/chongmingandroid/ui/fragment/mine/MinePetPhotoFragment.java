/*
 * Shows one pet's album as a three-column staggered grid of photo and video-cover tiles. init
 * reads the pet id and pet bean from the arguments, creates the model and wires the RecyclerView.
 * fetchData then asks MinePetHomePageModelImpl for the album with this fragment as listener, and
 * does nothing if init has not created the model. getPetsAlbumSuccess compares the stored user id
 * with the pet bean's user id to choose the empty view and the upload icon's visibility, flattens
 * the album entries into MinePetPhotoBean.DataBean tiles and hands them to the adapter. The upload
 * icon opens a bottom dialog that routes either to the image picker or to the history-linking
 * screen.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.contract.MinePetHomePageContract;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageAlbumBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageFootPrintBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetPhotoBean;
import cn.zenratix.chongmingandroid.model.entity.PetDetailBean;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.model.impl.MinePetHomePageModelImpl;
import cn.zenratix.chongmingandroid.shop.adapter.MallHomeProductStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineRelationDiscoverQuestionActivity;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.adapter.MinePetPhotoAdapter;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MinePetPhotoFragment extends LazyLoadFragment implements MinePetHomePageContract.OngetPetsHomePageListListener {

    private MinePetPhotoAdapter photoAdapter;
    /**
     * Collects the tiles built in getPetsAlbumSuccess; the whole list is passed to the adapter's
     * addData at the end of that method.
     */
    private final List<MinePetPhotoBean.DataBean> photoList = new ArrayList<>();
    /**
     * Logged-in user id read from SPUtils, 0 when none is stored; only used to decide whether the
     * viewer owns this pet.
     */
    private int mUserId;
    private int petId;
    private PetsListBean.DataBean petBean;
    private MinePetHomePageModelImpl presenter;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ivTakePhoto)
    ImageView ivTakePhoto;
    @BindView(R.id.clContent)
    ConstraintLayout clContent;

    /**
     * Pet id and pet bean travel in the arguments Bundle so they are restored with the fragment;
     * the bean must be Serializable for putSerializable.
     */
    public static MinePetPhotoFragment newInstance(int id, PetsListBean.DataBean petsListBean) {
        MinePetPhotoFragment fragment = new MinePetPhotoFragment();
        Bundle args = new Bundle();
        args.putInt("petId", id);
        args.putSerializable("petBean", petsListBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // A missing id becomes 0, and fetchData then skips the album request.
        petId = getArguments().getInt("petId", 0);
        // The album callback and the dialog handler read this bean without a null check, so
        // callers must pass a non-null bean.
        petBean = (PetsListBean.DataBean) getArguments().getSerializable("petBean");
        mUserId = (int) SPUtils.get(mContext, "userId", 0);
        presenter = new MinePetHomePageModelImpl();
        // The adapter starts with no data; tiles arrive later through addData.
        photoAdapter = new MinePetPhotoAdapter(mContext, null, petBean);

        // Three vertical columns; GAP_HANDLING_NONE keeps the manager from moving items between
        // spans to close gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvContent.setHasFixedSize(true);

        rvContent.setLayoutManager(layoutManager);
        // 5 dp of tile spacing converted to pixels, for example about 15 px on a screen with
        // density 3.
        rvContent.addItemDecoration(new MallHomeProductStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 5)));
        rvContent.setAdapter(photoAdapter);
    }

    @Override
    public void fetchData() {
        if (ObjectUtils.isNotEmpty(presenter) && petId != 0) {
            presenter.getPetsAlbumList(petId, this);
        }
    }

    /**
     * The pet-info, vote and footprint callbacks are left empty because this fragment only issues
     * the album request.
     */
    @Override
    public void getUserInfoSuccess(UserInfo result) {

    }

    @Override
    public void getPetInfoSuccess(PetDetailBean infoBean) {

    }

    @Override
    public void getPetsAlbumSuccess(MinePetHomePageAlbumBean albumBean) {
        // The owner gets an empty view with an action label and a visible upload icon; anyone else
        // gets the plain empty view and the icon hidden.
        if (mUserId == petBean.getUserId()) {
            photoAdapter.setCMEmptyView("来记录关于TA的珍贵瞬间吧", MainHelper.empRes(), "开始记录", R.color.color_F9F9F9, true, true);
            if (ObjectUtils.isNotEmpty(ivTakePhoto)) {
                ivTakePhoto.setVisibility(View.VISIBLE);
            }
        } else {
            photoAdapter.setCMEmptyView("来记录关于TA的珍贵瞬间吧", MainHelper.empRes(), true);
            if (ObjectUtils.isNotEmpty(ivTakePhoto)) {
                ivTakePhoto.setVisibility(View.GONE);
            }
        }
        // Bound views become null after unbind, so a late response stops here, after the empty
        // view has already been configured.
        if (ObjectUtils.isEmpty(tvDate) || ObjectUtils.isEmpty(ivTakePhoto) || ObjectUtils.isEmpty(clContent)) {
            return;
        }
        // With no content the date header is hidden, the grey background shows behind the
        // adapter's empty view, and no tiles are added; getData() is assumed non-null.
        if (ObjectUtils.isEmpty(albumBean) || ObjectUtils.isEmpty(albumBean.getData().getContent())) {
            if (ObjectUtils.isNotEmpty(tvDate)) {
                tvDate.setVisibility(View.GONE);
            }
            clContent.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));
            return;
        }
        if (ObjectUtils.isNotEmpty(tvDate)) {
            tvDate.setVisibility(View.VISIBLE);
        }
        clContent.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        // The month header comes from the first entry's creation date only.
        tvDate.setText(DateUtils.getMonth(albumBean.getData().getContent().get(0).getDateCreated()));
        // Each entry becomes one tile per video cover or, if it has no videos, one tile per image.
        // For example, entry A with 2 videos and 3 images plus entry B with 4 images give 6 tiles:
        // A's images are skipped by the continue.
        for (int i = 0; i < albumBean.getData().getContent().size(); i++) {
            if (ObjectUtils.isNotEmpty(albumBean.getData().getContent().get(i).getVideoUrls())) {
                for (int j = 0; j < albumBean.getData().getContent().get(i).getVideoUrls().size(); j++) {
                    MinePetPhotoBean.DataBean dataBean = new MinePetPhotoBean.DataBean();
                    dataBean.setUrl(albumBean.getData().getContent().get(i).getVideoUrls().get(j).getCoverUrl());
                    dataBean.setVideo(true);
                    // Every tile inherits its entry's secretive flag, so the adapter can treat
                    // each tile individually.
                    dataBean.setSecretive(albumBean.getData().getContent().get(i).isSecretive());
                    photoList.add(dataBean);
                }
                continue;
            }
            if (ObjectUtils.isNotEmpty(albumBean.getData().getContent().get(i).getImgUrls())) {
                for (int j = 0; j < albumBean.getData().getContent().get(i).getImgUrls().size(); j++) {
                    MinePetPhotoBean.DataBean dataBean = new MinePetPhotoBean.DataBean();
                    dataBean.setUrl(albumBean.getData().getContent().get(i).getImgUrls().get(j).getUrl());
                    dataBean.setVideo(false);
                    dataBean.setSecretive(albumBean.getData().getContent().get(i).isSecretive());
                    photoList.add(dataBean);
                }
            }
        }
        photoAdapter.addData(photoList);

    }

    @Override
    public void setPetVoteSuccess(SimpleBean simpleBean) {

    }

    @Override
    public void getPetsfootPrintListSuccess(MinePetHomePageFootPrintBean printBean) {

    }

    @OnClick(R.id.ivTakePhoto)
    public void onClickView(View view) {
        // Repeated taps on the same view id within the ClickUtils window are ignored.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        /**
         * 底部弹框
         */
        GenderDialog fragment = GenderDialog.newInstance("请选择关联来源", "相册上传", "关联历史");
        // The dialog reports "first" or "second"; an empty value or any other key does nothing.
        fragment.setGenderListener((gender) -> {
            if (ObjectUtils.isEmpty(gender)) {
                return;
            }
            switch (gender) {
                case "first":
                    // Opens the image picker with the pet bean and its channel so an upload is
                    // created for this pet.
                    Intent intent = new Intent(mContext, ImagePickerActivity.class);
                    intent.putExtra("From", "CreateDiscover");
                    intent.putExtra("petBean", petBean);
                    intent.putExtra("fastStatus", "pet");
                    intent.putExtra("mSelectorChannel", petBean.getChannel());
                    startActivity(intent);
                    break;
                case "second":
                    // Opens the history-linking screen with the pet's owner id, pet id and owner
                    // image URL.
                    Intent intent1 = new Intent(mContext, MineRelationDiscoverQuestionActivity.class);
                    intent1.putExtra("userId", petBean.userId);
                    intent1.putExtra("petId", petBean.id);
                    intent1.putExtra("imgUrl", petBean.ownerImgUrl);
                    startActivity(intent1);
                    break;
            }
        }).setFirstColor(R.color.color_0075FF)
                .setSecondColor(R.color.color_0075FF)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(getFragmentManager());

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_pet_photo;
    }

    @Override
    public void onError(String msg) {

    }
}
