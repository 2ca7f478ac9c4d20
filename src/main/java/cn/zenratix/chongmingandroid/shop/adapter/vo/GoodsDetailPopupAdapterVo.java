/*
 * Data holder for one group of the goods detail sheet: a title, an int type and a list of TagVo
 * entries, each with a status, a name and a vid. All fields start null or zero until set.
 */
package cn.zenratix.chongmingandroid.shop.adapter.vo;

import java.util.ArrayList;

public class GoodsDetailPopupAdapterVo {

    private ArrayList<TagVo> tagList;
    private String title;
    private int type;

    public ArrayList<TagVo> getTagList() {
        return tagList;
    }

    /**
     * Keeps the given list itself, so later changes to it show through getTagList.
     */
    public void setTagList(ArrayList<TagVo> tagList) {
        this.tagList = tagList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class TagVo {

        private int status;
        private String tagName;
        private String vid;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getVid() {
            return vid;
        }
    }
}
