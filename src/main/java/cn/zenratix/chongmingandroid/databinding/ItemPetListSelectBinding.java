/*
 * Holds direct references to the views of the item_pet_list_select layout, so callers can reach
 * the breed, check, header, detail row and name views without repeated lookups. Either inflate
 * overload inflates the layout and hands its root to bind. bind can also be called on a tree that
 * is already inflated. The private constructor is reached only from bind, and bind calls it only
 * after every lookup has returned a view, so no field of an instance is ever null.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemPetListSelectBinding implements ViewBinding {

    /**
     * The outermost view, returned by getRoot. bind casts whatever root it receives to
     * LinearLayout, so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView breed;

    @NonNull
    public final ImageView check;

    @NonNull
    public final CircleImageView header;

    @NonNull
    public final LinearLayout llPetDetail;

    @NonNull
    public final TextView name;

    private ItemPetListSelectBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView breed,
                                     @NonNull ImageView check,
                                     @NonNull CircleImageView header,
                                     @NonNull LinearLayout llPetDetail,
                                     @NonNull TextView name
    ) {
        this.rootView = rootView;
        this.breed = breed;
        this.check = check;
        this.header = header;
        this.llPetDetail = llPetDetail;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPetListSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPetListSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the item root rather than the parent, and
        // a non-null parent still supplies layout parameters. Attaching is done by hand below only
        // when asked.
        View root = inflater.inflate(R.layout.item_pet_list_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPetListSelectBinding bind(@NonNull View rootView) {
        String missingId;
        // Each step records the name it is about to resolve before the lookup. When a lookup
        // returns null, the thrown message therefore names the first missing view. For example, a
        // layout with breed but no check view gives a message ending in check, and header is never
        // searched.
        missingId:
        {
            missingId = "breed";
            TextView breed = rootView.findViewById(R.id.breed);
            if (breed != null) {
                missingId = "check";
                ImageView check = rootView.findViewById(R.id.check);
                if (check != null) {
                    missingId = "header";
                    CircleImageView header = rootView.findViewById(R.id.header);
                    if (header != null) {
                        missingId = "llPetDetail";
                        // The resource ID is spelled ll_pet_detail while missingId holds the
                        // field-style name llPetDetail, so the message uses the field name.
                        LinearLayout llPetDetail = rootView.findViewById(R.id.ll_pet_detail);
                        if (llPetDetail != null) {
                            missingId = "name";
                            TextView name = rootView.findViewById(R.id.name);
                            if (name != null) {
                                return new ItemPetListSelectBinding((LinearLayout) rootView, breed, check, header, llPetDetail, name);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the all-found path returns from
        // inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
