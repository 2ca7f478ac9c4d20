/*
 * Holds a jump target as a link string plus its link type, in public fields that also have getters
 * and setters.
 */
package cn.zenratix.chongmingandroid.jump;

public class CMJumpBean {

    public String link;
    public String linkType;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }
}
