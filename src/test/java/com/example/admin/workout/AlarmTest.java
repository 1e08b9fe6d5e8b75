/*
 * Drives the alarm screens through Main2Activity and AlarmActivity, checking what the list shows
 * and what MyService.calendarListEnabled holds after each change. Each test adds alarms either
 * through the UI or straight through DBManager, then opens the Alarm screen and reads rows by
 * asking the list's adapter for views. Coming back from AlarmActivity is imitated by pausing and
 * resuming the Main2Activity controller, and the checks after that expect the list to show the
 * saved changes. Day indexes run from 0 for Monday to 6 for Sunday.
 */
package com.example.admin.workout;

import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.example.admin.workout.activity.AlarmActivity;
import com.example.admin.workout.activity.Main2Activity;
import com.example.admin.workout.model.AlarmModel;
import com.example.admin.workout.service.MyService;
import com.example.admin.workout.sql.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static com.example.admin.workout.WorkoutsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /**
     * Kept as the controller, not only the activity, so that comeBack can drive its lifecycle.
     */
    ActivityController<Main2Activity> controller;
    Main2Activity main;
    DBManager db;

    @Before
    public void setUp() throws Exception {
        Start.host();
        controller = Robolectric.buildActivity(Main2Activity.class).setup();
        main = controller.get();
        // The tests read and write alarms through this manager and expect the screens to see those
        // changes.
        db = new DBManager(main);
    }

    /**
     * Clicks the Alarm control, then idles the main looper so the fragment switch has run before
     * listViewAlarm is looked up; looking it up earlier could give null.
     */
    private ListView openAlarms() {
        main.findViewById(R.id.btnAlarm).performClick();
        shadowOf(main.getMainLooper()).idle();
        return main.findViewById(R.id.listViewAlarm);
    }

    private void comeBack() {
        // Pausing and then resuming imitates coming back from AlarmActivity; the asserts after it
        // expect the list to hold the saved alarms from then on.
        controller.pause().resume();
    }

    /**
     * Builds an unsaved model. Each value in days switches on that slot of the repeating-day
     * array, so alarm(6, 0, "Wake", 0, 2, 4) repeats on Monday, Wednesday and Friday. Passing no
     * days leaves the array as the model creates it, which the list shows as an empty repeat text.
     */
    private static AlarmModel alarm(int hour, int minute, String label, int... days) {
        AlarmModel alarm = new AlarmModel();
        alarm.setTimeHour(hour);
        alarm.setTimeMinute(minute);
        alarm.setLabel(label);
        for (int day : days) {
            alarm.getRepeatingDays()[day] = true;
        }
        return alarm;
    }

    private AlarmActivity open(Intent intent) {
        return Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
    }

    @Test
    public void anAddedAlarmShowsInTheList() {
        ListView list = openAlarms();
        main.findViewById(R.id.txtAddAlarm).performClick();
        // The shadow only records the started intent, so the test builds AlarmActivity from it by
        // hand; an add carries no AlarmModel extra.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertFalse(intent.hasExtra("AlarmModel"));
        AlarmActivity add = open(intent);

        add.findViewById(R.id.txtTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 18:07 on the picker comes back as "6 : 07 pm" on the form, while the list row writes the
        // same time as "6:07 pm".
        picker.updateTime(18, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("6 : 07 pm", text(add.getWindow().getDecorView(), R.id.txtTime));
        add.findViewById(R.id.txtMonday).performClick();
        add.findViewById(R.id.txtWednesday).performClick();
        // Sunday is clicked twice and the second click turns it off again, so only Monday and
        // Wednesday are left for the row's "Mon, Wed".
        add.findViewById(R.id.txtSunday).performClick();
        add.findViewById(R.id.txtSunday).performClick();
        ((EditText) add.findViewById(R.id.editTextLabel)).setText("Stretch");
        add.findViewById(R.id.txtSetAlarm).performClick();
        assertTrue(add.isFinishing());

        comeBack();
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("6:07 pm", text(row, R.id.txtTime));
        assertEquals("Stretch", text(row, R.id.txtMessage));
        assertEquals("Mon, Wed", text(row, R.id.txtRepeat));
        // Two entries, one for each repeating day of the single enabled alarm.
        assertEquals(2, MyService.calendarListEnabled.size());
    }

    @Test
    public void editingIsPrefilledAndUpdatesTheAlarm() {
        // Index 1 is Tuesday. The edit below clicks Tuesday off and Friday on, so the row ends as
        // "Fri".
        db.addAlarm(alarm(7, 30, "Run", 1));
        ListView list = openAlarms();
        View row = list.getAdapter().getView(0, null, list);
        // The more button makes layoutMore visible before txtEdit is clicked.
        row.findViewById(R.id.imgMore).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutMore).getVisibility());
        row.findViewById(R.id.txtEdit).performClick();
        AlarmActivity edit = open(shadowOf(main).getNextStartedActivity());
        assertEquals("07 : 30 am", text(edit.getWindow().getDecorView(), R.id.txtTime));
        assertEquals("Run", text(edit.getWindow().getDecorView(), R.id.editTextLabel));

        edit.findViewById(R.id.txtTuesday).performClick();
        edit.findViewById(R.id.txtFriday).performClick();
        ((EditText) edit.findViewById(R.id.editTextLabel)).setText("Long run");
        edit.findViewById(R.id.txtSetAlarm).performClick();

        comeBack();
        List<AlarmModel> alarms = db.getAllAlarms();
        // Still one alarm: editing updates the existing alarm rather than adding a second.
        assertEquals(1, alarms.size());
        assertEquals("Long run", alarms.get(0).getLabel());
        assertEquals("Fri", text(list.getAdapter().getView(0, null, list), R.id.txtRepeat));
    }

    @Test
    public void savingWithNoDayIsRefused() {
        // An intent with no extras opens the add form, and no day is clicked before saving.
        AlarmActivity add = open(new Intent(main, AlarmActivity.class));
        ((EditText) add.findViewById(R.id.editTextLabel)).setText("Nothing");
        add.findViewById(R.id.txtSetAlarm).performClick();
        // Idling lets the snackbar show before its text view is looked up.
        shadowOf(main.getMainLooper()).idle();
        TextView snackbar = add.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please choose at least one day", snackbar.getText().toString());
        assertFalse(add.isFinishing());
        assertTrue(db.getAllAlarms().isEmpty());
    }

    @Test
    public void anAlarmSwitchedOffOrDeletedIsNoLongerScheduled() {
        // Days 0, 2 and 4 are Monday, Wednesday and Friday, so updateData is expected to schedule
        // three entries.
        db.addAlarm(alarm(6, 0, "Wake", 0, 2, 4));
        MyService.updateData(main);
        assertEquals(3, MyService.calendarListEnabled.size());
        ListView list = openAlarms();
        View row = list.getAdapter().getView(0, null, list);
        Switch enable = row.findViewById(R.id.switchEnable);
        assertTrue(enable.isChecked());

        // Each click flips the switch. The first click disables the stored alarm and empties the
        // schedule, and the second brings all three days back.
        enable.performClick();
        assertFalse(db.getAllAlarms().get(0).isEnabled());
        assertTrue(MyService.calendarListEnabled.isEmpty());
        enable.performClick();
        assertEquals(3, MyService.calendarListEnabled.size());

        // Deleting removes the alarm from the database, the adapter and the schedule at once, with
        // no comeBack needed.
        row.findViewById(R.id.txtDelete).performClick();
        assertTrue(db.getAllAlarms().isEmpty());
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(MyService.calendarListEnabled.isEmpty());
    }

    @Test
    public void theListShowsTwelveHourTimesAndEveryday() {
        // This alarm is disabled and repeats on all seven days, so its row reads "Everyday" with
        // the switch off.
        AlarmModel everyday = alarm(9, 5, "Yoga", 0, 1, 2, 3, 4, 5, 6);
        everyday.setEnabled(false);
        db.addAlarm(everyday);
        db.addAlarm(alarm(23, 45, "Late", 0, 6));
        db.addAlarm(alarm(12, 30, "Lunch"));
        ListView list = openAlarms();
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("09:05 am", text(first, R.id.txtTime));
        assertEquals("Everyday", text(first, R.id.txtRepeat));
        assertFalse(((Switch) first.findViewById(R.id.switchEnable)).isChecked());
        assertFalse(((AlarmModel) list.getAdapter().getItem(0)).isEnabled());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("11:45 pm", text(second, R.id.txtTime));
        assertEquals("Mon, Sun", text(second, R.id.txtRepeat));
        // The first row is passed as convertView, so the noon row must overwrite the earlier time
        // and clear the "Everyday" text. 12:30 is shown as pm, and an alarm with no days gives an
        // empty repeat text.
        View noon = list.getAdapter().getView(2, first, list);
        assertEquals("12:30 pm", text(noon, R.id.txtTime));
        assertEquals("", text(noon, R.id.txtRepeat));
    }

    @Test
    public void anEnabledAlarmNotifiesAtItsDayAndTime() throws Exception {
        // Waits out the last seconds of a minute so that the alarm set for the current minute is
        // still due when the service runs.
        while (Calendar.getInstance().get(Calendar.SECOND) > 55) {
            Thread.sleep(500);
        }
        Calendar now = Calendar.getInstance();
        // Calendar numbers days from Sunday 1 to Saturday 7. Adding 5 modulo 7 maps them to Monday
        // 0 through Sunday 6: Sunday (1) gives 6 and Monday (2) gives 0.
        int today = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        db.addAlarm(alarm(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), "Squats now", today));
        // Same time on the next day, which must not notify now.
        AlarmModel tomorrow = alarm(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), "Not today", (today + 1) % 7);
        db.addAlarm(tomorrow);
        MyService.updateData(main);
        // updateData is expected to start MyService. The shadow only records that start, so the
        // service is then built and run by hand.
        assertEquals(MyService.class.getName(), shadowOf(main.getApplication()).getNextStartedService().getComponent().getClassName());

        Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        shadowOf(main.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected: today's alarm, not tomorrow's.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals("Squats now", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
    }
}
