/*
 * Empty data type; MediaPlayerWrapper sends a new instance with each clip change.
 */
package cn.zenratix.chongmingandroid.ui.video.bean;

public class VideoEditInfo {
}
