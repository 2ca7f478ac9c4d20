/*
 * Empty Serializable parent shared by draft types.
 */
package cn.zenratix.chongmingandroid.greendao;

import java.io.Serializable;

public class FatherDraft implements Serializable {
    private static final long serialVersionUID = -527931560001065859L;
}
