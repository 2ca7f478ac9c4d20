/*
 * A value of one preview image: its address plus its width and height in pixels, set once by the
 * constructor and only read afterwards.
 */
package com.example.xpicturelibrary.previewer;

/**
 * One image of the previewer: its address and its size in pixels.
 */
public class XImageComplex {

    private String url;
    private int width;
    private int height;

    public XImageComplex(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
