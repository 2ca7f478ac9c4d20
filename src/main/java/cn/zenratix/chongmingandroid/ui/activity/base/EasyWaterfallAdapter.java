/*
 * RecyclerView adapter base that puts an optional header at position 0, an optional footer at the
 * last position and a single empty-state row when there is no data, and maps the positions in
 * between to the subclass's data. getItemCount, getItemViewType and onBindViewHolder all read the
 * same three show flags and getDataCount, and a shown header shifts every data index down by one.
 * Grid and staggered layouts give the header, footer and empty rows the full width.
 */
package cn.zenratix.chongmingandroid.ui.activity.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EasyWaterfallAdapter
    extends RecyclerView.Adapter<EasyWaterfallAdapter.EasyBaseViewHolder> {

  public static class EasyBaseViewHolder extends RecyclerView.ViewHolder {

    public EasyBaseViewHolder(View itemView) {
      super(itemView);
      // The -1 (NO_POSITION) check skips clicks on a holder that was removed or is not laid out
      // yet; subclass holders override onItemClick and onItemLongClick.
      itemView.setOnClickListener(view -> {
        if (getAdapterPosition() != -1) {
          onItemClick(view, getAdapterPosition());
        }
      });

      itemView.setOnLongClickListener(v -> {
        if (getAdapterPosition() != -1) {
          onItemLongClick(v, getAdapterPosition());
        }
        // Long clicks are always consumed, so no normal click follows them.
        return true;
      });
    }

    public void onItemClick(View view, int position) { }

    public void onItemLongClick(View view, int position) { }
  }

  /**
   * View-type codes; the types a subclass returns from getItemType should not reuse these values.
   */
  public static int TYPE_NORMAL = 1000;
  public static int TYPE_HEADER = 1100;
  public static int TYPE_FOOTER = 1200;
  public static int TYPE_EMPTY = 1300;

  private boolean HEADER_SHOW = false;
  private boolean FOOTER_SHOW = false;
  private boolean EMPTY_SHOW = false;

  /**
   * Unlike setEmptyShow, this does not refresh the list; the new count applies on the next notify.
   */
  public void setHeaderShow(boolean show) {
    HEADER_SHOW = show;
  }

  public void setFooterShow(boolean show) {
    FOOTER_SHOW = show;
  }

  public void setEmptyShow(boolean show) {
    EMPTY_SHOW = show;
    notifyDataSetChanged();
  }

  /**
   * Unknown types, such as the default 0 from getItemType, fall back to onCreateNormal.
   */
  @Override public EasyBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_NORMAL) {
      return onCreateNormal(parent, viewType);
    } else if (viewType == TYPE_HEADER) {
      return onCreateHeader(parent, viewType);
    } else if (viewType == TYPE_FOOTER) {
      return onCreateFooter(parent, viewType);
    } else if (viewType == TYPE_EMPTY) {
      return onCreateEmpty(parent, viewType);
    }

    return onCreateNormal(parent, viewType);
  }

  protected abstract EasyBaseViewHolder onCreateNormal(ViewGroup parent, int viewType);

  /**
   * Returns null; a subclass that turns on the header overrides this, and the same holds for the
   * footer and empty rows.
   */
  protected EasyBaseViewHolder onCreateHeader(ViewGroup parent, int viewType) {
    return null;
  }

  protected EasyBaseViewHolder onCreateFooter(ViewGroup parent, int viewType) {
    return null;
  }

  protected EasyBaseViewHolder onCreateEmpty(ViewGroup parent, int viewType) {
    return null;
  }

  /**
   * Data count plus one for each shown header or footer, plus one empty row only when there is no
   * data: with header, footer and empty all shown, 0 items give 3 rows and 5 items give 7.
   */
  @Override public int getItemCount() {
    if (HEADER_SHOW) {
      if (FOOTER_SHOW) {
        if (EMPTY_SHOW) {
          return getDataCount() == 0 ? getDataCount() + 3 : (getDataCount() + 2);
        }
        return getDataCount() + 2;
      } else {
        if (EMPTY_SHOW) {
          return getDataCount() == 0 ? getDataCount() + 2 : (getDataCount() + 1);
        }
        return getDataCount() + 1;
      }
    } else {
      if (FOOTER_SHOW) {
        if (EMPTY_SHOW) {
          return getDataCount() == 0 ? getDataCount() + 2 : (getDataCount() + 1);
        }

        return getDataCount() + 1;
      } else {
        if (EMPTY_SHOW) {
          return getDataCount() == 0 ? getDataCount() + 1 : (getDataCount());
        }
        return getDataCount();
      }
    }
  }

  protected abstract int getDataCount();

  /**
   * The order of checks matters: header first, then the last row as footer, then empty; with all
   * three shown and no data, positions 0, 1 and 2 give header, empty and footer.
   */
  @Override public int getItemViewType(int position) {
    if (HEADER_SHOW && position == 0) {
      return TYPE_HEADER;
    } else if (FOOTER_SHOW && (position == getItemCount() - 1)) {
      return TYPE_FOOTER;
    } else if (EMPTY_SHOW && getDataCount() == 0) {
      return TYPE_EMPTY;
    } else if (HEADER_SHOW) {
      return getItemType(position - 1);
    } else {
      return getItemType(position);
    }
  }

  /**
   * 数据项的类型，子类可重写
   *
   * @param position 数据中的位置
   * @return 类型
   */
  public int getItemType(int position) {
    return 0;
  }

  /**
   * Footer and empty rows are left as created; a data row is bound only when its index maps into 0
   * to getDataCount() - 1.
   */
  @Override public void onBindViewHolder(EasyBaseViewHolder holder, int position) {
    if (getItemViewType(position) == TYPE_HEADER) {
      onBindViewHeader(holder, position);
    } else if (getItemViewType(position) == TYPE_FOOTER) {
      return;
    } else if (getItemViewType(position) == TYPE_EMPTY) {
      return;
    } else {
      if (HEADER_SHOW) {
        // With a header, position p binds data index p - 1; e.g. 3 items at positions 1 to 3 bind
        // indexes 0 to 2.
        if (position >= 0 && position < getItemCount() && (position - 1) >= 0 && (position - 1)
            < getDataCount()) {
          onBindView(holder, position - 1);
        }
      } else {
        if (position >= 0 && position < getItemCount() && position < getDataCount()) {
          onBindView(holder, position);
        }
      }
    }
  }

  public void onBindViewHeader(EasyBaseViewHolder holder, int position) {

  }

  public abstract void onBindView(EasyBaseViewHolder holder, int position);

  /**
   * Only a GridLayoutManager already set on the RecyclerView when the adapter is attached gets the
   * span lookup.
   */
  @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
    if (manager instanceof GridLayoutManager) {
      final GridLayoutManager gridManager = ((GridLayoutManager) manager);
      gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        // Header, footer and empty rows take every column; each data row takes one.
        @Override public int getSpanSize(int position) {
          return ((getItemViewType(position) == TYPE_HEADER) || (getItemViewType(position)
              == TYPE_FOOTER) || (getItemViewType(position) == TYPE_EMPTY)) ? gridManager
              .getSpanCount() : 1;
        }
      });
    }
  }

  /**
   * For staggered grids the full-span flag is set each time a holder is attached, because the
   * layout params belong to each item view.
   */
  @Override public void onViewAttachedToWindow(EasyBaseViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
    if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
      StaggeredGridLayoutManager.LayoutParams p =
          (StaggeredGridLayoutManager.LayoutParams) lp;
      p.setFullSpan(
          (holder.getItemViewType() == TYPE_HEADER) || (holder.getItemViewType() == TYPE_FOOTER)
              || (holder.getItemViewType() == TYPE_EMPTY));
    }
  }
}
