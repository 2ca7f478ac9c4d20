/*
 * Describes a component entry with a link, a name, a display image and a nested goods image, each
 * image reduced to a url. The outer ComponentBean declares no fields, so only the nested DataBean
 * carries data.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class ComponentBean {

    public static class DataBean {

        private String link;
        private ImageVoBean imageVo;
        private String name;
        private DataBeanX data;

        public String getLink() {
            return link;
        }

        public ImageVoBean getImageVo() {
            return imageVo;
        }

        public String getName() {
            return name;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class ImageVoBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * The nested data object holds only goodsImage, so reaching its url takes
         * getData().getGoodsImage().getUrl(), and any unset step there is null.
         */
        public static class DataBeanX {

            private GoodsImageBean goodsImage;

            public GoodsImageBean getGoodsImage() {
                return goodsImage;
            }

            public static class GoodsImageBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
