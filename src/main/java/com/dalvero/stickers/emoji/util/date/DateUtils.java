/*
 * Static helpers that format the current moment as strings. Each call builds a new
 * SimpleDateFormat, so no formatter instance is shared between calls or threads.
 */
package com.dalvero.stickers.emoji.util.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private DateUtils(){
    }

    public static String getDate(){
        return new SimpleDateFormat("yyyy-MM-dd").format(newDate());
    }

    public static String getTime(){
        return new SimpleDateFormat("HH:mm:ss").format(newDate());
    }

    public static String getTime(String format){
        return new SimpleDateFormat(format).format(newDate());
    }

    private static Date newDate(){
        return Calendar.getInstance().getTime();
    }

    /**
     * Returns epoch milliseconds as a decimal string, not a formatted date.
     */
    public static String getTimestampDate() {
        return String.valueOf(System.currentTimeMillis());
    }
}
