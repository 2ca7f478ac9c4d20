/*
 * Relative layout that fills itself at construction with the avatar layout, whichever constructor
 * is used.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zenratix.chongmingandroid.R;

public class AvatarLayout extends RelativeLayout {
    private View mView;

    public AvatarLayout(Context context) {
        super(context);
        init(context);
    }

    public AvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The inflater is given this view as parent so the root's layout parameters are resolved,
        // but it does not attach it. addView then adds it as the only child.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_avatar, this,false);
        addView(mView);
    }

}
