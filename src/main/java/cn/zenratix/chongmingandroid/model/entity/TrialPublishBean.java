/*
 * Holds one trial item the user can publish a report for: the goods name and image, the trial
 * goods id and the id of the user's application for it.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class TrialPublishBean {

    public static class DataBean {

        private String goodsName;
        private GoodsImageBean goodsImage;
        private boolean select;
        private int trialGoodsApplicationId;
        private int trialGoodsId;

        public String getGoodsName() {
            return goodsName;
        }

        public GoodsImageBean getGoodsImage() {
            return goodsImage;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * select is the only value with a setter, so it is the one field that can change after
         * building, for example to mark which item is picked. It starts false.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getTrialGoodsApplicationId() {
            return trialGoodsApplicationId;
        }

        public int getTrialGoodsId() {
            return trialGoodsId;
        }

        public static class GoodsImageBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
