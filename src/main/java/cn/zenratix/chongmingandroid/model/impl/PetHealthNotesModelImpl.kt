/*
 * Wraps each pet health notes and reminder request in an RxJava subscription and reports the
 * outcome to a listener from PetHealthManagementContract. Every method takes the same path: get
 * the Api service from the ApiFactory singleton, call one endpoint, run it on the io scheduler and
 * switch to the Android main thread before any callback. A successful response goes to the
 * listener method for that operation, and any Throwable is turned into a message string by
 * RxExceptionUtil and passed to onError. The class holds no fields, so calls can come in any order
 * and may overlap.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.PetHealthManagementContract
import cn.zenratix.chongmingandroid.model.entity.PetHealthNoteBean
import cn.zenratix.chongmingandroid.model.entity.PetHealthRemindBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Each call builds a fresh subscription and returns at once, and its result arrives later on the
 * main thread.
 */
class PetHealthNotesModelImpl:PetHealthManagementContract.MinePetModel{
    /**
     * Sends the map unchanged to the Api setAlterToNotes endpoint and reports success through
     * alterTONotesSuccess. That callback's name does not mirror this method's name.
     */
    override fun setAlterToNotes(map: Map<String, String>, listener: PetHealthManagementContract.OngetPetsListListener) {
        ApiFactory.getInstance().getApi<Api>(Api::class.java)
                .setAlterToNotes(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    // This runs on the main thread because of the observeOn call above, so the
                    // listener can update views directly.
                    override fun onNext(t: SimpleBean) {
                        listener.alterTONotesSuccess(t)
                    }

                    // Any error from the request ends here. The listener gets only the message
                    // built by RxExceptionUtil and never the Throwable itself, so it cannot tell
                    // kinds of failure apart by type.
                    override fun onError(e: Throwable) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e))
                    }

                    // The Disposable is not kept, so nothing in this class can cancel the request.
                    // The listener is called whenever a response or error arrives.
                    override fun onSubscribe(d: Disposable) {

                    }

                    // Success is reported only from onNext. If the stream completed without
                    // emitting a value, the listener would get no callback at all.
                    override fun onComplete() {
                    }

                })
    }
    /**
     * Passes petId as its own argument next to the map to alterHealthRemind and reports through
     * alterHealthRemindSuccess. The onSubscribe and onComplete handling is the same as in
     * setAlterToNotes.
     */
    override fun alterHealthRemind(petId: Int, map: Map<String, String>, listener: PetHealthManagementContract.OngetPetsListListener) {
        ApiFactory.getInstance().getApi<Api>(Api::class.java)
                .alterHealthRemind(petId,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onNext(t: SimpleBean) {
                        listener.alterHealthRemindSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e))
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {
                    }

                })
    }

    /**
     * Same shape as alterHealthRemind but calls alterHealthNotes, with success going to
     * alterHealthNotesSuccess.
     */
    override fun alterHealthNotes(petId: Int, map: Map<String, String>, listener: PetHealthManagementContract.OngetPetsListListener) {
        ApiFactory.getInstance().getApi<Api>(Api::class.java)
                .alterHealthNotes(petId,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onNext(t: SimpleBean) {
                        listener.alterHealthNotesSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e))
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {
                    }

                })
    }

    /**
     * Loads the reminders for petId with no other arguments and hands the whole
     * PetHealthRemindBean to getPetsHealthRemindSuccess without inspecting it.
     */
    override fun getPetsHealthRemindList(petId: Int, listener: PetHealthManagementContract.OngetPetsListListener) {
        ApiFactory.getInstance().getApi<Api>(Api::class.java)
                .getPetHealthRemindList(petId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PetHealthRemindBean> {
                    override fun onNext(t: PetHealthRemindBean) {
                        listener.getPetsHealthRemindSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e))
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {
                    }

                })
    }

    /**
     * Unlike the reminder list, the notes request always passes the fixed arguments "ASC", 1 and
     * 1000 after petId. A caller cannot change them; only petId varies between calls.
     */
    override fun getPetsHealthNotesList(petId: Int, listener: PetHealthManagementContract.OngetPetsListListener) {
        ApiFactory.getInstance().getApi<Api>(Api::class.java)
                .getPetHealthNotesList(petId,"ASC",1,1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PetHealthNoteBean> {
                    // The PetHealthNoteBean is forwarded as received, so any check on its content
                    // is left to the listener.
                    override fun onNext(t: PetHealthNoteBean) {
                        listener.getPetsHealthNotesSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e))
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {
                    }

                })
    }

    /**
     * Posts the map as given to addPetHealthNotesList and reports through
     * addPetsHealthNotesSuccess. No keys are added or checked here, so the request contains only
     * what the caller put in the map.
     */
    override fun addPetsHealthNotes(map: Map<String, String>, listener: PetHealthManagementContract.OngetPetsListListener) {
        ApiFactory.getInstance().getApi<Api>(Api::class.java)
                .addPetHealthNotesList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onNext(t: SimpleBean) {
                        listener.addPetsHealthNotesSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e))
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {
                    }

                })
    }
    /**
     * Creates a reminder from the map via setPetHealthRemind and reports through
     * setHealthRemindSuccess. Like addPetsHealthNotes, it takes no petId parameter, so the map is
     * the only data sent.
     */
    override fun setHealthRemind(map: Map<String, String>, listener: PetHealthManagementContract.OngetPetsListListener) {
        ApiFactory.getInstance().getApi<Api>(Api::class.java)
                .setPetHealthRemind(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onNext(t: SimpleBean) {
                        listener.setHealthRemindSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e))
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {
                    }

                })
    }
    /**
     * Calls cancelPetsRemind with petId alone. Cancel and delete use different endpoints and
     * different callbacks (cancelHealthRemindSuccess here), so the listener can tell the two
     * outcomes apart.
     */
    override fun cancelHealthRemind(petId: Int, listener: PetHealthManagementContract.OngetPetsListListener) {
        ApiFactory.getInstance().getApi<Api>(Api::class.java)
                .cancelPetsRemind(petId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onNext(t: SimpleBean) {
                        listener.cancelHealthRemindSuccess(t)

                    }

                    override fun onError(e: Throwable) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e))
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {
                    }

                })
    }

    /**
     * Calls deletePetsRemind with petId and reports via deleteHealthRemindSuccess. Errors take the
     * shared onError path, so the message does not say which operation failed.
     */
    override fun deleteHealthRemind(petId: Int, listener: PetHealthManagementContract.OngetPetsListListener) {
        ApiFactory.getInstance().getApi<Api>(Api::class.java)
                .deletePetsRemind(petId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onNext(t: SimpleBean) {
                        listener.deleteHealthRemindSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e))
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {
                    }

                })
    }

    /**
     * Passes its petId argument to deletePetsNotes, the notes counterpart of deleteHealthRemind.
     */
    override fun deleteHealthNotes(petId: Int, listener: PetHealthManagementContract.OngetPetsListListener) {
        ApiFactory.getInstance().getApi<Api>(Api::class.java)
                .deletePetsNotes(petId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onNext(t: SimpleBean) {
                        // The callback here is deleteHealthNotes, which lacks the Success suffix
                        // the other callbacks carry. It is still called only for a successful
                        // response.
                        listener.deleteHealthNotes(t)

                    }

                    override fun onError(e: Throwable) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e))
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {
                    }

                })
    }
}
