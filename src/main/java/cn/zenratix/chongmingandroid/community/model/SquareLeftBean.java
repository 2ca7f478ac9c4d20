/*
 * A list entry with a name and an id kept as a String. select is its only writable field, which
 * lets the UI mark the chosen entry.
 */
package cn.zenratix.chongmingandroid.community.model;

public class SquareLeftBean {

    public static class DataBean {

        /**
         * The only mutable field, flipped through setSelect; it is false until set.
         */
        private boolean select;
        private String name;
        private String id;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
