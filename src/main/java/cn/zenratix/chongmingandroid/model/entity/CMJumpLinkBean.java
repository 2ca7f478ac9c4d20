/*
 * Nests a Bean that holds a link and its link type; it has getters only, so reflection must fill
 * it.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class CMJumpLinkBean {

    public static class Bean {

        private String linkType;
        private String link;

        public String getLinkType() {
            return linkType;
        }

        public String getLink() {
            return link;
        }
    }
}
