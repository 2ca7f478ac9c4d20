package cn.zenratix.chongmingandroid.room;

/**
 * One search-history row. LabelDao stores and reads only label and userId. showDelete and showMore
 * are never written to the table, so they start false on every loaded row.
 */
public class LabelBean {

    public String label;
    public String userId;
    public boolean showDelete;
    public boolean showMore;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }
}
