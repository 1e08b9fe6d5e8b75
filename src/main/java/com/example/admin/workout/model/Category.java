/*
 * Holds one category's fields and its list of CategoryChild entries. WorkoutFragment lists the
 * name and, after a tap, shows getCategoryChildList through CategoryItemAdapter. The class has no
 * logic, so numWorkouts is only what a setter put in and is never computed here from the children.
 */
package com.example.admin.workout.model;

import java.util.List;

/**
 * One "main" entry of the server's categories, with its children and their summed workouts.
 */
public class Category {
    private String name;
    private String nameParent;
    private String title;
    private String content;
    private String url;
    private int numWorkouts;
    private boolean firstObject;
    /**
     * Null until setCategoryChildList is called; the getter hands back that same list, not a copy.
     */
    private List<CategoryChild> categoryChildList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameParent() {
        return nameParent;
    }

    public void setNameParent(String nameParent) {
        this.nameParent = nameParent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getNumWorkouts() {
        return numWorkouts;
    }

    public void setNumWorkouts(int numWorkouts) {
        this.numWorkouts = numWorkouts;
    }

    public boolean isFirstObject() {
        return firstObject;
    }

    public void setFirstObject(boolean firstObject) {
        this.firstObject = firstObject;
    }

    public List<CategoryChild> getCategoryChildList() {
        return categoryChildList;
    }

    public void setCategoryChildList(List<CategoryChild> categoryChildList) {
        this.categoryChildList = categoryChildList;
    }
}
