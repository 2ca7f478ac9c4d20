package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class PlatesBean {

    public static class DataBean {

        public static class ContentBean {

            public GuideBean guide;
            public int id;
            public String title;
            public ImgUrlBean imgUrl;
            public List<ContributorsBean> contributors;
            public String description;
            public List<Classifies> classifies;

            public static class Classifies {

                public String classifyName;
            }

            public static class ContributorsBean {

                public String imgUrl;
            }

            public static class GuideBean {

                public GuideImageBean guideImage;
                public String guideName;
                public String guideTitle;

                public static class GuideImageBean {

                    public String url;
                }
            }

            public static class ClassifiesBean {

                public int id;
            }

            public static class ImgUrlBean {

                public String url;
            }
        }
    }
}
