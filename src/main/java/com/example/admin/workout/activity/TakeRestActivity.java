/*
 * Shows a rest screen between workouts of one category child. It reads three indexes from the
 * launching intent, looks up that child's workout list in MyApplication.CATEGORY_LIST and shows
 * the workout at nextPositionOfWorkout. A 20-second CountDownTimer fills the DonutProgress. The
 * timer's finish, the skip text and a tap on the next-workout panel all end in goToNextStep. That
 * method opens CategoryItemDetailActivity for the next workout, or Main2Activity when there is
 * none, and onDestroy cancels the timer so a closed screen opens nothing.
 */
package com.example.admin.workout.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.workout.MyApplication;
import com.example.admin.workout.R;
import com.example.admin.workout.model.Workout;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class TakeRestActivity extends AppCompatActivity {
    List<Workout> workoutList;

    @BindView(R.id.imgWorkout)
    ImageView imgWorkout;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.txtNameWorkout)
    TextView txtNameWorkout;
    @BindView(R.id.txtNumberOfWorkOuts)
    TextView txtNumberOfWorkOuts;
    @BindView(R.id.txtSkip)
    TextView txtSkip;
    @BindView(R.id.txtTakeRest)
    TextView txtTakeRest;
    @BindView(R.id.layoutNextWorkout)
    LinearLayout layoutNextWorkout;
    @BindView(R.id.donut_progress)
    DonutProgress donut_progress;
    @BindView(R.id.txtNext)
    TextView txtNext;

    /**
     * Index into workoutList of the workout shown here. A value of 0 or workoutList.size() means
     * there is no next workout, so the next panel is hidden and goToNextStep goes to
     * Main2Activity.
     */
    int nextPositionOfWorkout;
    int position;
    int positionChild;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_rest);
        ButterKnife.bind(this);

        // Missing extras default to 0, which selects the first category, the first child and the
        // first workout.
        position = getIntent().getIntExtra("position", 0);
        positionChild = getIntent().getIntExtra("positionChild", 0);
        nextPositionOfWorkout = getIntent().getIntExtra("nextPositionOfWorkout", 0);
        // position and positionChild must be valid indexes into the shared category data, and
        // nextPositionOfWorkout must be a valid index into this list, or get throws
        // IndexOutOfBoundsException.
        workoutList = MyApplication.CATEGORY_LIST.get(position).getCategoryChildList().get(positionChild).getWorkoutList();
        Workout workout = workoutList.get(nextPositionOfWorkout);
        Picasso.get().load(workout.getUrl())
                .into(imgWorkout);
        txtNameWorkout.setText(workout.getName());
        txtNumberOfWorkOuts.setText("x"+workout.getNumber());

        txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer field is set later in onCreate, before any click can be delivered.
                // Cancelling it here stops onFinish from calling goToNextStep a second time.
                countDownTimer.cancel();
                donut_progress.setProgress(100);
                donut_progress.setText(String.valueOf(0));
                goToNextStep();
            }
        });

        layoutNextWorkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                donut_progress.setProgress(100);
                donut_progress.setText(String.valueOf(0));
                goToNextStep();
            }
        });

        // 20 second rest, progress refreshed every 200 ms
        countDownTimer = new CountDownTimer(20000, 200) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed time as a percentage, using whole-number division. With 15000 ms left,
                // (20000 - 15000) * 100 / 20000 gives 25, and 15000 / 1000 shows 15 seconds.
                donut_progress.setProgress((20000 - millisUntilFinished) * 100 / 20000);
                donut_progress.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The last tick comes before the time runs out, so the ring is filled and the text
                // set to 0 here.
                donut_progress.setProgress(100);
                donut_progress.setText(String.valueOf(0));
                goToNextStep();
            }
        }.start();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Typeface fontMontserratLight = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.ttf");
        txtSkip.setTypeface(fontMontserratLight);
        txtTakeRest.setTypeface(fontMontserratLight);

        Typeface fontMontserrat = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-SemiBold.ttf");
        txtNameWorkout.setTypeface(fontMontserrat);

        if (nextPositionOfWorkout==0){
            layoutNextWorkout.setVisibility(View.GONE);
            txtNext.setVisibility(View.GONE);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation for this screen passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen before the rest is over must not open the next screen later.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void goToNextStep() {
        if (willGoToNextStep()) {
            Intent intent = new Intent(TakeRestActivity.this, CategoryItemDetailActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("positionChild", positionChild);
            // The next workout is passed under the key positionOfWorkout, together with the same
            // category and child indexes.
            intent.putExtra("positionOfWorkout", nextPositionOfWorkout);
            startActivity(intent);
        } else {
            Intent intent = new Intent(TakeRestActivity.this, Main2Activity.class);
            startActivity(intent);
        }
    }

    private boolean willGoToNextStep() {
        // Example: with five workouts, indexes 1 to 4 lead on to the next workout, while 5 (one
        // past the end) and 0 end the session.
        if (nextPositionOfWorkout == 0 || nextPositionOfWorkout == workoutList.size()) {
            return false;
        }
        return true;
    }
}
