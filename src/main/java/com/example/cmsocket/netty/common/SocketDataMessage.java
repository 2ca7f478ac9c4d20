/*
 * An empty type with no fields or methods; it only gives SocketDataJson's data field a type.
 */
package com.example.cmsocket.netty.common;

public class SocketDataMessage {
}
