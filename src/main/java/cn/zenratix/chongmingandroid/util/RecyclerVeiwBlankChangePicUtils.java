/*
 * Sets a list's blank-state texts and a randomly chosen picture.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;

/**
 * Fills a list's blank view: its text, and a cat or a dog picture, chosen at random each time.
 */
public class RecyclerVeiwBlankChangePicUtils {

    public static void setBlankPic(Context context, String text, TextView tvBlank, ImageView ivBlank) {
        tvBlank.setText(text);
        ivBlank.setImageResource(blankPic());
    }

    public static void setBlankPic(Context context, String title, String content, TextView tvTitle,
            TextView tvContent, ImageView ivBlank) {
        tvTitle.setText(title);
        tvContent.setText(content);
        ivBlank.setImageResource(blankPic());
    }

    private static int blankPic() {
        // Math.random()*9+1 lies in [1, 10), so the cast gives 1 to 9. The five odd values pick
        // the dog and the four even ones the cat.
        return (int) (Math.random() * 9 + 1) % 2 == 1 ? R.drawable.ic_blank_dog : R.drawable.ic_blank_cat;
    }
}
