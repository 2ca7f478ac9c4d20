/*
 * Collects the texts a view subtree shows and finds the row of a RecyclerView that shows a given
 * text, by running texts over each attached row in turn.
 */
package cn.zenratix.chongmingandroid.trial;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;

/** Taps and reads of the trial and badge screens. */
public final class Views {

    private Views() {
    }

    /** The texts of the visible text views under the view, scrolled into sight or not. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so none of its children's texts are
        // added either.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The list's row that shows the text, or null. */
    public static View row(RecyclerView list, String text) {
        // Only rows attached as children are searched, and the first match is returned; a row that
        // is not laid out gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
