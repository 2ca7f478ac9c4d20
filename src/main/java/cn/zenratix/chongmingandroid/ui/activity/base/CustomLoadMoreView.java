/*
 * Load-more footer for a BaseRecyclerViewAdapterHelper list, using the view_load_more layout and
 * its loading, failure and end views. Each time the footer is bound, it writes its loading, end
 * and failure texts into that layout.
 */
package cn.zenratix.chongmingandroid.ui.activity.base;

import androidx.annotation.DrawableRes;

import cn.zenratix.chongmingandroid.R;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

public final class CustomLoadMoreView extends LoadMoreView {

  private String mLoadEndTxt = "刷新一下，更多精彩";
  private String mLoadFailTxt = "加载失败，请刷新重试";
  private String mLoadingTxt = "数据加载中...";
  private int mLoadingImg = -1;

  public CustomLoadMoreView() {
    super();
  }

  public CustomLoadMoreView(String loadEndTxt) {
    super();
    this.mLoadEndTxt = loadEndTxt;
  }

  @Override protected int getLoadEndViewId() {
    return R.id.endView;
  }

  @Override protected int getLoadFailViewId() {
    return R.id.failView;
  }

  @Override protected int getLoadingViewId() {
    return R.id.loadingView;
  }

  @Override public int getLayoutId() {
    return R.layout.view_load_more;
  }

  /**
   * Returning true means the end state shows no footer view, so mLoadEndTxt is only visible if
   * this changes.
   */
  @Override public boolean isLoadEndGone() {
    return true;
  }

  /**
   * The base class chooses which state view is visible; the texts are then set, and a null or
   * empty text keeps the layout's own.
   */
  @Override public void convert(BaseViewHolder holder) {
    super.convert(holder);
    if (ObjectUtils.isNotEmpty(mLoadingTxt)) {
      holder.setText(R.id.tvLoading, mLoadingTxt);
    }
    if (ObjectUtils.isNotEmpty(mLoadEndTxt)) {
      holder.setText(R.id.tvEnd, mLoadEndTxt);
    }
    if (ObjectUtils.isNotEmpty(mLoadFailTxt)) {
      holder.setText(R.id.tvFail, mLoadFailTxt);
    }
  }

  /**
   * Setters take effect on the next convert call, when the footer is bound again.
   */
  public void setLoadingTxt(String mLoadingTxt) {
    this.mLoadingTxt = mLoadingTxt;
  }

  public void setLoadingImg(@DrawableRes int mLoadingImg) {
    this.mLoadingImg = mLoadingImg;
  }

  public void setLoadEndTxt(String loadEndTxt) {
    this.mLoadEndTxt = loadEndTxt;
  }

}
