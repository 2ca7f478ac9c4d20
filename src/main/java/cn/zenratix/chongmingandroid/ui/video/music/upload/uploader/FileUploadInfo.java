/*
 * Empty class that declares no fields, constructors or methods.
 */
package cn.zenratix.chongmingandroid.ui.video.music.upload.uploader;

public class FileUploadInfo {
}
