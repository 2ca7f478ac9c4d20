/*
 * Wraps a single boolean data flag, read through isData, that is false unless filled.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class NeedTrialBean {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
