/*
 * Pages through the workouts of one sub-category in a ViewPager, starting at the workout chosen on
 * the previous screen, and starts DoneActivity for the page in view when Start is tapped. The
 * three indices arrive as intent extras. The two category indices are kept in fields, and the
 * workout index is updated on every page change, so onClick forwards the page currently shown. One
 * onClick serves both the Start text and the back arrow, told apart by view id.
 */
package com.example.admin.workout.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.badoualy.stepperindicator.StepperIndicator;
import com.example.admin.workout.MyApplication;
import com.example.admin.workout.R;
import com.example.admin.workout.adapter.AdapterViewPagerFragment;
import com.example.admin.workout.model.Workout;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class CategoryItemDetailActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView imgBack;
    ViewPager viewPager;
    TextView txtStart;
    ViewPagerIndicator viewPagerIndicator;
    StepperIndicator indicator;
    /**
     * Index of the page on screen; it is set from the intent first and then by onPageSelected.
     */
    int currentPositionOfWorkout = 0;
    int position, positionChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Log.d("jLog", "onCreate: savedInstanceState = null");
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_item_detail);

        txtStart = findViewById(R.id.txtStart);
        imgBack = findViewById(R.id.imgBack);
        viewPager = findViewById(R.id.viewPaper);

        position = getIntent().getIntExtra("position", 0);
        positionChild = getIntent().getIntExtra("positionChild", 0);

        // Stored before the listener is attached, so the field is already correct if the user
        // never swipes; setCurrentItem below shows the same page.
        currentPositionOfWorkout =  getIntent().getIntExtra("positionOfWorkout", 0);
        List<Workout> workoutList = MyApplication.CATEGORY_LIST.get(position).getCategoryChildList().get(positionChild).getWorkoutList();
        AdapterViewPagerFragment adapter = new AdapterViewPagerFragment(getSupportFragmentManager(), workoutList);
        viewPager.setAdapter(adapter);
        // Called after setAdapter, because the pager needs its adapter and page count before it
        // can move to a page.
        viewPager.setCurrentItem(currentPositionOfWorkout);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the field in step with swipes: opening at workout 2 and swiping once to
                // the next page makes it 3.
                currentPositionOfWorkout = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        setListener();
    }

    private void setListener() {
        txtStart.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.txtStart:

                Intent intent = new Intent(this, DoneActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("positionChild", positionChild);
                intent.putExtra("positionOfWorkout", currentPositionOfWorkout);
                startActivity(intent);

                break;
        }
    }
}
