/*
 * Holds content text, a long time value and a desc string, each with a setter so code can build
 * entries itself.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class MallLogisticsContentBean {

    private String content;
    private long time;
    private String desc;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
