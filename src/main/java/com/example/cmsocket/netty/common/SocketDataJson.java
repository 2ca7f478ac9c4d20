/*
 * Pairs a token with a SocketDataMessage payload in a plain getter and setter bean with no logic;
 * both fields stay null until set.
 */
package com.example.cmsocket.netty.common;

public class SocketDataJson {

    private String token;
    private SocketDataMessage data;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public SocketDataMessage getData() {
        return data;
    }

    public void setData(SocketDataMessage data) {
        this.data = data;
    }
}
