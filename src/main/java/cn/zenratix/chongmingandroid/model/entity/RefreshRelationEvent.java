/*
 * Empty event class; posting an instance is the entire signal.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class RefreshRelationEvent {
}
