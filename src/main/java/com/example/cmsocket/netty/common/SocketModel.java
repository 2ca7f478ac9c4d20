/*
 * Read-only socket message model whose DataBean holds module id and type, url, index, title, text
 * and time. The fields have no setters or constructor, so only reflective filling, such as a JSON
 * parser's, sets them; otherwise the getters return null or zero.
 */
package com.example.cmsocket.netty.common;

public class SocketModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String moduleId;
        private String moduleType;
        private String url;
        private int messageIndex;
        private String title;
        private String text;
        private long time;

        public String getModuleId() {
            return moduleId;
        }

        public String getModuleType() {
            return moduleType;
        }

        public String getUrl() {
            return url;
        }

        public int getMessageIndex() {
            return messageIndex;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public long getTime() {
            return time;
        }
    }
}
