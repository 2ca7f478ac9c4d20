/*
 * Builds a horizontally scrolling row of overlapping round avatars. The constructor reads the
 * avatar count, size and overlap fraction from XML attributes, then init() creates that many
 * CircleImageView children inside one RelativeLayout, each pushed right by a left margin so that
 * neighbours overlap. The views are created once and kept in imageViewList. setAvatarListListener
 * hides every avatar and then hands the whole list to the caller's callback, which loads and
 * reveals as many as it needs.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import cn.zenratix.chongmingandroid.R;

import com.telvelix.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class StackAvatarLayout extends HorizontalScrollView {

    private List<CircleImageView> imageViewList;
    /**
     * Avatar edge length in pixels, converted from 20dp; a dimension at styleable index 2 replaces
     * it.
     */
    private int                   imageSize     = Math.round(ScreenUtils.dip2px(getContext(), 20));
    private int                   imageMaxCount = 3;
    /**
     * Fraction of imageSize by which neighbouring avatars overlap; 0 puts them side by side.
     */
    private float                 imageOffset   = 0.3f;
    private final Context context;

    public StackAvatarLayout(Context context) {
        this(context, null);
    }

    public StackAvatarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackAvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StackAvatarLayout);
        imageMaxCount = a.getInt(0, imageMaxCount);
        imageSize = (int) a.getDimension(2, imageSize);
        imageOffset = a.getFloat(1, imageOffset);
        // Capping at 1 keeps the per-avatar step in init() at zero or more; at exactly 1 every
        // avatar sits on the same spot.
        imageOffset = imageOffset > 1 ? 1 : imageOffset;
        // init() must come after the attributes are read, because it sizes and counts the avatars
        // from these fields.
        init();
        a.recycle();
    }

    public void init() {
        setHorizontalScrollBarEnabled(false);
        RelativeLayout rl_root = new RelativeLayout(context);
        // Horizontal step between avatars: with imageSize 60px and offset 0.3, the step is 60 - 18
        // = 42px, so adjacent avatars overlap by 18px.
        int imageOffSize = imageSize - (int) (imageSize * imageOffset);
        imageViewList = new ArrayList<>(imageMaxCount);
        for (int i = 0; i < imageMaxCount; i++) {
            CircleImageView civ = new CircleImageView(context);
            civ.setId(civ.hashCode() + i);
            civ.setBorderColor(Color.WHITE);
            civ.setBorderWidth(Math.round(ScreenUtils.dip2px(context, 2)));
            RelativeLayout.LayoutParams civParams = new
                                                            RelativeLayout.LayoutParams(
                    imageSize, imageSize);
            civParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // The first list entry gets the largest margin and the last sits at the left edge;
            // with three avatars and a 42px step, the margins are 84, 42 and 0. Later children
            // draw over earlier ones, so each avatar covers part of the one to its right.
            civParams.setMargins((imageMaxCount - i - 1) * imageOffSize, 0, 0, 0);
            rl_root.addView(civ, civParams);
            imageViewList.add(civ);
        }
        // WRAP_CONTENT lets the inner layout grow as wide as the stack, so the scroll view can
        // scroll when the stack is wider than itself.
        rl_root.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        addView(rl_root);
    }


    public void setAvatarListListener(ShowAvatarListener avatarListListener) {
        // Hiding everything first means avatars shown by an earlier call do not stay visible when
        // the new callback reveals fewer of them.
        hideAllImageView();
        avatarListListener.showImageView(imageViewList);
    }

    /**
     * Callback that receives all avatar views, already hidden, in left-margin order from rightmost
     * to leftmost.
     */
    public interface ShowAvatarListener {
        void showImageView(List<CircleImageView> list);
    }

    private void hideAllImageView() {
        for (CircleImageView imageView : imageViewList) {
            imageView.setVisibility(GONE);
        }
    }
}
