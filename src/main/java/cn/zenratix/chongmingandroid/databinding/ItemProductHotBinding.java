/*
 * Binds the item_product_hot layout: a ConstraintLayout root holding a clTypeContent container
 * plus two matching groups of fields suffixed Hot and Praise. Each group has a RoundedImageView,
 * two LinearLayouts and a RecyclerView. Callers get a binding from inflate, which inflates the
 * layout and passes its root to bind, or they call bind directly on an existing tree. bind checks
 * each ID in turn inside nested conditions and constructs the binding only at the innermost level,
 * so no field of an instance is null. Any missing child stops the chain and produces a
 * NullPointerException naming that child.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemProductHotBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view bind received, not clTypeContent, which is a separate
     * ConstraintLayout found inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTypeContent;

    /**
     * RoundedImageView comes from the makeramen library. The element with this ID, like the one
     * for ivTypePraise, must be that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final RoundedImageView ivTypeHot;

    @NonNull
    public final RoundedImageView ivTypePraise;

    @NonNull
    public final LinearLayout llTypeHot;

    @NonNull
    public final LinearLayout llTypeHotMore;

    @NonNull
    public final LinearLayout llTypePraise;

    @NonNull
    public final LinearLayout llTypePraiseMore;

    /**
     * Both RecyclerViews are only located here. Attaching their adapters and layout managers is
     * left to whoever holds the binding.
     */
    @NonNull
    public final RecyclerView rvTypeHot;

    @NonNull
    public final RecyclerView rvTypePraise;

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * calling it.
     */
    private ItemProductHotBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTypeContent, @NonNull RoundedImageView ivTypeHot,
                                  @NonNull RoundedImageView ivTypePraise, @NonNull LinearLayout llTypeHot, @NonNull LinearLayout llTypeHotMore,
                                  @NonNull LinearLayout llTypePraise, @NonNull LinearLayout llTypePraiseMore, @NonNull RecyclerView rvTypeHot,
                                  @NonNull RecyclerView rvTypePraise
    ) {
        this.rootView = rootView;
        this.clTypeContent = clTypeContent;
        this.ivTypeHot = ivTypeHot;
        this.ivTypePraise = ivTypePraise;
        this.llTypeHot = llTypeHot;
        this.llTypeHotMore = llTypeHotMore;
        this.llTypePraise = llTypePraise;
        this.llTypePraiseMore = llTypePraiseMore;
        this.rvTypeHot = rvTypeHot;
        this.rvTypePraise = rvTypePraise;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root is built without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. attachToRoot false keeps the item root
        // as the return value, so bind searches the right tree.
        View root = inflater.inflate(R.layout.item_product_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductHotBinding bind(@NonNull View rootView) {
        String missingId;
        // The label is never broken here. A null lookup simply skips the remaining nested checks
        // and falls out of the block to the throw. missingId is rewritten before each lookup, so
        // if llTypePraise is absent, the first five lookups succeed and the message names
        // llTypePraise.
        missingId:
        {
            missingId = "clTypeContent";
            ConstraintLayout clTypeContent = rootView.findViewById(R.id.clTypeContent);
            if (clTypeContent != null) {
                missingId = "ivTypeHot";
                RoundedImageView ivTypeHot = rootView.findViewById(R.id.ivTypeHot);
                if (ivTypeHot != null) {
                    missingId = "ivTypePraise";
                    RoundedImageView ivTypePraise = rootView.findViewById(R.id.ivTypePraise);
                    if (ivTypePraise != null) {
                        missingId = "llTypeHot";
                        LinearLayout llTypeHot = rootView.findViewById(R.id.llTypeHot);
                        if (llTypeHot != null) {
                            missingId = "llTypeHotMore";
                            LinearLayout llTypeHotMore = rootView.findViewById(R.id.llTypeHotMore);
                            if (llTypeHotMore != null) {
                                missingId = "llTypePraise";
                                LinearLayout llTypePraise = rootView.findViewById(R.id.llTypePraise);
                                if (llTypePraise != null) {
                                    missingId = "llTypePraiseMore";
                                    LinearLayout llTypePraiseMore = rootView.findViewById(R.id.llTypePraiseMore);
                                    if (llTypePraiseMore != null) {
                                        missingId = "rvTypeHot";
                                        RecyclerView rvTypeHot = rootView.findViewById(R.id.rvTypeHot);
                                        if (rvTypeHot != null) {
                                            missingId = "rvTypePraise";
                                            RecyclerView rvTypePraise = rootView.findViewById(R.id.rvTypePraise);
                                            if (rvTypePraise != null) {
                                                // Constructed only at the deepest level, after all
                                                // nine lookups have succeeded. The cast fails with
                                                // ClassCastException if the root is not a
                                                // ConstraintLayout.
                                                return new ItemProductHotBinding((ConstraintLayout) rootView, clTypeContent, ivTypeHot, ivTypePraise, llTypeHot, llTypeHotMore, llTypePraise, llTypePraiseMore, rvTypeHot, rvTypePraise);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, since the success path returns from inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
