/*
 * Sets RecyclerView's private field mMaxFlingVelocity through reflection.
 */
package cn.zenratix.chongmingandroid.util;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public class RecyclerViewUtils {

    /**
     * Caps the fling speed (px/s) of a RecyclerView, which keeps it in a private field.
     */
    public static void setMaxFlingVelocity(RecyclerView recyclerView, int velocity) {
        try {
            Field field = RecyclerView.class.getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recyclerView, velocity);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // If the field is missing or inaccessible, the trace is printed and the fling speed
            // stays unchanged.
            e.printStackTrace();
        }
    }
}
