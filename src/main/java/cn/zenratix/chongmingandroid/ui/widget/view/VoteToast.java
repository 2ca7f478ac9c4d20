/*
 * Shows one of three fixed toast messages, chosen at random, through ToastUtils.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;

import cn.zenratix.chongmingandroid.util.ToastUtils;

public class VoteToast {

    public static void showSuccessToast(Context context) {
        // Math.random() is in [0, 1), so 1 plus three times it is in [1, 4); truncating gives 1, 2
        // or 3, each about equally likely.
        int i = (int) (1 + Math.random() * (3));
        switch (i) {
            case 1:
                ToastUtils.showToast(context, "\u6211\u4f1a\u7ee7\u7eed\u52aa\u529b\u54d2");
                break;
            case 2:
                ToastUtils.showToast(context, "\u6bd4\u5fc3\u2764");
                break;
            case 3:
                ToastUtils.showToast(context, "\u8c22\u8c22\u4f60\u7684\u559c\u6b22");
                break;
        }
    }
}
