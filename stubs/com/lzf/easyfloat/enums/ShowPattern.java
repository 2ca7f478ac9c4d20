// Stand-in for EasyFloat 2.0.x ShowPattern: where a float window shows (this stand-in: over the current activity).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY
}
