/*
 * Builds a horizontally scrolling row of overlapping round avatars, with the same layout logic as
 * StackAvatarLayout but defaulting to four avatars of 24dp. It reads its settings from
 * StackAvatarLayout's styleable and reuses that class's ShowAvatarListener. The avatars are built
 * once in init() and kept in imageViewList. setAvatarListListener hides them all before passing
 * the list to the caller.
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

public class StackAvatarLayout2 extends HorizontalScrollView {

    private List<CircleImageView> imageViewList;
    /**
     * Default edge length is 24dp in pixels; a dimension at styleable index 2 overrides it.
     */
    private int imageSize = Math.round(ScreenUtils.dip2px(getContext(), 24));
    private int imageMaxCount = 4;
    private float imageOffset = 0.3f;
    private final Context context;

    public StackAvatarLayout2(Context context) {
        this(context, null);
    }

    public StackAvatarLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackAvatarLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Uses the same attribute set and indices as StackAvatarLayout, so XML attributes written
        // for that view apply here too.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StackAvatarLayout);
        imageMaxCount = a.getInt(0, imageMaxCount);
        imageSize = (int) a.getDimension(2, imageSize);
        imageOffset = a.getFloat(1, imageOffset);
        // Capping at 1 keeps the step computed in init() from going negative.
        imageOffset = imageOffset > 1 ? 1 : imageOffset;
        init();
        a.recycle();
    }

    public void init() {
        setHorizontalScrollBarEnabled(false);
        RelativeLayout rl_root = new RelativeLayout(context);
        // At 72px with offset 0.3, the step is 72 - 21 = 51px, because the cast truncates 21.6 to
        // 21.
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
            // With four avatars and a 51px step, the margins run 153, 102, 51 and 0, so list index
            // 0 ends up rightmost.
            civParams.setMargins((imageMaxCount - i - 1) * imageOffSize, 0, 0, 0);
            rl_root.addView(civ, civParams);
            imageViewList.add(civ);
        }
        rl_root.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        addView(rl_root);
    }


    public void setAvatarListListener(StackAvatarLayout.ShowAvatarListener avatarListListener) {
        // Clearing visibility first lets a callback that shows fewer avatars than last time leave
        // no stale ones behind.
        hideAllImageView();
        avatarListListener.showImageView(imageViewList);
    }


    private void hideAllImageView() {
        for (CircleImageView imageView : imageViewList) {
            imageView.setVisibility(GONE);
        }
    }
}
