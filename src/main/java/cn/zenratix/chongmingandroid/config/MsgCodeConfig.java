/*
 * Each constant is one category's codes, separated by commas without spaces, and is sent as text
 * exactly as written. A code should belong to only one category; adding a type means editing that
 * category's string.
 */
package cn.zenratix.chongmingandroid.config;

/**
 * The message types (messageTypeIndex) of each category of the message centre. A category's list
 * sends its value as "indexType", the types separated by commas.
 */
public class MsgCodeConfig {

    public static final String answerAndCommentList = "201,202,203,204,214";
    public static final String likeAndCollectList = "205,206,207,208,209,210,211,212";
    /**
     * The fans category has a single code.
     */
    public static final String fansList = "503";
    /**
     * The largest category, with twenty-two codes.
     */
    public static final String littleManagerList =
            "102,233,307,402,403,501,502,504,505,701,702,704,801,802,803,804,901,902,903,904,911,912";
    public static final String editDepartmentList = "305,401,601,602,603,604,605,606,607,608,609";
    public static final String systemMessageList = "301,302,303";
}
