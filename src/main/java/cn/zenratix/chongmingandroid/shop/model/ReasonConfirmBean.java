/*
 * Immutable holder for one confirm flag, fixed at construction and only readable.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class ReasonConfirmBean {

    private final boolean isConfirm;

    public ReasonConfirmBean(boolean isConfirm){
        this.isConfirm = isConfirm;
    }

    public boolean isConfirm(){
        return isConfirm;
    }
}
