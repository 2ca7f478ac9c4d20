/*
 * Lists locally saved drafts from the greenDAO DraftBox table and lets the user delete or reopen
 * them. initEnv loads every row into mList. setupView builds the RecyclerView around that list and
 * then reverses it. The delete and click callbacks read mList by adapter position, so the list and
 * what the adapter shows must stay in step. Opening a draft hands its saved fields to
 * PublishActivity or CreateQuestionActivity, depending on its type. When an "Edit" or "Publish"
 * string event arrives on the main thread, the screen restarts itself as a fresh instance.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityDraftBoxBinding;
import cn.zenratix.chongmingandroid.gen.DraftBoxDao;
import cn.zenratix.chongmingandroid.greendao.DraftBox;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.PublishActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.CreateQuestionActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.DraftAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftBoxActivity extends BaseSwipeBackActivity
        implements View.OnClickListener {

    private ActivityDraftBoxBinding mViewBinding;
    /**
     * Starts as an empty list; initEnv replaces it with the query result, and initRecycler passes
     * that same reference to DraftAdapter.
     */
    private List<DraftBox> mList = new ArrayList<>();
    private DraftAdapter mDraftAdapter;
    private DraftBoxDao mDraftBoxDao;
    /**
     * True while a row's swipe menu is open, as reported by the recycler's menu listener; while it
     * is true, an item click only closes the menu and does not open a draft.
     */
    private boolean menuOpen = false;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityDraftBoxBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("草稿箱");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mDraftBoxDao = BaseApplication.getDaoSession().getDraftBoxDao();
        // Loads all drafts with no filter or ordering clause, so the order is whatever the query
        // returns; setupView reverses it afterwards.
        mList = mDraftBoxDao.queryBuilder().list();
    }

    @Override
    protected void setupView() {
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
        initRecycler();
        // Runs after initRecycler, and the delete and click callbacks read mList by position, so
        // for rows loaded as A, B, C, position 0 resolves to C.
        Collections.reverse(mList);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBinding.recyclerDraft.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail at once with a NullPointerException
        // instead of passing null to the decoration.
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this,
                R.drawable.divider_inset)));
        mViewBinding.recyclerDraft.addItemDecoration(divider);

        mDraftAdapter = new DraftAdapter(this, mList);

        // Shows the placeholder only when there are no drafts; Glide loads the empty image from
        // MainHelper.empRes() and caches it on disk.
        if (mList != null && mList.size() != 0) {
            mViewBinding.rlBlank.setVisibility(View.GONE);
        } else {
            mViewBinding.rlBlank.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(MainHelper.empRes())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mViewBinding.ivBlank);
        }

        mViewBinding.recyclerDraft.setMenuOpenListener(isOpen -> menuOpen = isOpen);
        mViewBinding.recyclerDraft.setAdapter(mDraftAdapter);

        // The database row is deleted before the list entry is removed, because
        // mList.get(position) must still resolve to the same draft; then the adapter is fully
        // refreshed, the swipe menu closed and the placeholder re-evaluated, so deleting the only
        // draft leaves size 0 and shows the empty image.
        mDraftAdapter.setOnDeleteClickListener((v, position) -> {
            /* 从本地删除草稿箱 */
            mDraftBoxDao.delete(mList.get(position));

            mList.remove(position);
            mDraftAdapter.notifyDataSetChanged();
            mViewBinding.recyclerDraft.closeMenu();

            if (mList != null && mList.size() != 0) {
                mViewBinding.rlBlank.setVisibility(View.GONE);
            } else {
                mViewBinding.rlBlank.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(MainHelper.empRes())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mViewBinding.ivBlank);
            }
        });

        // Drafts are routed by their type string: "DISCOVER" opens PublishActivity and also sends
        // the video cover, "QUESTION" opens CreateQuestionActivity with isDraftBox set to true and
        // no cover, and any other type does nothing. Both receive the whole DraftBox plus its
        // filter, video, music and image path fields, with From set to "DraftBox".
        mDraftAdapter.setOnItemClickListener((view, position, isVideo) -> {
            if (!menuOpen) {
                if (mList.get(position).getType().equals("DISCOVER")) {
                    Intent intent = new Intent(mContext, PublishActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DraftBox", mList.get(position));
                    bundle.putString("From", "DraftBox");
                    bundle.putBoolean("isVideo", isVideo);
                    bundle.putInt("filterPosition", mList.get(position).getFilterPosition());
                    bundle.putString("oldVideoPath", mList.get(position).getVideoPath());
                    bundle.putInt("mMusicId", mList.get(position).getSelectMusicId());
                    bundle.putString("mMusicUrl", mList.get(position).getMMusicUrl());
                    bundle.putString("musicName", mList.get(position).getMusicName());
                    bundle.putSerializable("ImagePath", (Serializable) mList.get(position).getImgPaths());
                    bundle.putSerializable("pathList",
                            (Serializable) mList.get(position).getPathList());
                    bundle.putString("VideoCover", mList.get(position).getMVideoCover());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (mList.get(position).getType().equals("QUESTION")) {
                    Intent intent = new Intent(mContext, CreateQuestionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DraftBox", mList.get(position));
                    bundle.putString("From", "DraftBox");
                    bundle.putBoolean("isVideo", isVideo);
                    bundle.putBoolean("isDraftBox", true);
                    bundle.putInt("filterPosition", mList.get(position).getFilterPosition());
                    bundle.putString("oldVideoPath", mList.get(position).getVideoPath());
                    bundle.putInt("mMusicId", mList.get(position).getSelectMusicId());
                    bundle.putString("mMusicUrl", mList.get(position).getMMusicUrl());
                    bundle.putString("musicName", mList.get(position).getMusicName());
                    bundle.putSerializable("ImagePath", (Serializable) mList.get(position).getImgPaths());
                    bundle.putSerializable("pathList",
                            (Serializable) mList.get(position).getPathList());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else {
                mViewBinding.recyclerDraft.closeMenu();
            }
        });
    }

    /**
     * Runs on the main thread; only the exact strings "Edit" and "Publish" trigger a restart, and
     * every other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String Edit) {
        if ("Edit".equals(Edit) || "Publish".equals(Edit)) {
            refreshActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so this instance stops receiving events once
        // destroyed, including after refreshActivity finishes it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Restarts the screen by launching a new instance of the same class and finishing this one;
     * overridePendingTransition(0, 0) removes the transition animation, so the swap looks like an
     * in-place reload, and the new instance builds its own mList.
     */
    private void refreshActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, activity.getClass());
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
