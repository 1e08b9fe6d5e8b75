/*
 * Turns the saved alarms into a polled schedule and posts notifications from it. updateData,
 * called from MyApplication.onCreate, reads DBManager, builds two parallel static lists and starts
 * the service. Each start restarts a main-thread loop that compares the current weekday, hour and
 * minute with every stored Calendar every ten seconds. The lists are shared by updateData and the
 * running loop, so calling updateData again changes what the next check compares.
 */
package com.example.admin.workout.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.example.admin.workout.model.AlarmModel;
import com.example.admin.workout.sql.DBManager;
import com.example.admin.workout.util.AlarmUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps one Calendar per chosen day of each enabled alarm and, while running, posts a notification
 * with the alarm's label when the day of the week, hour and minute match one of them.
 */
public class MyService extends Service {
    private static final String CHANNEL_ID = "alarm";
    /**
     * In milliseconds; at ten seconds each matching minute is seen about six times, and
     * lastNotifiedMinute cuts that down to one notification.
     */
    private static final long CHECK_INTERVAL = 10000;

    /**
     * Public and static so it outlives any one service instance; updateData clears and refills it.
     */
    public static List<Calendar> calendarListEnabled = new ArrayList<>();
    // The alarm behind each entry of calendarListEnabled, at the same index.
    private static List<AlarmModel> alarmListEnabled = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Whole minutes since the epoch of the last notification, so a match found again later in the
     * same minute does not notify twice.
     */
    private long lastNotifiedMinute;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkAlarms();
            // Rescheduling after each check keeps the loop running until onDestroy removes the
            // callback.
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    /**
     * Rebuilds calendarListEnabled from the database and starts the service.
     */
    public static void updateData(Context context) {
        calendarListEnabled.clear();
        alarmListEnabled.clear();
        for (AlarmModel alarm : new DBManager(context).getAllAlarms()) {
            if (!alarm.isEnabled()) {
                continue;
            }
            // Each chosen day adds its own entry, so an alarm set for Monday and Friday yields two
            // Calendars that both point at the same AlarmModel.
            for (int day = 0; day < 7; day++) {
                if (alarm.getRepeatingDay(day)) {
                    Calendar calendar = Calendar.getInstance();
                    AlarmUtils.setDayCalendar(calendar, day);
                    // Later checks compare only weekday, hour and minute, so the date and seconds
                    // left over from getInstance do not matter.
                    calendar.set(Calendar.HOUR_OF_DAY, alarm.getTimeHour());
                    calendar.set(Calendar.MINUTE, alarm.getTimeMinute());
                    calendarListEnabled.add(calendar);
                    alarmListEnabled.add(alarm);
                }
            }
        }
        context.startService(new Intent(context, MyService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing the callback first keeps repeated starts, such as each updateData call, from
        // running several loops at once.
        handler.removeCallbacks(check);
        handler.post(check);
        // START_STICKY asks the system to recreate the service after killing it; that calls
        // onStartCommand again and so restarts the loop.
        return START_STICKY;
    }

    private void checkAlarms() {
        Calendar now = Calendar.getInstance();
        // Integer division gives whole minutes since the epoch; for example 90,000 ms gives minute
        // 1.
        long minute = now.getTimeInMillis() / 60000;
        // If a match was already notified in this minute, the check ends early.
        if (minute == lastNotifiedMinute) {
            return;
        }
        for (int i = 0; i < calendarListEnabled.size(); i++) {
            Calendar calendar = calendarListEnabled.get(i);
            if (calendar.get(Calendar.DAY_OF_WEEK) == now.get(Calendar.DAY_OF_WEEK)
                    && calendar.get(Calendar.HOUR_OF_DAY) == now.get(Calendar.HOUR_OF_DAY)
                    && calendar.get(Calendar.MINUTE) == now.get(Calendar.MINUTE)) {
                lastNotifiedMinute = minute;
                // The list index is the notification id, so each day entry replaces only its own
                // earlier notification.
                notify(i, alarmListEnabled.get(i).getLabel());
            }
        }
    }

    private void notify(int id, String label) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel; creating one that already exists is
            // allowed, so this can run on every notification.
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Alarm", NotificationManager.IMPORTANCE_HIGH));
        }
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle("Workout")
                .setContentText(label)
                .setAutoCancel(true)
                .build());
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(check);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }
}
