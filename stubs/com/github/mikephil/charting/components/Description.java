// Stand-in for MPAndroidChart 3.0.x Description: a line of text in a chart's bottom right corner.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;
    /**
     * MPAndroidChart's default text is "Description Label".
     */
    private String text = "";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }
}
