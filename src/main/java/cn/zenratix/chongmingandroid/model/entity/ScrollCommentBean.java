/*
 * Holds an avatar URL and a comment text, both read-only through getters and never written in this
 * class.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class ScrollCommentBean {

    private String avatarUrl;
    private String content;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }
}
