// Stand-in for SmartRefreshLayout 1.1.x RefreshKernel: what a header is handed to reach its layout.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
