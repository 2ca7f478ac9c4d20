/*
 * Builds a toast view by hand: a TextView with white centred text on a translucent black
 * GradientDrawable, shown for the short duration. Its options come from a Config, which only
 * Builder.build() can create, so text size and corners stay at 14sp and 4dp unless the builder
 * changes them.
 */
package com.telvelix.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenratix.chongmingandroid.config.CMContextHolder;

/**
 * A short toast drawn as white text on a dark rounded box, its text size and corner radius (dp)
 * set through a Builder.
 */
public class IToast {

    public static void showShort(String msg, Config config) {
        // The context comes from CMContextHolder rather than the caller, so showShort needs no
        // context argument.
        Context context = CMContextHolder.get();
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
        textView.setGravity(Gravity.CENTER);
        // 12dp of padding at the sides and half that at top and bottom, scaled by density into
        // pixels.
        int padding = (int) (12 * density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        // cornerRadius is given in dp and scaled by density here, while textSize is used directly
        // as sp.
        background.setCornerRadius(config.cornerRadius * density);
        textView.setBackground(background);
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static class Config {
        private final int textSize;
        private final int cornerRadius;

        /**
         * Private, so a Config can only be made through a Builder, which passes in its current
         * values.
         */
        private Config(Builder builder) {
            textSize = builder.textSize;
            cornerRadius = builder.cornerRadius;
        }
    }

    public static class Builder {
        private int textSize = 14;
        private int cornerRadius = 4;

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
