/*
 * Reply model for a breed wiki list. content holds the breeds, each with a name, an introduction,
 * an image URL and a link URL. It has getters only, so nothing in the app can change a parsed
 * value.
 */
package cn.zenratix.chongmingandroid.community.model;

import java.util.List;

public class CMBreadWikiBean {

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * One breed entry, all four fields read-only text.
         */
        public static class ContentBean {

            private String breedName;
            private String breedIntroduction;
            private String imgUrl;
            private String linkUrl;

            public String getBreedName() {
                return breedName;
            }

            public String getBreedIntroduction() {
                return breedIntroduction;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }
        }
    }
}
