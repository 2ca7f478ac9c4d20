// Stand-in for SmartSwipe 1.1.x StayConsumer: the content stays where it is; a long enough swipe only tells the
// listeners it opened.
package com.billy.android.swipe.consumer;

import com.billy.android.swipe.SwipeConsumer;

public class StayConsumer extends SwipeConsumer {
}
