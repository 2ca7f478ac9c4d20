package cn.zenratix.chongmingandroid.model.entity;

public class TryGoodsBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public GoodsImageBean goodsImage;
        public String goodsNum;
        public String status;
        public String goodsName;

        public static class GoodsImageBean {

            public String url;
        }
    }
}
