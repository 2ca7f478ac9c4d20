/*
 * Vertical ticker that shows one comment row at a time and, every 3 seconds, slides a second row
 * up to show the next comment with its avatar. setList must come before startScroll. A single-item
 * list stays static; a longer one gets its first item repeated at the end so the cycle wraps
 * around. A self-reposting runnable alternates the two rows and moves an index through the list;
 * stopScroll cancels the pending tick.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.ScrollCommentBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class ScrollCommentView extends LinearLayout {
    private TextView mBannerTV1;
    private TextView mBannerTV2;
    private List<ScrollCommentBean> list;

    private LinearLayout llBanner1,llBanner2;
    private CircleImageView civBanner1,civBanner2;
    /**
     * Flips on every tick to choose which row slides in.
     */
    private boolean isShow = false;
    /**
     * Index of the item the incoming row shows after a tick. It is reset to 0 once it reaches the
     * repeated last item.
     */
    private int position = 0;
    /**
     * Slide distance in pixels, since translationY is measured in pixels.
     */
    private int offsetY = 100;

    private int startY1,endY1,startY2,endY2;

    /**
     * Stops startScroll from posting a second runnable while one is already scheduled.
     */
    private boolean hasPostRunnable = false;

    private Handler  handler;
    private Runnable runnable;
    public List<ScrollCommentBean> getList() {
        return list;
    }

    public void setList(List<ScrollCommentBean> list) {
        // Adds to the given list itself, so a caller's list of [A,B,C] becomes [A,B,C,A]. With one
        // item nothing is added, and the list must not be null.
        if(list.size()>1){
            list.add(list.get(0));
        }
        this.list = list;
    }

    public ScrollCommentView(Context context) {
        this(context, null);
    }

    public ScrollCommentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_scroll_comment,this);
        mBannerTV1 = view.findViewById(R.id.tv_banner1);
        mBannerTV2 = view.findViewById(R.id.tv_banner2);
        llBanner1 = view.findViewById(R.id.ll_banner1);
        llBanner2 = view.findViewById(R.id.ll_banner2);

        civBanner1 = view.findViewById(R.id.civ_banner1);
        civBanner2 = view.findViewById(R.id.civ_banner2);
        // The handler posts to the looper of the thread that constructs the view.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                isShow = !isShow;
                // The last slot holds the repeated first item, so reaching it restarts at 0. For
                // [A,B,C,A] the rows show A/B, B/C, C/A, then A/B again.
                if(position==list.size()-1){
                    position=0;
                }
                if(isShow){
                    Glide.with(context).load(list.get(position).getAvatarUrl()).into(civBanner1);
                    Glide.with(context).load(list.get(position + 1).getAvatarUrl()).into(civBanner2);
                    // Shows the item at position in row 1 and the next one in row 2. The increment
                    // leaves position on the item in row 2, which is sliding in.
                    mBannerTV1.setText(list.get(position++).getContent());
                    mBannerTV2.setText(list.get(position).getContent());
                    llBanner2.setOnClickListener(v -> {
                        // The tap reports position as it is when tapped, which until the next tick
                        // is the index of the item in this row.
                        if(listener!=null) listener.clickScrollItem(position);});
                }else{
                    Glide.with(context).load(list.get(position).getAvatarUrl()).into(civBanner2);
                    Glide.with(context).load(list.get(position + 1).getAvatarUrl()).into(civBanner1);
                    mBannerTV2.setText(list.get(position++).getContent());
                    mBannerTV1.setText(list.get(position).getContent());
                    llBanner1.setOnClickListener(v -> {
                        if(listener!=null) listener.clickScrollItem(position);});
                }

                // When isShow is true, row 1 slides from 0 to -100 (out upward) while row 2 slides
                // from 100 to 0 (in from below). When false, the roles are reversed.
                startY1 = isShow ? 0 : offsetY ;
                endY1 = isShow ? -offsetY : 0;
                ObjectAnimator.ofFloat(llBanner1, "translationY", startY1, endY1).setDuration(300).start();
                startY2 = isShow ? offsetY : 0;
                endY2 = isShow ? 0 : -offsetY;
                ObjectAnimator.ofFloat(llBanner2, "translationY", startY2, endY2).setDuration(300).start();
                // Reschedules itself, so the ticker runs until stopScroll removes the callback.
                handler.postDelayed(this,3000);
            }
        };
    }

    public void startScroll(Context context){

        // The first item is always drawn in row 1 here. Only lists with more than one item start
        // the timer, and a second call while one is scheduled posts nothing.
        if(list!=null&&list.size()>0){
            mBannerTV1.setText(list.get(0).getContent());
            Glide.with(context).load(list.get(0).getAvatarUrl()).into(civBanner1);
            if (list.size()==1){
                hasPostRunnable = false;
            }else {
                if(!hasPostRunnable){
                    hasPostRunnable = true;
                    handler.postDelayed(runnable,3000);
                }
            }
        }

    }

    public void stopScroll(){
        // Removes any pending tick and clears the flag, so a later startScroll can schedule again.
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }

    public interface OnClickScrollItemListenter{
        void clickScrollItem(int position);
    }

    public OnClickScrollItemListenter listener;

    public void setClickScrollItemListener(OnClickScrollItemListenter listenter){
        this.listener = listenter;
    }
}
