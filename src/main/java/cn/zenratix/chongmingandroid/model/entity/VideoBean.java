/*
 * Holds a video lookup result: a request id, base video details as strings, and a list of play
 * entries, each with a URL, format, definition and dimensions. Fields are public and capitalised,
 * and the nested classes only group them; nothing here parses or checks values.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class VideoBean {

    public String RequestId;
    public VideoBaseBean VideoBase;
    public PlayInfoListBean PlayInfoList;

    public static class VideoBaseBean {

        public String VideoId;
        public String Title;
        public String CoverURL;
        /**
         * Duration and CreationTime are strings here, so callers must parse them before doing
         * arithmetic or ordering.
         */
        public String Duration;
        public String Status;
        public String MediaType;
        public String CreationTime;
        public String OutputType;
        public String TranscodeMode;
    }

    public static class PlayInfoListBean {

        /**
         * Null when unset; callers iterating the play entries must check it first.
         */
        public List<PlayInfoBean> PlayInfo;

        public static class PlayInfoBean {

            public String JobId;
            public String PlayURL;
            public String Definition;
            public String Format;
            public int Width;
            public int Height;
            /**
             * Size is an int, so a value above Integer.MAX_VALUE cannot be held here.
             */
            public int Size;
            public int Encrypt;
            public String Duration;
            public String Status;
            public String Bitrate;
            public String Specification;
            public String StreamType;
            public String CreationTime;
            public String ModificationTime;
            public String Fps;
            public String PreprocessStatus;
            public String NarrowBandType;
        }
    }
}
