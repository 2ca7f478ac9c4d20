// Stand-in for the Umeng common SDK (its configuration), which the push SDK needs and no registry
// serves: only the debug log the push SDK reads.
package com.umeng.commonsdk;

import com.umeng.commonsdk.debug.UMLog;

public class UMConfigure {

    public static UMLog umDebugLog = new UMLog();
}
