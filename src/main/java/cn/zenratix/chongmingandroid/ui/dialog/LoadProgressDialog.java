/*
 * A styled plain dialog that shows the dialog_loadprogress layout. canCancel governs only whether
 * a touch outside closes it; back-press cancelation keeps the Dialog default.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.zenratix.chongmingandroid.R;

public class LoadProgressDialog extends Dialog {

    private final boolean canCancel;

    public LoadProgressDialog(Context context, boolean canCancel) {
        super(context, R.style.LoadProgressDialog);
        this.canCancel = canCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loadprogress);
        setCanceledOnTouchOutside(canCancel);

    }
}
