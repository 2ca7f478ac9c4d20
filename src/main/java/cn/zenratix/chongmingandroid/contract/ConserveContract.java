/*
 * Callback view with no presenter here: the plates reply arrives whole, and failures come as text.
 */
package cn.zenratix.chongmingandroid.contract;

import cn.zenratix.chongmingandroid.model.entity.PlatesBean;

/**
 * Contract for the conserve (pet care) page: its plates.
 */
public interface ConserveContract {

    interface ConserveView {
        void getPlatesList(PlatesBean platesBean);

        void onError(String error);
    }
}
