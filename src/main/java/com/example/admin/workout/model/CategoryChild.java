/*
 * Holds one child entry of a Category together with its own Workout list, as plain values with no
 * logic.
 */
package com.example.admin.workout.model;

import java.util.List;

/**
 * A group of workouts at one level (1 to 3) inside a Category.
 */
public class CategoryChild {
    private String name;
    private String url;
    /**
     * Stored as given; nothing in this class keeps it within 1 to 3.
     */
    private int level;
    private int min;
    private String nameParent;
    /**
     * Null until setWorkoutList is called; the getter returns that same list object.
     */
    private List<Workout> workoutList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMin() {
        return min;
    }

    public String getNameParent() {
        return nameParent;
    }

    public void setNameParent(String nameParent) {
        this.nameParent = nameParent;
    }

    public List<Workout> getWorkoutList() {
        return workoutList;
    }

    public void setWorkoutList(List<Workout> workoutList) {
        this.workoutList = workoutList;
    }
}
