/*
 * Immutable event carrying one type string, set in the constructor and never changed afterward.
 */
package cn.zenratix.chongmingandroid.event;

/**
 * description ：宠物移动记录的管理
 */
public class PetRecordRefreshEvent {

    //类型
    private final String type;

    public PetRecordRefreshEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
