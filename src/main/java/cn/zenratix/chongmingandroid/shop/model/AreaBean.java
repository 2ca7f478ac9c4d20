/*
 * A flat list of regions, each with its name, its own id and its parent's id. Levels are linked
 * only by matching parentId to another region's id.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class AreaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RegionsBean> regions;

        public List<RegionsBean> getRegions() {
            return regions;
        }

        public static class RegionsBean {

            private String name;
            /**
             * A primitive int, so a region whose parent is missing from the response reads 0.
             */
            private int parentId;
            private int id;

            public String getName() {
                return name;
            }

            public int getParentId() {
                return parentId;
            }

            public int getId() {
                return id;
            }
        }
    }
}
