/*
 * Describes a group-buy detail: the group's remaining places, state and end time, and the joining
 * record's group and item ids. The outer class holds only the nested type and has no fields of its
 * own. All fields are private with getters only, so their values come from reflective filling, and
 * unset ints and longs read as 0.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class MallGroupDetailBean {

    public static class DataBean {

        private GroupBean group;
        private GroupJoinBean groupJoin;

        public GroupBean getGroup() {
            return group;
        }

        public GroupJoinBean getGroupJoin() {
            return groupJoin;
        }

        public static class GroupBean {

            private int remainJoinNum;
            private int state;
            private long endTime;

            public int getRemainJoinNum() {
                return remainJoinNum;
            }

            public int getState() {
                return state;
            }

            public long getEndTime() {
                return endTime;
            }
        }

        public static class GroupJoinBean {

            private int groupId;
            private long itemId;

            public int getGroupId() {
                return groupId;
            }

            public long getItemId() {
                return itemId;
            }
        }
    }
}
