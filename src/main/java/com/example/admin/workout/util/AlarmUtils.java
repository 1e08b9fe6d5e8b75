/*
 * Maps a day index, where 0 is Monday and 6 is Sunday, onto a Calendar's DAY_OF_WEEK field.
 * setDayCalendar always applies the mapping, while scheduleAlarm applies it only when its checked
 * flag is set.
 */
package com.example.admin.workout.util;

import java.util.Calendar;

public class AlarmUtils {
     /**
      * Changes the given calendar in place; day 2 sets Wednesday, and an index outside 0 to 6
      * leaves it unchanged. Setting DAY_OF_WEEK moves the date within its current week, which
      * depends on the calendar's first day of week, so the result can fall before the original
      * date.
      */
     public static void setDayCalendar(Calendar calendar, int day){
        switch (day) {
            case 0:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                break;
            case 1:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
                break;
            case 2:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
                break;
            case 3:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
                break;
            case 4:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
                break;
            case 5:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                break;
            case 6:
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same index mapping as setDayCalendar, but when isChecked is false the calendar is
     * left untouched.
     */
    private static void scheduleAlarm(Calendar calendar, boolean isChecked, int day){
        if(isChecked) {
            switch (day) {
                case 0:
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                    break;
                case 1:
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
                    break;
                case 2:
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
                    break;
                case 3:
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
                    break;
                case 4:
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
                    break;
                case 5:
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                    break;
                case 6:
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                    break;
                default:
                    break;
            }
        }
    }
}
