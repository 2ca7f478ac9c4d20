/*
 * A dialog that shows the dialog_point layout with nothing to fill in and closes when its confirm
 * view is tapped.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

public class PointDialog extends BaseAwesomeDialog {

    public static PointDialog newInstance() {
        PointDialog dialog = new PointDialog();
        return dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {

    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_point;
    }

    /**
     * Bound to tv_confirm; the tap only closes the dialog.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        dismiss();
    }


}
