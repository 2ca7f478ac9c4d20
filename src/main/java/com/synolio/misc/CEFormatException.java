/*
 * Checked IOException subtype whose single constructor just hands its message to IOException.
 */
package com.synolio.misc;

import java.io.IOException;

/*
 * 自定义错误
 */
public class CEFormatException extends IOException {
    public CEFormatException(String msg){
        super(msg);
    }
}
