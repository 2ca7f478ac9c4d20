/*
 * detachView is the one lifecycle hook, and V ties each presenter to a BaseView type.
 */
package cn.zenratix.chongmingandroid.contract;

/**
 * A page's presenter; the page detaches it when it is destroyed.
 */
public interface BasePresenter<V extends BaseView> {

    void detachView();
}
