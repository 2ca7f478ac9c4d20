/*
 * Groups three image urls, a background, a hot-shop image and a list image, each in its own nested
 * class.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class MallProductSortBGBean {

    public static class DataBean {

        /**
         * The three nested classes share one shape, a single url, but are separate types and
         * cannot be swapped; any of the three may be null, so check before calling getUrl.
         */
        private BackgroundImgVoBean backgroundImgVo;
        private HotShopImgVoBean hotShopImgVo;
        private ListImgVoBean listImgVo;

        public BackgroundImgVoBean getBackgroundImgVo() {
            return backgroundImgVo;
        }

        public HotShopImgVoBean getHotShopImgVo() {
            return hotShopImgVo;
        }

        public ListImgVoBean getListImgVo() {
            return listImgVo;
        }

        public static class BackgroundImgVoBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class HotShopImgVoBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class ListImgVoBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
