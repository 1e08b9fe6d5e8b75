/*
 * Checks that each of the six controls on Main2Activity has the expected label, and that clicking
 * it puts the matching fragment into the container. The three arrays are read by the same index,
 * so they must stay in the same order.
 */
package com.example.admin.workout;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.admin.workout.activity.Main2Activity;
import com.example.admin.workout.fragment.AboutFragment;
import com.example.admin.workout.fragment.AlarmFragment;
import com.example.admin.workout.fragment.BlogFragment;
import com.example.admin.workout.fragment.GuidelineFragment;
import com.example.admin.workout.fragment.PolicyFragment;
import com.example.admin.workout.fragment.WorkoutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void main2ActivityOffersTheSixScreens() throws Exception {
        Start.host();
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        int[] ids = {R.id.btnWorkouts, R.id.btnBlog, R.id.btnGuideline, R.id.btnAlarm, R.id.btnAbout, R.id.btnPolicy};
        String[] labels = {"Workouts", "Blog", "Guideline", "Alarm", "About", "Policy"};
        Class<?>[] screens = {WorkoutFragment.class, BlogFragment.class, GuidelineFragment.class,
                AlarmFragment.class, AboutFragment.class, PolicyFragment.class};
        for (int i = 0; i < ids.length; i++) {
            TextView control = activity.findViewById(ids[i]);
            assertEquals(labels[i], control.getText().toString());
            control.performClick();
            // The click's fragment transaction commits on the main looper, so the looper is idled
            // before the container is read.
            shadowOf(activity.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // isInstance also fails when the container is empty, since the lookup then gives null.
            assertTrue(screens[i].isInstance(shown));
        }
    }
}
