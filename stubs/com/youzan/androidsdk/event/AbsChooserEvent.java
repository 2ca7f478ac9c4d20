// Stand-in for the YouZan shop SDK AbsChooserEvent: the page wants a file; the app starts the chooser intent for
// result and hands the result to YouzanBrowser.receiveFile.
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent implements Event {

    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
