/*
 * Declares only string constants, grouped by the screen their names point to; because this is an
 * interface, a class can read them unqualified by implementing it. Every value differs from every
 * other, so no two collide where they are used as keys.
 */
package cn.zenratix.chongmingandroid.config;

public interface FirstConfig {

    String FIRST_FRAGMENT_CONSERVE = "conserve_fragment";
    String FIRST_FRAGMENT_COMMUNITY = "community_fragment";
    /**
     * The name and value don't share wording here: FIRST_TREND_USER holds trend_fragment.
     */
    String FIRST_TREND_USER = "trend_fragment";
    String FIRST_CHILD_CONSERVE = "conserve_child";
    String FIRST_DAILY_RECOMMEND = "daily_recommend";
    String FIRST_RECOMMEND_USER = "recommend_user";
    String FIRST_CHOSEN_ITEM = "chosen_item";
    String FIRST_DETAIL = "detail_first";
    String FIRST_DETAIL_FOLLOW = "detail_follow";
    String FIRST_DETAIL_VOTE = "detail_vote";
    String FIRST_DETAIL_COMMENT = "detail_comment";
    String FIRST_PUBLISH_SWITCH = "publish_switch_pet";
    String FIRST_PUBLISH_ADD_PET = "publish_switch_add_pet";

    String FIRST_MINE_PET = "mine_pet";
    String FIRST_MINE_PET_EDIT = "mine_pet_edit";
    String FIRST_MINE_PET_REMIND = "mine_pet_remind";
    String FIRST_MINE_PET_PHOTO = "mine_pet_photo";

    String FIRST_PET_RECORD = "pet_record";
    /**
     * These differ from FIRST_DETAIL_FOLLOW, FIRST_DETAIL_VOTE and FIRST_DETAIL_COMMENT only by
     * the click segment, so they stay separate entries.
     */
    String FIRST_CLICK_FOLLOW = "detail_click_follow";
    String FIRST_CLICK_VOTE = "detail_click_vote";
    String FIRST_CLICK_COMMENT = "detail_click_comment";
    String FIRST_CREATE_QUESTION = "create_question";
    String FIRST_CREATE_DISCOVER = "create_discover";

}
