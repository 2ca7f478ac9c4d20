package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class QuestionDetailBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public List<VideoUrlsBean> videoUrls;
        public List<ImgUrlsBean> imgUrls;
        public PositionBean position;
        public String content;
        public int petId;
        public String title;
        public String id;
        public String voterCount;

        public static class PetAttributeBean {

            private String gender;
            private int age;
            private boolean sterilized;
            private boolean completeVaccine;
            private boolean regularRepellent;
            private String name;
            private String imgUrl;

            public String getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public boolean isSterilized() {
                return sterilized;
            }

            public boolean isCompleteVaccine() {
                return completeVaccine;
            }

            public boolean isRegularRepellent() {
                return regularRepellent;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }

        public static class VideoUrlsBean {

            public String coverUrl;
            public String url;
            public String id;
            public String width;
            public String height;
        }

        public static class ImgUrlsBean {

            public String url;
            public String width;
            public String height;
        }

        public static class PositionBean {

            public String address;
            public String latitude;
            public String longitude;
        }
    }
}
