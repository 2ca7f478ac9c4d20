/*
 * Connects SharePetCardActivity's annotated fields and click handler to views in a layout root,
 * using ButterKnife's Utils helpers. The constructor looks up each field view, then attaches a
 * debouncing listener to each of the six click views, and each listener forwards to
 * target.onViewClicked. The click views are kept in fields so unbind can detach their listeners.
 * unbind clears the target's view fields, the listeners and the stored target, and works only
 * once.
 */
package cn.zenratix.chongmingandroid.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public class SharePetCardActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null here means the bindings are already gone.
     */
    private SharePetCardActivity target;

    private View view7f09040e;
    private View view7f09040f;
    private View view7f09040d;
    private View view7f09040b;
    private View view7f09040c;
    private View view7f090781;

    public SharePetCardActivity_ViewBinding(SharePetCardActivity target) {
        // Searches the whole window through the decor view, so it must run after setContentView
        // has installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    public SharePetCardActivity_ViewBinding(final SharePetCardActivity target, View source) {
        this.target = target;

        View view;
        // Optional lookups leave the field null when the id is absent from the layout. That is why
        // SharePetCardActivity's setup code needs these ids present before it dereferences the
        // fields.
        target.llBackground = Utils.findOptionalViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
        target.llUserInfo = Utils.findOptionalViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        target.civPetImg = Utils.findOptionalViewAsType(source, R.id.civ_pet_img, "field 'civPetImg'", CircleImageView.class);
        target.tvPetName = Utils.findOptionalViewAsType(source, R.id.tv_pet_name, "field 'tvPetName'", TextView.class);
        target.ivPetGender = Utils.findOptionalViewAsType(source, R.id.iv_pet_gender, "field 'ivPetGender'", ImageView.class);
        target.tvPetBreed = Utils.findOptionalViewAsType(source, R.id.tv_pet_breed, "field 'tvPetBreed'", TextView.class);
        target.tvPetAge = Utils.findOptionalViewAsType(source, R.id.tv_pet_age, "field 'tvPetAge'", TextView.class);
        target.tvPetConstellation = Utils.findOptionalViewAsType(source, R.id.tv_pet_constellation, "field 'tvPetConstellation'", TextView.class);
        target.ivQrCode = Utils.findOptionalViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.layoutShareCard = Utils.findOptionalViewAsType(source, R.id.layout_share_card, "field 'layoutShareCard'", LinearLayout.class);
        target.llPetInfo = Utils.findOptionalViewAsType(source, R.id.ll_pet_info, "field 'llPetInfo'", LinearLayout.class);
        // Plain findViewById with no type check; the result is null when the id is missing.
        target.view1 = source.findViewById(R.id.view1);
        target.view2 = source.findViewById(R.id.view2);
        // Click views are required. ButterKnife's findRequiredView throws IllegalStateException,
        // naming onViewClicked, if the id is missing, so binding fails at once rather than on the
        // first click.
        view = Utils.findRequiredView(source, R.id.ll_share_weixin, "method 'onViewClicked'");
        view7f09040e = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before it re-enables
        // itself on the main thread. Only after that does doClick pass the view on, so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_weixin_circle, "method 'onViewClicked'");
        view7f09040f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_sina, "method 'onViewClicked'");
        view7f09040d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_qq, "method 'onViewClicked'");
        view7f09040b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_save, "method 'onViewClicked'");
        view7f09040c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f090781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SharePetCardActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be collected while the activity object
        // lives on.
        target.llBackground = null;
        target.llUserInfo = null;
        target.civPetImg = null;
        target.tvPetName = null;
        target.ivPetGender = null;
        target.tvPetBreed = null;
        target.tvPetAge = null;
        target.tvPetConstellation = null;
        target.ivQrCode = null;
        target.layoutShareCard = null;
        target.llPetInfo = null;
        target.view1 = null;
        target.view2 = null;

        // Each listener is an inner class that holds target, so removing it drops the view's
        // reference to the activity before the stored view is cleared.
        view7f09040e.setOnClickListener(null);
        view7f09040e = null;
        view7f09040f.setOnClickListener(null);
        view7f09040f = null;
        view7f09040d.setOnClickListener(null);
        view7f09040d = null;
        view7f09040b.setOnClickListener(null);
        view7f09040b = null;
        view7f09040c.setOnClickListener(null);
        view7f09040c = null;
        view7f090781.setOnClickListener(null);
        view7f090781 = null;
    }
}
