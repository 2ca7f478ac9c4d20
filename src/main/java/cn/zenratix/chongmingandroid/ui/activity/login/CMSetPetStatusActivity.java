/*
 * Lets a newly registering user mark their experience with cats and with dogs, one of three levels
 * per animal, and then hands off to the main screen. onClick updates the shared selection fields:
 * isChoseCat/isChoseDog, the chose*Integer indices, the *Experience strings and mChannel.
 * updateView and updateBtn then repaint the tab headers and the commit button from those flags.
 * commit saves mChannel under "switch_channel", starts the main activity with it, sends both
 * experience strings through LoginProtocol and closes this screen. protocol is assigned only in
 * loadData, so commit needs loadData to have run before the commit button is clicked.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.util.Log;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityPetStatusBinding;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.protocol.LoginProtocol;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import cn.zenratix.chongmingandroid.util.SPUtils;
import com.example.myutilslibrary.XStatusBarUtil;

public class CMSetPetStatusActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPetStatusBinding mViewBinding;
    private LoginProtocol protocol;
    /**
     * True while one of the three cat options is selected. Together with isChoseDog it decides
     * whether commit is enabled and how the tab headers are painted.
     */
    private boolean isChoseCat = false;
    private boolean isChoseDog = false;
    /**
     * Which cat option is selected: 1, 2 or 3, or 0 for none. Clicking the option whose number is
     * stored here deselects it, and choseDogInteger does the same for dogs.
     */
    private int choseCatInteger = 0;
    private int choseDogInteger = 0;
    /**
     * Values sent by postPetStatus: "LOOK", "NEWBIE" or "EXPERIENCED" for options 1 to 3, or the
     * empty string when that animal has no selection.
     */
    private String catExperience = "";
    private String dogExperience = "";
    /**
     * Channel saved under "switch_channel" and passed to the main screen. It becomes "DOG" only
     * when a dog option is clicked while no cat option is selected. Clicking a cat option or
     * deselecting a dog option sets it back to "CAT".
     */
    private String mChannel;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityPetStatusBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        XStatusBarUtil.setTranslucentStatus(this);
        XStatusBarUtil.setStatusBarDarkTheme(this, true);
        initView();
    }

    @Override
    protected void loadData() {
        // commit dereferences this field, so it must be assigned before the commit button can be
        // clicked.
        protocol = new LoginProtocol();
    }

    private void initView() {
        // Starting value, so a channel is set before any option is clicked.
        mChannel = "CAT";
        // All six option markers start as the plain grey circle. A selected option later swaps its
        // marker to icon_pet_status_chose.
        mViewBinding.ivCatContent1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
        mViewBinding.ivCatContent2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
        mViewBinding.ivCatContent3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
        mViewBinding.ivDogContent1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
        mViewBinding.ivDogContent2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
        mViewBinding.ivDogContent3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));

        // The activity itself handles these clicks, and onClick dispatches on the view id.
        mViewBinding.rlPetStatusCat.setOnClickListener(this);
        mViewBinding.rlPetStatusDog.setOnClickListener(this);
        mViewBinding.rlCatContent1.setOnClickListener(this);
        mViewBinding.rlCatContent2.setOnClickListener(this);
        mViewBinding.rlCatContent3.setOnClickListener(this);
        mViewBinding.rlDogContent1.setOnClickListener(this);
        mViewBinding.rlDogContent2.setOnClickListener(this);
        mViewBinding.rlDogContent3.setOnClickListener(this);
        mViewBinding.tvPetStatusCommit.setOnClickListener(this);
        // Both flags are still false here, so this paints both tabs unselected and leaves the
        // commit button disabled.
        updateView();
    }

    /**
     * Repaints both tab headers from the selection flags: a header is highlighted when an option
     * under it is chosen. The tab click cases call this first and then force their own header
     * highlighted, so the clicked tab stays highlighted either way.
     */
    private void updateView() {
        mViewBinding.rlPetStatusCat.setBackground(isChoseCat ? mContext.getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp) : mContext.getResources().getDrawable(R.drawable.bg_ffffff_r4));
        mViewBinding.rlPetStatusDog.setBackground(isChoseDog ? mContext.getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp) : mContext.getResources().getDrawable(R.drawable.bg_ffffff_r4));
        updateBtn();
    }

    /**
     * Commit is enabled and drawn active when at least one animal has a chosen option, and is
     * otherwise disabled and greyed. It reads only the two flags, not the experience strings.
     */
    private void updateBtn() {
        if (isChoseCat || isChoseDog) {
            mViewBinding.tvPetStatusCommit.setBackgroundResource(R.drawable.bg_ffc571_r4);
            mViewBinding.tvPetStatusCommit.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
            mViewBinding.tvPetStatusCommit.setEnabled(true);
        } else {
            mViewBinding.tvPetStatusCommit.setBackgroundResource(R.drawable.bg_dfdfdf_r4);
            mViewBinding.tvPetStatusCommit.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            mViewBinding.tvPetStatusCommit.setEnabled(false);
        }
    }

    /**
     * Saves the channel and launches the main screen first, then fires the status upload without
     * waiting for it, then closes this screen.
     */
    private void commit() {
        SPUtils.put(mContext, "switch_channel", mChannel);
        // loginType "register" and the channel travel to the main activity as extras.
        CMIntentBuilder
                .builder(IntentConstant.ACTIVITY_MAIN)
                .put("loginType", "register")
                .put("mChannel", mChannel)
                .start();

        // Either experience string may be empty when only one animal was chosen. Only success is
        // overridden here, and it just logs; navigation has already started whatever the response.
        protocol.postPetStatus(catExperience, dogExperience, new HttpConsumer<SimpleObjectBean>() {
            @Override
            public void onSuccess(SimpleObjectBean object) {
                Log.e("login", "onSuccess: ");
            }
        });
        // finish is queued on the commit button's view to run 50 ms later, instead of being called
        // at once.
        mViewBinding.tvPetStatusCommit.postDelayed(this::finish, 50);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tab clicks only switch which option panel is visible and repaint the headers; they
            // change no selection.
            case R.id.rlPetStatusCat:
                //猫
                updateView();
                mViewBinding.rlPetStatusCat.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp));
                mViewBinding.llPetStatusCatContent.setVisibility(View.VISIBLE);
                mViewBinding.llPetStatusDogContent.setVisibility(View.GONE);
                break;
            case R.id.rlPetStatusDog:
                //狗
                updateView();
                mViewBinding.rlPetStatusDog.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp));
                mViewBinding.llPetStatusCatContent.setVisibility(View.GONE);
                mViewBinding.llPetStatusDogContent.setVisibility(View.VISIBLE);
                break;
            // Each cat option marks its own marker and clears the other two before checking for a
            // repeat click. Example: clicking option 2 stores 2 and "NEWBIE". Clicking option 2
            // again finds choseCatInteger == 2, clears the flag, index and string, and greys that
            // marker, leaving no cat option shown as chosen.
            case R.id.rlCatContent1:
                //猫一
                isChoseCat = true;
                // Any cat choice makes the channel "CAT", even when a dog option is also chosen.
                mChannel = "CAT";
                mViewBinding.ivCatContent1.setBackground(mContext.getResources().getDrawable(R.drawable.icon_pet_status_chose));
                mViewBinding.ivCatContent2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                mViewBinding.ivCatContent3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                // A repeat click on the already selected option deselects it instead of
                // reselecting it.
                if (choseCatInteger == 1) {
                    isChoseCat = false;
                    choseCatInteger = 0;
                    mViewBinding.ivCatContent1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                    catExperience = "";
                    updateBtn();
                    break;
                }
                choseCatInteger = 1;
                catExperience = "LOOK";
                updateBtn();
                break;
            case R.id.rlCatContent2:
                //猫二
                isChoseCat = true;
                mChannel = "CAT";
                mViewBinding.ivCatContent1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                mViewBinding.ivCatContent2.setBackground(mContext.getResources().getDrawable(R.drawable.icon_pet_status_chose));
                mViewBinding.ivCatContent3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));

                if (choseCatInteger == 2) {
                    isChoseCat = false;
                    choseCatInteger = 0;
                    mViewBinding.ivCatContent2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                    catExperience = "";
                    updateBtn();
                    break;
                }
                choseCatInteger = 2;
                catExperience = "NEWBIE";
                updateBtn();
                break;
            case R.id.rlCatContent3:
                //猫三
                isChoseCat = true;
                mChannel = "CAT";
                mViewBinding.ivCatContent1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                mViewBinding.ivCatContent2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                mViewBinding.ivCatContent3.setBackground(mContext.getResources().getDrawable(R.drawable.icon_pet_status_chose));
                if (choseCatInteger == 3) {
                    isChoseCat = false;
                    choseCatInteger = 0;
                    mViewBinding.ivCatContent3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                    catExperience = "";
                    updateBtn();
                    break;
                }
                choseCatInteger = 3;
                catExperience = "EXPERIENCED";
                updateBtn();
                break;
            // Dog options mirror the cat ones with the same three levels. The channel changes to
            // "DOG" only when no cat option is chosen, so a cat choice takes priority.
            case R.id.rlDogContent1:
                //狗一
                isChoseDog = true;
                if (!isChoseCat) {
                    mChannel = "DOG";
                }
                mViewBinding.ivDogContent1.setBackground(mContext.getResources().getDrawable(R.drawable.icon_pet_status_chose));
                mViewBinding.ivDogContent2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                mViewBinding.ivDogContent3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));

                // Deselecting a dog option also puts the channel back to "CAT".
                if (choseDogInteger == 1) {
                    isChoseDog = false;
                    choseDogInteger = 0;
                    mViewBinding.ivDogContent1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                    dogExperience = "";
                    mChannel = "CAT";
                    updateBtn();
                    break;
                }
                // updateBtn runs before the string and index are stored. This is harmless because
                // it reads only isChoseCat and isChoseDog, which are already set.
                updateBtn();
                dogExperience = "LOOK";
                choseDogInteger = 1;
                break;
            case R.id.rlDogContent2:
                //狗二
                isChoseDog = true;
                if (!isChoseCat) {
                    mChannel = "DOG";
                }
                mViewBinding.ivDogContent1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                mViewBinding.ivDogContent2.setBackground(mContext.getResources().getDrawable(R.drawable.icon_pet_status_chose));
                mViewBinding.ivDogContent3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                if (choseDogInteger == 2) {
                    isChoseDog = false;
                    choseDogInteger = 0;
                    mViewBinding.ivDogContent2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                    dogExperience = "";
                    mChannel = "CAT";
                    updateBtn();
                    break;
                }
                updateBtn();
                dogExperience = "NEWBIE";
                choseDogInteger = 2;
                break;
            case R.id.rlDogContent3:
                //狗三
                isChoseDog = true;
                if (!isChoseCat) {
                    mChannel = "DOG";
                }
                mViewBinding.ivDogContent1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                mViewBinding.ivDogContent2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                mViewBinding.ivDogContent3.setBackground(mContext.getResources().getDrawable(R.drawable.icon_pet_status_chose));
                if (choseDogInteger == 3) {
                    isChoseDog = false;
                    choseDogInteger = 0;
                    mViewBinding.ivDogContent3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_round));
                    dogExperience = "";
                    mChannel = "CAT";
                    updateBtn();
                    break;
                }
                updateBtn();
                choseDogInteger = 3;
                dogExperience = "EXPERIENCED";
                break;
            // Reachable only while updateBtn has enabled the button, which needs at least one
            // chosen option.
            case R.id.tvPetStatusCommit:
                commit();
                break;
        }
    }
}
