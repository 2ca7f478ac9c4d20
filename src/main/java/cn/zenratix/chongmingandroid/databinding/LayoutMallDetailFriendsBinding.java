/*
 * Binds the four required child views of layout_mall_detail_friends, whose root is a
 * RelativeLayout, to final fields. Both inflate methods hand the inflated root to bind. bind looks
 * up each id in order and either returns a binding with every field set or throws, naming the
 * first view it could not find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutMallDetailFriendsBinding implements ViewBinding {
    /**
     * The root returned by getRoot. bind casts the given view to RelativeLayout, so it must be
     * this layout's top view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llCMFriends;

    /**
     * rlTitle is searched only under this binding's root, so the same id used in other layouts,
     * such as the appraise layout, does not clash.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvCMFriends;

    @NonNull
    public final View viewTopSpace;

    private LayoutMallDetailFriendsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout llCMFriends,
            @NonNull RelativeLayout rlTitle,
            @NonNull RecyclerView rvCMFriends, @NonNull View viewTopSpace) {
        this.rootView = rootView;
        this.llCMFriends = llCMFriends;
        this.rlTitle = rlTitle;
        this.rvCMFriends = rvCMFriends;
        this.viewTopSpace = viewTopSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMallDetailFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMallDetailFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_mall_detail_friends, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with null this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMallDetailFriendsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its name.
        String missingId;
        missingId: {
            missingId = "llCMFriends";
            RelativeLayout llCMFriends = rootView.findViewById(R.id.llCMFriends);
            if (llCMFriends == null) {
                break missingId;
            }

            missingId = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
            if (rlTitle == null) {
                break missingId;
            }

            missingId = "rvCMFriends";
            RecyclerView rvCMFriends = rootView.findViewById(R.id.rvCMFriends);
            if (rvCMFriends == null) {
                break missingId;
            }

            missingId = "viewTopSpace";
            // viewTopSpace is held as a plain View, so any view class carrying this id satisfies
            // the lookup.
            View viewTopSpace = rootView.findViewById(R.id.viewTopSpace);
            if (viewTopSpace == null) {
                break missingId;
            }

            return new LayoutMallDetailFriendsBinding((RelativeLayout) rootView, llCMFriends, rlTitle,
                    rvCMFriends, viewTopSpace);
        }
        // For example, if llCMFriends and rlTitle are found but rvCMFriends is not, missingId is
        // "rvCMFriends" and viewTopSpace is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
