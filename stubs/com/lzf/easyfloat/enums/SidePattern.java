// Stand-in for EasyFloat 2.0.x SidePattern: the side a float window keeps to.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT,
    TOP
}
