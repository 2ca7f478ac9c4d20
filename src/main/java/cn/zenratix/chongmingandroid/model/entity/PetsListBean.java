/*
 * Carries a list of pet records plus a status code, with no logic beyond plain assignment.
 * PetsListBean wraps the list, and each DataBean describes one pet together with its owner and its
 * vote and follow state. Fields are public and most also have setters that only assign, so writing
 * through a setter or directly to the field reaches the same storage. Both classes implement
 * Serializable, and every field is a primitive, String or List. The whole graph can therefore go
 * through Java serialization as long as the List instances assigned are themselves serializable.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class PetsListBean implements Serializable {

    /**
     * Null until something assigns it, so readers must check for null before iterating.
     */
    public List<DataBean> data;
    public String code;

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through this bean.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and passed around without any PetsListBean
     * instance.
     */
    public static class DataBean implements Serializable {

        public int id;
        public String gender;
        public String age;
        public String imgUrl;
        public String constellation;
        public String name;
        public String categoryName;
        public String type;
        public int userId;
        /**
         * The long fields default to 0 when unset, so a zero here cannot be told apart from a
         * value that was never assigned.
         */
        public long bornDateTime;
        public long rearTime;
        public int ownerId;
        public int category;
        public String sterilized;
        public String channel;
        public String petTag;
        /**
         * When unset, int fields read as 0 and boolean fields as false.
         */
        public int followStatus;
        public int voterNum;
        public boolean voterFor;
        public int ownerPetNum;
        public long dateCreated;
        public String ownerNickName;
        public String ownerImgUrl;
        public boolean robot;
        /**
         * Like data, setAnswerMessages assigns it by reference, and it stays null until set.
         */
        public List<String> answerMessages;
        /**
         * Has neither a setter nor a getter, so callers read and write the public field directly.
         */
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

        public void setAge(String age) {
            this.age = age;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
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

        public void setType(String type) {
            this.type = type;
        }

        public int getUserId() {
            return userId;
        }

        public void setBornDateTime(long bornDateTime) {
            this.bornDateTime = bornDateTime;
        }

        public void setRearTime(long rearTime) {
            this.rearTime = rearTime;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setSterilized(String sterilized) {
            this.sterilized = sterilized;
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

        public void setVoterNum(int voterNum) {
            this.voterNum = voterNum;
        }

        public void setVoterFor(boolean voterFor) {
            this.voterFor = voterFor;
        }

        public void setOwnerPetNum(int ownerPetNum) {
            this.ownerPetNum = ownerPetNum;
        }

        public void setDateCreated(long dateCreated) {
            this.dateCreated = dateCreated;
        }

        public void setOwnerNickName(String ownerNickName) {
            this.ownerNickName = ownerNickName;
        }

        public void setOwnerImgUrl(String ownerImgUrl) {
            this.ownerImgUrl = ownerImgUrl;
        }

        public void setRobot(boolean robot) {
            this.robot = robot;
        }

        public void setAnswerMessages(List<String> answerMessages) {
            this.answerMessages = answerMessages;
        }
    }
}
