/*
 * Two-action sheet for reporting an item. It shows a title, and report opens ReportActivity with
 * an id and type; both actions then close the sheet. The title, type and id are passed in through
 * the arguments bundle by newInstance and read back in convertView, which stores the id and type
 * in fields for the click handler.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.activity.discover.ReportActivity;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

public class CommentReportDialog extends BaseAwesomeDialog {
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Sent to ReportActivity under the extra key "ModuleId", not "UserId".
     */
    private int userId;
    private String type;

    /**
     * Bundle keys are "Title", "UserId" and "Type", and convertView must read the same keys.
     */
    public static CommentReportDialog newInstance(String title, String type, int userId) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putInt("UserId", userId);
        bundle.putString("Type", type);

        CommentReportDialog awesomeDialog = new CommentReportDialog();
        awesomeDialog.setArguments(bundle);
        return awesomeDialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_comment_dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        String title = getArguments().getString("Title");
        // getInt yields 0 when the key is absent.
        userId = getArguments().getInt("UserId");
        type = getArguments().getString("Type");

        tvTitle.setText(title);

    }

    @OnClick({R.id.tv_report, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report:
                // The activity is started before dismiss, so it uses the dialog's context while
                // the dialog is still attached.
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("ModuleId", userId);
                intent.putExtra("Type", type);
                startActivity(intent);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

}
