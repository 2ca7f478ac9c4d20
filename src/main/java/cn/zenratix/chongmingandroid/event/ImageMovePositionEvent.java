/*
 * Immutable event carrying one int position; the constructor accepts any value, including
 * negatives.
 */
package cn.zenratix.chongmingandroid.event;

public class ImageMovePositionEvent {

    private final int position;

    public ImageMovePositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
