/*
 * Callback that a popup invokes once its window has been dismissed.
 */
package cn.zenratix.chongmingandroid.shop.popup;

public interface PopupDismissListener {
    void dismiss();
}
