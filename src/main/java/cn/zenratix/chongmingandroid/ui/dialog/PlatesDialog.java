/*
 * A dialog for picking one plate from a list fetched for a channel, or choosing none, and
 * reporting the result to OnClickPlateListener. newInstance packs the caller's current choice into
 * arguments. convertView unpacks them, starts the request and sets up the list. When the response
 * arrives, a plate whose name matches the already submitted name becomes the selection.
 * selectedPosition is shared by the rows, the click handlers and the response handler: binding the
 * selected row copies its id, name and code into the fields that confirm reports, and -1024 means
 * no row is selected.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.PublishPlatesBean;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 说明：选择圈子弹窗
 */
public class PlatesDialog extends BaseAwesomeDialog {

    @BindView(R.id.iv_dialog_close)
    ImageView ivDialogClose;
    @BindView(R.id.recycler_plates)
    RecyclerView recyclerPlates;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_no_choice)
    RelativeLayout rlNoChoice;
    @BindView(R.id.iv_no_select)
    ImageView ivNoSelect;

    /**
     * Created empty in convertView and appended to once the plates arrive; rows index it directly
     * by adapter position.
     */
    private List<PublishPlatesBean.DataBean> mList;
    private BaseListAdapter mPlatesAdapter;
    /**
     * Index of the chosen row. -1024 matches no row, so no row is marked; a -1 seen while binding
     * turns on the no-choice mark instead (see onBindViewHolder).
     */
    private int selectedPosition = -1024;

    public OnClickPlateListener listener;
    public OnAssessGoodsDialogListener goodsDialogListener;

    /**
     * Stores the caller's current selection under the keys convertView reads back. position is the
     * earlier chosen row or negative for none. id, plateCode and pPlateName are the values confirm
     * reports until a selected row is bound or clicked.
     */
    public static PlatesDialog newInstance(String chanel, int position, String plateName, int id, String plateCode, String pPlateName) {
        Bundle mBundle = new Bundle();
        mBundle.putString("Channel", chanel);
        mBundle.putInt("Position", position);
        mBundle.putString("PlateName", plateName);
        mBundle.putInt("GoodsId", id);
        mBundle.putString("GoodsCode", plateCode);
        mBundle.putString("GoodsName", pPlateName);
        PlatesDialog mPlatesDialog = new PlatesDialog();
        mPlatesDialog.setArguments(mBundle);
        return mPlatesDialog;
    }

    /**
     * Returns the dialog so the call can be chained; the listener is called both when no-choice is
     * tapped and on confirm.
     */
    public BaseAwesomeDialog setOnClickPlateListener(OnClickPlateListener mListener) {
        this.listener = mListener;
        return this;
    }

    public PlatesDialog setOnAssessGoodsDialogListener(OnAssessGoodsDialogListener goodsDialogListener) {
        this.goodsDialogListener = goodsDialogListener;
        return this;
    }

    /**
     * Set when the user taps no-choice, or when a -1 selection is met during binding; confirm then
     * reports the empty choice and clears it.
     */
    private boolean isNoSelect;
    /**
     * Raised just before handleSameSatus is called, so that it takes the matching-row branch.
     */
    private boolean isSameTopic = false;
    private int mPlateId;
    private String mPlateName;
    private String mPlateCode;
    private String mChannel;
    private String submittedName; //如果已有名称，则赋值
    @Override
    public void convertView(DialogViewHolder holder, final BaseAwesomeDialog dialog) {
        mChannel = Objects.requireNonNull(getArguments()).getString("Channel");
        int position = getArguments().getInt("Position");
        submittedName = getArguments().getString("PlateName");
        mPlateId = getArguments().getInt("GoodsId");
        mPlateCode = getArguments().getString("GoodsCode");
        mPlateName = getArguments().getString("GoodsName");

        // Starts from the caller's row so that row is marked once data arrives; the response may
        // move it to a row whose name matches submittedName.
        selectedPosition = position;
        mList = new ArrayList<>();

        // The no-choice mark shows only when the caller had neither a row nor a name, e.g.
        // position -1 with an empty name; position 3, or any non-empty name, hides it.
        if (position < 0 && !ObjectUtils.isNotEmpty(submittedName)) {
            ivNoSelect.setVisibility(View.VISIBLE);
        }else{
            ivNoSelect.setVisibility(View.GONE);
        }
        // The request is asynchronous, so the adapter built on the next line exists before the
        // callback notifies it; mList is already non-null for both.
        getTopicList();
        initRecycler();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_plates;
    }

    @OnClick({R.id.iv_dialog_close, R.id.rl_no_choice, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.rl_no_choice:
                //不关联话题

                isNoSelect = true;
                // Moving selectedPosition to -1024 and redrawing hides every row's mark; the
                // listener hears the empty choice right away, before confirm, and the dialog stays
                // open.
                ivNoSelect.setVisibility(View.VISIBLE);
                selectedPosition = -1024;
                mPlatesAdapter.notifyDataSetChanged();
                if (null != listener) {
                    listener.onClickPlateListener(-1, 0, "", "");
                }
                break;
            case R.id.tv_confirm:
                if (null != listener) {
                    // No-choice wins. Otherwise the row fields are reported; if no row has been
                    // bound as selected or clicked, these are the values passed to newInstance.
                    if (isNoSelect) {
                        isNoSelect = false;
                        listener.onClickPlateListener(-1, 0, "", "");
                    } else {
                        listener.onClickPlateListener(selectedPosition, mPlateId, mPlateName, mPlateCode);
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Builds the vertical list. The adapter reads its size from mList on each call, so appending
     * to mList and notifying is enough to show new plates.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerPlates.setLayoutManager(manager);

        mPlatesAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                // A null mList counts as an empty list.
                return null == mList ? 0 : mList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                final View v = LayoutInflater.from(mContext).inflate(R.layout.item_publish_plate, parent, false);
                return new PlatesViewHolder(v);
            }
        };
        recyclerPlates.setAdapter(mPlatesAdapter);
    }


    /**
     * One plate row. It reads and writes the dialog's selection state directly, so binding a row
     * can change what confirm reports.
     */
    class PlatesViewHolder extends BaseViewHolder {
        TextView tvPlateTitle, tvPlateContent;
        ImageView ivPlateSelect;

        public PlatesViewHolder(View view) {
            super(view);
            tvPlateTitle = view.findViewById(R.id.tv_plate_title);
            tvPlateContent = view.findViewById(R.id.tv_plate_content);
            ivPlateSelect = view.findViewById(R.id.iv_plate_select);
        }

        @Override
        public void onBindViewHolder(int position) {
            tvPlateTitle.setText(mList.get(position).name);
            tvPlateContent.setText(mList.get(position).description);
            // The row's selected state follows the selection, so the row layout can restyle it.
            itemView.setSelected(selectedPosition == position);

            //默认 选择与之编辑一致的 圈子
            if (selectedPosition == position) {
                // Binding the selected row is what copies its id, name and code into the reported
                // fields, so a preselected row only counts once it has been bound.
                ivPlateSelect.setVisibility(View.VISIBLE);

                mPlateId = mList.get(position).id;
                mPlateName = mList.get(position).name;
                mPlateCode= mList.get(position).code;

            } else if (selectedPosition == -1){

                // A -1 selection is turned into the no-choice state and then parked at -1024, so
                // later binds don't repeat this step.
                isNoSelect = true;
                ivNoSelect.setVisibility(View.VISIBLE);
                selectedPosition = -1024;

            }else {
                ivPlateSelect.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            //点击后隐藏“不关联”的选中标记，并选中当前项
            ivNoSelect.setVisibility(View.GONE);
            isNoSelect = false;

            // Redrawing all rows leaves only the new one marked; the fields are also copied here,
            // so confirm has them even before the rebind runs.
            selectedPosition = position;
            mPlatesAdapter.notifyDataSetChanged();

            mPlateId = mList.get(position).id;
            mPlateName = mList.get(position).name;
            mPlateCode= mList.get(position).code;
        }
    }

    /**
     * Loads the plates for mChannel on an io thread and handles the result on the main thread;
     * only a code of "200" with non-null data changes anything.
     */
    private void getTopicList() {
        ApiFactory.getInstance().getApi(Api.class)
                .getPublishPlates(mChannel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublishPlatesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PublishPlatesBean mPlatesBean) {

                        // Any other code is dropped silently and the list stays empty.
                        if (mPlatesBean.code.equals("200")) {
                            if (mPlatesBean.data == null) {
                                return;
                            }
                            //添加所有数据
                            mList.addAll(mPlatesBean.data);

                            //判断默认的圈子名称
                            if (ObjectUtils.isNotEmpty(submittedName)){
                              // Every row whose name equals submittedName goes through
                              // handleSameSatus, so with duplicate names the last match ends up
                              // selected; with no match the caller's position stays.
                              for (int i = 0; i <mList.size() ; i++) {
                                   if (submittedName.equals(mList.get(i).name)){
                                       isSameTopic=true;
                                       handleSameSatus(i);
                                   }
                               }
                            }

                            // One full refresh both shows the new rows and binds the selected one,
                            // which fills the reported fields.
                            mPlatesAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text comes from RxExceptionUtil; the list stays empty and the
                        // dialog stays open.
                        ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * With isSameTopic set, the row becomes the selection and the flag is lowered; otherwise the
     * selection becomes -1, which the next bind turns into the no-choice state.
     */
    private void handleSameSatus(int position){
        if(isSameTopic) {
            selectedPosition =position;
            isSameTopic=false;
        }else{
            selectedPosition=-1;
        }
    }

    /**
     * Receives the row index, id, name and code of the choice, or -1, 0 and two empty strings for
     * no plate.
     */
    public interface OnClickPlateListener {
        void onClickPlateListener(int position, int id, String name, String code);
    }

    public interface OnAssessGoodsDialogListener {
        void onAssessGoodsDialogListener(int position, int id, String name, String code);
    }
}
