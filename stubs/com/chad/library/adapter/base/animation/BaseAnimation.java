// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseAnimation: the animators run on an item as it first shows.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
