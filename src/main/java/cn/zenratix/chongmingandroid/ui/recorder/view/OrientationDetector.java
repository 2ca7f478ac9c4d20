/*
 * Keeps the latest device orientation reported by OrientationEventListener and notifies an
 * optional listener on each report. That listener then reads the value back through
 * getOrientation. Reports arrive only after enable() is called.
 */
package cn.zenratix.chongmingandroid.ui.recorder.view;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationDetector extends OrientationEventListener {

    /**
     * Degrees from 0 to 359, or ORIENTATION_UNKNOWN (-1) when the device lies flat. It is 0 before
     * the first report.
     */
    int Orientation;

    public interface OrientationChangedListener {
        void onOrientationChanged();
    }

    private OrientationChangedListener listener;
    public void setOrientationChangedListener(OrientationChangedListener mListener) {
        listener = mListener;
    }

    public OrientationDetector(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        this.Orientation = orientation;
        if (listener != null) {
            listener.onOrientationChanged();
        }
    }

    public int getOrientation() {
        return Orientation;
    }
}
