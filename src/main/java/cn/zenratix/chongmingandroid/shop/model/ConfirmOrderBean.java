package cn.zenratix.chongmingandroid.shop.model;

public class ConfirmOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean isSuccess;

        public boolean isIsSuccess() {
            return isSuccess;
        }
    }
}
