// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: a RecyclerView adapter over a list with
// convert(holder, item), item and child clicks, header/footer/empty views, a "load more" row and item animation.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOADING_VIEW = 0x10000222;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private LoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    private boolean mLoadMoreEnable = false;
    private boolean mNextLoadEnable = false;
    private boolean mLoading = false;

    private BaseAnimation mAnimation;
    private int mLastAnimatedPosition = -1;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        notifyItemInserted(mData.size() + getHeaderLayoutCount() - 1);
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, @NonNull T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void addData(int position, @NonNull Collection<? extends T> newData) {
        mData.addAll(position, newData);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    public void setData(int index, @NonNull T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /** When the list had exactly the added items (it was empty and showed the empty view), redraw it all. */
    private void compatibilityDataSizeChanged(int size) {
        if (mData.size() == size) {
            notifyDataSetChanged();
        }
    }

    // ---- header, footer, empty view ----

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newFixedLayout(header.getContext());
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1 && getEmptyViewCount() == 0) {
            notifyItemInserted(0);
        }
        return mHeaderLayout.getChildCount() - 1;
    }

    /** Puts the view first among the headers, in place of the one there. */
    public int setHeaderView(View header) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) {
            return addHeaderView(header);
        }
        mHeaderLayout.removeViewAt(0);
        mHeaderLayout.addView(header, 0);
        return 0;
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newFixedLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            int position = getFooterViewPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return mFooterLayout.getChildCount() - 1;
    }

    /** Puts the view first among the footers, in place of the one there. */
    public int setFooterView(View footer) {
        if (mFooterLayout == null || mFooterLayout.getChildCount() == 0) {
            return addFooterView(footer);
        }
        mFooterLayout.removeViewAt(0);
        mFooterLayout.addView(footer, 0);
        return 0;
    }

    public void removeFooterView(View footer) {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeView(footer);
        if (mFooterLayout.getChildCount() == 0) {
            // The removal is announced at the footer's place even while the empty view fills the
            // list. The library asks getFooterViewPosition first and announces nothing when that
            // gives -1.
            int position = getHeaderLayoutCount() + mData.size();
            notifyItemRemoved(position);
        }
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    /** The frame that holds the empty view, or null when none was set. */
    public View getEmptyView() {
        return mEmptyLayout;
    }

    public boolean isHeaderViewAsFlow() {
        // Always false here, with no setter, and the grid span lookup below never reads it (the
        // same holds for isFooterViewAsFlow). In the library it returns the headerViewAsFlow flag,
        // and a true value lets the header take one grid cell instead of a full row.
        return false;
    }

    public boolean isFooterViewAsFlow() {
        return false;
    }

    private LinearLayout newFixedLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getEmptyViewCount() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    private int getFooterViewPosition() {
        if (getEmptyViewCount() == 1) {
            return -1;
        }
        return getHeaderLayoutCount() + mData.size();
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoading = false;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.mLoadMoreView = loadMoreView;
    }

    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (oldCount == 0 && newCount == 1) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /** The page asked for has come: the row may ask again when it shows. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** There is nothing more to load: the row shows its end view, or goes if the LoadMoreView says so. */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = false;
        if (mLoadMoreView.isLoadEndGone()) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /** The page asked for failed: the row shows its failed view, and a tap on it asks again. */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** As {@link #loadMoreEnd()}; with gone the row is taken away instead of showing its end view. */
    public void loadMoreEnd(boolean gone) {
        // The flag is set before loadMoreEnd() checks for a row, so it is kept even when no row
        // shows. The library checks for the row first and then leaves the flag as it was.
        mLoadMoreView.setLoadMoreEndGone(gone);
        loadMoreEnd();
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        if (!mNextLoadEnable && mLoadMoreView.isLoadEndGone()) {
            return 0;
        }
        return mData.isEmpty() ? 0 : 1;
    }

    private int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    private void autoLoadMore() {
        if (getLoadMoreViewCount() == 0 || mLoading || !mNextLoadEnable
                || mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        mLoading = true;
        if (mRecyclerView != null) {
            mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
        } else {
            mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    // ---- animation ----

    public void openLoadAnimation(BaseAnimation animation) {
        this.mAnimation = animation;
    }

    public void closeLoadAnimation() {
        this.mAnimation = null;
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    void onChildClick(BaseViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (mOnItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
            mOnItemChildClickListener.onItemChildClick(this, view, position - getHeaderLayoutCount());
        }
    }

    /** The view {@code viewId} in the row at {@code position}, or null when that row is not laid out. */
    @Nullable
    public View getViewByPosition(int position, @IdRes int viewId) {
        return getViewByPosition(mRecyclerView, position, viewId);
    }

    @Nullable
    public View getViewByPosition(RecyclerView recyclerView, int position, @IdRes int viewId) {
        if (recyclerView == null) {
            return null;
        }
        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.getView(viewId);
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headerCount;
        if (dataPosition < mData.size()) {
            return getDefItemViewType(dataPosition);
        }
        return dataPosition - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutResId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(detach(mHeaderLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detach(mFooterLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detach(mEmptyLayout));
                break;
            case LOADING_VIEW:
                holder = createBaseViewHolder(mLoadMoreView.createView(parent));
                holder.itemView.setOnClickListener(v -> {
                    if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                        autoLoadMore();
                        notifyItemChanged(getLoadMoreViewPosition());
                    }
                });
                break;
            default:
                View itemView = LayoutInflater.from(mContext).inflate(getLayoutResId(viewType), parent, false);
                holder = createBaseViewHolder(itemView);
                K itemHolder = holder;
                itemView.setOnClickListener(v -> {
                    int position = itemHolder.getAdapterPosition();
                    if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
                    }
                });
        }
        holder.setAdapter(this);
        return holder;
    }

    /** A fixed view moves to the holder made for it now (RecyclerView may make a second one for the same row). */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                // Only binding the load-more row asks for a page here. The library checks every
                // bound row against its preload number, which lets setPreLoadNumber ask earlier;
                // the default of 1 again means the last row.
                autoLoadMore();
                mLoadMoreView.convert(holder);
                break;
            default:
                convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Data items always take one span here. The library lets a SpanSizeLookup set
                    // through setSpanSizeLookup give data items other widths, and lets flow
                    // headers and footers take one cell.
                    return isFixedViewType(getItemViewType(position)) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (isFixedViewType(type)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else if (mAnimation != null && holder.getLayoutPosition() > mLastAnimatedPosition) {
            for (Animator animator : mAnimation.getAnimators(holder.itemView)) {
                // Each animator keeps its own interpolator here, while the library also gives each
                // one a LinearInterpolator before it runs.
                animator.setDuration(300).start();
            }
            mLastAnimatedPosition = holder.getLayoutPosition();
        }
    }

    private static boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW;
    }

    /** Makes the holder of the class K the subclass names (BaseViewHolder when it names none). */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass(getClass());
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                // A holder class that cannot be built throws here. The library also tries the
                // constructor an inner class gets, which takes the adapter first, and when that
                // fails too it falls back to a plain BaseViewHolder.
                throw new IllegalStateException("cannot create " + holderClass.getName(), e);
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private static Class<?> findHolderClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return null;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
