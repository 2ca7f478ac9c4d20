/*
 * Holds share data for a web page, namely title, content, image and link, read through getters
 * only.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class Html5ShareBean {

    private String title;
    private String content;
    private String image;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
