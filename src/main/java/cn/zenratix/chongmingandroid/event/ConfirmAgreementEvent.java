/*
 * Immutable event holding one boolean agreement flag, fixed when constructed and read through
 * isConfirm.
 */
package cn.zenratix.chongmingandroid.event;

/**
 * 登录 网页登录 是否同意了
 */
public class ConfirmAgreementEvent {
    private final boolean isConfirm;
    public ConfirmAgreementEvent(boolean isConfirm) {
        this.isConfirm = isConfirm;
    }

    public boolean isConfirm() {
        return isConfirm;
    }
}
