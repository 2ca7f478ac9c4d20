package cn.zenratix.chongmingandroid.model.entity;

public class MineCustomerServiceBean {

    private Object data;

    public Object getData() {
        return data;
    }
}
