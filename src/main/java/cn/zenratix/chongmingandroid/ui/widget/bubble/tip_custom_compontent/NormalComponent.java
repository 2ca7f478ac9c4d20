/*
 * Tip-view component showing a black text bubble whose arrow direction, arrow position and text
 * are fixed at construction and applied in setView without measuring.
 */
package cn.zenratix.chongmingandroid.ui.widget.bubble.tip_custom_compontent;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.bubble.BubbleLayout;

import com.telvelix.tip_view.BaseComponent;

public class NormalComponent extends BaseComponent {

    private BubbleLayout.Look lookBubbleLayout;
    private int lookPositionBubbleLayout;
    private String content;

    public NormalComponent(Context context, String content, BubbleLayout.Look lookBubbleLayout,
                           int lookPositionBubbleLayout) {
        super(context);
        // Fields are assigned before initView() so they hold the caller's values when setView
        // reads them.
        this.lookBubbleLayout = lookBubbleLayout;
        this.lookPositionBubbleLayout = lookPositionBubbleLayout;
        this.content = content;
        initView();
    }

    @Override
    protected View setView() {
        LinearLayout ll = (LinearLayout) inflate(getContext(), R.layout.layer_common_black, null);
        BubbleLayout bubbleLayout = ll.findViewById(R.id.bubble_layout_black);
        bubbleLayout.setLook(lookBubbleLayout);
        // The arrow position is passed through as given, unlike CommonBlackComponent, which can
        // derive it from the measured width.
        bubbleLayout.setLookPosition(lookPositionBubbleLayout);
        TextView tvContent = ll.findViewById(R.id.tv_content);

        tvContent.setText(content);
        return ll;
    }

}
