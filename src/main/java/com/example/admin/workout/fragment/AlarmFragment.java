/*
 * Shows the stored alarms in a ListView and reloads them each time the fragment resumes. alarmList
 * is the one list handed to AlarmAdapter. onResume empties it, refills it from DBManager and then
 * calls the adapter's updateData. This needs the adapter created in onCreateView, which the
 * fragment lifecycle runs before onResume.
 */
package com.example.admin.workout.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.admin.workout.R;
import com.example.admin.workout.activity.AlarmActivity;
import com.example.admin.workout.adapter.AlarmAdapter;
import com.example.admin.workout.model.AlarmModel;
import com.example.admin.workout.sql.DBManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved alarms; Add alarm opens AlarmActivity, and the list is read again whenever this
 * screen comes back.
 */
public class AlarmFragment extends Fragment {
    List<AlarmModel> alarmList = new ArrayList<>();
    AlarmAdapter alarmAdapter;

    public static Fragment newInstance() {
        return new AlarmFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm, container, false);
        ListView listViewAlarm = view.findViewById(R.id.listViewAlarm);
        // The activity's context, as the adapter starts AlarmActivity with it.
        alarmAdapter = new AlarmAdapter(getActivity(), alarmList);
        listViewAlarm.setAdapter(alarmAdapter);
        view.findViewById(R.id.txtAddAlarm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AlarmActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared and refilled in place rather than replaced, so the adapter's
        // reference stays current; because onResume also runs on return from AlarmActivity, coming
        // back reloads the table.
        alarmList.clear();
        alarmList.addAll(new DBManager(getContext()).getAllAlarms());
        alarmAdapter.updateData();
    }
}
