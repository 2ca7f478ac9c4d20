package cn.zenratix.chongmingandroid.event;

/**
 * using in the post of edit images list
 * 改变发布界面的图片
 */
public class EditPublishImgEvent {

    private final String path;

    public EditPublishImgEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
