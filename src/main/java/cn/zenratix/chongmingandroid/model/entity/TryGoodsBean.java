/*
 * Holds a list answer of trial goods in public fields: a code and, per item, the name, image url,
 * stock count and status.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class TryGoodsBean {

    public List<DataBean> data;
    public String code;

    public static class DataBean {

        public GoodsImageBean goodsImage;
        public int goodsNum;
        public String status;
        public String goodsName;

        public static class GoodsImageBean {

            public String url;
        }
    }
}
