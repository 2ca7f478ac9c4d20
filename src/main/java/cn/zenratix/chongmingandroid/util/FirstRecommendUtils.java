/*
 * Tracks whether each of several daily prompts has already been shown today, keeping one
 * SharedPreferences file per channel, prompt kind and user. Each isTodayX method reads the stored
 * date, compares it with today's date from the shared formatter, and then always writes today's
 * date back, so only the first call on a given day returns true. The file name joins the channel
 * from ChannelInstance, a fixed prompt tag and the userId read through SPUtils; for channel "abc"
 * and userId 42 the chosen-prompt file is "abcLastChosenTime42". clearTodayChosen blanks the
 * stored date so the next isTodayChosen call for that channel and user returns true again.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FirstRecommendUtils {

    /**
     * Shared by every method here; it formats in the device's default time zone, so a new "day"
     * starts at local midnight, and stored and current values compare as plain strings because
     * both come from this pattern.
     */
    static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Returns true on the first call of the local day and false on later calls that day, recording
     * the date either way; callers must treat the call itself as the mark, since asking twice
     * changes the answer.
     */
    public static boolean isTodayChosen(Context context) {
        // userId is read as an Integer with default 0, so with no stored user every caller shares
        // the file ending in 0.
        SharedPreferences sharedPreferences = context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastChosenTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        //取得上次登录日期
        String lastTimeStr = sharedPreferences.getString("LoginTime", "2020-03-22");

        //获取当前时间
        Date date = new Date();
        // Today as "yyyy-MM-dd"; any other stored value, including an empty string written by
        // clearTodayChosen, fails the match below and counts as a new day.
        String currentTimeStr=df.format(date);
        //如果当前时间与上次登录的时间一致,说明今天已经登陆过
        if (currentTimeStr.equals(lastTimeStr)){
            // Reopens the same file by the same name and rewrites today's date, leaving the stored
            // value unchanged in this branch.
            sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastChosenTime"
                    +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("LoginTime", currentTimeStr);
            editor.apply();
            // Already marked today.
            return false;
        }
        sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastChosenTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LoginTime", currentTimeStr);
        editor.apply();
        // First call today: the date is now saved with apply, which writes asynchronously, so a
        // call right after this already sees today's date in memory.
        return true;
    }

    /**
     * Builds the file name from activityName rather than from the channel, so it only resets
     * isTodayChosen when activityName equals the channel string that method uses.
     */
    public static void clearTodayChosen(Context context, String activityName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(activityName+"LastChosenTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // An empty date never equals a formatted date, which makes the next check report a new
        // day.
        editor.putString("LoginTime", "");
        editor.apply();
    }

    /**
     * Same once-a-day check as isTodayChosen, but in its own file tagged "LastJiMengTime", so the
     * two prompts are counted separately.
     */
    public static boolean isTodayJiMeng(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastJiMengTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        //取得上次登录日期
        String lastTimeStr = sharedPreferences.getString("LoginTime", "2020-03-22");

        //获取当前时间
        Date date = new Date();
        String currentTimeStr=df.format(date);
        //如果当前时间与上次登录的时间一致,说明今天已经登陆过
        if (currentTimeStr.equals(lastTimeStr)){
            sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastJiMengTime"
                    +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("LoginTime", currentTimeStr);
            editor.apply();
            return false;
        }
        sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastJiMengTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LoginTime", currentTimeStr);
        editor.apply();
        return true;
    }

    /**
     * Same once-a-day check in the file tagged "LastZCTime".
     */
    public static boolean isTodayZC(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastZCTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        //取得上次登录日期
        String lastTimeStr = sharedPreferences.getString("LoginTime", "2020-03-22");

        //获取当前时间
        Date date = new Date();
        String currentTimeStr=df.format(date);
        //如果当前时间与上次登录的时间一致,说明今天已经登陆过
        if (currentTimeStr.equals(lastTimeStr)){
            sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastZCTime"
                    +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("LoginTime", currentTimeStr);
            editor.apply();
            return false;
        }
        sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastZCTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LoginTime", currentTimeStr);
        editor.apply();
        return true;
    }

    /**
     * Same once-a-day check in the file tagged "LastYHTime".
     */
    public static boolean isTodayYH(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastYHTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        //取得上次登录日期
        String lastTimeStr = sharedPreferences.getString("LoginTime", "2020-03-22");

        //获取当前时间
        Date date = new Date();
        String currentTimeStr=df.format(date);
        //如果当前时间与上次登录的时间一致,说明今天已经登陆过
        if (currentTimeStr.equals(lastTimeStr)){
            sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastYHTime"
                    +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("LoginTime", currentTimeStr);
            editor.apply();
            return false;
        }
        sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastYHTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LoginTime", currentTimeStr);
        editor.apply();
        return true;
    }

    /**
     * Uses s as the key inside a single "LastClassicsTime" file, so each distinct s has its own
     * daily mark; calling with "a" then "b" on the same day returns true both times.
     */
    public static boolean isTodayYHClassics(Context context, String s) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastClassicsTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        //取得上次登录日期
        String lastTimeStr = sharedPreferences.getString(s, "2020-03-22");

        //获取当前时间
        Date date = new Date();
        String currentTimeStr=df.format(date);
        //如果当前时间与上次登录的时间一致,说明今天已经登陆过
        if (currentTimeStr.equals(lastTimeStr)){
            sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastClassicsTime"
                    +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(s, currentTimeStr);
            editor.apply();
            return false;
        }
        sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastClassicsTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(s, currentTimeStr);
        editor.apply();
        return true;
    }

    /**
     * Same once-a-day check in the file tagged "LastQuestionTime".
     */
    public static boolean isTodayQuestion(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastQuestionTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        //取得上次登录日期
        String lastTimeStr = sharedPreferences.getString("LoginTime", "2020-03-22");

        //获取当前时间
        Date date = new Date();
        String currentTimeStr=df.format(date);
        //如果当前时间与上次登录的时间一致,说明今天已经登陆过
        if (currentTimeStr.equals(lastTimeStr)){
            sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastQuestionTime"
                    +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("LoginTime", currentTimeStr);
            editor.apply();
            return false;
        }
        sharedPreferences=context.getSharedPreferences(ChannelInstance.getInstance().getChannel()+"LastQuestionTime"
                +SPUtils.get(context, "userId", 0), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LoginTime", currentTimeStr);
        editor.apply();
        return true;
    }
}
