/*
 * Describes one picture or video entry for a thumbnail viewer through the IThumbViewInfo
 * interface. It can be carried between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor must handle the same fields in the same order, and the CREATOR
 * field lets Android rebuild instances from a parcel. The two public constructors serve a full
 * album entry or a bare image URL.
 */
package cn.zenratix.chongmingandroid.model.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.synolio.enitity.IThumbViewInfo;

/**
 * 图片、视频
 */
public class PictureAndVideoBean implements IThumbViewInfo {

    private String url;
    private String videoUrl;//视频地址
    private Rect mBounds;//图片在屏幕中的位置信息
    private String user = "用户字段";
    private long dateCreated;
    private int id;
    private int petId;
    private String timeId;
    /**
     * Set through the full constructor or setImageVideoId, and read back by callers to tell the
     * view pagers apart.
     */
    private int imageVideoId;//区分相册详情分页有多少个viewpager

    public int getImageVideoId() {
        return imageVideoId;
    }

    public void setImageVideoId(int imageVideoId) {
        this.imageVideoId = imageVideoId;
    }

    public String getTimeId() {
        return timeId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    /**
     * Implements the IThumbViewInfo accessor by returning the stored field.
     */
    @Override
    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Autoboxes the primitive field, so the Long returned is never null. It is 0 when the
     * single-URL constructor was used.
     */
    @Override
    public Long getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * The parameter order is not the field order: imageVideoId comes fifth and petId sixth.
     * Swapping those two int arguments compiles without error but stores each value in the wrong
     * field.
     */
    public PictureAndVideoBean(String url, String videoUrl, long dateCreated, int id,int imageVideoId,int petId,String timeId) {
        this.url = url;
        this.videoUrl = videoUrl;
        this.dateCreated = dateCreated;
        this.id = id;
        this.petId = petId;
        this.timeId = timeId;
        this.imageVideoId = imageVideoId;
    }

    /**
     * Only the URL is set here. videoUrl, mBounds and timeId stay null, the numeric fields stay 0,
     * and user keeps its initial value.
     */
    public PictureAndVideoBean(String url) {
        super();
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return null;
    }

    /**
     * Returns the Rect stored by setmBounds, which is kept apart from the interface's getBounds.
     */
    public Rect getmBounds() {
        return mBounds;
    }

    public void setmBounds(Rect mBounds) {
        this.mBounds = mBounds;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is url, bounds, user, videoUrl, dateCreated, id, petId. The Parcel
     * constructor below must read in exactly this order, so a field added here must be added there
     * at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.user);
        dest.writeString(this.videoUrl);
        dest.writeLong(this.dateCreated);
        dest.writeInt(this.id);
        dest.writeInt(this.petId);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. A parcel holds no field names,
     * so a mismatch would put values into the wrong fields.
     */
    protected PictureAndVideoBean(Parcel in) {
        this.url = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.user = in.readString();
        this.videoUrl = in.readString();
        this.dateCreated = in.readLong();
        this.id = in.readInt();
        this.petId = in.readInt();
    }

    /**
     * Android finds this public static field by its name CREATOR when unparceling, and newArray
     * gives it typed arrays of the right size.
     */
    public static final Parcelable.Creator<PictureAndVideoBean> CREATOR = new Parcelable.Creator<PictureAndVideoBean>() {
        @Override
        public PictureAndVideoBean createFromParcel(Parcel source) {
            return new PictureAndVideoBean(source);
        }

        @Override
        public PictureAndVideoBean[] newArray(int size) {
            return new PictureAndVideoBean[size];
        }
    };
}
