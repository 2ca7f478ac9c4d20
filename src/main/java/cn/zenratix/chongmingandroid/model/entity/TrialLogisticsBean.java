/*
 * Holds a shipment's tracking answer: com, nu, a state string and a list of tracks, each with a
 * time and a context text. There are getters only; the track list keeps the order it was built in
 * and is null when never filled.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class TrialLogisticsBean {

    public static class DataBean {

        private String com;
        private String nu;
        private String state;
        private List<TracksBean> tracks;

        public String getCom() {
            return com;
        }

        public String getNu() {
            return nu;
        }

        public String getState() {
            return state;
        }

        public List<TracksBean> getTracks() {
            return tracks;
        }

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
