// Stand-in for the Aliyun short-video SDK's MediaInfo: one clip of a recording (file, start, type, length).
package cn.zenratix.chongmingandroid.ui.recorder;

public class MediaInfo {
    public String filePath;
    public long startTime;
    public String mimeType;
    public long duration;
}
