/*
 * A list of topics, each with a name, id and code, wrapped with a string code. A topic's code has
 * no getter but is public.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class HotTopicBean {

    public List<DataBean> data;
    public String code;

    public static class DataBean {

        public String name;
        public int id;
        public String code;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
