/*
 * Turns BaseFragment's init step into initData and adds a refresh gate measured from
 * lastClickTime.
 */
package cn.zenratix.chongmingandroid.ui.fragment.base;

/**
 * Base of the community and mall tab pages: the page is built in initData(), and isFastRefresh()
 * throttles pull-to-refresh against the time of the last load (lastClickTime).
 */
public abstract class BaseFragmentNew extends BaseFragment {

    private static final int MIN_REFRESH_TIME = 5000;

    /**
     * Time of the last load; subclasses set it when a page arrives.
     */
    protected long lastClickTime;

    public abstract void initData();

    @Override
    public void init() {
        initData();
    }

    /**
     * True when at least MIN_REFRESH_TIME ms passed since lastClickTime, i.e. a refresh may run.
     */
    protected boolean isFastRefresh() {
        // If lastClickTime is 3000 ms ago, the difference is below 5000 and the result is false.
        // While lastClickTime is still 0, the result is always true.
        return System.currentTimeMillis() - lastClickTime >= MIN_REFRESH_TIME;
    }
}
