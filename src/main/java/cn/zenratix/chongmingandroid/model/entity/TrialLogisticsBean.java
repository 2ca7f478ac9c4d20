package cn.zenratix.chongmingandroid.model.entity;

public class TrialLogisticsBean {

    public static class DataBean {

        public static class TracksBean {

            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
