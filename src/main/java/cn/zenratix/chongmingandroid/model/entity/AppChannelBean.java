/*
 * Describes the content of a channel tab as nested types: a tab name and plates, where each plate
 * has a title, an image, classification entries and an optional guide block with share, background
 * and guide URLs. Every nested level implements Serializable, so a DataBean or a single plate can
 * go whole into a Bundle. A nested type added without Serializable would make that serialization
 * throw.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class AppChannelBean implements Serializable {

    public static class DataBean implements Serializable {

        public List<PlatesBean> plates;
        public String tabName;

        public static class PlatesBean implements Serializable {

            public GuideBean guide;
            public int id;
            public List<ClassifiesBean> classifies;
            public String title;
            public ImgUrlBean imgUrl;

            /**
             * title and classifyName are the only fields with setters; all others are written
             * directly because they are public.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public static class ClassifiesBean implements Serializable {

                public String classifyName;
                public int id;

                public void setClassifyName(String classifyName) {
                    this.classifyName = classifyName;
                }
            }

            public static class GuideBean implements Serializable {

                public String guideName;
                public String guideTitle;
                /**
                 * The guide image is a separate wrapper that holds just its URL.
                 */
                public GuideImageBean guideImage;
                public String shareUrl;
                public String backgroundUrl;
                public String guideUrl;

                public static class GuideImageBean implements Serializable {

                    public String url;
                }
            }

            public static class ImgUrlBean implements Serializable {

                public String url;
            }
        }
    }
}
