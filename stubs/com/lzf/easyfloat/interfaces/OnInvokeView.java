// Stand-in for EasyFloat 2.0.x OnInvokeView: sets up a float window's view once inflated.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
