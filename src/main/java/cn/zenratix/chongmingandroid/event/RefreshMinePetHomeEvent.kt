/*
 * Empty class whose instances carry meaning only through their type.
 */
package cn.zenratix.chongmingandroid.event

class RefreshMinePetHomeEvent {
}
