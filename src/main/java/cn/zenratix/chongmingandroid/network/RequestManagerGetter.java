/*
 * Finds or creates a tagged request fragment with no UI on a host and returns the RequestManager
 * that fragment holds. Hosts can be a support activity, a platform activity, a support fragment or
 * a platform fragment, and each has its own overload and weak map. The fragment is added with a
 * commit that runs later, so findFragmentByTag cannot see it at first; the map holds the new
 * fragment meanwhile so a quick second call reuses it instead of adding another. When the manager
 * can report the tag, the map entry is dropped and later calls find the fragment through the
 * manager. Weak keys let an entry go once its host is collected.
 */
package cn.zenratix.chongmingandroid.network;

import android.app.Activity;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.zenratix.chongmingandroid.network.utils.DebugLogUtils;

import java.util.WeakHashMap;

public class RequestManagerGetter {
    /**
     * Single tag shared by all four overloads, in both activity and child fragment managers, so at
     * most one request fragment per manager is found by tag.
     */
    private static final String                                        FRAGMENT_TAG = "dfire-support-fragment";
    /**
     * Keys are held weakly, so an entry does not keep its host alive; values are the request
     * fragments not yet seen by the host's fragment manager.
     */
    private static final WeakHashMap<Activity, Fragment>               callActivityFragmentMap    = new WeakHashMap<>();
    private static final WeakHashMap<Activity, android.app.Fragment>   callActivityAppFragmentMap = new WeakHashMap<>();
    /**
     * Keyed by the host fragment; the value is the request fragment added to that host's child
     * fragment manager.
     */
    private static final WeakHashMap<Fragment, Fragment>               callFragmentFragmentMap    = new WeakHashMap<>();
    private static final WeakHashMap<android.app.Fragment, android.app.Fragment> callFragmentAppFragmentMap = new WeakHashMap<>();

    public static RequestManager get(FragmentActivity activity) {
        // isDestroyed exists only from API 17, so older devices skip this check and a destroyed
        // activity gets through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a request for a destroyed activity");
        }
        // The map is checked before the fragment manager because a fragment added by an earlier
        // call may not be registered yet.
        Fragment fragment = callActivityFragmentMap.get(activity);
        if (fragment != null) {// 尝试在Map中获取
            DebugLogUtils.log("Get a fragment from map");
            // Only SupportRequestFragment instances are ever put into this map, so the cast holds.
            SupportRequestFragment tempFragment = (SupportRequestFragment) fragment;
            // 如果已经新的Fragment已经attach到Activity上，那么就把之前的remove掉，否则就不remove
            if (activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
                callActivityFragmentMap.remove(activity);
                DebugLogUtils.log("Also get fragment from activity ,so remove it from map");
            } else {
                DebugLogUtils.log("Fragment not attached to activity ,keep it in map");
            }
            // The cached fragment's manager is returned whether or not the entry was just removed.
            return tempFragment.getRequestManager();
        }
        DebugLogUtils.log("Couldn't get fragment from map");
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Fragment tempFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (tempFragment == null) {
            DebugLogUtils.log("Couldn't get fragment from Activity:" + activity.getClass().getSimpleName());
            // Nothing in the map or the manager, so a new fragment is made and added.
            tempFragment = new SupportRequestFragment();
            // The manager is read before the transaction runs, so getRequestManager is relied on
            // to work on a fragment that is not yet attached.
            RequestManager requestManager = ((SupportRequestFragment) tempFragment).getRequestManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.add(tempFragment, FRAGMENT_TAG);
            // commitAllowingStateLoss does not throw after the activity has saved its state and
            // schedules the add for later, which is why the fragment is also kept in the map.
            fragmentTransaction.commitAllowingStateLoss();
            DebugLogUtils.log("Create a new fragment:" + tempFragment.hashCode() + "  and add it to activity:" + activity.getClass().getSimpleName());
            // Add fragment to the map(all)
            callActivityFragmentMap.put(activity, tempFragment);
            DebugLogUtils.log("Add fragment to map");
            return requestManager;
        } else {
            // Whatever holds the tag is cast; a fragment of another class under the same tag would
            // throw ClassCastException.
            SupportRequestFragment fragmentTemp = (SupportRequestFragment) tempFragment;
            DebugLogUtils.log("Get a fragment from Activity:" + activity.getClass().getSimpleName());
            return fragmentTemp.getRequestManager();
        }
    }

    /**
     * Same flow as the support overload, but on the platform android.app fragment API with
     * AppRequestFragment and its own map.
     */
    public static RequestManager get(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a request for a destroyed activity");
        }
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        // Only AppRequestFragment instances are stored here, so the cast below holds.
        android.app.Fragment fragment = callActivityAppFragmentMap.get(activity);
        if (fragment != null) {// 尝试在Map中获取
            DebugLogUtils.log("Get a fragment from map");
            AppRequestFragment tempFragment = (AppRequestFragment) fragment;
            // 如果已经新的Fragment已经attach到Activity上，那么就把之前的remove掉，否则就不remove
            if (activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
                callActivityAppFragmentMap.remove(activity);
                DebugLogUtils.log("Also get fragment from activity ,so remove it from map");
            } else {
                DebugLogUtils.log("Fragment not attached to activity ,keep it in map");
            }
            return tempFragment.getRequestManager();
        }
        DebugLogUtils.log("Couldn't get fragment from map");
        android.app.Fragment tempFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (tempFragment == null) {
            DebugLogUtils.log("Couldn't get fragment from Activity:" + activity.getClass().getSimpleName());
            tempFragment = new AppRequestFragment();
            RequestManager requestManager = ((AppRequestFragment) tempFragment).getRequestManager();
            android.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(tempFragment, FRAGMENT_TAG);
            fragmentTransaction.commitAllowingStateLoss();
            DebugLogUtils.log("Create a new fragment:" + tempFragment.hashCode() + "  and add it to activity:" + activity.getClass().getSimpleName());
            // Add fragment to the map(all)
            callActivityAppFragmentMap.put(activity, tempFragment);
            DebugLogUtils.log("Add fragment to map");
            return requestManager;
        } else {
            AppRequestFragment fragmentTemp = (AppRequestFragment) tempFragment;
            DebugLogUtils.log("Get a fragment from Activity:" + activity.getClass().getSimpleName());
            return fragmentTemp.getRequestManager();
        }
    }

    /**
     * Unlike the activity overloads, there is no destroyed check; the only precondition is that
     * the fragment is attached to an activity.
     */
    public static RequestManager get(Fragment fragment) {
        if (fragment.getActivity() == null) {
            throw new IllegalArgumentException("You cannot start a request for a fragment not attached to an activity");
        }
        // The variable named parentFragment holds the request fragment added to this host, not the
        // host's parent.
        Fragment parentFragment = callFragmentFragmentMap.get(fragment);
        if (parentFragment != null) {
            DebugLogUtils.log("Get a fragment from map");
            SupportRequestFragment tempFragment = (SupportRequestFragment) parentFragment;
            // 如果新的Fragment已经attach到parentFragment上，那么把之前的从map中移除，否则就不移除
            if (fragment.getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
                callFragmentFragmentMap.remove(fragment);
                DebugLogUtils.log("Also get fragment from parent fragment,so remove it from map");
            } else {
                DebugLogUtils.log("Fragment not attached to parent fragment,keep it in map");
            }
            return tempFragment.getRequestManager();
        }
        DebugLogUtils.log("Couldn't get fragment from map");
        // Using the child fragment manager, not the activity's, gives each host fragment its own
        // request fragment under the same tag.
        FragmentManager parentFragmentManager = fragment.getChildFragmentManager();
        parentFragment = parentFragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (parentFragment == null) {
            DebugLogUtils.log("Couldn't get fragment from parent fragment:" + fragment.getClass().getSimpleName());
            parentFragment = new SupportRequestFragment();
            RequestManager requestManager = ((SupportRequestFragment) parentFragment).getRequestManager();
            FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
            fragmentTransaction.add(parentFragment, FRAGMENT_TAG);
            fragmentTransaction.commitAllowingStateLoss();
            DebugLogUtils.log("Create a new fragment:" + parentFragment.hashCode() + "  and add it to parent fragment:" + fragment.getClass().getSimpleName());
            // Add the request fragment to map, keyed by the parent fragment
            callFragmentFragmentMap.put(fragment, parentFragment);
            DebugLogUtils.log("Add fragment to map");
            return requestManager;
        } else {
            SupportRequestFragment fragmentTemp = (SupportRequestFragment) parentFragment;
            DebugLogUtils.log("Get a fragment from parent fragment:" + fragment.getClass().getSimpleName());
            return fragmentTemp.getRequestManager();
        }
    }

    /**
     * Platform fragment twin of the support fragment overload, using AppRequestFragment and its
     * own map.
     */
    public static RequestManager get(android.app.Fragment fragment) {
        if (fragment.getActivity() == null) {
            throw new IllegalArgumentException("You cannot start a request for a fragment not attached to an activity");
        }
        android.app.Fragment parentFragment = callFragmentAppFragmentMap.get(fragment);
        if (parentFragment != null) {
            DebugLogUtils.log("Get a fragment from map");
            AppRequestFragment tempFragment = (AppRequestFragment) parentFragment;
            // 如果新的Fragment已经attach到parentFragment上，那么把之前的从map中移除，否则就不移除
            if (fragment.getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
                callFragmentAppFragmentMap.remove(fragment);
                DebugLogUtils.log("Also get fragment from parent fragment,so remove it from map");
            } else {
                DebugLogUtils.log("Fragment not attached to parent fragment,keep it in map");
            }
            return tempFragment.getRequestManager();
        }
        DebugLogUtils.log("Couldn't get fragment from map");
        android.app.FragmentManager parentFragmentManager = fragment.getChildFragmentManager();
        parentFragment = parentFragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (parentFragment == null) {
            DebugLogUtils.log("Couldn't get fragment from parent fragment:" + fragment.getClass().getSimpleName());
            parentFragment = new AppRequestFragment();
            RequestManager requestManager = ((AppRequestFragment) parentFragment).getRequestManager();
            android.app.FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
            fragmentTransaction.add(parentFragment, FRAGMENT_TAG);
            fragmentTransaction.commitAllowingStateLoss();
            DebugLogUtils.log("Create a new fragment:" + parentFragment.hashCode() + "  and add it to parent fragment:" + fragment.getClass().getSimpleName());
            // Add the request fragment to map, keyed by the parent fragment
            callFragmentAppFragmentMap.put(fragment, parentFragment);
            DebugLogUtils.log("Add fragment to map");
            return requestManager;
        } else {
            AppRequestFragment fragmentTemp = (AppRequestFragment) parentFragment;
            DebugLogUtils.log("Get a fragment from parent fragment:" + fragment.getClass().getSimpleName());
            return fragmentTemp.getRequestManager();
        }
    }
}
