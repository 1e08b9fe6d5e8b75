/*
 * Shows the workout categories in two steps on one ListView. onCreateView requests the categories
 * when online. processFinish stores the parsed result in the shared MyApplication.CATEGORY_LIST
 * and lists their names. The first tap swaps in a CategoryItemAdapter for that category's
 * children, and positionOfCategory records which step is showing. A tap in the second step starts
 * CategoryActivity with both indexes, which point into CATEGORY_LIST.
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
import com.example.admin.workout.activity.CategoryActivity;
import com.example.admin.workout.adapter.CategoryItemAdapter;
import com.example.admin.workout.model.Category;
import com.example.admin.workout.task.GetTask;
import com.example.admin.workout.task.jsonParser.CategoryParser;
import com.example.admin.workout.util.Constant;
import com.example.admin.workout.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the workout categories from the server; a category lists its children, and a child opens
 * CategoryActivity.
 */
public class WorkoutFragment extends Fragment implements AsyncResponse, AdapterView.OnItemClickListener {
    ListView listView;
    // Index in CATEGORY_LIST of the category whose children are listed; -1 while categories are.
    int positionOfCategory = -1;

    public static Fragment newInstance() {
        return new WorkoutFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        listView = view.findViewById(R.id.listView);
        listView.setOnItemClickListener(this);

        // Without a connection only a dialog appears, no request is made, and the list stays
        // empty.
        if (!Utils.isOnline(getContext())) {
            new AlertDialog.Builder(getContext()).setMessage("No internet connection")
                    .setPositiveButton("OK", null).show();
        } else {
            GetTask getTask = new GetTask();
            // On the thread pool executor the request does not wait behind other AsyncTasks.
            getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    Constant.SERVER_URL + "//api/v1/categories");
            getTask.asyncResponse = this;
        }
        return view;
    }

    @Override
    public void processFinish(String output) {
        // Replacing the shared list makes these the categories that the indexes sent on a later
        // tap point into.
        MyApplication.CATEGORY_LIST = CategoryParser.parse(output);
        List<String> names = new ArrayList<>();
        // Names go in list order, so row n is CATEGORY_LIST index n, which is what the first tap
        // relies on.
        for (Category category : MyApplication.CATEGORY_LIST) {
            names.add(category.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: tapping row 2 of the category list sets positionOfCategory to 2 and shows that
        // category's children; tapping child row 0 then starts CategoryActivity with position 2
        // and positionChild 0.
        if (positionOfCategory == -1) {
            positionOfCategory = position;
            listView.setAdapter(new CategoryItemAdapter(
                    MyApplication.CATEGORY_LIST.get(position).getCategoryChildList(), getContext()));
        } else {
            Intent intent = new Intent(getContext(), CategoryActivity.class);
            intent.putExtra("position", positionOfCategory);
            intent.putExtra("positionChild", position);
            startActivity(intent);
        }
    }
}
