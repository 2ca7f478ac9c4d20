package cn.zenratix.chongmingandroid.shop.model;

public class MallHomeHotViewBean {

    private ImageBean image;
    private String region;

    public ImageBean getImage() {
        return image;
    }

    public String getRegion() {
        return region;
    }

    public static class ImageBean {

        private int height;
        private String url;
        private int width;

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
