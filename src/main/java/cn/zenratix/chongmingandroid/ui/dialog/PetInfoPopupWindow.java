/*
 * Pops up a full-width card for one pet at the bottom of the screen. The constructor inflates the
 * card, loads the avatar, wires the like button and asks PetControl for the pet; showPet fills the
 * card when that answer arrives. The like state lives in mVoted and mVoteCount. It is set from the
 * server's pet data, changed locally only after a successful vote, and drawn by showVotes. Until
 * the pet data arrives, mVoted is false, so a tap in that window sends a vote.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The card of the pet a post is about: avatar, name with its gender, breed, age, constellation and
 * likes. A like is given once a day, as on the pet's home page.
 */
public class PetInfoPopupWindow extends PopupWindow {

    private final Context mContext;
    private final int mPetId;
    private final TextView tvName;
    private final TextView tvBreed;
    private final TextView tvAge;
    private final TextView tvConstellation;
    private final TextView tvVotes;
    private final ImageView ivGender;
    private final ImageView ivVotes;
    /**
     * Whether the user has already liked the pet: taken from voterFor, and set to true after a
     * successful vote.
     */
    private boolean mVoted;
    /**
     * The count on display. It is raised locally on success instead of fetching the pet again.
     */
    private int mVoteCount;

    public PetInfoPopupWindow(Context context, int petId, String petUrl) {
        // The last argument makes the popup focusable. It spans the full width and is as tall as
        // its content.
        super(LayoutInflater.from(context).inflate(R.layout.pop_pet_info, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        mPetId = petId;
        View view = getContentView();
        tvName = view.findViewById(R.id.tv_pet_name);
        tvBreed = view.findViewById(R.id.tv_pet_breed);
        tvAge = view.findViewById(R.id.tv_pet_age);
        tvConstellation = view.findViewById(R.id.tv_constellation);
        tvVotes = view.findViewById(R.id.tv_votes);
        ivGender = view.findViewById(R.id.iv_pet_gender);
        ivVotes = view.findViewById(R.id.iv_votes);
        CircleImageView civAvatar = view.findViewById(R.id.civ_pet_avatar);
        Glide.with(context)
                .load(ObjectUtils.isNotEmpty(petUrl) ? petUrl : R.drawable.ic_default_avatar)
                .into(civAvatar);
        // A transparent background together with outside touch lets a tap outside the card close
        // the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);

        LinearLayout llVotes = view.findViewById(R.id.ll_votes);
        llVotes.setOnClickListener(v -> {
            // Only the local flag is checked here. A vote that the server refuses shows the
            // server's message instead.
            if (mVoted) {
                ToastUtils.showToast(mContext, "今日份的爱已收到，明天再来哦~");
            } else {
                votePet();
            }
        });

        PetControl petControl = new PetControl();
        petControl.setPetInfoListener(this::showPet);
        // Apart from the avatar, the card starts empty and is filled when the listener calls
        // showPet.
        petControl.getPetInfo(petId);
    }

    public void showAtBottom(View anchor) {
        // Zero offsets pin the card to the bottom edge of the window that holds anchor.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void showPet(PetsListBean.DataBean pet) {
        tvName.setText(pet.name);
        tvBreed.setText(pet.type);
        tvAge.setText(pet.age);
        tvConstellation.setText(pet.constellation);
        // An empty constellation is hidden rather than shown as a blank label.
        tvConstellation.setVisibility(ObjectUtils.isEmpty(pet.constellation) ? View.GONE : View.VISIBLE);
        if ("MALE".equals(pet.gender)) {
            ivGender.setImageResource(R.drawable.ic_pet_sex_male);
        } else if ("FEMALE".equals(pet.gender)) {
            ivGender.setImageResource(R.drawable.ic_pet_sex_female);
        } else {
            ivGender.setVisibility(View.GONE);
        }
        mVoted = pet.voterFor;
        mVoteCount = pet.voterNum;
        showVotes();
    }

    private void showVotes() {
        // A count of zero hides the number and leaves only the heart icon.
        tvVotes.setVisibility(mVoteCount == 0 ? View.GONE : View.VISIBLE);
        tvVotes.setText(String.valueOf(mVoteCount));
        // A liked pet gets color_FF7172 and a medium-weight face; otherwise the count shows in
        // color_AAAAAA with regular weight.
        tvVotes.setTextColor(mContext.getResources().getColor(mVoted ? R.color.color_FF7172 : R.color.color_AAAAAA));
        tvVotes.setTypeface(Typeface.create(mVoted ? "sans-serif-medium" : "sans-serif", Typeface.NORMAL));
        ivVotes.setImageResource(mVoted ? R.drawable.ic_like_select : R.drawable.ic_like_unselect);
    }

    private void votePet() {
        HashMap<String, String> map = new HashMap<>();
        // The body always sends state "true", so this popup can add a like but never take one
        // back.
        map.put("state", "true");
        ApiFactory.getInstance().getApi(Api.class)
                .setPetVote(mPetId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // Success is the code "200" as text, and only then does the local state
                        // change: 4 likes become 5 and the heart turns filled.
                        if ("200".equals(simpleBean.getCode())) {
                            mVoted = true;
                            mVoteCount++;
                            showVotes();
                        } else {
                            // Any other code leaves the state as it is and shows the server's
                            // message.
                            ToastUtils.showToast(mContext, simpleBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request leaves the like state unchanged and shows the handled
                        // error text.
                        ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
