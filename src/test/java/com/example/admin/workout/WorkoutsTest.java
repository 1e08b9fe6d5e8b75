/*
 * Follows a workout from the category list through CategoryActivity, the paged detail screen and
 * DoneActivity to the rest countdown and beyond. Apart from the first test, activities are built
 * straight from intents made by intent(), which pass category position 0 and the child and workout
 * positions the screens read. Each screen's next intent is taken from its shadow and, where the
 * flow goes on, used to build the next activity. clickItem and text are also used by the other
 * test classes.
 */
package com.example.admin.workout;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.admin.workout.activity.CategoryActivity;
import com.example.admin.workout.activity.CategoryItemDetailActivity;
import com.example.admin.workout.activity.DoneActivity;
import com.example.admin.workout.activity.Main2Activity;
import com.example.admin.workout.activity.TakeRestActivity;
import com.example.admin.workout.fragment.ItemDetailFragment;
import com.example.admin.workout.util.Constant;
import com.github.lzyzsd.circleprogress.DonutProgress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From Main2Activity's Workouts screen to the rest screen, against the content server, whose
 * first category "Abs" has the children "Abs beginner" (level 1: Crunches with a video, Plank,
 * Leg raises) and "Abs advanced" (level 3: two workouts).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsTest {

    /**
     * Each test starts only once a Main2Activity has its Workouts list adapter, after the
     * categories have come from the server. The tests that build later screens straight from
     * intents expect that data to be there.
     */
    @Before
    public void setUp() throws Exception {
        Start.host();
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        Start.waitFor(() -> list.getAdapter() != null);
    }

    /**
     * Builds the row with no view to recycle and passes it to performItemClick, using the position
     * as the id too. It then idles the main looper so that whatever the click starts has run, and
     * returns the row for checks on its texts.
     */
    static View clickItem(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /**
     * Throws a ClassCastException if the view is not a TextView, and a NullPointerException if the
     * id is not found under parent.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The activity is named by class within the app package, so no context is needed to build the
     * intent.
     */
    static Intent intent(Class<?> activity, int positionChild, int positionOfWorkout) {
        return new Intent().setClassName("com.example.admin.workout", activity.getName())
                .putExtra("position", 0).putExtra("positionChild", positionChild)
                .putExtra("positionOfWorkout", positionOfWorkout);
    }

    @Test
    public void browsesFromTheCategoriesToCategoryActivity() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        // Idled so the list has its adapter before the first row is asked for.
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking "Abs" replaces the list with its children, so row 0 is then "Abs beginner" and
        // row 1 is "Abs advanced".
        assertEquals("Abs", ((TextView) clickItem(list, 0)).getText().toString());

        View child = list.getAdapter().getView(1, null, list);
        assertEquals("Abs advanced", text(child, R.id.txtName));
        assertEquals("2 Workouts", text(child, R.id.txtNumberOfWorkOuts));
        // Level 3 tints the third level icon.
        assertNotNull(((ImageView) child.findViewById(R.id.level3)).getColorFilter());
        // Passing the advanced row as convertView checks that reuse clears tints: the level 1
        // child must leave level2 untinted.
        View recycled = list.getAdapter().getView(0, child, list);
        assertEquals("Abs beginner", text(recycled, R.id.txtName));
        assertNull(((ImageView) recycled.findViewById(R.id.level2)).getColorFilter());

        clickItem(list, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("position", -1));
        // position picks the category and positionChild the child within it, the same pair that
        // intent() sets.
        assertEquals(1, intent.getIntExtra("positionChild", -1));

        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        assertEquals("Abs advanced", text(category.getWindow().getDecorView(), R.id.nameWorkout));
        assertEquals("2 Workouts", text(category.getWindow().getDecorView(), R.id.txtNumberOfWorkOuts));
        ListView workouts = category.findViewById(R.id.listViewCategory2);
        View row = workouts.getAdapter().getView(0, null, workouts);
        assertEquals("Bicycle crunches", text(row, R.id.txtNameWorkout));
        // Counts are shown with an x in front.
        assertEquals("x20", text(row, R.id.txtNumberOfWorkOuts));
    }

    @Test
    public void levelTintsThatManyIcons() {
        // Child 0, "Abs beginner", has level 1, so only the first of the three icons is tinted.
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, intent(CategoryActivity.class, 0, 0)).setup().get();
        assertNotNull(((ImageView) category.findViewById(R.id.level1)).getColorFilter());
        assertNull(((ImageView) category.findViewById(R.id.level2)).getColorFilter());
        assertNull(((ImageView) category.findViewById(R.id.level3)).getColorFilter());
    }

    @Test
    public void aWorkoutOpensItsPageAndStartOpensThePageOnScreen() {
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, intent(CategoryActivity.class, 0, 0)).setup().get();
        // Row 1 is Plank, the second workout of Abs beginner.
        clickItem(category.findViewById(R.id.listViewCategory2), 1);
        Intent intent = shadowOf(category).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("positionOfWorkout", -1));

        CategoryItemDetailActivity detail = Robolectric.buildActivity(CategoryItemDetailActivity.class, intent).setup().get();
        // Idled so the pager has built its pages before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = detail.findViewById(R.id.viewPaper);
        // The pager opens on the clicked workout.
        assertEquals(1, pager.getCurrentItem());
        // Pages are found by name rather than by child index, since the pager's children need not
        // follow item order.
        View plank = page(pager, "Plank");
        assertEquals("x30", text(plank, R.id.count));
        assertTrue(text(plank, R.id.guide).startsWith("Rest on your forearms"));
        assertEquals(View.VISIBLE, plank.findViewById(R.id.img_item_detail).getVisibility());
        // Crunches has a video, so its image is hidden and the video view's text carries the video
        // id.
        View crunches = page(pager, "Crunches");
        assertEquals(View.GONE, crunches.findViewById(R.id.img_item_detail).getVisibility());
        assertTrue(text(crunches, R.id.video_youtube).contains("abc123XYZ"));
        // Built by hand to check how a page renders its count and an HTML guide: the count gets an
        // x in front and the tags are dropped from the text.
        ItemDetailFragment side = ItemDetailFragment.newInstance(Constant.SERVER_URL + "/images/workout.png",
                "Side plank", "15", "<b>Hold</b> still");
        // commitNow attaches the fragment at once, so its view exists for the checks that follow.
        detail.getSupportFragmentManager().beginTransaction().add(side, null).commitNow();
        assertEquals("x15", text(side.getView(), R.id.count));
        assertEquals("Hold still", text(side.getView(), R.id.guide));

        // Start uses the page on screen, so moving to page 2 makes DoneActivity open Leg raises at
        // position 2.
        pager.setCurrentItem(2);
        detail.findViewById(R.id.txtStart).performClick();
        intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(DoneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("positionOfWorkout", -1));
    }

    private static View page(ViewPager pager, String name) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.txtName).equals(name)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + name);
    }

    @Test
    public void doneShowsTheNeighboursAndHidesThemAtEitherEnd() {
        // Workout 0 has no previous workout, so that label is hidden while the next label shows
        // "Plank".
        DoneActivity first = Robolectric.buildActivity(DoneActivity.class, intent(DoneActivity.class, 0, 0)).setup().get();
        assertEquals("x12", text(first.getWindow().getDecorView(), R.id.number));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.txtPrevious).getVisibility());
        assertEquals("Plank", text(first.getWindow().getDecorView(), R.id.txtNext));
        assertTrue(text(first.getWindow().getDecorView(), R.id.video_youtube_in_item_done).contains("abc123XYZ"));

        // Workout 2 is the last of three, so it has no next label, and without a video its image
        // is visible.
        DoneActivity last = Robolectric.buildActivity(DoneActivity.class, intent(DoneActivity.class, 0, 2)).setup().get();
        assertEquals("Leg raises", text(last.getWindow().getDecorView(), R.id.txtName));
        assertEquals("Plank", text(last.getWindow().getDecorView(), R.id.txtPrevious));
        assertEquals(View.INVISIBLE, last.findViewById(R.id.txtNext).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.img_in_item_done).getVisibility());

        // Done on the first workout passes the next position, 1, to TakeRestActivity. On the last
        // workout there is no next one, so the extra is left out.
        first.findViewById(R.id.txtDone).performClick();
        Intent rest = shadowOf(first).getNextStartedActivity();
        assertEquals(TakeRestActivity.class.getName(), rest.getComponent().getClassName());
        assertEquals(1, rest.getIntExtra("nextPositionOfWorkout", -1));
        last.findViewById(R.id.txtDone).performClick();
        assertFalse(shadowOf(last).getNextStartedActivity().hasExtra("nextPositionOfWorkout"));
    }

    @Test
    public void restCountsDownThenOpensTheNextWorkout() {
        // The rest screen shows the workout it leads to, here position 1, Plank.
        Intent intent = intent(TakeRestActivity.class, 0, 0).putExtra("nextPositionOfWorkout", 1);
        TakeRestActivity rest = Robolectric.buildActivity(TakeRestActivity.class, intent).setup().get();
        assertEquals("Plank", text(rest.getWindow().getDecorView(), R.id.txtNameWorkout));
        assertEquals("x30", text(rest.getWindow().getDecorView(), R.id.txtNumberOfWorkOuts));

        // Five seconds in, the donut is expected near 25 percent, within 2, and to show 14.
        // Nothing has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        DonutProgress donut = rest.findViewById(R.id.donut_progress);
        assertEquals(25, donut.getProgress(), 2);
        assertEquals("14", donut.getText());
        assertNull(shadowOf(rest).getNextStartedActivity());

        // Sixteen more seconds, 21 in all, take the countdown past its end, where it opens the
        // detail screen at the next workout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        Intent next = shadowOf(rest).getNextStartedActivity();
        assertEquals(CategoryItemDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("positionOfWorkout", -1));
    }

    @Test
    public void leavingTheRestScreenStopsItsCountdown() {
        Intent intent = intent(TakeRestActivity.class, 0, 0).putExtra("nextPositionOfWorkout", 1);
        ActivityController<TakeRestActivity> rest = Robolectric.buildActivity(TakeRestActivity.class, intent).setup();
        // The back image finishes the activity, and the lifecycle is then run through to destroy.
        rest.get().findViewById(R.id.imgBack).performClick();
        assertTrue(rest.get().isFinishing());
        rest.pause().stop().destroy();
        // Idling past the full countdown would fire it if it were still running, yet nothing may
        // be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertNull(shadowOf(rest.get()).getNextStartedActivity());
    }

    @Test
    public void skipAfterTheLastWorkoutGoesBackToMain2Activity() {
        // Without a nextPositionOfWorkout extra there is no next workout, so its panel is gone and
        // skip leads back to Main2Activity.
        TakeRestActivity rest = Robolectric.buildActivity(TakeRestActivity.class, intent(TakeRestActivity.class, 0, 0)).setup().get();
        assertEquals(View.GONE, rest.findViewById(R.id.layoutNextWorkout).getVisibility());
        rest.findViewById(R.id.txtSkip).performClick();
        assertEquals(Main2Activity.class.getName(), shadowOf(rest).getNextStartedActivity().getComponent().getClassName());
    }
}
