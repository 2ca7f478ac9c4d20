/*
 * Describes nested content records in which each ContentBean holds a title, description, cover
 * image, guide, contributor list and classification list. Each of these pieces is its own small
 * holder class. Every nested type implements Serializable, so a ContentBean graph can be
 * serialized as a whole.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class PlatesBean implements Serializable {

    /**
     * Declares no fields of its own and only groups ContentBean beneath it.
     */
    public static class DataBean implements Serializable {

        public static class ContentBean implements Serializable {

            public GuideBean guide;
            public int id;
            public String title;
            public ImgUrlBean imgUrl;
            public List<ContributorsBean> contributors;
            public String description;
            /**
             * Uses Classifies, which carries a name and an id, not ClassifiesBean below, which
             * carries only an id.
             */
            public List<Classifies> classifies;

            public static class Classifies implements Serializable {

                public String classifyName;
                public int id;
            }

            public static class ContributorsBean implements Serializable {

                public String imgUrl;
            }

            public static class GuideBean implements Serializable {

                public GuideImageBean guideImage;
                public String guideName;
                public String guideTitle;

                public static class GuideImageBean implements Serializable {

                    public String url;
                }
            }

            public static class ClassifiesBean implements Serializable {

                public int id;
            }

            public static class ImgUrlBean implements Serializable {

                public String url;
            }
        }
    }
}
