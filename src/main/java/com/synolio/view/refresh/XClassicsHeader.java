/*
 * Header for SmartRefreshLayout, driven by the library through the RefreshHeader callbacks. It
 * keeps two flags: pulledByUser, set by onMoving while a finger drags, and shouldAutoRefreshAnim,
 * set by isAutoRefreshAnim; shown() is true if either is set. onStateChanged swaps the label for
 * each state, onStartAnimator shows and starts the spinner only when shown() is true, and onFinish
 * stops it, clears both flags and sets how long the finished header stays. Because the flags are
 * cleared after every refresh or cancelled pull, each refresh must set them again.
 */
package com.synolio.view.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * Pull-to-refresh header: a spinner and a line telling the state ("pull", "release", "refreshing",
 * done). A refresh the user pulls always shows it; a refresh started from code (autoRefresh)
 * shows it only when {@link #isAutoRefreshAnim(boolean) isAutoRefreshAnim(true)} was called
 * before, and stays blank otherwise.
 */
public class XClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView tvTitle;
    private final ImageView ivProgress;
    /**
     * A single drawable serves both the icon and setPrimaryColors, so a colour change also reaches
     * the spinner.
     */
    private final ProgressDrawable progressDrawable = new ProgressDrawable();
    /**
     * Default labels for the pull, release and refreshing states; setPullStr and setLoosenStr
     * replace the first two.
     */
    private String pullStr = "下拉可以刷新";
    private String loosenStr = "释放立即刷新";
    private String refreshingStr = "正在刷新...";
    private boolean shouldAutoRefreshAnim;
    private boolean pulledByUser;

    public XClassicsHeader(Context context) {
        this(context, null);
    }

    public XClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight(SmartUtil.dp2px(60));
        ivProgress = new ImageView(context);
        ivProgress.setImageDrawable(progressDrawable);
        ivProgress.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        iconParams.rightMargin = SmartUtil.dp2px(8);
        addView(ivProgress, iconParams);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTitle.setTextColor(Color.parseColor("#666666"));
        tvTitle.setText(pullStr);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Whether the next refresh started from code shows the header's refreshing animation. */
    public void isAutoRefreshAnim(boolean shouldAutoRefresh) {
        shouldAutoRefreshAnim = shouldAutoRefresh;
    }

    /** Text while the header is being pulled but not yet far enough. */
    public void setPullStr(String pullStr) {
        this.pullStr = pullStr;
        // Also written to the label at once, since the header rests in the pull state.
        tvTitle.setText(pullStr);
    }

    /** Text once the header is pulled far enough that letting go refreshes. */
    public void setLoosenStr(String loosenStr) {
        // Only stored; the new text appears at the next ReleaseToRefresh.
        this.loosenStr = loosenStr;
    }

    private boolean shown() {
        return pulledByUser || shouldAutoRefreshAnim;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate: the header moves down together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // colors[0] becomes the background and colors[1] the text and spinner colour; any further
        // entries are ignored, and an empty array changes nothing.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            tvTitle.setTextColor(colors[1]);
            progressDrawable.setColor(colors[1]);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only movement reported with isDragging true sets the flag; other movement leaves it as
        // it is.
        if (isDragging) {
            pulledByUser = true;
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (shown()) {
            ivProgress.setVisibility(VISIBLE);
            progressDrawable.start();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressDrawable.stop();
        ivProgress.setVisibility(GONE);
        // shown() must be read before the flags are cleared, because its value comes from them.
        boolean wasShown = shown();
        shouldAutoRefreshAnim = false;
        pulledByUser = false;
        if (wasShown) {
            tvTitle.setText(success ? "刷新完成" : "刷新失败");
            // The return value is how long, in milliseconds, the layout keeps the finished header
            // open; e.g. a pulled refresh shows the done or failed text for 300 ms, while an
            // unshown refresh closes at once with 0.
            return 300;
        }
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                tvTitle.setText(pullStr);
                break;
            case ReleaseToRefresh:
                tvTitle.setText(loosenStr);
                break;
            case Refreshing:
                // A code-started refresh without the animation gets an empty label, and the
                // spinner was not shown either, so the header area stays blank.
                tvTitle.setText(shown() ? refreshingStr : "");
                break;
            case PullDownCanceled:
                // Cleared so that a pull released too early does not leave the flag set and make a
                // later code-started refresh visible.
                pulledByUser = false;
                break;
            default:
                break;
        }
    }
}
