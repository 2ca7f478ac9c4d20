package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class AppChannelBean {

    public static class DataBean {

        public List<PlatesBean> plates;
        public String tabName;

        public static class PlatesBean {

            public GuideBean guide;
            public int id;
            public List<ClassifiesBean> classifies;
            public String title;
            public ImgUrlBean imgUrl;

            public void setTitle(String title) {
                this.title = title;
            }

            public static class ClassifiesBean {

                public String classifyName;
                public int id;

                public void setClassifyName(String classifyName) {
                    this.classifyName = classifyName;
                }
            }

            public static class GuideBean {

                public String guideName;
                public String guideTitle;
                public GuideImageBean guideImage;
                public String shareUrl;
                public String backgroundUrl;
                public String guideUrl;

                public static class GuideImageBean {

                    public String url;
                }
            }

            public static class ImgUrlBean {

                public String url;
            }
        }
    }
}
