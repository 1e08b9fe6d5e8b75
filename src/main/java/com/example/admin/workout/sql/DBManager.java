/*
 * Stores alarms in a SQLite table and converts between rows and AlarmModel. toValues builds the
 * hour, minute, label, days text and enabled flag used by addAlarm and update, and getAllAlarms
 * reads them back in id order. Every method closes the helper when done, so each call opens the
 * database afresh. update and deleteAlarm find their row by the alarm's id, which addAlarm sets
 * from the insert.
 */
package com.example.admin.workout.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.admin.workout.model.AlarmModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The alarms table. The seven repeating days are kept as one text of '0' and '1', Monday first.
 */
public class DBManager extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "workout.db";
    private static final String TABLE_ALARM = "alarm";

    public DBManager(Context context) {
        // The schema version passed to SQLiteOpenHelper; onCreate runs only when the database file
        // does not exist yet.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is AUTOINCREMENT, so a deleted alarm's id is never given to a new row.
        db.execSQL("CREATE TABLE " + TABLE_ALARM + " (id INTEGER PRIMARY KEY AUTOINCREMENT, hour INTEGER, "
                + "minute INTEGER, label TEXT, days TEXT, enabled INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addAlarm(AlarmModel alarm) {
        // insert returns the new row id, or -1 on failure, which leaves the alarm looking unsaved.
        alarm.setId(getWritableDatabase().insert(TABLE_ALARM, null, toValues(alarm)));
        close();
    }

    public void update(AlarmModel alarm) {
        // The id is passed as a bound argument, so this matches exactly one row or none.
        getWritableDatabase().update(TABLE_ALARM, toValues(alarm), "id = ?",
                new String[]{String.valueOf(alarm.getId())});
        close();
    }

    public void deleteAlarm(AlarmModel alarm) {
        getWritableDatabase().delete(TABLE_ALARM, "id = ?", new String[]{String.valueOf(alarm.getId())});
        close();
    }

    public List<AlarmModel> getAllAlarms() {
        List<AlarmModel> alarms = new ArrayList<>();
        // Ordering by id lists alarms in the order they were added.
        Cursor cursor = getReadableDatabase().query(TABLE_ALARM, null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            AlarmModel alarm = new AlarmModel();
            alarm.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            alarm.setTimeHour(cursor.getInt(cursor.getColumnIndexOrThrow("hour")));
            alarm.setTimeMinute(cursor.getInt(cursor.getColumnIndexOrThrow("minute")));
            alarm.setLabel(cursor.getString(cursor.getColumnIndexOrThrow("label")));
            String days = cursor.getString(cursor.getColumnIndexOrThrow("days"));
            boolean[] repeatingDays = new boolean[7];
            for (int i = 0; i < 7; i++) {
                // Example: "1000001" sets index 0 and 6, Monday and Sunday; any character other
                // than '1' reads as off.
                repeatingDays[i] = days.charAt(i) == '1';
            }
            alarm.setRepeatingDays(repeatingDays);
            alarm.setEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("enabled")) == 1);
            alarms.add(alarm);
        }
        cursor.close();
        // Closing after each call means callers never hold an open database, at the cost of
        // reopening it on the next call.
        close();
        return alarms;
    }

    private ContentValues toValues(AlarmModel alarm) {
        StringBuilder days = new StringBuilder();
        // One character per array entry in index order, so seven days give a seven-character text,
        // such as "0110000" for Tuesday and Wednesday.
        for (boolean day : alarm.getRepeatingDays()) {
            days.append(day ? '1' : '0');
        }
        ContentValues values = new ContentValues();
        values.put("hour", alarm.getTimeHour());
        values.put("minute", alarm.getTimeMinute());
        values.put("label", alarm.getLabel());
        values.put("days", days.toString());
        // Stored as 1 or 0 because SQLite has no boolean type; getAllAlarms treats only 1 as
        // enabled.
        values.put("enabled", alarm.isEnabled() ? 1 : 0);
        return values;
    }
}
