/*
 * Loads one pet's detail by id and converts the response into the list-item bean, so a listener
 * can treat a single fetched pet like a row of the pet list. The request runs on an io thread and
 * onNext runs on the main thread, where fields are copied one by one from the detail data into a
 * new PetsListBean.DataBean. Only a "200" response with non-null data reaches the listener, and
 * only if one is registered. Both constructors leave the object in the same state.
 */
package cn.zenratix.chongmingandroid.ui.control;

import android.content.Context;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.PetDetailBean;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PetControl {

    /**
     * Optional; when it is null the converted bean is built and then discarded.
     */
    private OnPetInfoListentr listentr;

    public PetControl() {
    }

    /**
     * Loading a pet needs no context; callers of the older list screens pass theirs.
     */
    public PetControl(Context context) {
    }

    public void getPetInfo(int id){
        ApiFactory.getInstance().getApi(Api.class)
                .getPetInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PetDetailBean bean) {
                        // A fresh bean is made for every response, so each listener call gets its
                        // own object that later requests do not touch.
                        PetsListBean.DataBean dataBean = new PetsListBean.DataBean();
                        // A "200" code with null data is treated like a failure: nothing is
                        // reported.
                        if (bean.code.equals("200") && bean.data != null) {
                            dataBean.setFollowStatus(bean.data.followStatus);
                            dataBean.setPetTag(bean.data.petTag);
                            dataBean.setId(bean.data.id);
                            dataBean.setName(bean.data.name);
                            dataBean.setGender(bean.data.gender);
                            dataBean.setBornDateTime(bean.data.bornDateTime);
                            dataBean.setAge(bean.data.age);
                            dataBean.setVoterNum(bean.data.voterNum);
                            dataBean.setVoterFor(bean.data.voterFor);
                            dataBean.setConstellation(bean.data.constellation);
                            dataBean.setOwnerPetNum(bean.data.ownerPetNum);
                            dataBean.setDateCreated(bean.data.dateCreated);
                            dataBean.setOwnerId(bean.data.ownerId);
                            dataBean.setOwnerNickName(bean.data.ownerNickName);
                            dataBean.setOwnerImgUrl(bean.data.ownerImgUrl);

                            // The detail's isRobot field maps to setRobot; any field not copied
                            // here keeps whatever a new DataBean starts with.
                            dataBean.setRobot(bean.data.isRobot);
                            dataBean.setCategory(bean.data.category);
                            dataBean.setType(bean.data.type);
                            dataBean.setAnswerMessages(bean.data.answerMessages);
                            dataBean.setImgUrl(bean.data.imgUrl);
                            dataBean.setSterilized(bean.data.sterilized);
                            if (listentr != null) {
                                listentr.onPetInfo(dataBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * May be called at any time before the response arrives, because onNext reads the field only
     * then.
     */
    public void setPetInfoListener(OnPetInfoListentr listentr){
        this.listentr = listentr;
    }

    public interface OnPetInfoListentr{
        void onPetInfo(PetsListBean.DataBean dataBean);
    }
}
