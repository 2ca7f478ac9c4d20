/*
 * A presenter calls showLoading and hideLoading around its work and passes bindAutoDispose() to a
 * stream's as(...), so the stream is disposed with the page.
 */
package cn.zenratix.chongmingandroid.contract;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What every page offers its presenter: a loading state and a converter that ends Rx streams with
 * the page's lifetime.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
