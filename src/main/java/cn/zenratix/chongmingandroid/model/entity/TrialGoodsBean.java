/*
 * Plain data model of a trial goods list response: code and message strings plus a list of items,
 * each with a goods id, name, image size and URL, and an application id.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

/**
 * 试用商品 Bean
 */

public class TrialGoodsBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int trialGoodsId;
        public String goodsName;
        public GoodsImageBean goodsImage;
        public int trialGoodsApplicationId;

        public static class GoodsImageBean {

            public int width;
            public int height;
            public String url;
        }
    }
}
