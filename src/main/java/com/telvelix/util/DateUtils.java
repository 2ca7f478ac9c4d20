/*
 * Formatting and parsing helpers for epoch-millisecond timestamps and "yyyy-MM-dd" strings. Each
 * method builds a fresh SimpleDateFormat or Calendar, so no formatter is shared between calls, and
 * results follow the device's default time zone and locale. The relative displays pick a pattern
 * by comparing the timestamp with the current clock through isToday, isTomonth and isToYear. Those
 * checks compare formatted strings rather than doing arithmetic. Parse failures print a stack
 * trace and yield 0 or the input string.
 */
package com.telvelix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我们项目中的所有的字符串都是 yyyy-MM-dd 的格式，设置时注意
 */

public class DateUtils {


    /**
     * 获取时间 不包括秒
     * @param time
     * @return
     */
    public static String getNoSecondTime(long time) {
        Date date = new Date(time);
        // HH is the 24-hour clock, so 3 pm prints as 15:xx. Seconds are dropped, not rounded.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String ctime = sdf.format(date);
        return ctime;
    }

    /**
     * 获取月份
     * @param time
     * @return
     */
    public static String getMonth(long time) {
        Date date = new Date(time);
        // MM keeps the leading zero, so March yields "03月" rather than "3月".
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        String ctime = sdf.format(date);
        return ctime + "月";
    }

    /**
     * 获取当前日期  yyyy-MM-dd
     *
     * @return
     */
    public static String getStringDateYMD() {
        Date currentTime = new Date();
        // Produces the same form as getToday, which builds the string by hand from Calendar
        // fields.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 获取当前日期 带毫秒
     *
     * @return
     */
    public static String getStringDateMilliSecond() {
        Date currentTime = new Date();
        // SS sets a minimum of two millisecond digits, so 5 ms prints as "05" and 123 ms as "123".
        // The whole string is 16 or 17 characters long.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSS");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 根据格式获取时间
     *
     * @return
     */
    public static Date getDate(String dateString) throws ParseException {
        // Parsing is lenient and reads only a leading match. Trailing text such as a time after
        // the date is ignored, and an out-of-range month rolls over into the following year.
        Date currentTime = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
        return currentTime;
    }


    public static String getTime(Date time) {
        String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(time);
        return currentTime;
    }

    /**
     * 根据格式获取时间
     *
     * @return
     */
    public static String getTime(String dateString) {
        // If parsing fails, the input string is returned unchanged.
        Date date = null;
        try {
            // Round-trips through getDate and getTime(Date), which normalises unpadded input. A
            // one-digit month or day comes back zero-padded, e.g. "-3-5" ends as "-03-05".
            date = DateUtils.getDate(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateString;
        }
        String currentTime = DateUtils.getTime(date);
        return currentTime;
    }

    /**
     * 将String类型的日期转换为milliseconds
     *
     * @param metime
     * @return
     */
    public static long dateStrToMillis(String metime) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        long timeStemp = 0;
        try {
            // The result is local midnight of the parsed day. On failure, the stack trace is
            // printed and 0 is returned.
            date = format.parse(metime);
            timeStemp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStemp;
    }

    public static List<Integer> getDateForString(String date) {
        // A "yyyy-MM-dd" string becomes [year, month, day] as ints, e.g. month "03" gives 3. Fewer
        // than three parts throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException. Parts after the third are ignored.
        String[] times = date.split("-");
        List<Integer> result = new ArrayList<>();
        result.add(Integer.parseInt(times[0]));
        result.add(Integer.parseInt(times[1]));
        result.add(Integer.parseInt(times[2]));
        return result;
    }

    /**
     * 获取当前年份
     *
     * @return
     */
    public static int getYear() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        return year;
    }

    public static String getToday() {
        Calendar c = Calendar.getInstance();

        int year = c.get(Calendar.YEAR);

        // Calendar.MONTH is zero-based, so March reads 2, becomes 3 and is then padded to "03".
        int month = (c.get(Calendar.MONTH) + 1);
        String monString = "";
        if (month > 9) {
            monString = month + "";
        } else {
            monString = "0" + month;
        }


        // The day is padded to two digits as well, e.g. 5 March gives "2024-03-05".
        int day = c.get(c.DAY_OF_MONTH);
        String dayString = day > 9 ? day + "" : "0" + day;

        return year + "-" + monString + "-" + dayString;
    }

    public static String dateToString(Date date, String pattern) {
        // Pattern letters follow SimpleDateFormat rules; an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Output depends on how the timestamp relates to now: the same day gives "HH:mm", the same
     * year gives "MM-dd", and anything else gives "yyyy-MM-dd". Future timestamps are treated the
     * same way, so a time later today still prints as just the time.
     */
    public static String longToDate(long milSecond) {
        //获取年份
        SimpleDateFormat curFormat = new SimpleDateFormat("yyyy");
        String year = curFormat.format(new Date(milSecond));
        long sysMilliSecond = System.currentTimeMillis();
        //传入时间戳的年份与系统时间戳的年份一致，则说明是今年
        if (year.equals(curFormat.format(new Date(sysMilliSecond)))) {
            //是今日则显示小时和分钟
            if (isToday(milSecond)) {
                Date date = new Date(milSecond);
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                return format.format(date);
            } else {
                //是今年则显示月和日
                Date date = new Date(milSecond);
                SimpleDateFormat format = new SimpleDateFormat("MM-dd");
                return format.format(date);
            }
        } else {
            //不是今年显示年、月、日
            Date date = new Date(milSecond);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(date);
        }
    }

    public static String longToDate1(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String longToDate2(long milSecond) {
        Date date = new Date(milSecond);
        // Year, month and day markers are literal text, since a SimpleDateFormat pattern reserves
        // only ASCII letters.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    public static String longToTime(long milSecond) {
        Date date = new Date(milSecond);
        // Shows only the minute and second of the instant in the default zone, and the hour is
        // dropped. In a zone with a whole-hour offset, 90000 gives "01:30" and 3723000 gives
        // "02:03".
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(date);
    }

    public static String stampToHM(long milSecond) {
        return new SimpleDateFormat("HH:mm")
                .format(new Date(milSecond));
    }

    public static String stampToMD(long milSecond) {
        return new SimpleDateFormat("MM-dd")
                .format(new Date(milSecond));
    }

    public static long getTimeStame() {
        return System.currentTimeMillis();
    }

    /**
     * 实现指定时间的判断方法
     */
    public static boolean compareTwoTimeSame(long time) {
        boolean isTodayTime = false;
        long currentTime = getTimeStame();
        // True only when time is strictly later than the current clock; an equal or earlier time
        // returns false.
        if (time > currentTime) {
            isTodayTime = true;
        }
        return isTodayTime;
    }

    /**
     * 比较两个毫秒值之间差了多少天
     */
    public static int differentDays(long millisecond1, long millisecond2) {
        int days = 0;
        Calendar c1 = Calendar.getInstance(); //得到一个Calendar实例
        c1.setTime(new Date(millisecond1)); //为实例设置时间
        Calendar c2 = Calendar.getInstance();
        c2.setTime(new Date(millisecond2));
        //比较日期
        int day1 = c1.get(Calendar.DAY_OF_YEAR);
        int day2 = c2.get(Calendar.DAY_OF_YEAR);
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        //不同年
        if (year1 != year2) {
            int timeDistance = 0;
            // Adds the length of each year from year1 up to but not including year2, then adjusts
            // by day of year. For example, day 365 of a common year to day 1 of the next gives 365
            // + (1 - 365) = 1.
            for (int i = year1; i < year2; i++) {
                // Gregorian leap rule: a year divisible by 4 but not by 100 is a leap year, and so
                // is any year divisible by 400.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            days = timeDistance + (day2 - day1);
            return days;
        } else {
            //同年
            days = day2 - day1;
            // Within one year, an earlier second argument gives a negative count.
            return days;
        }
    }

    public static String monthToYear(int month) {
        // Example: 14 gives a=1 and b=2, so the result is "1年2个月". Likewise 12 gives "1年", 5 gives
        // "5个月" and 0 gives "0个月".
        int a = month / 12;//转换成整年有多少个
        int b = month % 12;//余月是多少
        if (a == 0) {
            return b + "个月";
        } else if (b == 0) {
            return a + "年";
        }
        return a + "年" + b + "个月";
    }

    public static String longToYearMonthDayAndAMPM(long milSecond) {
        if (isToYear(milSecond)) {
            Date date = new Date(milSecond);
            String am = "下午";
            // isAMOrPM is true for hours 12 to 23, so 12:xx is labelled 下午.
            if (!isAMOrPM(milSecond)) {
                am = "上午";
            }
            // The label is spliced in as literal pattern text, and hh is the 1 to 12 clock. So
            // 13:05 this year prints as month, day, then "下午 01:05".
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日 " + am + " hh:mm");
            return format.format(date);
        }
        Date date = new Date(milSecond);
        String am = "下午";
        if (!isAMOrPM(milSecond)) {
            am = "上午";
        }
        // Same layout as the branch above, with the year added for timestamps outside the current
        // year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 " + am + " hh:mm");
        return format.format(date);
    }

    /**
     * 判断毫秒值的日期是否是今年
     *
     * @return
     */
    public static boolean isToYear(long mTime) {
        //获取年份
        SimpleDateFormat curFormat = new SimpleDateFormat("yyyy");
        // Compares four-digit year strings in the default zone rather than timestamps.
        String year = curFormat.format(new Date(mTime));
        long sysMilliSecond = System.currentTimeMillis();
        //传入日期时间戳的年份与系统时间戳的年份一致，则说明是今年
        return year.equals(curFormat.format(new Date(sysMilliSecond)));
    }

    /**
     * 判断毫秒值的日期是否是今天
     *
     * @return
     */
    public static boolean isToday(long mTime) {
        //获取当前日期 判断是否是今日
        SimpleDateFormat curFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Because formatted dates are matched, any instant from local 00:00 to 23:59:59.999 of the
        // current day counts as today.
        String today = curFormat.format(new Date(mTime));
        long sysMilliSecond = System.currentTimeMillis();
        //传入日期时间戳的今日时间戳
        return today.equals(curFormat.format(new Date(sysMilliSecond)));
    }

    /**
     * 判断毫秒值的日期是否是这个月
     *
     * @return
     */
    public static boolean isTomonth(long mTime) {
        //获取当前日期 判断是否是今月
        SimpleDateFormat curFormat = new SimpleDateFormat("yyyy-MM");
        // The year is included, so the same month in a different year does not match.
        String today = curFormat.format(new Date(mTime));
        long sysMilliSecond = System.currentTimeMillis();
        //传入日期时间戳的今日时间戳
        return today.equals(curFormat.format(new Date(sysMilliSecond)));
    }

    /**
     * 判断时是否是12小时之后
     *
     * @return
     */
    public static boolean isAMOrPM(long mTime) {
        SimpleDateFormat curFormat = new SimpleDateFormat("HH");
        String today = curFormat.format(new Date(mTime));
        // HH yields 00 to 23, so parseInt always receives a number.
        int hour = Integer.parseInt(today);
        // Hour 12 and later count as afternoon and return true.
        return hour >= 12;
    }

    public static String longToYearMonthDay(long milSecond) {
        // The current year omits the year, as in "MM月dd日"; any other year adds it, as in
        // "yyyy年MM月dd日".
        if (isToYear(milSecond)) {
            Date date = new Date(milSecond);
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            return format.format(date);
        }
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    public static String longToYearMonth(long milSecond) {
        if (isToYear(milSecond)) {
            Date date = new Date(milSecond);
            // A single M drops the zero, so March this year gives "3月". The other-year branch uses
            // MM and keeps the zero, as in "年03月".
            SimpleDateFormat format = new SimpleDateFormat("M月");
            return format.format(date);
        }
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    public static boolean isToYear(long mTime1,long mTime2) {
        //获取年份
        SimpleDateFormat curFormat = new SimpleDateFormat("yyyy");
        // True when both instants fall in the same calendar year in the default zone, in either
        // order.
        String time1 = curFormat.format(new Date(mTime1));
        String time2 = curFormat.format(new Date(mTime2));
        //两个时间戳的年份一致，则说明是同一年
        return time2.equals(time1);
    }

    /**
     * 毫秒值转化为时间
     *
     * @param time
     * @return
     */
    public static String getYear(long time) {
        Date time1 = new Date(time);
        // Appends 年 after the four-digit year; lontToYear below returns the bare digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年");
        return format.format(time1);
    }

    /**
     * 毫秒值转化为时间
     *
     * @param time
     * @return
     */
    public static String lontToYear(long time) {
        Date time1 = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(time1);
    }

    /**
     * 毫秒值转化为时间
     *
     * @param time
     * @return
     */
    public static String longToMonth(long time) {
        Date time1 = new Date(time);
        // MM here and dd below are zero-padded to two digits.
        SimpleDateFormat format = new SimpleDateFormat("MM");
        return format.format(time1);
    }

    /**
     * 毫秒值转化为时间
     *
     * @param time
     * @return
     */
    public static String longToDay(long time) {
        Date time1 = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("dd");
        return format.format(time1);
    }

    public static String longToMinDiffer(long time) {
        //获取现在时间
        long nowTIme = System.currentTimeMillis();
        //获取分钟
        long differentTime = (nowTIme - time) / 1000 / 60;
        if (differentTime == 0) {
            return "刚刚";
        } else {
            return differentTime + "分钟前";
        }
    }

    /**
     * 获取时间戳的月日
     *
     * @param milSecond
     * @return
     */
    public static String longToMonthDayHour(long milSecond) {
        Date date = new Date(milSecond);
        // Today shows the time only. Every other day, in any year, shows "MM月dd日" without the
        // year.
        if (isToday(milSecond)) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return format.format(date);
        } else {
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            return format.format(date);
        }
    }

    /**
     * 获取时间戳所在年月的起始毫秒值
     *
     * @param milSecond
     * @return
     */
    public static long strYearMontToMill(long milSecond) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        // Formatting to "yyyy-MM" and parsing back drops the day and time. This yields local
        // midnight on the first of that month, so any instant in March maps to March 1 at 00:00.
        String yearMonth = format.format(new Date(milSecond));
        long timeStemp = 0;
        try {
            timeStemp = format.parse(yearMonth).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStemp;
    }

    /**
     * 根据不同条件展示日期
     *
     * @param milSecond
     * @return
     */
    public static String longToYearMonthDayHourAndMinute(long milSecond) {
        Date date = new Date(milSecond);

        SimpleDateFormat format = null;
        // Three outcomes are possible. Today gives "HH:mm", any other day this year gives
        // "MM月dd日", and other years add the year. Both non-today branches inside the current year
        // use the same pattern.
        if (isToYear(milSecond)) {
            if (isTomonth(milSecond)) {
                if (isToday(milSecond)) {
                    format = new SimpleDateFormat("HH:mm");
                } else {
                    format = new SimpleDateFormat("MM月dd日");
                }

            } else {
                format = new SimpleDateFormat("MM月dd日");
            }

        } else {
            format = new SimpleDateFormat("yyyy年MM月dd日");
        }
        return format.format(date);
    }

    /**
     * 获取两个时间戳的相差的5分钟
     *
     * @param expiredTime 最后的时间
     * @param nowTIme     当前的时间
     * @return
     */
    public static int getDistanceTime5Min(long expiredTime, long nowTIme) {
        long timeLong = 0l;
        //时间比较 -- 比较的是设置的时间节点和当前的时间
        if (expiredTime < nowTIme) {
            timeLong = nowTIme - expiredTime;
        } else {
            timeLong = expiredTime - nowTIme;
        }

        // Splits the difference into whole days, hours, minutes and seconds; e.g. 3723000 ms gives
        // 0 d, 1 h, 2 min and 3 s.
        long day = timeLong / (24 * 60 * 60 * 1000);
        long hour = (timeLong / (60 * 60 * 1000) - day * 24);
        long min = ((timeLong / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (timeLong / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        if (day != 0) {
            return 0;
        }
        if (hour != 0) {
            return 0;
        }

        // Returns 1 while the difference is under six whole minutes. For example, 5 min 59 s gives
        // min 5 and returns 1, while 6 min returns 0.
        if (min > 5) {
            return 0;
        }

        return 1;
    }

    /**
     * 将月转化为年、月
     *
     * @param age
     * @return
     */
    public static String getAge(int age) {
        // Values below 12, including 0 and negatives, print as months only. Otherwise the output
        // matches monthToYear, e.g. 25 gives "2年1个月".
        if (age < 12) {
            return age + "个月";
        } else if (age == 12) {
            return 1 + "年";
        } else {
            int y = age / 12;//整年
            int mon = age % 12;//余月
            if (mon == 0) {
                return y + "年";
            } else {
                return y + "年" + mon + "个月";
            }
        }
    }


}
