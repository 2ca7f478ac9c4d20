/*
 * Mutable holder that a caller fills with setters and passes to XPreViewImageActivity.open, which
 * reads the image list and the start index.
 */
package com.example.xpicturelibrary.previewer;

import java.util.List;

public class XPreViewImageInfo {

    /**
     * May stay null; open() then passes an empty list.
     */
    private List<XImageComplex> imageComplexList;
    /**
     * Index in imageComplexList of the first page shown; 0 unless set.
     */
    private int currentPosionId;
    private int[] location;
    private int initialWidth;
    private int initialHeight;

    public void setImageComplexList(List<XImageComplex> imageComplexList) {
        this.imageComplexList = imageComplexList;
    }

    public List<XImageComplex> getImageComplexList() {
        return imageComplexList;
    }

    public int getCurrentPosionId() {
        return currentPosionId;
    }

    public void setCurrentPosionId(int currentPosionId) {
        this.currentPosionId = currentPosionId;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

    public void setInitialWidth(int initialWidth) {
        this.initialWidth = initialWidth;
    }

    public void setInitialHeight(int initialHeight) {
        this.initialHeight = initialHeight;
    }
}
