/*
 * Feeds a ViewPager one ItemDetailFragment per workout, built from the workout at the requested
 * page. The page count follows the size of the list, which is held by reference, so later changes
 * to that list change the count.
 */
package com.example.admin.workout.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.admin.workout.fragment.ItemDetailFragment;
import com.example.admin.workout.model.Workout;

import java.util.List;

public class AdapterViewPagerFragment extends FragmentPagerAdapter {
    private List<Workout> workoutList;

    public AdapterViewPagerFragment(FragmentManager fm, List<Workout> workoutList) {
        super(fm);
        this.workoutList = workoutList;
    }

    @Override
    public Fragment getItem(int position) {
        return ItemDetailFragment.newInstance(workoutList.get(position));
    }

    @Override
    public int getCount() {
        return workoutList.size();
    }

}
