/*
 * Describes one trial goods record in DataBean: goods name, goods image with its pixel size,
 * status, discoverId and id, all read-only through getters.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class MineTrialBean {

    public static class DataBean {

        private GoodsImageBean goodsImage;
        private String goodsName;
        /**
         * discoverId and id are separate ints, and the class does not relate one to the other.
         */
        private int discoverId;
        private String status;
        private int id;

        public GoodsImageBean getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getDiscoverId() {
            return discoverId;
        }

        public String getStatus() {
            return status;
        }

        public int getId() {
            return id;
        }

        public static class GoodsImageBean {

            /**
             * height and width default to 0 when absent, so an aspect ratio computed from them
             * must guard against dividing by zero; for example, 400 / 0 throws ArithmeticException
             * for ints.
             */
            private int height;
            private int width;
            private String url;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
