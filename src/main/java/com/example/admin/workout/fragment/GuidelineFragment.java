/*
 * Shows workout advice in three lists (before, during and after) under three tab headers over a
 * single ListView. When online, onCreateView starts a GetTask for the advice endpoint and
 * registers itself as the task's asyncResponse. processFinish parses the reply into the shared
 * Guideline and shows the before list. Tab clicks swap in an adapter for the matching list of that
 * same Guideline and restyle the headers to mark the chosen tab.
 */
package com.example.admin.workout.fragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.workout.AsyncResponse;
import com.example.admin.workout.R;
import com.example.admin.workout.adapter.GuidelineAdapter;
import com.example.admin.workout.task.GetTask;
import com.example.admin.workout.task.jsonParser.Guideline;
import com.example.admin.workout.util.Constant;
import com.example.admin.workout.util.Utils;

public class GuidelineFragment extends Fragment implements AsyncResponse, View.OnClickListener {
    @BindView(R.id.layoutBefore)
    FrameLayout layoutBefore;
    @BindView(R.id.layoutDuring)
    FrameLayout layoutDuring;
    @BindView(R.id.layoutAfter)
    FrameLayout layoutAfter;
    ListView listViewGuideline;
    TextView txtBefore, txtAfter, txtDuring;
    View line1, line2, line3;

    /**
     * Shared by processFinish and onClick; a tab click reads whatever lists this object holds at
     * that moment, so it shows downloaded advice only after processFinish has parsed it.
     */
    Guideline guideline = new Guideline();

    public static Fragment newInstance() {
        return new GuidelineFragment();
    }

    public GuidelineFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guideline, container, false);
        ButterKnife.bind(this, view);

        // Offline, the list and tab fields stay null and no click listeners are set, so only the
        // dialog is shown.
        if (!Utils.isOnline(getContext())) {
            new AlertDialog.Builder(getContext()).setMessage("No internet connection")
                    .setPositiveButton("OK", null).show();
        } else {
            GetTask getTask = new GetTask();
            // Runs on the shared thread pool rather than AsyncTask's default serial executor, so
            // this request does not queue behind other tasks.
            getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    Constant.SERVER_URL + "//api/v1/advice");
            getTask.asyncResponse = this;


            // These lookups run only in the online branch; they are the views that processFinish
            // and onClick use.
            listViewGuideline = view.findViewById(R.id.listViewGuideline);
            txtBefore = view.findViewById(R.id.txtBefore);
            txtAfter = view.findViewById(R.id.txtAfter);
            txtDuring = view.findViewById(R.id.txtDuring);
            line1 = view.findViewById(R.id.line1);
            line2 = view.findViewById(R.id.line2);
            line3 = view.findViewById(R.id.line3);
            layoutBefore.setOnClickListener(this);
            layoutDuring.setOnClickListener(this);
            layoutAfter.setOnClickListener(this);
        }


        return view;
    }

    @Override
    public void processFinish(String output) {
        // Fills the Guideline that onClick later reads. The before list is shown first, to match
        // the before tab.
        guideline.parse(output);
        listViewGuideline.setAdapter(new GuidelineAdapter(guideline.getBeforeList(), getContext()));
    }

    @Override
    public void onClick(View v) {
        // Each case builds a fresh adapter for its own list, accents its own label and greys the
        // other two. It shows only its own underline: line1 for before, line2 for during, line3
        // for after.
        switch (v.getId()) {
            case R.id.layoutAfter:
                listViewGuideline.setAdapter(new GuidelineAdapter(guideline.getAfterList(), getContext()));
                txtBefore.setTextColor(Color.parseColor("#B1B1B1"));
                txtDuring.setTextColor(Color.parseColor("#B1B1B1"));
                txtAfter.setTextColor(getResources().getColor(R.color.colorAccent));
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.VISIBLE);
                break;
            case R.id.layoutBefore:
                listViewGuideline.setAdapter(new GuidelineAdapter(guideline.getBeforeList(), getContext()));
                txtBefore.setTextColor(getResources().getColor(R.color.colorAccent));
                txtDuring.setTextColor(Color.parseColor("#B1B1B1"));
                txtAfter.setTextColor(Color.parseColor("#B1B1B1"));
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                break;
            case R.id.layoutDuring:
                listViewGuideline.setAdapter(new GuidelineAdapter(guideline.getDuringList(), getContext()));
                txtBefore.setTextColor(Color.parseColor("#B1B1B1"));
                txtDuring.setTextColor(getResources().getColor(R.color.colorAccent));
                txtAfter.setTextColor(Color.parseColor("#B1B1B1"));
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.INVISIBLE);
                break;
        }
    }

}
