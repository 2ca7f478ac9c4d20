package cn.zenratix.chongmingandroid.model.entity;

public class PublishFastPlatesBean {

    public static class DataBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
