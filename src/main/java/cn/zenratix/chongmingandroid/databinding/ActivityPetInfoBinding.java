/*
 * Gives typed access to the root and sixteen required children of the activity_pet_info layout,
 * one of them an included toolbar wrapped in its own binding. Both inflate overloads build the
 * tree and pass it to bind. bind looks the children up one at a time in field order and throws a
 * NullPointerException naming the first one it cannot find. A binding exists only once every
 * lookup has succeeded, since the constructor just stores what bind found.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

/**
 * 宠物资料
 */
public final class ActivityPetInfoBinding implements ViewBinding {
    /**
     * Root as given to bind; bind casts it to RelativeLayout without checking, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.civ_pet_img as the app's own CircleImageView type; a view of another type
     * under that ID fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final CircleImageView civPetImg;

    @NonNull
    public final EditText edtInputPetName;

    /**
     * Binding of the included view with ID includeTopTitle; the toolbar's children are reached
     * through it rather than stored here.
     */
    @NonNull
    public final CustomToolbarBinding includeTopTitle;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llPetArriveHome;

    /**
     * llPetBirth and llPetBirthday come from two distinct IDs, ll_pet_birth and ll_pet_birthday,
     * and both must be present.
     */
    @NonNull
    public final LinearLayout llPetBirth;

    @NonNull
    public final LinearLayout llPetBirthday;

    @NonNull
    public final LinearLayout llPetBreed;

    @NonNull
    public final LinearLayout llPetGender;

    /**
     * Unlike its neighbours this field has no type prefix; it holds the TextView found under
     * R.id.pet_arrive_home_time.
     */
    @NonNull
    public final TextView petArriveHomeTime;

    @NonNull
    public final RelativeLayout rlPetRespond;

    @NonNull
    public final TextView tvDeletePet;

    @NonNull
    public final TextView tvPetBirth;

    @NonNull
    public final TextView tvPetBirthday;

    @NonNull
    public final TextView tvPetBreed;

    @NonNull
    public final TextView tvPetGender;

    /**
     * Stores the references bind found; it is private, so instances come only from bind.
     */
    private ActivityPetInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView civPetImg, @NonNull EditText edtInputPetName,
            @NonNull CustomToolbarBinding includeTopTitle, @NonNull LinearLayout llHeader,
            @NonNull LinearLayout llPetArriveHome, @NonNull LinearLayout llPetBirth,
            @NonNull LinearLayout llPetBirthday, @NonNull LinearLayout llPetBreed,
            @NonNull LinearLayout llPetGender, @NonNull TextView petArriveHomeTime,
            @NonNull RelativeLayout rlPetRespond, @NonNull TextView tvDeletePet,
            @NonNull TextView tvPetBirth, @NonNull TextView tvPetBirthday,
            @NonNull TextView tvPetBreed, @NonNull TextView tvPetGender) {
        this.rootView = rootView;
        this.civPetImg = civPetImg;
        this.edtInputPetName = edtInputPetName;
        this.includeTopTitle = includeTopTitle;
        this.llHeader = llHeader;
        this.llPetArriveHome = llPetArriveHome;
        this.llPetBirth = llPetBirth;
        this.llPetBirthday = llPetBirthday;
        this.llPetBreed = llPetBreed;
        this.llPetGender = llPetGender;
        this.petArriveHomeTime = petArriveHomeTime;
        this.rlPetRespond = rlPetRespond;
        this.tvDeletePet = tvDeletePet;
        this.tvPetBirth = tvPetBirth;
        this.tvPetBirthday = tvPetBirthday;
        this.tvPetBreed = tvPetBreed;
        this.tvPetGender = tvPetGender;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPetInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so a non-null parent only supplies layout parameters.
        // Attaching happens through addView below, which throws a NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_pet_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPetInfoBinding bind(@NonNull View rootView) {
        String missingField;
        // Each lookup that returns null stores its field name and breaks out of this block, so
        // later IDs are not searched. For example, if civ_pet_img is found but edt_input_pet_name
        // is not, the message is "Missing required view with ID: edtInputPetName", using the field
        // name rather than the resource name.
        missingId: {
            CircleImageView civPetImg = rootView.findViewById(R.id.civ_pet_img);
            if (civPetImg == null) {
                missingField = "civPetImg";
                break missingId;
            }

            EditText edtInputPetName = rootView.findViewById(R.id.edt_input_pet_name);
            if (edtInputPetName == null) {
                missingField = "edtInputPetName";
                break missingId;
            }

            View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
            if (includeTopTitle == null) {
                missingField = "includeTopTitle";
                break missingId;
            }
            // The included toolbar is bound here, before the remaining lookups, so a failure
            // inside its own bind surfaces ahead of any missing ID later in this layout.
            CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

            LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
            if (llHeader == null) {
                missingField = "llHeader";
                break missingId;
            }

            LinearLayout llPetArriveHome = rootView.findViewById(R.id.ll_pet_arrive_home);
            if (llPetArriveHome == null) {
                missingField = "llPetArriveHome";
                break missingId;
            }

            LinearLayout llPetBirth = rootView.findViewById(R.id.ll_pet_birth);
            if (llPetBirth == null) {
                missingField = "llPetBirth";
                break missingId;
            }

            LinearLayout llPetBirthday = rootView.findViewById(R.id.ll_pet_birthday);
            if (llPetBirthday == null) {
                missingField = "llPetBirthday";
                break missingId;
            }

            LinearLayout llPetBreed = rootView.findViewById(R.id.ll_pet_breed);
            if (llPetBreed == null) {
                missingField = "llPetBreed";
                break missingId;
            }

            LinearLayout llPetGender = rootView.findViewById(R.id.ll_pet_gender);
            if (llPetGender == null) {
                missingField = "llPetGender";
                break missingId;
            }

            TextView petArriveHomeTime = rootView.findViewById(R.id.pet_arrive_home_time);
            if (petArriveHomeTime == null) {
                missingField = "petArriveHomeTime";
                break missingId;
            }

            RelativeLayout rlPetRespond = rootView.findViewById(R.id.rl_pet_respond);
            if (rlPetRespond == null) {
                missingField = "rlPetRespond";
                break missingId;
            }

            TextView tvDeletePet = rootView.findViewById(R.id.tv_delete_pet);
            if (tvDeletePet == null) {
                missingField = "tvDeletePet";
                break missingId;
            }

            TextView tvPetBirth = rootView.findViewById(R.id.tv_pet_birth);
            if (tvPetBirth == null) {
                missingField = "tvPetBirth";
                break missingId;
            }

            TextView tvPetBirthday = rootView.findViewById(R.id.tv_pet_birthday);
            if (tvPetBirthday == null) {
                missingField = "tvPetBirthday";
                break missingId;
            }

            TextView tvPetBreed = rootView.findViewById(R.id.tv_pet_breed);
            if (tvPetBreed == null) {
                missingField = "tvPetBreed";
                break missingId;
            }

            TextView tvPetGender = rootView.findViewById(R.id.tv_pet_gender);
            if (tvPetGender == null) {
                missingField = "tvPetGender";
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. The argument order must match the
            // constructor's parameters, since several share a type and a swap would still compile.
            return new ActivityPetInfoBinding((RelativeLayout) rootView, civPetImg, edtInputPetName,
                    binding_includeTopTitle, llHeader, llPetArriveHome, llPetBirth, llPetBirthday, llPetBreed,
                    llPetGender, petArriveHomeTime, rlPetRespond, tvDeletePet, tvPetBirth, tvPetBirthday,
                    tvPetBreed, tvPetGender);
        }
        // The message is built from the recorded field name; missingField is always assigned here
        // because only a break reaches this line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
