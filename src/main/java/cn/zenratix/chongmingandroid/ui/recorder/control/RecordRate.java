/*
 * Speed presets, each holding a rate multiplier from 0.5 to 2, read through getRate.
 */
package cn.zenratix.chongmingandroid.ui.recorder.control;

public enum RecordRate {
    VERY_FLOW(0.5f),FLOW(0.75f),STANDARD(1),FAST(1.5f),VERY_FAST(2);
    private final float rate;
    RecordRate(float rate){
        this.rate = rate;
    }

    public float getRate() {
        return rate;
    }
}
