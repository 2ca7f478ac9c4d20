/*
 * Converts epoch milliseconds and date strings to and from display text and compares timestamps by
 * calendar fields. Each method builds its own SimpleDateFormat or Calendar and no fields are kept,
 * so formatting uses the default time zone and locale, except in generateTimestamp, which forces
 * GMT. Many display helpers pick a shorter pattern when the time falls in the current year, month
 * or day, as decided by isToYear, isTomonth and isToday, which compare formatted strings of the
 * time and of now. Parsing helpers either throw ParseException or catch it and fall back to the
 * input string or to zero.
 */
package cn.zenratix.chongmingandroid.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateUtils {
    public static String getFullTime(long time) {
        Date date = new Date(time);
        // "HH" is the 24-hour field, so 1 pm prints as 13.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateAndTime = sdf.format(date);
        return dateAndTime;
    }

    public static String getNoSecondTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateAndTime = sdf.format(date);
        return dateAndTime;
    }

    public static String getMonth(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        // The month is padded to two digits before the suffix is added, so March gives "03"
        // followed by the suffix.
        String month = sdf.format(date) + "月";
        return month;
    }

    /**
     * 获得系统当前日期的文字表示“yyyy-MM-dd”
     *
     * @return String “yyyy-MM-dd”格式的日期
     */
    public static String getStringDateYMD() {
        // 取得系统当前时间
        java.util.Date currentTime = new java.util.Date();
        // 格式化日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String sDate = formatter.format(currentTime);
        return sDate;
    }

    public static String getStringDateMilliSecond() {
        // 取得系统当前时间
        java.util.Date currentTime = new java.util.Date();
        // 格式化日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSS");
        String sDate = formatter.format(currentTime);
        return sDate;
    }

    /**
     * 将制定格式的时间字符转化为Date
     *
     * @param sDate 制定格式的时间字符
     * @return Date 返回的Date
     * @throws ParseException 抛出的异常
     */
    public static Date getDate(String sDate) throws ParseException {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // SimpleDateFormat is lenient by default, so out-of-range parts such as month 13 roll over
        // into the next year instead of throwing.
        return format.parse(sDate);
    }

    /**
     * @return 返回字符串日期
     */
    public static String dateToString(Date date, String format) {
        DateFormat df = new SimpleDateFormat(format);
        String sDate = df.format(date);
        return sDate;
    }

    public static Date stringToDate(String sDate, String format)
            throws ParseException {
        DateFormat df = new SimpleDateFormat(format);
        return df.parse(sDate);
    }

    /**
     * 将日期格式化为yyyy-MM-dd
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 解析yyyy-MM-dd格式的字符串后重新格式化
     */
    public static String getTime(String sTime) {
        Date date = null;
        try {
            // Parsing and then reformatting normalises the text, so "2020-1-5" comes back as
            // "2020-01-05"; text that fails to parse is returned unchanged after its stack trace
            // is printed.
            date = getDate(sTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return sTime;
        }
        return getTime(date);
    }

    /**
     * 将yyyy-MM-dd 格式 的 日期格式字符串 解析成 毫秒数
     */
    public static long dateStrToMillis(String sDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Stays 0 when parsing fails, so callers get the epoch instead of an exception.
        long time = 0;
        try {
            time = format.parse(sDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * @return 获取宠物年龄
     */
    public static long getAge(String sDate) {
        long sTime = dateStrToMillis(sDate);
        long cTime = System.currentTimeMillis();
        // Elapsed milliseconds are cut down to whole days and then divided by 365 with truncation,
        // so leap days are not counted and a date less than 365 days back gives 0.
        return (cTime - sTime) / 1000 / 60 / 60 / 24 / 365;
    }

    /**
     * 按指定格式格式化时间戳
     */
    public static String getDateToString(long time, String formatrType) {
        SimpleDateFormat format = new SimpleDateFormat(formatrType);
        Date date = new Date(time);
        return format.format(date);
    }

    public static String longToDate(long lo) {
        Date date;
        String times;
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        times = format.format(new Date(lo));
        String yearNow = format.format(new Date(System.currentTimeMillis()));
        // Picks the shortest pattern that is still unambiguous: "HH:mm" for today, "MM-dd" for
        // another day this year, and the full date for any other year.
        if (times.equals(yearNow)) {
            if (isToday(lo)) {
                date = new Date(lo);
                format = new SimpleDateFormat("HH:mm");
                return format.format(date);
            } else {
                date = new Date(lo);
                format = new SimpleDateFormat("MM-dd");
                return format.format(date);
            }
        } else {
            date = new Date(lo);
            format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(date);
        }
    }

    public static String longToDate1(long lo) {
        Date date = new Date(lo);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String longToTime(long time) {
        Date date = new Date(time);
        // Reads the minute and second fields of the local clock time, so 125000 ms gives "02:05"
        // when the default zone's offset is a whole number of hours.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(date);
    }

    public static String generateTimestamp() {
        Date date = new Date(System.currentTimeMillis());

        // 'T' and 'Z' are quoted literals, and the zone is set to GMT so that the trailing Z
        // matches the printed UTC time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        TimeZone tz = new SimpleTimeZone(0, "GMT");
        format.setTimeZone(tz);
        return format.format(date);
    }

    public static String stampToHM(long time) {
        SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date(time);
        return mFormat.format(date);
    }

    public static String stampToMD(long time) {
        SimpleDateFormat mFormat = new SimpleDateFormat("MM-dd");
        Date date = new Date(time);
        return mFormat.format(date);
    }

    /**
     * @return 获取当前时间的时间戳
     * 十三位
     */
    public static long getTimeStame() {
        long timestamp = System.currentTimeMillis();
        return timestamp;
    }

    /**
     * @param targetTime 同当前时间的时间戳进行比较, 传入时间戳大于当前时间则返回true -- 反之 则返回false
     */
    public static boolean compareTwoTimeSame(long targetTime) {
        boolean status = false;
        // Equal timestamps give false, because only a strictly later target counts.
        if (targetTime > getTimeStame()) {
            status = true;
        } else {
            status = false;
        }
        return status;
    }

    /***************** 两个日期间隔多少天 ********************/

    public static int differentDays(long time1, long time2) {
        Date date1 = new Date(time1);

        Calendar cal2 = Calendar.getInstance();

        cal2.setTime(date1);

        Date date2 = new Date(time2);

        Calendar cal1 = Calendar.getInstance();

        cal1.setTime(date2);

        int day1 = cal2.get(Calendar.DAY_OF_YEAR);
        int day2 = cal1.get(Calendar.DAY_OF_YEAR);
        int year1 = cal2.get(Calendar.YEAR);
        int year2 = cal1.get(Calendar.YEAR);

        if (year1 != year2)  //不同年
        {
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                // Gregorian rule: a year is a leap year if it is divisible by 4 but not by 100, or
                // if it is divisible by 400. Each year from year1 up to, but not including, year2
                // adds its full length.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)  //闰年
                {
                    timeDistance += 366;
                } else  //不是闰年
                {
                    timeDistance += 365;
                }
            }
            // Example: day 365 of a non-leap year against day 2 of the next year gives 365 + (2 -
            // 365) = 2.
            return timeDistance + (day2 - day1);
        } else  //同年
        {
            return day2 - day1;
        }
    }

    /*****************
     * 计算两个日期之间相差的月数，结果再减一
     *********************/
    public static int getMonthDiff(long beginDate, long endDate) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        Date d1 = new Date(beginDate);
        Date d2 = new Date(endDate);
        c1.setTime(d1);
        c2.setTime(d2);
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        int month1 = c1.get(Calendar.MONTH);
        int month2 = c2.get(Calendar.MONTH);
        int day1 = c1.get(Calendar.DAY_OF_MONTH);
        int day2 = c2.get(Calendar.DAY_OF_MONTH);
        // 获取年的差值 
        int yearInterval = year1 - year2;
        // 如果 d1的 月-日 小于 d2的 月-日 那么 yearInterval-- 这样就得到了相差的年数  
        if (month1 < month2 || month1 == month2 && day1 < day2) {
            yearInterval--;
        }
        // 获取月数差值 
        int monthInterval = (month1 + 12) - month2;
        if (day1 < day2) {
            monthInterval--;
        }
        // Continuing the case, 2 + 12 - 5 = 9, which drops to 8 because 10 < 20, and 8 % 12 stays
        // 8.
        monthInterval %= 12;
        int monthsDiff = Math.abs(yearInterval * 12 + monthInterval);
        // Continuing, |-12 + 8| = 4, which is returned as 3; equal instants give 0 and so return
        // -1.
        return monthsDiff-1;
    }

    //月转年月
    public static String monthToYear(int month){
        // 14 gives one year and two months, 12 gives the year-only form, and 5 or 0 give the
        // months-only form.
        int year = month/12;
        int monthYear= month%12;
        if(year==0){
            return monthYear+"个月";
        }else {
            if(monthYear==0){
                return year+"年";
            }else {
                return year+"年"+monthYear+"个月";
            }
        }
    }

    //秒转分钟
    public static String secondToMin(int timeSecond) {
        int secondsTime;
        int minutesTime;
        int hour;
        String secondStr;
        String minutesStr;
        String hourStr;
        // Example: 3725 s gives 5 s and 62 min, which becomes 1 h and 2 min, so the result is
        // "01:02:05"; 125 s has no hour and prints "02:05".
        secondsTime = timeSecond % 60;
        minutesTime = timeSecond / 60;
        if (minutesTime >= 60) {
            hour = minutesTime / 60;
            minutesTime = minutesTime % 60;
        } else {
            hour = 0;
        }
        if (secondsTime < 10) {
            secondStr = "0" + secondsTime;
        } else {
            secondStr = "" + secondsTime;
        }
        if (minutesTime < 10) {
            minutesStr = "0" + minutesTime;
        } else {
            minutesStr = "" + minutesTime;
        }
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = "" + hour;
        }
        if (hour != 0) {
            return hourStr + ":" + minutesStr + ":" + secondStr;
        } else {
            return minutesStr + ":" + secondStr;
        }
    }

    public static String longToYearMonthDayAndAMPM(long lo){
        if(isToYear(lo)){//属于今年
            Date date = new Date(lo);
            if(isAMOrPM(lo)) {//上下午
                // "hh" is the 12-hour field (01 to 12), and the half-day word is a literal chosen
                // by isAMOrPM, so 13:05 prints as "01:05" after the afternoon word.
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日 下午 hh:mm");
                return format.format(date);
            }else{
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日 上午 hh:mm");
                return format.format(date);
            }
        }else{
            Date date = new Date(lo);

            if(isAMOrPM(lo)) {//上下午
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 下午 hh:mm");
                return format.format(date);
            }else{
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 上午 hh:mm");
                return format.format(date);
            }
        }
    }
    /**
     * Compares the formatted year of the time with that of now, in the default zone.
     */
    public static boolean isToYear(long date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        String times = format.format(new Date(date));
        String yearNow = format.format(new Date(System.currentTimeMillis()));
        if (times.equals(yearNow)) {
            return true;
        }else {
            return  false;
        }
    }
    /**
     * The pattern includes year and month, so a true result also means the same year and the same
     * month.
     */
    public static boolean isToday(long date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String times = format.format(new Date(date));
        String yearNow = format.format(new Date(System.currentTimeMillis()));
        if (times.equals(yearNow)) {
            return true;
        }else {
            return  false;
        }
    }

    public static boolean isTomonth(long date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String times = format.format(new Date(date));
        String yearNow = format.format(new Date(System.currentTimeMillis()));
        if (times.equals(yearNow)) {
            return true;
        }else {
            return  false;
        }
    }

    /**
     * "HH" gives 00 to 23, so hours 12 through 23 return true.
     */
    public static boolean isAMOrPM(long value) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        int validTime = Integer.parseInt(formatter.format(new Date(value)));
        if (validTime >= 12) {
           return true;
        } else {
            return false;
        }
    }
    //毫秒转成yyyy年MM月dd日

    public static String longToYearMonthDay(long lo){
        if(isToYear(lo)){//属于今年
            Date date = new Date(lo);
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            return format.format(date);
        }else{
            Date date = new Date(lo);

            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            return format.format(date);

        }
    }


    //毫秒转成yyyy年MM月

    public static String longToYearMonth(long lo){
        if(isToYear(lo)){//属于今年
            Date date = new Date(lo);
            // This year's form uses "M", so March prints without a leading zero, while other years
            // use the padded "MM".
            SimpleDateFormat format = new SimpleDateFormat("M月");
            return format.format(date);
        }else{
            Date date = new Date(lo);
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
            return format.format(date);
        }
    }
    //检测是否是同年同月
    public static int checkSameYearAndMonth(long lo1,long lo2){
        // Returns a code: 1 for different years, 2 for the same year and month, and 3 for the same
        // year with different months.
        if(isToYear(lo1,lo2)){
            SimpleDateFormat format = new SimpleDateFormat("MM");
            String month1 = format.format(new Date(lo1));
            SimpleDateFormat format2 = new SimpleDateFormat("MM");
            String month2 = format2.format(new Date(lo2));
            if(month1.equals(month2)){
                return 2;
            }else {
                return 3;
            }
        }else{

            return 1;
        }
    }
    /**
     * Unlike the one-argument isToYear, compares two given instants with each other instead of
     * with now.
     */
    public static boolean isToYear(long lo1,long lo2){
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy");
        String time1 = format1.format(new Date(lo1));
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy");
        String time2 = format2.format(new Date(lo2));
        if (time1.equals(time2)) {
            return true;
        }else {
            return  false;
        }
    }

    //毫秒转成MM月dd日
    public static String getMonthDay(long param){
        Date date = new Date(param);
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        return format.format(date);
    }
    //毫秒转成yyyy年
    public static String getYear(long param){
        Date date = new Date(param);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年");
        return format.format(date);
    }
    //毫秒转成yyyy
    public  static  String lontToYear(long lo){
        Date date = new Date(lo);
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    //毫秒成月日
    public  static  String longToMonthDay(long lo){
        Date date = new Date(lo);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        return format.format(date);
    }

    //毫秒成月
    public  static  String longToMonth(long lo){
        Date date = new Date(lo);
        SimpleDateFormat format = new SimpleDateFormat("MM");
        return format.format(date);
    }

    //毫秒成日
    public  static  String longToDay(long lo){
        Date date = new Date(lo);
        SimpleDateFormat format = new SimpleDateFormat("dd");
        return format.format(date);
    }

    //检测是否是同年同月同日
    public static boolean checkSameBirthYearAndMonthAndDay(long lo1,long lo2){
        // Checks year, then month, then day of month, as strings in the default zone; only a match
        // on all three returns true.
        if(isToYear(lo1,lo2)){
            SimpleDateFormat format = new SimpleDateFormat("MM");
            String month1 = format.format(new Date(lo1));
            SimpleDateFormat format2 = new SimpleDateFormat("MM");
            String month2 = format2.format(new Date(lo2));
            if(month1.equals(month2)){
                SimpleDateFormat format3 = new SimpleDateFormat("dd");
                String day1 = format3.format(new Date(lo1));
                SimpleDateFormat format4 = new SimpleDateFormat("dd");
                String day2 = format4.format(new Date(lo2));
                if(day1.equals(day2)){
                    return true;
                }else {
                    return false;
                }
            }else {
                return false;
            }
        }else{

            return false;
        }
    }
    public static String longToYearMonthDayHour(long lo){
        // isToday alone already implies the year and month checks, since its pattern contains
        // both.
        if(isToYear(lo) && isTomonth(lo) && isToday(lo)){//属于今年、本月，今日
            Date date = new Date(lo);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return format.format(date);
        }else{
            Date date = new Date(lo);

            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            return format.format(date);

        }
    }
    //获取相差几年
    public static int longToYeadiffer(long lo) {
        int times;
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        // Subtracts only calendar year numbers, so two instants a minute apart across New Year
        // differ by 1.
        times = Integer.parseInt(format.format(new Date(lo)));
        int yearNow = Integer.parseInt(format.format(new Date(System.currentTimeMillis())));
        return yearNow - times;
    }
    //比较此时传入的时间是不是大于当前时间和小于
    public static boolean checklongToYearMonthDay(long maxTime,long minTime) {
        // Both bounds are inclusive: true when maxTime is not in the future and not before
        // minTime.
        if (maxTime <= System.currentTimeMillis() && maxTime >= minTime ) {
            return true;
        } else {
            return false;
        }
    }
    //获取当前年份int
    public static int getIntCurrentYear() {
        int times;
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        times = Integer.parseInt(format.format(new Date(System.currentTimeMillis())));
        return times;
    }
    //检测是否是同年同月同日
    public static boolean checkSameBirthYear(long lo1,long lo2){
        // Compares month and day as well as year, exactly as checkSameBirthYearAndMonthAndDay
        // does.
        if(isToYear(lo1,lo2)){
            SimpleDateFormat format = new SimpleDateFormat("MM");
            String month1 = format.format(new Date(lo1));
            SimpleDateFormat format2 = new SimpleDateFormat("MM");
            String month2 = format2.format(new Date(lo2));
            if(month1.equals(month2)){
                SimpleDateFormat format3 = new SimpleDateFormat("dd");
                String day1 = format3.format(new Date(lo1));
                SimpleDateFormat format4 = new SimpleDateFormat("dd");
                String day2 = format4.format(new Date(lo2));
                if(day1.equals(day2)){
                    return true;
                }else {
                    return false;
                }
            }else {
                return false;
            }
        }else{

            return false;
        }
    }



    //今日转成HH:mm，否则转成MM月dd日
    public static String longToMonthDayHour(long param){
        Date date = new Date(param);
        // Whether the time is today is judged by the full local date, so the same clock day in
        // another year falls to the month-day form.
        if(isToday(param)){
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                return format.format(date);
            }else{
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
                return format.format(date);

            }

    }
    //检测是否是同年同月
    public static boolean checkSameYearMonth(long lo1,long lo2){
        // Year and month are compared as one "yyyy-MM" string, so the same month in different
        // years does not match.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String month1 = format.format(new Date(lo1));
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM");
        String month2 = format2.format(new Date(lo2));
        if(month1.equals(month2)){
            return true;
        }else {
            return false;
        }
    }
    public static long strYearMontToMill(long yearmont) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String times = format.format(new Date(yearmont));
        long dates = 0;
        try {
            // Formatting to "yyyy-MM" and parsing back drops the day and the time, giving 00:00
            // local time on the first day of that month; the value stays 0 if parsing fails.
            dates = format.parse(times).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dates;
    }
    public static String longToYearMonthDayHourAndMinute(long lo){
        Date date = new Date(lo);

        SimpleDateFormat format;
        if(isToYear(lo)){//属于今年
            // Inside the current year, only today gets "HH:mm"; every other day of this year, in
            // this month or not, gets the month-day form.
            if(isTomonth(lo)){//属于当月

                if(isToday(lo)){

                    format = new SimpleDateFormat("HH:mm");
                }else{

                    format = new SimpleDateFormat("MM月dd日");
                }

            }else{
                format = new SimpleDateFormat("MM月dd日");
            }
        }else{

            format = new SimpleDateFormat("yyyy年MM月dd日");
        }
        return format.format(date);
    }
    /**  
     *   
     * 距离结束还有多少天 小时 分钟  秒   
     */    
    public static String getDistanceTime(long time1, long time2) {    
        long day = 0;    
        long hour = 0;    
        long min = 0;    
        long sec = 0;
        long diff = 0;

        // The gap is taken as an absolute value, so the order of the arguments does not matter.
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }
        // Each unit subtracts the larger units already counted: 90061000 ms gives 1 day, 1 hour, 1
        // minute and 1 second. 24 * 60 * 60 * 1000 is 86400000, which fits in an int.
        day = diff / (24 * 60 * 60 * 1000);
        hour = (diff / (60 * 60 * 1000) - day * 24); 
        min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (diff/1000-day*24*60*60-hour*60*60-min*60);

        // Leading zero units are dropped but inner ones are kept, so one day and five seconds
        // prints all four units with zero hours and zero minutes.
        if (day != 0) return day+"天"+hour+"小时"+min+"分钟"+sec+"秒";    
        if (hour != 0) return hour+"小时"+min+"分钟"+sec+"秒";    
        if (min != 0) return min+"分钟"+sec+"秒";    
        if (sec != 0) return sec+"秒";   
        return "0秒";

    } 
    /**  
     *   
     * 两个时间相差不超过五分钟返回1，否则返回0
     */
    public static int getDistanceTime5Min(long time1, long time2) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        long diff = 0;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }

        day = diff / (24 * 60 * 60 * 1000);
        hour = (diff / (60 * 60 * 1000) - day * 24);
        min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (diff/1000-day*24*60*60-hour*60*60-min*60);

        if (day != 0) {
            return 0;
        }
        if (hour != 0) {
            return 0;
        }
        // Seconds are ignored, so a gap of 5 min 59 s still returns 1, while 6 whole minutes
        // returns 0.
        if (min > 5) {
            return 0;
        }
        return 1;

    }
}
