// Stand-in for SmartRefreshLayout 1.1.x SpinnerStyle: how a header moves as the content is pulled
// (this stand-in moves every header with the content, as Translate does).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
