/*
 * Pairs an image, with its url and int width and height, with a region string; all fields are
 * public.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class MallHomeHotViewBean {

    /**
     * image may be null, so check it before reading its size or url.
     */
    public ImageBean image;
    public String region;

    public ImageBean getImage() {
        return image;
    }

    public String getRegion() {
        return region;
    }

    public static class ImageBean {

        public int height;
        public String url;
        public int width;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }
    }
}
