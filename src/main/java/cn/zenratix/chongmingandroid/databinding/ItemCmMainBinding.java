/*
 * Resolves the fourteen views of the item_cm_main layout once and keeps them as final fields, with
 * the RCRelativeLayout root held privately behind getRoot. Callers either inflate the layout,
 * where both inflate methods end in bind, or pass an existing view to bind directly. bind looks
 * each view up in a fixed order under the root and stops at the first one it cannot find, throwing
 * with that field's name. Only when all fourteen are present does it build the binding through the
 * private constructor.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.DailyDateView;

public final class ItemCmMainBinding implements ViewBinding {
    @NonNull
    private final RCRelativeLayout rootView;

    @NonNull
    public final CircleImageView civFindAvatar;

    @NonNull
    public final FrameLayout flStroke;

    @NonNull
    public final ImageView ivDailyFlash;

    @NonNull
    public final ImageView ivFindCover;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView ivVotes;

    @NonNull
    public final LinearLayout llVotes;

    /**
     * findViewById also tests the view it is called on, so if the root itself carries rc_item_view
     * this field is the same object as rootView; otherwise it is a nested RCRelativeLayout.
     */
    @NonNull
    public final RCRelativeLayout rcItemView;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlCover;

    @NonNull
    public final TextView tvFindContent;

    @NonNull
    public final TextView tvFindNickname;

    @NonNull
    public final TextView tvVotes;

    @NonNull
    public final DailyDateView viewDailyDate;

    private ItemCmMainBinding(@NonNull RCRelativeLayout rootView, @NonNull CircleImageView civFindAvatar,
            @NonNull FrameLayout flStroke, @NonNull ImageView ivDailyFlash, @NonNull ImageView ivFindCover,
            @NonNull ImageView ivVideo, @NonNull ImageView ivVotes, @NonNull LinearLayout llVotes,
            @NonNull RCRelativeLayout rcItemView, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCover,
            @NonNull TextView tvFindContent, @NonNull TextView tvFindNickname, @NonNull TextView tvVotes,
            @NonNull DailyDateView viewDailyDate) {
        this.rootView = rootView;
        this.civFindAvatar = civFindAvatar;
        this.flStroke = flStroke;
        this.ivDailyFlash = ivDailyFlash;
        this.ivFindCover = ivFindCover;
        this.ivVideo = ivVideo;
        this.ivVotes = ivVotes;
        this.llVotes = llVotes;
        this.rcItemView = rcItemView;
        this.rlContent = rlContent;
        this.rlCover = rlCover;
        this.tvFindContent = tvFindContent;
        this.tvFindNickname = tvFindNickname;
        this.tvVotes = tvVotes;
        this.viewDailyDate = viewDailyDate;
    }

    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCmMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a container and is
        // not attached; the caller adds it somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCmMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false lets parent supply layout parameters yet returns the
        // item root itself, which bind needs to cast. Attaching then happens through addView, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_cm_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCmMainBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block lets each failed lookup record a name and jump past the return to the
        // throw. For example, if iv_video is absent, the first four lookups succeed, missingId
        // becomes ivVideo, and the nine later lookups never run.
        missingId: {
            CircleImageView civFindAvatar = rootView.findViewById(R.id.civ_find_avatar);
            if (civFindAvatar == null) {
                missingId = "civFindAvatar";
                break missingId;
            }

            FrameLayout flStroke = rootView.findViewById(R.id.fl_stroke);
            if (flStroke == null) {
                missingId = "flStroke";
                break missingId;
            }

            ImageView ivDailyFlash = rootView.findViewById(R.id.iv_daily_flash);
            if (ivDailyFlash == null) {
                missingId = "ivDailyFlash";
                break missingId;
            }

            ImageView ivFindCover = rootView.findViewById(R.id.iv_find_cover);
            if (ivFindCover == null) {
                missingId = "ivFindCover";
                break missingId;
            }

            ImageView ivVideo = rootView.findViewById(R.id.iv_video);
            if (ivVideo == null) {
                missingId = "ivVideo";
                break missingId;
            }

            ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
            if (ivVotes == null) {
                missingId = "ivVotes";
                break missingId;
            }

            LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
            if (llVotes == null) {
                missingId = "llVotes";
                break missingId;
            }

            RCRelativeLayout rcItemView = rootView.findViewById(R.id.rc_item_view);
            if (rcItemView == null) {
                missingId = "rcItemView";
                break missingId;
            }

            RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
            if (rlContent == null) {
                missingId = "rlContent";
                break missingId;
            }

            RelativeLayout rlCover = rootView.findViewById(R.id.rl_cover);
            if (rlCover == null) {
                missingId = "rlCover";
                break missingId;
            }

            TextView tvFindContent = rootView.findViewById(R.id.tv_find_content);
            if (tvFindContent == null) {
                missingId = "tvFindContent";
                break missingId;
            }

            TextView tvFindNickname = rootView.findViewById(R.id.tv_find_nickname);
            if (tvFindNickname == null) {
                missingId = "tvFindNickname";
                break missingId;
            }

            TextView tvVotes = rootView.findViewById(R.id.tv_votes);
            if (tvVotes == null) {
                missingId = "tvVotes";
                break missingId;
            }

            DailyDateView viewDailyDate = rootView.findViewById(R.id.view_daily_date);
            if (viewDailyDate == null) {
                missingId = "viewDailyDate";
                break missingId;
            }

            // The root must be an RCRelativeLayout; a root of another type gets through every
            // lookup and then fails here with ClassCastException.
            return new ItemCmMainBinding((RCRelativeLayout) rootView, civFindAvatar, flStroke, ivDailyFlash, ivFindCover, ivVideo, ivVotes, llVotes, rcItemView, rlContent, rlCover, tvFindContent, tvFindNickname, tvVotes, viewDailyDate);
        }
        // Only reached after a break. The message names the Java field, not the resource id, so
        // the example above reads Missing required view with ID: ivVideo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
