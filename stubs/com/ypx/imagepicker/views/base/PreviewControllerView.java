// Stand-in for YImagePicker 3.x PreviewControllerView: the controls over a full-screen preview. The crop picker
// of this stand-in previews in its crop area, so it asks presenters for none.
package com.ypx.imagepicker.views.base;

import android.content.Context;

public abstract class PreviewControllerView extends PBaseLayout {

    public PreviewControllerView(Context context) {
        super(context);
    }
}
