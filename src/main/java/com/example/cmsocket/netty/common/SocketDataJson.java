package com.example.cmsocket.netty.common;

public class SocketDataJson {

    private String token;
    private SocketDataMessage data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setData(SocketDataMessage data) {
        this.data = data;
    }
}
