/*
 * Carries discover and question totals as strings in DataBean, so callers must parse them before
 * doing arithmetic.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class MineRelationTotalBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public String discovers;
        public String questions;
    }
}
