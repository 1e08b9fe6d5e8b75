/*
 * Hosts the main screen. Six buttons share one click handler, and each swaps a new fragment into
 * R.id.container through a single helper. The workout list is placed there only on a fresh start.
 * The base context is wrapped by ViewPump before onCreate runs, so views inflated here pass
 * through it. isGif is a static helper that other code can call to tell animated images apart by
 * their url ending.
 */
package com.example.admin.workout.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.admin.workout.R;
import com.example.admin.workout.fragment.AboutFragment;
import com.example.admin.workout.fragment.AlarmFragment;
import com.example.admin.workout.fragment.BlogFragment;
import com.example.admin.workout.fragment.GuidelineFragment;
import com.example.admin.workout.fragment.PolicyFragment;
import com.example.admin.workout.fragment.WorkoutFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The start screen: one control for each of Workouts, Blog, Guideline, Alarm, About and Policy,
 * each showing its screen below them. Workouts shows first.
 */
public class Main2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * True for a url of a .gif file, which is loaded as an animation.
     */
    public static boolean isGif(String url) {
        // Lower-casing first makes "A.GIF" match as well as "a.gif", and a null url gives false
        // rather than throwing.
        return url != null && url.toLowerCase().endsWith(".gif");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        findViewById(R.id.btnWorkouts).setOnClickListener(this);
        findViewById(R.id.btnBlog).setOnClickListener(this);
        findViewById(R.id.btnGuideline).setOnClickListener(this);
        findViewById(R.id.btnAlarm).setOnClickListener(this);
        findViewById(R.id.btnAbout).setOnClickListener(this);
        findViewById(R.id.btnPolicy).setOnClickListener(this);
        // After recreation the fragment manager already restores the fragment that was shown, so
        // adding WorkoutFragment again would replace what the user had open.
        if (savedInstanceState == null) {
            showFragment(WorkoutFragment.newInstance());
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate, is what lets ViewPump see the views inflated by
        // setContentView.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        // A view id that is not one of the six buttons falls through without changing the screen.
        switch (v.getId()) {
            case R.id.btnWorkouts:
                showFragment(WorkoutFragment.newInstance());
                break;
            case R.id.btnBlog:
                showFragment(BlogFragment.newInstance());
                break;
            case R.id.btnGuideline:
                showFragment(GuidelineFragment.newInstance());
                break;
            case R.id.btnAlarm:
                showFragment(AlarmFragment.newInstance());
                break;
            case R.id.btnAbout:
                showFragment(AboutFragment.newInstance());
                break;
            case R.id.btnPolicy:
                showFragment(PolicyFragment.newInstance());
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container, so screens never stack; the
        // transaction is not added to the back stack, so Back leaves the activity instead of
        // returning to the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
