/*
 * Event with no data; its type alone is the whole message.
 */
package cn.zenratix.chongmingandroid.event;

public class VideoEditLoadingEvent {

    public VideoEditLoadingEvent() {

    }
}
