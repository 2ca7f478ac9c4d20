/*
 * Pull-to-refresh header for the refresh layout: a horizontally centred row with a spinning icon
 * and a status text. The layout drives it through state changes: pulling hides the row's contents,
 * and refreshing shows the icon. The spin starts when the refresh animator starts and stops when
 * the refresh finishes. On a failed refresh the text reads "刷新失败" until the next None or
 * PullDownToRefresh state hides it again.
 */
package cn.zenratix.chongmingandroid.ui.widget.recyclerview;

import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class AutoRefreshHeader extends LinearLayout implements RefreshHeader {

    private ProgressDrawable mProgressDrawable;
    private TextView mHeaderText;
    /**
     * Built once in initView and reused for every refresh; only started and cleared, never
     * recreated.
     */
    private RotateAnimation rotateAnimation;
    private ImageView mProgressView;


    public AutoRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public AutoRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AutoRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each constructor calls this, so the children exist before the refresh layout calls any
     * callback.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        mProgressView = new ImageView(context);

        mProgressView.setImageDrawable(getResources().getDrawable(R.drawable.ic_refresh));

        // One full turn about the view's own centre (pivot 0.5 of width and height).
        rotateAnimation = new RotateAnimation(0F, 360F, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        // With a linear interpolator and infinite restart, the icon spins at a constant rate of
        // one turn per 300 ms until the animation is cleared.
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        // The icon is 20 dp square, and the text wraps its content beside it.
        addView(mProgressView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(mHeaderText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        //增加的下拉头部的高度
        setMinimumHeight(SmartUtil.dp2px(60));
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The header moves along with the pulled content instead of being stretched or held in
        // place.
        return SpinnerStyle.Translate;    //返回哪种类型：平移、拉伸、固定、平移并拉伸
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @NonNull
    @Override
    public View getView() {
        // Returns this view itself as the header.
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Begins the constant spin; it keeps going until onFinish clears it.
        mProgressView.startAnimation(rotateAnimation);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Clearing the animation stops the spin and discards the fill-after rotation, so the icon
        // goes back to its unrotated angle.
        mProgressView.clearAnimation();
        if (!success) {//如果刷新失败，更新下头部提示文字
            mHeaderText.setVisibility(View.VISIBLE);
            mHeaderText.setText("刷新失败");
        }
        // The value is the delay in milliseconds before the header springs back; 0 means it
        // returns at once.
        return 0;//延迟0毫秒之后再弹回
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // 状态改变时调用
        switch (newState) {
            // None falls through to PullDownToRefresh, so both states hide the text and the icon.
            // That also hides any failure text left by onFinish. The "下拉刷新" text is set while it
            // stays hidden.
            case None:
            case PullDownToRefresh://下拉刷新
                mHeaderText.setVisibility(View.GONE);
                mHeaderText.setText("下拉刷新");
                mProgressView.setVisibility(GONE);
                break;
            // Only the icon shows while refreshing; the text stays hidden.
            case Refreshing:
                mProgressView.setVisibility(View.VISIBLE);
                mHeaderText.setVisibility(View.GONE);
                break;
            // Hides only the text, so the icon keeps whatever visibility the previous state left.
            case ReleaseToRefresh://松开刷新
                mHeaderText.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        //左右拖拽
    }
}
