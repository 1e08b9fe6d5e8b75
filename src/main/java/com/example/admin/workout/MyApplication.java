package com.example.admin.workout;

import android.app.Application;

import com.example.admin.workout.model.BlogCategory;
import com.example.admin.workout.model.Category;
import com.example.admin.workout.service.MyService;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the categories and blog loaded from the server for every screen, and schedules the saved
 * alarms again when the app starts.
 */
public class MyApplication extends Application {
    public static List<Category> CATEGORY_LIST = new ArrayList<>();
    public static List<BlogCategory> BLOG_LIST = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        MyService.updateData(this);
    }
}
