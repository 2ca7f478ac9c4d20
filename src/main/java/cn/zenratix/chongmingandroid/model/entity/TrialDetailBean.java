/*
 * Holds one trial item's details: its name, image, id, stock count, start and end times, two text
 * fields, status, whether it was applied for, and the current user's application id. Everything
 * sits in the nested DataBean. The fields are private with getters only, so nothing in the class
 * changes after the object is built.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class TrialDetailBean {

    public static class DataBean {

        private String goodsName;
        private GoodsImageBean goodsImage;
        private int id;
        private boolean applied;
        private long endTime;
        private String goodsIntr;
        private int goodsNum;
        private long startTime;
        private String goodsContent;
        private String status;
        private int currentUserApplicationId;

        public String getGoodsName() {
            return goodsName;
        }

        public GoodsImageBean getGoodsImage() {
            return goodsImage;
        }

        public int getId() {
            return id;
        }

        public boolean isApplied() {
            return applied;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getGoodsIntr() {
            return goodsIntr;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public String getStatus() {
            return status;
        }

        public int getCurrentUserApplicationId() {
            return currentUserApplicationId;
        }

        /**
         * Wraps the image url. goodsImage stays null unless it is filled when the object is built,
         * so callers of getGoodsImage must expect null.
         */
        public static class GoodsImageBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
