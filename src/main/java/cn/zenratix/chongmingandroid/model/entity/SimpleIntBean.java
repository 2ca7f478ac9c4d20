/*
 * Wraps a nullable Integer; unboxing a null value to int throws NullPointerException.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class SimpleIntBean {

    private Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
