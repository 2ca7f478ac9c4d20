package cn.zenratix.chongmingandroid.event;

public class CMWebEvent {

    public int mainPosition;
    public String communityPosition;

    public void setMainPosition(int mainPosition) {
        this.mainPosition = mainPosition;
    }
}
