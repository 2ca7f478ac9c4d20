/*
 * Shows a dialog listing trial goods fetched from the API and reports the row the user picks, or
 * that none is picked, to a registered listener. convertView reads the discover id from the
 * arguments, creates the empty list, starts the request and builds the adapter. Results come back
 * through the main-thread scheduler, so onNext runs after convertView returns, when initRecycler
 * has already created mAdapter. selectedPosition holds the chosen row and is shared by the click
 * handler, the 'no choice' row and each view holder's bind. The listener is told only if it was
 * set before the tap.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.TrialGoodsBean;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import com.blankj.utilcode.util.LogUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AssessGoodsDialog extends BaseAwesomeDialog {

    @BindView(R.id.iv_dialog_close)
    ImageView ivDialogClose;
    @BindView(R.id.recycler_assess_goods)
    RecyclerView recyclerAssessGoods;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Copied from the "DiscoverId" argument in convertView.
     */
    private int mDiscoverId;
    /**
     * Backing list for the adapter, created in convertView and filled only in onNext, so it stays
     * empty until a request succeeds.
     */
    private List<TrialGoodsBean.DataBean> mList;
    private BaseListAdapter mAdapter;
    @BindView(R.id.rl_no_choice)
    RelativeLayout rlNoChoice;
    @BindView(R.id.iv_no_select)
    ImageView ivNoSelect;
    private boolean isNoSelect;

    // -1001 means that no goods item is selected
    private int selectedPosition = -1001;

    /**
     * Details of the last tapped row, taken from mList in onItemClick and passed straight to the
     * listener.
     */
    private String mGoodsName;
    private int trialGoodsApplicationId;
    private int trialGoodsId;

    /**
     * The id travels in the fragment arguments under the "DiscoverId" key, which convertView reads
     * back, so both places must use the same key string.
     */
    public static AssessGoodsDialog newInstance(int discoverId){
        Bundle arg = new Bundle();
        arg.putInt("DiscoverId", discoverId);
        AssessGoodsDialog dialog = new AssessGoodsDialog();
        dialog.setArguments(arg);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_assess_goods;
    }

    /**
     * Returns this dialog so the call can be chained after newInstance.
     */
    public BaseAwesomeDialog setOnClickAssessGoodsListener(OnClickAssessGoodsListener listener){
        this.listener = listener;
        return this;
    }

    public OnClickAssessGoodsListener listener;

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Requires the dialog to have been created through newInstance, which sets the arguments
        // bundle read here.
        Bundle bundle = getArguments();
        mDiscoverId = bundle.getInt("DiscoverId");
        //绑定数据设置属性
        mList = new ArrayList<>();

        // The 'no choice' mark starts visible because selectedPosition starts at -1001, which
        // matches no row.
        ivNoSelect.setVisibility(View.VISIBLE);
        // The request is started before the adapter exists; this works because its result is
        // delivered later on the main thread.
        getNoReportGoods();

        initRecycler();
    }

    @OnClick({R.id.iv_dialog_close, R.id.tv_confirm, R.id.rl_no_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                dismiss();
                break;
            // Clears the row selection: with -1001 no position matches in onBindViewHolder, so the
            // full refresh hides every checkmark, and the listener gets an empty name and zero ids
            // to mean nothing was chosen.
            case R.id.rl_no_choice:
                isNoSelect = true;
                ivNoSelect.setVisibility(View.VISIBLE);
                selectedPosition = -1001;
                mAdapter.notifyDataSetChanged();

                if (listener != null){
                    listener.onClickAssessGoodsListener("", 0, 0);
                }
                break;
            default:
                break;
        }
    }

    private void initRecycler(){

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerAssessGoods.setLayoutManager(manager);

        // The item count comes straight from mList, so onNext only has to add to the list and
        // notify.
        mAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_trial_goods, parent, false);
                return new TrialViewHolder(view);
            }
        };

        recyclerAssessGoods.setAdapter(mAdapter);
    }

    /**
     * Binds one goods row and handles its tap, reading and writing the dialog's selectedPosition
     * directly because it is an inner class.
     */
    class TrialViewHolder extends BaseViewHolder{

        private ImageView ivTrialImg;
        private TextView tvTrialTitle;
        private ImageView ivTrialSelector;

        public TrialViewHolder(@NonNull View view) {
            super(view);
            ivTrialImg = view.findViewById(R.id.iv_trial_img);
            tvTrialTitle = view.findViewById(R.id.tv_trial_title);
            ivTrialSelector = view.findViewById(R.id.iv_plate_select);
        }

        @Override
        public void onBindViewHolder(int position){
            Glide.with(getActivity()).load(mList.get(position).goodsImage.url).into(ivTrialImg);
            tvTrialTitle.setText(mList.get(position).goodsName);

            // Rows are recycled, so both branches are needed: a reused row that once showed the
            // checkmark must have it hidden again.
            itemView.setSelected(selectedPosition == position);
            if (selectedPosition == position){
                ivTrialSelector.setVisibility(View.VISIBLE);
            } else {
                ivTrialSelector.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // Both the earlier selection and the newly selected row are refreshed so only one
            // row shows a checkmark.
            ivNoSelect.setVisibility(View.GONE);
            int previousPosition = selectedPosition;
            selectedPosition = position;
            // previousPosition is -1001 when nothing was selected yet, and re-tapping the same row
            // needs only one refresh. For example, moving from row 2 to row 5 refreshes row 2,
            // then row 5.
            if (previousPosition >= 0 && previousPosition != selectedPosition){
                mAdapter.notifyItemChanged(previousPosition,"issues");
            }
            mAdapter.notifyItemChanged(selectedPosition,"issues");

            mGoodsName = mList.get(position).goodsName;
            trialGoodsApplicationId = mList.get(position).trialGoodsApplicationId;
            trialGoodsId = mList.get(position).trialGoodsId;

            if (listener != null){
                listener.onClickAssessGoodsListener(mGoodsName, trialGoodsApplicationId, trialGoodsId);
            }
        }
    }

    /**
     * Runs the call on an IO thread and handles the response on the main thread, where touching
     * mList and the adapter is allowed.
     */
    private void  getNoReportGoods(){
        ApiFactory.getInstance().getApi(Api.class).getNoReportTrialGoods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TrialGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TrialGoodsBean httpResult) {

                        if (httpResult != null){

                            LogUtils.e("+++++++++++++++++++++++++++++++++++++++++++++++++++++");
                            // Only a response whose code is the string "200" and whose data is
                            // non-null is added to the list; any other response leaves it
                            // unchanged.
                            if (httpResult.code.equals("200")){
                                if (httpResult.data != null){
                                    mList.addAll(httpResult.data);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failure only shows a toast. The list stays empty, and the 'no choice'
                        // row is then the only choice.
                        ToastUtils.showCustomToast(getActivity(), RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Receives the chosen goods name and its two ids, or "", 0, 0 when the 'no choice' row is
     * tapped.
     */
    public interface OnClickAssessGoodsListener{

        void onClickAssessGoodsListener(String text, int trialGoodsApplicationId, int trialGoodsId);

    }
}
