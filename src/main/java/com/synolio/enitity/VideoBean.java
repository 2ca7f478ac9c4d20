/*
 * Plain data holder for one video record: base details, a request id and a list of play entries,
 * each with format, size and play URL; every field is public and mutable, with no logic.
 */
package com.synolio.enitity;

import java.util.List;

public class VideoBean {

    public VideoBaseBean VideoBase;
    public String RequestId;
    public PlayInfoListBean PlayInfoList;

    /**
     * Duration and the times are kept as strings and never parsed here.
     */
    public static class VideoBaseBean {

        public String OutputType;

        public String MediaType;

        public String VideoId;
        public String Title;
        public String CoverURL;
        public String Duration;
        public String CreationTime;
        public String Status;
        public String TranscodeMode;
    }

    public static class PlayInfoListBean {
        /**
         * Stays null until assigned, so readers must check before iterating.
         */
        public List<PlayInfoBean> PlayInfo;

        public static class PlayInfoBean {

            public String Format;
            public String StreamType;
            public String Definition;
            public String CreationTime;
            public String Bitrate;
            public String Duration;
            public String PreprocessStatus;
            public String Fps;
            public String JobId;
            public String Status;
            public String NarrowBandType;
            public String PlayURL;
            /**
             * These int fields default to 0 when unset, unlike the String fields, which default to
             * null.
             */
            public int Encrypt;
            public int Width;
            public String Specification;
            public int Size;
            public int Height;
            public String ModificationTime;
        }
    }
}
