/*
 * Base list adapter over BaseQuickAdapter. convert forwards each row to the subclass's bindView.
 * setCMEmptyView builds one of two empty layouts and hands it to the library. A single
 * EndTextLoadMoreView, shared for the adapter's lifetime, draws the load-more row with a
 * replaceable end text.
 */
package cn.zenratix.chongmingandroid.ui.activity.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ViewEmptyCommonBinding;
import cn.zenratix.chongmingandroid.databinding.ViewEmptyCommonShortBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.List;

/**
 * Base of the list adapters: rows are bound in bindView, an empty list shows a picture, a text and
 * an optional button (empClick), and the load-more row ends with a text of the page's choosing.
 */
public abstract class BaseRVAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * One instance per adapter, so setLoadEndTxt changes what this row shows from its next bind
     * onward.
     */
    private final EndTextLoadMoreView loadMoreView = new EndTextLoadMoreView();

    public BaseRVAdapter(Context context, @LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
        // The context is stored before any view exists because setCMEmptyView inflates with
        // mContext.
        this.mContext = context;
        setLoadMoreView(loadMoreView);
    }

    protected abstract void bindView(K helper, T item);

    @Override
    protected void convert(K helper, T item) {
        bindView(helper, item);
    }

    /**
     * The empty view's button was tapped.
     */
    public void empClick() {
    }

    public void setCMEmptyView(String content, @DrawableRes int imgRes) {
        // No button, the layout's own background and the full-size view.
        setCMEmptyView(content, imgRes, "", 0, false, false);
    }

    /**
     * isShort: the smaller empty view, for a list that shares its page with other content.
     */
    public void setCMEmptyView(String content, @DrawableRes int imgRes, boolean isShort) {
        setCMEmptyView(content, imgRes, "", 0, isShort, false);
    }

    /**
     * A non-empty btnTxt shows the button.
     */
    public void setCMEmptyView(String content, @DrawableRes int imgRes, String btnTxt) {
        // The button appears only when btnTxt is non-empty, for example "" hides it.
        setCMEmptyView(content, imgRes, btnTxt, 0, false, ObjectUtils.isNotEmpty(btnTxt));
    }

    /**
     * @param bgColor  background colour resource, 0 keeps the layout's
     * @param isShort  the smaller empty view
     * @param showBtn  show the button (with btnTxt), which calls empClick()
     */
    public void setCMEmptyView(String content, @DrawableRes int imgRes, String btnTxt,
            @ColorRes int bgColor, boolean isShort, boolean showBtn) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View root;
        ImageView ivEmpty;
        TextView tvContent;
        Button btnJump;
        View background;
        // The short layout colours its root; the full layout colours its inner viewEmp instead.
        if (isShort) {
            ViewEmptyCommonShortBinding binding = ViewEmptyCommonShortBinding.inflate(inflater);
            root = binding.getRoot();
            ivEmpty = binding.ivEmpty;
            tvContent = binding.tvContent;
            btnJump = binding.btnJump;
            background = root;
        } else {
            ViewEmptyCommonBinding binding = ViewEmptyCommonBinding.inflate(inflater);
            root = binding.getRoot();
            ivEmpty = binding.ivEmpty;
            tvContent = binding.tvContent;
            btnJump = binding.btnJump;
            background = binding.viewEmp;
        }
        ivEmpty.setImageResource(imgRes);
        tvContent.setText(content);
        if (showBtn) {
            btnJump.setText(btnTxt);
            btnJump.setVisibility(View.VISIBLE);
            // The button calls empClick, which does nothing unless a subclass overrides it.
            btnJump.setOnClickListener(v -> empClick());
        } else {
            btnJump.setVisibility(View.GONE);
        }
        // A colour resource of 0 keeps the layout's own background.
        if (bgColor != 0) {
            background.setBackgroundColor(ContextCompat.getColor(mContext, bgColor));
        }
        // BaseQuickAdapter shows this view while the adapter has no rows.
        setEmptyView(root);
    }

    /**
     * The text the load-more row shows once there is nothing more to load.
     */
    public void setLoadEndTxt(String loadEndTxt) {
        loadMoreView.loadEndTxt = loadEndTxt;
    }

    public void clearData(boolean notify) {
        // The list is cleared in place. Passing notify as false lets a caller add new rows and
        // refresh only once.
        mData.clear();
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * The load-more row (view_load_more) with the end text set through setLoadEndTxt.
     */
    private static class EndTextLoadMoreView extends LoadMoreView {

        private String loadEndTxt;

        @Override
        public void convert(BaseViewHolder holder) {
            super.convert(holder);
            // A null or empty end text leaves the layout's own tvEnd text.
            if (ObjectUtils.isNotEmpty(loadEndTxt)) {
                holder.setText(R.id.tvEnd, loadEndTxt);
            }
        }

        @Override
        public int getLayoutId() {
            // The layout must contain loadingView, failView, endView and tvEnd, which are the ids
            // this class names.
            return R.layout.view_load_more;
        }

        @Override
        protected int getLoadingViewId() {
            return R.id.loadingView;
        }

        @Override
        protected int getLoadFailViewId() {
            return R.id.failView;
        }

        @Override
        protected int getLoadEndViewId() {
            return R.id.endView;
        }
    }
}
