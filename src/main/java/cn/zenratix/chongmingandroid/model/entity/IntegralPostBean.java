/*
 * Public fields describing one event: an int eventType, a module type and a module id as strings,
 * and a link that has no setter.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class IntegralPostBean {

    public int eventType;
    public String moduleType;
    public String moduleId;
    public String link;

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
