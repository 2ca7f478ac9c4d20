// Stand-in for YImagePicker 3.x ImageSet: a folder of the device's media.
package com.ypx.imagepicker.bean;

import java.util.ArrayList;
import java.util.List;

public class ImageSet {

    public String name;
    public final List<ImageItem> imageItems = new ArrayList<>();

    public ImageSet(String name) {
        this.name = name;
    }

    public ImageItem getCover() {
        return imageItems.isEmpty() ? null : imageItems.get(0);
    }
}
