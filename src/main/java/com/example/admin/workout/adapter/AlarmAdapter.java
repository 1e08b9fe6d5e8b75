/*
 * Backs a list of alarms stored as AlarmModel objects and rebuilds each row's views from its model
 * on every getView call. Each row shows a 12-hour time, a label and the repeat days, plus a switch
 * that saves the enabled state through DBManager. Switching an alarm off or deleting it removes
 * that alarm's weekly Calendar entries from the static MyService.calendarListEnabled, and both
 * actions then call MyService.updateData. Edit and a tap on the row open AlarmActivity with the
 * model passed as the extra AlarmModel.
 */
package com.example.admin.workout.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.example.admin.workout.R;
import com.example.admin.workout.activity.AlarmActivity;
import com.example.admin.workout.model.AlarmModel;
import com.example.admin.workout.service.MyService;
import com.example.admin.workout.sql.DBManager;
import com.example.admin.workout.util.AlarmUtils;

import java.util.Calendar;
import java.util.List;

public class AlarmAdapter extends BaseAdapter {

    private List<AlarmModel> list;
    private Context context;

    public AlarmAdapter(Context context,List<AlarmModel> list) {
        this.list = list;
        this.context=context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they shift when an alarm is deleted.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view==null){
            // Inflates with no parent. Rows are reused after this, so every view below is set
            // again for the current item.
            view= LayoutInflater.from(context).inflate(R.layout.item_alarm,null);
        }
        // The font is loaded from assets on every getView call.
        Typeface fontMontserrat = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-SemiBold.ttf");


        Switch btnEnable=view.findViewById(R.id.switchEnable);
        TextView txtTime=view.findViewById(R.id.txtTime);
        TextView txtRepeat=view.findViewById(R.id.txtRepeat);
        TextView txtMessage=view.findViewById(R.id.txtMessage);
        ImageView imgMore=view.findViewById(R.id.imgMore);
        TextView txtDelete=view.findViewById(R.id.txtDelete);
        TextView txtEdit=view.findViewById(R.id.txtEdit);
        RelativeLayout layoutAlarmItem=view.findViewById(R.id.layoutAlarmItem);
        final LinearLayout layoutMore=view.findViewById(R.id.layoutMore);
        RelativeLayout bottomLayout=view.findViewById(R.id.bottomLayout);
        // a recycled row may still show the previous item's edit/delete menu
        layoutMore.setVisibility(View.GONE);

        // Only the last row shows bottomLayout. With one alarm, row 0 is both the first and the
        // last row.
        if (i==getCount()-1){
            bottomLayout.setVisibility(View.VISIBLE);
        }else{
            bottomLayout.setVisibility(View.GONE);
        }

        txtTime.setTypeface(fontMontserrat);

        // Final so that the listeners below keep this row's alarm.
        final AlarmModel alarmModel=list.get(i);

        // a recycled row still carries the previous item's listener
        btnEnable.setOnCheckedChangeListener(null);
        btnEnable.setChecked(alarmModel.isEnabled());
        btnEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The model in the list is changed in place before it is written to the database.
                alarmModel.setEnabled(b);
                new DBManager(context).update(alarmModel);
                notifyDataSetChanged();
                if (!b){
                    // Days 0 to 6 follow repeatingDays, where 0 is Monday and 6 is Sunday, as the
                    // repeat text below shows.
                    for (int j=0;j<7;j++){
                        if (alarmModel.getRepeatingDay(j)){
                            // Each chosen day becomes a Calendar on that weekday at the alarm's
                            // hour and minute, and an equal entry is removed from the shared list.
                            Calendar calendar=Calendar.getInstance();
                            AlarmUtils.setDayCalendar(calendar,j);
                            calendar.set(Calendar.HOUR_OF_DAY,alarmModel.getTimeHour());
                            calendar.set(Calendar.MINUTE,alarmModel.getTimeMinute());
                            MyService.calendarListEnabled.remove(calendar);
                        }
                    }
                }
                // Runs after every toggle, on or off, once the list has already been changed.
                MyService.updateData(context);
            }
        });
        // 12-hour text: hours above 12 lose 12, hours from 12 get "pm", others get "am", and minutes
        // are zero-padded. For example, 9:05 gives "09:05 am", 12:30 "12:30 pm" and 14:30 "2:30 pm".
        int hour=alarmModel.getTimeHour();
        String time="";
        if (hour<10){
            time=time+"0"+hour;
        }else{
            if (hour>12){
                time=time+(hour-12);
            }else{
                time=time+hour;
            }
        }
        int minute=alarmModel.getTimeMinute();
        if (minute<10){
            if (hour>=12){
                time=time+":0"+minute+" pm";
            }else{
                time=time+":0"+minute+" am";
            }
        }else{
            if (hour>=12){
                time=time+":"+minute+" pm";
            }else{
                time=time+":"+minute+" am";
            }
        }
        txtTime.setText(time);

        txtMessage.setText(alarmModel.getLabel());

        // The weekly flag shows Everyday without checking the individual days.
        if (alarmModel.isRepeatWeekly()){
            txtRepeat.setText("Everyday");
        }else{
            boolean[] repeatingDays=alarmModel.getRepeatingDays();
            String repeat="";
            if (repeatingDays[0]){
                repeat=repeat+"Mon"+", ";
            }
            if (repeatingDays[1]){
                repeat=repeat+"Tue"+", ";
            }
            if (repeatingDays[2]){
                repeat=repeat+"Wed"+", ";
            }
            if (repeatingDays[3]){
                repeat=repeat+"Thu"+", ";
            }
            if (repeatingDays[4]){
                repeat=repeat+"Fri"+", ";
            }
            if (repeatingDays[5]){
                repeat=repeat+"Sat"+", ";
            }
            if (repeatingDays[6]){
                repeat=repeat+"Sun"+", ";
            }
            // Choosing all seven days also shows Everyday. Otherwise the trailing comma and space
            // are cut: Mon and Wed build "Mon, Wed, " and show "Mon, Wed".
            if (repeat.equals("Mon, Tue, Wed, Thu, Fri, Sat, Sun, ")){
                txtRepeat.setText("Everyday");
            }else{
                if (!repeat.equals("")){
                    txtRepeat.setText(repeat.substring(0,repeat.length()-2));
                }else{
                    // no day chosen: a recycled row must not keep the previous alarm's days
                    txtRepeat.setText("");
                }
            }
        }

        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutMore.setVisibility(View.GONE);
                // The alarm is removed from the database and from the adapter's list, which is the
                // caller's list held by reference, before its scheduled entries are dropped.
                new DBManager(context).deleteAlarm(alarmModel);
                // Removes the first element equal to this model.
                list.remove(alarmModel);
                notifyDataSetChanged();
                for (int j=0;j<7;j++){
                    if (alarmModel.getRepeatingDay(j)){
                        Calendar calendar=Calendar.getInstance();
                        AlarmUtils.setDayCalendar(calendar,j);
                        calendar.set(Calendar.HOUR_OF_DAY,alarmModel.getTimeHour());
                        calendar.set(Calendar.MINUTE,alarmModel.getTimeMinute());
                        MyService.calendarListEnabled.remove(calendar);
                    }
                }
                MyService.updateData(context);
            }
        });
        txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutMore.setVisibility(View.GONE);
                Intent intent=new Intent(context, AlarmActivity.class);
                // The alarm is passed under the key AlarmModel, the same key the row tap uses.
                intent.putExtra("AlarmModel",alarmModel);
                context.startActivity(intent);
            }
        });
        layoutAlarmItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, AlarmActivity.class);
                intent.putExtra("AlarmModel",alarmModel);
                context.startActivity(intent);
            }
        });
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the edit and delete menu of this row only.
                if (layoutMore.getVisibility()!=View.VISIBLE){
                    layoutMore.setVisibility(View.VISIBLE);
                }else{
                    layoutMore.setVisibility(View.GONE);
                }
            }
        });

        return view;
    }

    public void updateData(){
        // For callers that changed the list's contents themselves; the list reference is not
        // replaced.
        notifyDataSetChanged();
    }
}
