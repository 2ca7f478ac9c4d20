/*
 * Tab item holding an id, a name and a selected flag; select is the only field with a setter, so
 * list code can mark one tab chosen.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class SpecialTabBean {

    public static class DataBean {

        private int id;
        private String name;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
