// Stand-in for SmartRefreshLayout 1.1.x: a layout that refreshes when its content is pulled down at the top and
// loads the next page when it is pulled up, or scrolled, to the end. Children: a RefreshHeader child is the header
// (a plain text header when there is none), the first other child is the content, a further one the footer (a plain
// text footer when there is none).
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int REBOUND_DURATION = 300;
    private static final Object AUTO_REFRESH = new Object();

    private RefreshHeader mRefreshHeader;
    private View mContent;
    private View mFooter;
    private TextView mDefaultFooter;
    private View mScrollTarget;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private ValueAnimator mSpinnerAnimator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableOverScrollDrag = false;
    private boolean mEnableOverScrollBounce = true;
    private boolean mNoMoreData = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private float mTouchX;
    private float mTouchY;
    private boolean mDragging;
    private int mDragMode;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD = 2;
    private static final int DRAG_OVER_SCROLL = 3;

    private boolean mTargetCouldScrollUp;
    private boolean mTargetCouldScrollDown;
    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No srl XML attributes are read here, so the switches, colours and sizes the library takes
     * from the layout file must be set in code.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    private void setUpChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (mContent == null) {
                mContent = child;
            } else if (mFooter == null) {
                mFooter = child;
            }
        }
        // Where none are given, the library adds animated ones, a radar header and a dotted
        // footer, rather than these lines of text.
        if (mRefreshHeader == null) {
            DefaultHeader header = new DefaultHeader(getContext());
            addView(header, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mRefreshHeader = header;
        }
        if (mFooter == null) {
            mDefaultFooter = new TextView(getContext());
            mDefaultFooter.setGravity(Gravity.CENTER);
            mDefaultFooter.setMinHeight(SmartUtil.dp2px(50));
            addView(mDefaultFooter, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mFooter = mDefaultFooter;
            updateFooterText();
        }
        mScrollTarget = mContent == null ? null : findScrollTarget(mContent);
        mRefreshHeader.onInitialized(new Kernel(), getHeaderHeight(), getMaxDragHeight());
    }

    private static View findScrollTarget(View content) {
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(content);
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof android.webkit.WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    views.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null) {
            setUpChildren();
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        mHandler.removeCallbacksAndMessages(null);
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private int getHeaderHeight() {
        View header = mRefreshHeader == null ? null : mRefreshHeader.getView();
        int height = header == null ? 0 : header.getMeasuredHeight();
        return height > 0 ? height : SmartUtil.dp2px(100);
    }

    private int getFooterHeight() {
        int height = mFooter == null ? 0 : mFooter.getMeasuredHeight();
        return height > 0 ? height : SmartUtil.dp2px(60);
    }

    private int getMaxDragHeight() {
        return (int) (getHeaderHeight() * MAX_DRAG_RATE);
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int marginH = lp.leftMargin + lp.rightMargin;
            int marginV = lp.topMargin + lp.bottomMargin;
            mContent.measure(getChildMeasureSpec(widthMeasureSpec, paddingH + marginH, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, paddingV + marginV, lp.height));
            width = mContent.getMeasuredWidth() + paddingH + marginH;
            height = mContent.getMeasuredHeight() + paddingV + marginV;
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int edgeWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - paddingH), MeasureSpec.EXACTLY);
        int edgeHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().measure(edgeWidthSpec, edgeHeightSpec);
        }
        if (mFooter != null) {
            mFooter.measure(edgeWidthSpec, edgeHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int contentLeft = left + lp.leftMargin;
            int contentTop = top + lp.topMargin;
            mContent.layout(contentLeft, contentTop, contentLeft + mContent.getMeasuredWidth(),
                    contentTop + mContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp) : new MarginLayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    private void startDragIfPulled(MotionEvent ev) {
        float dx = ev.getX() - mTouchX;
        float dy = ev.getY() - mTouchY;
        if (Math.abs(dy) < mTouchSlop || Math.abs(dy) < Math.abs(dx) || mState != RefreshState.None) {
            return;
        }
        if (dy > 0 && !canTargetScroll(-1)) {
            mDragMode = mEnableRefresh ? DRAG_REFRESH : mEnableOverScrollDrag ? DRAG_OVER_SCROLL : 0;
        } else if (dy < 0 && !canTargetScroll(1)) {
            mDragMode = mEnableLoadMore && !mNoMoreData ? DRAG_LOAD
                    : mEnableOverScrollDrag || mEnableLoadMore ? DRAG_OVER_SCROLL : 0;
        } else {
            mDragMode = 0;
        }
        if (mDragMode != 0) {
            mDragging = true;
            mTouchY += dy > 0 ? mTouchSlop : -mTouchSlop;
            if (mSpinnerAnimator != null) {
                mSpinnerAnimator.cancel();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev);
                }
                if (mDragging) {
                    onDrag(ev.getY() - mTouchY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void onDrag(float dy) {
        int spinner = (int) (dy * DRAG_RATE);
        int max = getMaxDragHeight();
        if (mDragMode == DRAG_REFRESH) {
            spinner = Math.min(Math.max(spinner, 0), max);
            setState(spinner >= getHeaderHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (mDragMode == DRAG_LOAD) {
            spinner = Math.max(Math.min(spinner, 0), -max);
            setState(-spinner >= getFooterHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            spinner = Math.max(Math.min(spinner, max), -max);
        }
        moveSpinner(spinner, true);
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh(true);
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else if (mState == RefreshState.PullDownToRefresh) {
            setState(RefreshState.PullDownCanceled);
            closeSpinner();
        } else if (mState == RefreshState.PullUpToLoad) {
            setState(RefreshState.PullUpCanceled);
            closeSpinner();
        } else {
            closeSpinner();
        }
    }

    private boolean canTargetScroll(int direction) {
        return mScrollTarget != null && mScrollTarget.canScrollVertically(direction);
    }

    /** Loads the next page when the content is scrolled to its end; bounces at the ends when that is on. */
    private void onContentScrolled() {
        if (mScrollTarget == null || mDragging) {
            return;
        }
        boolean canScrollUp = canTargetScroll(-1);
        boolean canScrollDown = canTargetScroll(1);
        if (mState == RefreshState.None) {
            if (canScrollUp && !canScrollDown && mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null) {
                startLoadMore();
            } else if (mEnableOverScrollBounce && mTargetCouldScrollUp && !canScrollUp) {
                // A fixed 20 dp kick here; the library sizes the bounce from the fling's speed.
                bounce(SmartUtil.dp2px(20));
            } else if (mEnableOverScrollBounce && mTargetCouldScrollDown && !canScrollDown) {
                bounce(-SmartUtil.dp2px(20));
            }
        }
        mTargetCouldScrollUp = canScrollUp;
        mTargetCouldScrollDown = canScrollDown;
    }

    private void bounce(int distance) {
        animateSpinner(distance, REBOUND_DURATION / 3, this::closeSpinner);
    }

    // ---- spinner ----

    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        if (mFooter != null) {
            mFooter.setTranslationY(spinner);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(spinner);
            if (spinner >= 0) {
                int height = getHeaderHeight();
                mRefreshHeader.onMoving(isDragging, spinner / (float) height, spinner, height, getMaxDragHeight());
            }
        }
    }

    private void animateSpinner(int to, int duration, @Nullable Runnable end) {
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, to);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> moveSpinner((int) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mSpinnerAnimator == animation) {
                    mSpinnerAnimator = null;
                }
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        mSpinnerAnimator = animator;
        animator.start();
    }

    private void closeSpinner() {
        if (mState != RefreshState.Refreshing && mState != RefreshState.Loading) {
            setState(RefreshState.None);
        }
        animateSpinner(0, REBOUND_DURATION, null);
    }

    private void setState(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        updateFooterText();
    }

    private void updateFooterText() {
        if (mDefaultFooter == null) {
            return;
        }
        if (mNoMoreData) {
            mDefaultFooter.setText("没有更多数据了");
        } else if (mState == RefreshState.Loading || mState == RefreshState.LoadReleased) {
            mDefaultFooter.setText("正在加载...");
        } else if (mState == RefreshState.ReleaseToLoad) {
            mDefaultFooter.setText("释放立即加载");
        } else if (mState == RefreshState.LoadFinish) {
            mDefaultFooter.setText("加载完成");
        } else {
            mDefaultFooter.setText("上拉加载更多");
        }
    }

    // ---- refresh and load more ----

    private void startRefresh(boolean notify) {
        int height = getHeaderHeight();
        setState(RefreshState.RefreshReleased);
        mRefreshHeader.onReleased(this, height, getMaxDragHeight());
        setState(RefreshState.Refreshing);
        mRefreshHeader.onStartAnimator(this, height, getMaxDragHeight());
        animateSpinner(height, REBOUND_DURATION, null);
        if (notify && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        setState(RefreshState.Loading);
        animateSpinner(-getFooterHeight(), REBOUND_DURATION, null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns loading more on, unless setEnableLoadMore has chosen. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * Closes the header, or drops an automatic refresh not started yet; a finished refresh also clears
     * "no more data", the list having started again.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        setNoMoreData(false);
        mHandler.removeCallbacksAndMessages(AUTO_REFRESH);
        if (mState == RefreshState.Refreshing || mState == RefreshState.RefreshReleased) {
            setState(RefreshState.RefreshFinish);
            int delay = mRefreshHeader.onFinish(this, success);
            if (delay > 0) {
                mHandler.postDelayed(this::closeSpinner, delay);
            } else {
                closeSpinner();
            }
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading || mState == RefreshState.LoadReleased) {
            setState(RefreshState.LoadFinish);
            closeSpinner();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        setNoMoreData(true);
        return this;
    }

    private void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        updateFooterText();
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(isAttachedToWindow() ? 0 : 400, REBOUND_DURATION, 1f, false);
    }

    /**
     * After {@code delayed} ms opens the header to {@code dragRate} of its height in {@code duration} ms and
     * refreshes; with {@code animationOnly} the OnRefreshListener is not called.
     */
    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        mHandler.postAtTime(() -> {
            if (mState != RefreshState.None) {
                return;
            }
            if (mRefreshHeader == null) {
                setUpChildren();
            }
            setState(RefreshState.PullDownToRefresh);
            setState(RefreshState.ReleaseToRefresh);
            startRefresh(!animationOnly);
            animateSpinner((int) (getHeaderHeight() * dragRate), duration, null);
        }, AUTO_REFRESH, SystemClock.uptimeMillis() + delayed);
        return true;
    }

    @Nullable
    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    /**
     * Headers get only getRefreshLayout here; the library's kernel also lets them move the spinner
     * and set the state.
     */
    private class Kernel implements RefreshKernel {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    }

    /** The header used when the layout has none: a line of text telling the state. */
    private static class DefaultHeader extends TextView implements RefreshHeader {

        DefaultHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setMinHeight(SmartUtil.dp2px(60));
            setText("下拉可以刷新");
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }

        @NonNull
        @Override
        public SpinnerStyle getSpinnerStyle() {
            return SpinnerStyle.Translate;
        }

        @Override
        public void setPrimaryColors(int... colors) {
            if (colors.length > 0) {
                setBackgroundColor(colors[0]);
            }
            if (colors.length > 1) {
                setTextColor(colors[1]);
            }
        }

        @Override
        public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        }

        @Override
        public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        }

        @Override
        public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        }

        @Override
        public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
            setText(success ? "刷新完成" : "刷新失败");
            return 300;
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            switch (newState) {
                case PullDownToRefresh:
                    setText("下拉可以刷新");
                    break;
                case ReleaseToRefresh:
                    setText("释放立即刷新");
                    break;
                case Refreshing:
                    setText("正在刷新...");
                    break;
                default:
                    break;
            }
        }
    }
}
