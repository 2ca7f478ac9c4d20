/*
 * A creation-center menu offering shortcuts to the draft box, a new question, a new discover post
 * and a pet health page. On setup it reads the stored phone and user id, shows the draft count and
 * a one-shot red dot, and fetches the user's pets in the background. The draft, question and
 * discover entries need a bound phone and open the phone-binding dialog when none is stored. The
 * health entry needs the fetched pet list and goes through a pet picker first.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.greendao.DraftBox;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.question.CreateQuestionActivity;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：创作中心对话框
 */
public class PublishDialog extends BaseAwesomeDialog {
    @BindView(R.id.tv_draft_box)
    TextView tv_draft_box;
    @BindView(R.id.ivDraftRedPoint)
    RoundedImageView ivDraftRedPoint;

    /**
     * Re-read from SPUtils on every gated tap, so the stored value, not this field, decides
     * whether binding is asked for.
     */
    private String mPhone;
    private int mUserId;
    /**
     * Filled by getPetsList. It stays empty if the user id is 0, the request fails or the code is
     * not "200"; the health entry then only shows a toast.
     */
    private final ArrayList<PetsListBean.DataBean> petList = new ArrayList<>();
    private BaseAwesomeDialog petListDialog;

    public static PublishDialog newInstance() {
        return new PublishDialog();
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // The defaults, an empty string and 0, stand for no phone and no logged-in user.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        mUserId = (int) SPUtils.get(mContext, "userId", 0);
        initView();
    }

    private void initView() {
        // Loads every stored draft just to count them: with 3 drafts the label reads 草稿箱 · 3, with
        // none just 草稿箱.
        List<DraftBox> draftBoxList = BaseApplication.getDaoSession().getDraftBoxDao().queryBuilder().list();

        if (ObjectUtils.isNotEmpty(draftBoxList)) {
            tv_draft_box.setText(MessageFormat.format("草稿箱 · {0}", draftBoxList.size()));
        } else {
            tv_draft_box.setText("草稿箱");
        }

        getPetsList();

        // The red-dot flag is read and then cleared, so the dot shows on this opening only, until
        // something sets the flag true again.
        boolean aBoolean = (boolean) SPUtils.get(mContext, "cm_publish_draft_red", false);
        ivDraftRedPoint.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        SPUtils.put(mContext, "cm_publish_draft_red", false);
    }

    /**
     * 获取宠物列表信息
     */
    private void getPetsList() {
        // No request without a user id; petList stays empty.
        if (mUserId == 0) {
            Log.e("mUserId", "mUserId===: ");
            return;
        }
        ApiFactory.getInstance().getApi(Api.class)
                .getPetsList(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PetsListBean petsListBean) {
                        // A successful reply replaces the list instead of appending, so repeated
                        // loads don't duplicate pets.
                        if (petsListBean.code.equals("200")) {
                            if (!petList.isEmpty()) {
                                petList.clear();
                            }
                            petList.addAll(petsListBean.data);
                        }
                    }

                    // Failures are ignored; the health entry then reports that no pets exist.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @OnClick({R.id.iv_dialog_close, R.id.tv_discover, R.id.tv_draft_box, R.id.tv_question, R.id.tvHealthy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.tv_draft_box:
                // With no stored phone, the binding dialog opens inside this one and can't be
                // closed by tapping outside. On success only mPhone is set and this dialog stays
                // open, so the user taps the entry again.
                mPhone = (String) SPUtils.get(mContext, "cellphone", "");
                if (ObjectUtils.isEmpty(mPhone)) {
                    BindPhoneDialog.newInstance()
                            .setBindPhoneSuccessListener(mBindPhone -> mPhone = mBindPhone)
                            .setOutCancel(false)
                            .show(getChildFragmentManager());
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_DRAFT_BOX).start();
                    dismiss();
                }
                break;

            case R.id.tv_question:
                mPhone = (String) SPUtils.get(mContext, "cellphone", "");
                if (ObjectUtils.isEmpty(mPhone)) {
                    BindPhoneDialog.newInstance()
                            .setBindPhoneSuccessListener(mBindPhone -> mPhone = mBindPhone)
                            .setOutCancel(false)
                            .show(getChildFragmentManager());
                } else {
                    Intent questionIntent = new Intent(mContext, CreateQuestionActivity.class);
                    //是否是草稿箱进入
                    questionIntent.putExtra("isDraftBox", false);
                    startActivity(questionIntent);
                    dismiss();
                }
                break;
            case R.id.tv_discover:
                mPhone = (String) SPUtils.get(mContext, "cellphone", "");
                if (ObjectUtils.isEmpty(mPhone)) {
                    BindPhoneDialog.newInstance()
                            .setBindPhoneSuccessListener(mBindPhone -> mPhone = mBindPhone)
                            .setOutCancel(false)
                            .show(getChildFragmentManager());
                } else {
                    Intent intent = new Intent(mContext, ImagePickerActivity.class);
                    intent.putExtra("From", "CreateDiscover");
                    startActivity(intent);
                    dismiss();
                }
                break;
            case R.id.tvHealthy:
                // The check sees only what getPetsList has loaded by the time of the tap.
                if (ObjectUtils.isEmpty(petList) || petList.size() == 0) {
                    ToastUtils.showToast("请先添加宠物");
                } else {
                    //先跳转选择宠物
                    dismiss();//自己先消失
                    //把宠物列表传给选择弹窗，选中后跳转健康页
                    petListDialog = new PetListSelectDialog().newInstance("宠物列表", "确定", false, true, petList)
                            .setOnSelectItemOrDeleteListener((isSelect, petsBean, position) -> {
                                // Every callback closes the picker; only a selection also opens
                                // the health page, with the pet's name, image URL and id as a
                                // string.
                                if (isSelect) {
                                    petListDialog.dismiss();
                                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_HEALTHY)
                                            .put("petName", petsBean.name)
                                            .put("petHead", petsBean.imgUrl)
                                            .put("petId", String.valueOf(petsBean.id))
                                            .start();
                                }
                                petListDialog.dismiss();
                            })
                            .setShowBottom(true)
                            .setOutCancel(true)
                            .show(getFragmentManager());

                }

                break;

        }

    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_publish;
    }


}
