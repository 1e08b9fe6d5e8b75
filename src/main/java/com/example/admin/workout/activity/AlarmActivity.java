/*
 * Edits one alarm. It either creates a fresh AlarmModel or prefills the screen from one passed in
 * the launching Intent, then lets the user pick a time, toggle seven weekday chips and type a
 * label. The time picker writes hour and minute onto the model right away. The weekday choices
 * stay in the repeatingDays array until save, when the label and days are copied onto the model.
 * Saving inserts or updates through DBManager depending on isEdit, asks MyService to refresh, and
 * leaves the screen. The view fields are filled by ButterKnife, so they can be used only after
 * binding in onCreate.
 */
package com.example.admin.workout.activity;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.workout.R;
import com.example.admin.workout.model.AlarmModel;
import com.example.admin.workout.service.MyService;
import com.example.admin.workout.sql.DBManager;
import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Calendar;

public class AlarmActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Created once in onCreate and used only when saving, to insert or update the alarm.
     */
    DBManager dbManager;
    @BindView(R.id.editTextLabel)
    EditText editTextLabel;
    @BindView(R.id.txtDays)
    TextView txtDays;
    @BindView(R.id.txtLabel)
    TextView txtLabel;
    @BindView(R.id.txtFriday)
    TextView txtFriday;
    @BindView(R.id.txtMonday)
    TextView txtMonday;
    @BindView(R.id.txtSaturday)
    TextView txtSaturday;
    @BindView(R.id.txtSetAlarm)
    TextView txtSetAlarm;
    @BindView(R.id.txtSunday)
    TextView txtSunday;
    @BindView(R.id.txtThursday)
    TextView txtThursday;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtTuesday)
    TextView txtTuesday;
    @BindView(R.id.txtWednesday)
    TextView txtWednesday;
    String selectedTime;
    /**
     * The model being edited. It gets the picked hour and minute as soon as they are chosen, but
     * gets the label and days only when saved.
     */
    AlarmModel alarm;
    /**
     * One flag per weekday, index 0 for Monday through 6 for Sunday. This order matches the chip
     * cases in onClick and the prefill in onCreate.
     */
    boolean[] repeatingDays ;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * True when an AlarmModel arrived with the Intent; on save it decides between update and
     * insert.
     */
    boolean isEdit;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view in it. The listener calls below also need those bound fields.
        setContentView(R.layout.activity_add_alarm);
        ButterKnife.bind(this);
        dbManager=new DBManager(this);
        // All seven days start unselected for a new alarm. The edit branch replaces this array
        // with the model's own.
        repeatingDays = new boolean[]{false, false, false, false, false, false, false};
        txtTime.setOnClickListener(this);
        txtSetAlarm.setOnClickListener(this);
        txtMonday.setOnClickListener(this);
        txtTuesday.setOnClickListener(this);
        txtWednesday.setOnClickListener(this);
        txtThursday.setOnClickListener(this);
        txtFriday.setOnClickListener(this);
        txtSaturday.setOnClickListener(this);
        txtSunday.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        // When creating an alarm there is no such extra, so this gives null and the new-model
        // branch runs.
        alarm=(AlarmModel) getIntent().getSerializableExtra("AlarmModel");
        if(alarm==null){
            alarm=new AlarmModel();
            isEdit = false;
        } else{
            isEdit=true;
            String h="";
            String m="";
            // Prefills a 12-hour label from the stored 24-hour values, e.g. 9:30 shows "09 : 30
            // am", 12:10 shows "12 : 10 pm" and 14:05 shows "2 : 05 pm".
            if(alarm.getTimeHour()<10){
                h="0"+alarm.getTimeHour();
            }else  if(alarm.getTimeHour()>12){
                h=""+(alarm.getTimeHour()-12);
            }else{
                h=""+alarm.getTimeHour();
            }
            if(alarm.getTimeMinute()<10){
                if(alarm.getTimeHour()>=12){
                    m="0"+alarm.getTimeMinute()+" pm";
                } else{
                    m="0"+alarm.getTimeMinute()+" am";
                }
            }else  if(alarm.getTimeHour()>=12){
                m=alarm.getTimeMinute()+" pm";
            }else{
                m=alarm.getTimeMinute()+" am";
            }
            txtTime.setText(h+" : "+m);
            // Chips for the days set here turn green. Days that are not set keep the background
            // given by the layout.
            repeatingDays=alarm.getRepeatingDays();
            if(repeatingDays[0]){
                txtMonday.setBackgroundResource(R.drawable.round_green);
            }
            if(repeatingDays[1]){
                txtTuesday.setBackgroundResource(R.drawable.round_green);
            }
            if(repeatingDays[2]){
                txtWednesday.setBackgroundResource(R.drawable.round_green);
            }
            if(repeatingDays[3]){
                txtThursday.setBackgroundResource(R.drawable.round_green);
            }
            if(repeatingDays[4]){
                txtFriday.setBackgroundResource(R.drawable.round_green);
            }
            if(repeatingDays[5]){
                txtSaturday.setBackgroundResource(R.drawable.round_green);
            }
            if(repeatingDays[6]){
                txtSunday.setBackgroundResource(R.drawable.round_green);
            }
            editTextLabel.setText(alarm.getLabel());
        }
        //set setCustomFont
        Typeface t=Typeface.createFromAsset(getAssets(),"fonts/Montserrat-SemiBold.ttf");
        txtDays.setTypeface(t);
        txtLabel.setTypeface(t);
        editTextLabel.setTypeface(t);
        t=Typeface.createFromAsset(getAssets(),"fonts/Montserrat-Bold.ttf");
        txtTime.setTypeface(t);
        t=Typeface.createFromAsset(getAssets(),"fonts/Montserrat-Regular.ttf");
        txtSetAlarm.setTypeface(t);
        // Moves the cursor to the end of any prefilled label, so typing adds to it.
        if (editTextLabel.getText() != null) {
            editTextLabel.setSelection(editTextLabel.getText().length());
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so the views this activity inflates pass through
        // ViewPump's inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v)
    {
        // Every clickable view shares this one listener, so the case is chosen by view id.
        switch (v.getId()){
            case R.id.txtSetAlarm:
                // Counts the unselected days, so 7 means none was chosen. For example, all seven
                // false gives count 7 and shows a Snackbar instead of saving.
                int count =0;
                for(int i=0;i<repeatingDays.length;i++){
                    if(!repeatingDays[i]){
                        count++;
                    }
                }
                if(count==7){
                    Snackbar.make(v, "Please choose at least one day", Snackbar.LENGTH_LONG).show();
                } else{
                    // The label and day flags are copied onto the model only here; the time was
                    // already set by the picker callback.
                    alarm.setLabel(editTextLabel.getText().toString());
                    alarm.setRepeatingDays(repeatingDays);
                    // An alarm loaded from the Intent is updated, while a new one is inserted.
                    if(isEdit){
                        dbManager.update(alarm);
                    }else{
                        dbManager.addAlarm(alarm);
                    }
                    // Runs only after the insert or update call. onBackPressed then closes this
                    // screen.
                    MyService.updateData(getApplicationContext());
                    onBackPressed();
                }
                break;
            case R.id.txtTime:
                showTimePicker();
                break;
            // Each day chip flips its flag and swaps its background: green when selected, gray
            // when not. For example, tapping Monday twice leaves index 0 false and the chip gray.
            case R.id.txtMonday:
                if(!repeatingDays[0]){
                    repeatingDays[0]=true;
                    txtMonday.setBackgroundResource(R.drawable.round_green);
                }else{
                    repeatingDays[0]=false;
                    txtMonday.setBackgroundResource(R.drawable.round_gray);
                }
                break;
            case R.id.txtTuesday:
                if(!repeatingDays[1]){
                    repeatingDays[1]=true;
                    txtTuesday.setBackgroundResource(R.drawable.round_green);
                }else{
                    repeatingDays[1]=false;
                    txtTuesday.setBackgroundResource(R.drawable.round_gray);
                }
                break;
            case R.id.txtWednesday:
                if(!repeatingDays[2]){
                    repeatingDays[2]=true;
                    txtWednesday.setBackgroundResource(R.drawable.round_green);
                }else{
                    repeatingDays[2]=false;
                    txtWednesday.setBackgroundResource(R.drawable.round_gray);
                }
                break;
            case R.id.txtThursday:
                if(!repeatingDays[3]){
                    repeatingDays[3]=true;
                    txtThursday.setBackgroundResource(R.drawable.round_green);
                }else{
                    repeatingDays[3]=false;
                    txtThursday.setBackgroundResource(R.drawable.round_gray);
                }
                break;
            case R.id.txtFriday:
                if(!repeatingDays[4]){
                    repeatingDays[4]=true;
                    txtFriday.setBackgroundResource(R.drawable.round_green);
                }else{
                    repeatingDays[4]=false;
                    txtFriday.setBackgroundResource(R.drawable.round_gray);
                }
                break;
            case R.id.txtSaturday:
                if(!repeatingDays[5]){
                    repeatingDays[5]=true;
                    txtSaturday.setBackgroundResource(R.drawable.round_green);
                }else{
                    repeatingDays[5]=false;
                    txtSaturday.setBackgroundResource(R.drawable.round_gray);
                }
                break;
            case R.id.txtSunday:
                if(!repeatingDays[6]){
                    repeatingDays[6]=true;
                    txtSunday.setBackgroundResource(R.drawable.round_green);
                }else{
                    repeatingDays[6]=false;
                    txtSunday.setBackgroundResource(R.drawable.round_gray);
                }
                break;
            // The back arrow leaves the screen without writing anything to the database.
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Opens a 12-hour time picker set to the current time. A confirmed choice updates both the
     * shown text and the model.
     */
    private void showTimePicker() {

        // The current hour and minute only set where the dialog starts; nothing is stored unless
        // the user confirms a time.
        Calendar calendar = Calendar.getInstance();
        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        int mm = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute)
            {
                // Hours 13 to 23 are shown minus 12 with "pm", the 12 o'clock hour as 12 with "pm",
                // and minutes under 10 get a leading zero, e.g. 18:07 shows "6 : 07 pm" and 7:30
                // shows "7 : 30 am".
                if(minute<10){
                    if(hourOfDay>=12){
                        txtTime.setText( (hourOfDay>12?hourOfDay-12:hourOfDay)+ " : 0" + minute+" pm");
                    }else{
                        txtTime.setText( hourOfDay + " : 0" + minute+" am");
                    }
                }else{
                    if(hourOfDay>=12){
                        txtTime.setText( (hourOfDay>12?hourOfDay-12:hourOfDay)+ " : " + minute+" pm");
                    }else{
                        txtTime.setText( hourOfDay + " : " + minute+" am");
                    }
                }
                // The model keeps the raw 24-hour values, for example 18 and 7 for 6:07 pm, not
                // the 12-hour text.
                alarm.setTimeHour(hourOfDay);
                alarm.setTimeMinute(minute);
            }
        }, hh, mm, false);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }
}
