/*
 * Guide bubble that inflates a fixed layout into itself and, after setType, shows a prompt string
 * and a Glide-loaded image for one of three guide kinds. The two-argument constructor inflates the
 * content, onFinishInflate finds the text and image views, and setType fills them, so setType must
 * come after inflation or the views are still null.
 */
package cn.zenratix.chongmingandroid.ui.widget.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;

import com.bumptech.glide.Glide;

public class PublishBubbleLayout extends FrameLayout {

    private BubbleLayout mBubbleLayout;
    private Context mContext;
    private TextView tvContent;
    private ImageView ivGuide;

    public static final int TYPE_DIS_CAT = 0;
    public static final int TYPE_DIS_DOG = 1;
    public static final int TYPE_QUESTION = 2;

    private int mType;


    public PublishBubbleLayout(Context context) {
        super(context);
        mContext = context;
    }

    public PublishBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // With attachToRoot true the layout's views become children of this FrameLayout, which is
        // what lets onFinishInflate find them by id.
        LayoutInflater.from(context).inflate(R.layout.widget_guide_publilsh,this, true);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBubbleLayout = findViewById(R.id.bubble_layout_create);
        tvContent = findViewById(R.id.tv_content);
        ivGuide = findViewById(R.id.iv_guide);
    }

    public void setType(int type){
        mType = type;
        setupView();
    }

    private void setupView() {
        // Both discover types share one string and differ only in the image; a type outside the
        // three constants leaves the views unchanged.
        switch (mType){
            case TYPE_DIS_CAT:
                tvContent.setText(mContext.getString(R.string.guide_create_discover));
                Glide.with(mContext).load(R.drawable.ic_guide_dis_cat).into(ivGuide);
                break;
            case TYPE_DIS_DOG:
                tvContent.setText(mContext.getString(R.string.guide_create_discover));
                Glide.with(mContext).load(R.drawable.ic_guide_dis_dog).into(ivGuide);
                break;
            case TYPE_QUESTION:
                tvContent.setText(mContext.getString(R.string.guide_create_question));
                Glide.with(mContext).load(R.drawable.ic_guide_question).into(ivGuide);
                break;
        }
    }
}
