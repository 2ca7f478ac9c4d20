/*
 * Counts down by mapping RxJava interval ticks to the seconds remaining.
 */
package com.synolio.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class XCountDownTimeUtil {

    /**
     * Emits the seconds left, once a second, from seconds down to 0, then completes.
     */
    public static Observable<Long> getCountDownObservable(long seconds) {
        // Negative input counts as 0; the first value comes at once, e.g. 3 gives 3, 2, 1, 0 over
        // three seconds from count+1 ticks on RxJava's computation scheduler.
        long count = Math.max(seconds, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(passed -> count - passed);
    }
}
