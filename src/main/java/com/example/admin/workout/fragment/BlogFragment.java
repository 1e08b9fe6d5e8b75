/*
 * Loads the blog categories from the server and lists their names. onCreateView checks
 * connectivity and then starts a GetTask for the blog endpoint, with this fragment as its
 * callback. processFinish parses the text with BlogParser into the shared MyApplication.BLOG_LIST
 * and shows one row per entry. A tapped row passes its position to BlogCategoryDetailActivity.
 */
package com.example.admin.workout.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.admin.workout.AsyncResponse;
import com.example.admin.workout.MyApplication;
import com.example.admin.workout.R;
import com.example.admin.workout.activity.BlogCategoryDetailActivity;
import com.example.admin.workout.model.BlogCategory;
import com.example.admin.workout.task.GetTask;
import com.example.admin.workout.task.jsonParser.BlogParser;
import com.example.admin.workout.util.Constant;
import com.example.admin.workout.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the blog categories from the server; one opens BlogCategoryDetailActivity.
 */
public class BlogFragment extends Fragment implements AsyncResponse, AdapterView.OnItemClickListener {
    ListView listView;

    public static Fragment newInstance() {
        return new BlogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        listView = view.findViewById(R.id.listView);
        listView.setOnItemClickListener(this);

        // When offline, only a dialog is shown and no request is made, so the list stays empty
        // until the fragment is created again.
        if (!Utils.isOnline(getContext())) {
            new AlertDialog.Builder(getContext()).setMessage("No internet connection")
                    .setPositiveButton("OK", null).show();
        } else {
            GetTask getTask = new GetTask();
            // The thread pool executor lets this request run alongside other AsyncTasks instead of
            // waiting in the serial queue.
            getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    Constant.SERVER_URL + "//api/v1/blog");
            getTask.asyncResponse = this;
        }
        return view;
    }

    @Override
    public void processFinish(String output) {
        // The parsed list replaces the shared one, so any other screen that reads
        // MyApplication.BLOG_LIST sees this response.
        MyApplication.BLOG_LIST = BlogParser.parse(output);
        // Names are collected in BLOG_LIST order, so row position n matches BLOG_LIST index n.
        List<String> names = new ArrayList<>();
        for (BlogCategory blogCategory : MyApplication.BLOG_LIST) {
            names.add(blogCategory.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), BlogCategoryDetailActivity.class);
        // Only the index is sent, so the detail screen gets no copy of the category itself.
        intent.putExtra("positionOfBlogCategory", position);
        startActivity(intent);
    }
}
