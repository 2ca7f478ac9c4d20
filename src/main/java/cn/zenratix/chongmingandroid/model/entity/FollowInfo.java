package cn.zenratix.chongmingandroid.model.entity;

public class FollowInfo {

    /**
     * code : SUCCESS
     * message : 操作成功。
     * data : 0
     */

    public String code;
    public String message;
    /**
     * A number, not an object; zero is the example success value.
     */
    public int data;
}
