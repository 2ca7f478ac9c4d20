package cn.zenratix.chongmingandroid.model.entity;

public class TrialLogisticsBean {

    public static class DataBean {

        public static class TracksBean {

            private long time;
            private String context;

            public long getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
