package cn.zenratix.chongmingandroid.ui.video.utils;

/**
 * NONE comes first and maps to no filter in CMFilterFactory.
 */
public enum CMFilterType {

    NONE,

    CLEAR_SKY,
    //晴空

    EARTH,
    //土地

    SUBURB,
    //郊区

    MORNING,
    //早晨

    SKY,
    //天空

    SEA,
    //海面

    AFTERNOON,
    //下午

    SUNLIGHT,
    //阳光

    SUN,
    //太阳

    MEMORIES,
    //回忆

    B_AND_W,
    //黑白

    DREAM,
    //梦幻

}
