/*
 * Base presenter that keeps the BaseView passed to its constructor in a final field and leaves
 * teardown to subclasses.
 */
package cn.zenratix.chongmingandroid.mvp;

import cn.zenratix.chongmingandroid.contract.BaseView;

public abstract class IBasePresenter {
    private final BaseView iBaseView;

    public IBasePresenter(BaseView iBaseView) {

        this.iBaseView = iBaseView;
    }

    // 视图销毁的时候调用该方法
    public  abstract void destroyPresenter();
}
