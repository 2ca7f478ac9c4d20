/*
 * Models a pet-detail response, with the pet's profile, owner and vote state in a nested DataBean.
 * Both the outer and the nested class are Serializable, so the whole object can be written with
 * Java serialization.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class PetDetailBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps already serialized forms readable after compatible edits.
     * Changing it makes those stored forms fail to deserialize.
     */
    private static final long serialVersionUID = -5256745884109070390L;
    public String code;
    public DataBean data;
    public String message;

    /**
     * This class is Serializable too, because serializing the outer object also writes the data
     * field.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 6726363924793748268L;
        public int id;
        public String name;
        public int category;
        public String imgUrl;
        public int ownerId;
        public String ownerNickName;
        public String ownerImgUrl;
        public String petTag;
        public long dateCreated;
        public boolean isRobot;
        public List<String> answerMessages;
        public boolean voterFor;
        /**
         * Written out explicitly, but 0 is the same as the int default, so a missing JSON key
         * leaves it at 0 either way.
         */
        public int voterNum = 0;
        public int followStatus;
        public int ownerPetNum;
        public String type;
        public String gender;
        public String age="";
        public String constellation;
        public long bornDateTime;
        public String sterilized;
    }
}
