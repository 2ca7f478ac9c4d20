package cn.zenratix.chongmingandroid.model.entity;

import java.util.ArrayList;
import java.util.List;

public class PetsListBean {

    public ArrayList<DataBean> data;
    public String code;

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public int id;
        public String gender;
        public String age;
        public String imgUrl;
        public String constellation;
        public String name;
        public String categoryName;
        public String type;
        public int userId;
        public int bornDateTime;
        public int rearTime;
        public int ownerId;
        public int category;
        public String sterilized;
        public String channel;
        public String petTag;
        public int followStatus;
        public int voterNum;
        public boolean voterFor;
        public int ownerPetNum;
        public long dateCreated;
        public String ownerNickName;
        public String ownerImgUrl;
        public boolean robot;
        public List<String> answerMessages;
        public boolean isCheck;

        public void setId(int id) {
            this.id = id;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getType() {
            return type;
        }

        public void setBornDateTime(int bornDateTime) {
            this.bornDateTime = bornDateTime;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setPetTag(String petTag) {
            this.petTag = petTag;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }
    }
}
