/*
 * Binds the activity_topic_list layout's ten views to typed, non-null public fields. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind resolves each view by
 * id, in field order, and builds the immutable holder through the private constructor. If a view
 * is missing, bind throws, naming the first absent field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

/**
 * Obtained only through bind or inflate, since the constructor is private. getRoot returns the
 * LinearLayout that bind received.
 */
public final class ActivityTopicListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtInputTopic;

    @NonNull
    public final ImageView ivBlank;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivNoChoice;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llTopicTitle;

    @NonNull
    public final RecyclerView recyclerTopic;

    @NonNull
    public final RelativeLayout rlBlank;

    @NonNull
    public final RCRelativeLayout rlNoTopic;

    @NonNull
    public final TextView tvContent;

    private ActivityTopicListBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtInputTopic, @NonNull ImageView ivBlank, @NonNull ImageView ivClose,
            @NonNull ImageView ivNoChoice, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llTopicTitle, @NonNull RecyclerView recyclerTopic,
            @NonNull RelativeLayout rlBlank, @NonNull RCRelativeLayout rlNoTopic,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.edtInputTopic = edtInputTopic;
        this.ivBlank = ivBlank;
        this.ivClose = ivClose;
        this.ivNoChoice = ivNoChoice;
        this.ivSearch = ivSearch;
        this.llTopicTitle = llTopicTitle;
        this.recyclerTopic = recyclerTopic;
        this.rlBlank = rlBlank;
        this.rlNoTopic = rlNoTopic;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here makes the inflater return the layout root itself, which bind needs. A parent,
        // if given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicListBinding bind(@NonNull View rootView) {
        // The first missing view's field name is reported in the exception.
        int id;
        // Set before every break, so it is never unassigned at the throw.
        String missingId;
        missingId: {
            id = R.id.edt_input_topic;
            EditText edtInputTopic = rootView.findViewById(id);
            if (edtInputTopic == null) {
                missingId = "edtInputTopic";
                break missingId;
            }

            id = R.id.iv_blank;
            ImageView ivBlank = rootView.findViewById(id);
            if (ivBlank == null) {
                missingId = "ivBlank";
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                missingId = "ivClose";
                break missingId;
            }

            id = R.id.iv_no_choice;
            ImageView ivNoChoice = rootView.findViewById(id);
            if (ivNoChoice == null) {
                missingId = "ivNoChoice";
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                missingId = "ivSearch";
                break missingId;
            }

            id = R.id.ll_topic_title;
            LinearLayout llTopicTitle = rootView.findViewById(id);
            if (llTopicTitle == null) {
                missingId = "llTopicTitle";
                break missingId;
            }

            id = R.id.recycler_topic;
            RecyclerView recyclerTopic = rootView.findViewById(id);
            if (recyclerTopic == null) {
                missingId = "recyclerTopic";
                break missingId;
            }

            id = R.id.rl_blank;
            RelativeLayout rlBlank = rootView.findViewById(id);
            if (rlBlank == null) {
                missingId = "rlBlank";
                break missingId;
            }

            id = R.id.rl_no_topic;
            // The generic lookup casts to RCRelativeLayout. A view of another class with this id
            // throws ClassCastException rather than failing the null check.
            RCRelativeLayout rlNoTopic = rootView.findViewById(id);
            if (rlNoTopic == null) {
                missingId = "rlNoTopic";
                break missingId;
            }

            // This id comes from com.ypx.imagepicker.R, not the app's R, so a view with that id's
            // value must exist under the root.
            id = com.ypx.imagepicker.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                missingId = "tvContent";
                break missingId;
            }

            // Casting the root means the layout's top element must be a LinearLayout, or
            // ClassCastException is thrown here.
            return new ActivityTopicListBinding((LinearLayout) rootView, edtInputTopic, ivBlank,
                    ivClose, ivNoChoice, ivSearch, llTopicTitle, recyclerTopic, rlBlank, rlNoTopic,
                    tvContent);
        }
        // Example: if iv_close is absent, edtInputTopic and ivBlank resolve first, and the message
        // reads "Missing required view with ID: ivClose".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
