/*
 * Tip-view component showing the publish guide bubble, picked from its type and the stored animal
 * channel, and setting it bobbing. The constructor stores the type before initView; setView
 * inflates the layer, configures the bubble through PublishBubbleLayout.setType and starts the
 * animation.
 */
package cn.zenratix.chongmingandroid.ui.widget.bubble.tip_custom_compontent;

import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.ui.widget.bubble.PublishBubbleLayout;

import com.telvelix.tip_view.BaseComponent;
import cn.zenratix.chongmingandroid.util.SPUtils;

public class MainPublicComponent extends BaseComponent {

    private PublishBubbleLayout bubbleLayout;
    private String type;

    public static final String TYPE_DISCOVER = "discover";
    public static final String TYPE_QUESTION = "question";
    public static final String TYPE_CAT = "CAT";
    public static final String TYPE_DOG = "DOG";

    public MainPublicComponent(Context context, String type) {
        super(context);
        // Stored before initView() so that setView can branch on it.
        this.type = type;
        initView();
        setContainerViewColor(0xFF0000);
    }

    @Override
    protected View setView() {
        LinearLayout ll = (LinearLayout) inflate(getContext(), R.layout.layer_publish, null);
        bubbleLayout = ll.findViewById(R.id.bubble_layout_publish);

        // A missing key yields CAT, so a discover guide defaults to the cat image; the stored
        // value must be a String for the casts below.
        Object object = SPUtils.get(CMContextHolder.get(),
                "switch_channel", TYPE_CAT); //表示当前选中的发现中的动物类型

        // Discover with CAT or DOG, or question, picks a bubble type; any other combination, such
        // as discover with another channel, leaves the bubble unset.
        if (TYPE_DISCOVER.equals(type) && TYPE_CAT.equals((String) object)) {
            bubbleLayout.setType(PublishBubbleLayout.TYPE_DIS_CAT);
        } else if (TYPE_DISCOVER.equals(type) && TYPE_DOG.equals((String) object)) {
            bubbleLayout.setType(PublishBubbleLayout.TYPE_DIS_DOG);
        } else if (TYPE_QUESTION.equals(type)) {
            bubbleLayout.setType(PublishBubbleLayout.TYPE_QUESTION);
        }

        startAnim();
        return ll;
    }

    public void startAnim() {
        runAnim();
    }


    private void runAnim() {
        //实例化位移动画
        int[] location = new int[2];
        getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        //四个参数代表x、y轴移动的起点与终点
        TranslateAnimation translateAnimation = new TranslateAnimation(x, x, y, y + 8);//实例化对象
        translateAnimation.setDuration(2000);//设置动画执行时间
        translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);//设置动画循环次数，该方法参数为int类型，需要无限循环时，可直接设置为-1
        translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);//设置动画循环次数
        translateAnimation.setRepeatMode(TranslateAnimation.REVERSE);//这个代表动画的反序执行
        startAnimation(translateAnimation);//将动画作用到想要执行的控件中
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
