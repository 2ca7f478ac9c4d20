/*
 * A RecyclerView that adds nothing of its own to VpRecyclerView. Its constructors only pass
 * through, so all touch handling comes from the parent class.
 */
package cn.zenratix.chongmingandroid.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.telvelix.view.VpRecyclerView;

/**
 * Horizontal strip (hot topics, child tabs) in a list header: it keeps sideways drags and leaves
 * vertical ones to the list.
 */
public class CMRecyclerView extends VpRecyclerView {

    public CMRecyclerView(Context context) {
        super(context);
    }

    /**
     * This constructor lets the view be inflated from an XML layout.
     */
    public CMRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
