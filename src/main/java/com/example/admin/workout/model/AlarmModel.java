/*
 * Carries one alarm between the database, the alarm screens and the service. DBManager fills it
 * from a row and writes it back, and MyService reads its time, days, enabled flag and label.
 */
package com.example.admin.workout.model;

import java.io.Serializable;

/**
 * A saved alarm: 24-hour time, label and seven repeating days, index 0 Monday through 6 Sunday.
 * Serializable so it travels to AlarmActivity as an intent extra.
 */
public class AlarmModel implements Serializable {
    /**
     * -1 marks an alarm not yet stored; DBManager.addAlarm replaces it with the new row id, which
     * update and deleteAlarm match on.
     */
    private long id = -1;
    private int timeHour;
    private int timeMinute;
    private String label = "";
    /**
     * getRepeatingDay indexes this array directly, so day must be 0 to 6.
     */
    private boolean[] repeatingDays = new boolean[7];
    private boolean repeatWeekly;
    /**
     * New alarms start enabled; DBManager stores the flag as 1 or 0.
     */
    private boolean enabled = true;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTimeHour() {
        return timeHour;
    }

    public void setTimeHour(int timeHour) {
        this.timeHour = timeHour;
    }

    public int getTimeMinute() {
        return timeMinute;
    }

    public void setTimeMinute(int timeMinute) {
        this.timeMinute = timeMinute;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean[] getRepeatingDays() {
        return repeatingDays;
    }

    public void setRepeatingDays(boolean[] repeatingDays) {
        // The array is kept, not copied, so later changes by the caller show through here.
        this.repeatingDays = repeatingDays;
    }

    public boolean getRepeatingDay(int day) {
        return repeatingDays[day];
    }

    public boolean isRepeatWeekly() {
        return repeatWeekly;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
